package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosListAll_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MosListAll_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="mosListAll_input" type="{http://obdalor.com/webservices/}mosListAll_type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosListAll_Impl", propOrder = {
    "mosHeaderInput",
    "mosListAllInput"
})
@XmlRootElement(name = "mosListAll")
public class MosListAll {

    // The header is required and nillable, so it is always written and becomes xsi:nil when null.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // mosListAllInput is optional and not nillable, so a null value leaves the element out
    // entirely rather than writing nil.
    @XmlElement(name = "mosListAll_input")
    protected MosListAllType mosListAllInput;

    /**
     * Gets the value of the mosHeaderInput property.
     * 
     * @return
     *     possible object is
     *     {@link MosHeaderType }
     *     
     */
    public MosHeaderType getMosHeaderInput() {
        return mosHeaderInput;
    }

    /**
     * Sets the value of the mosHeaderInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosHeaderType }
     *     
     */
    public void setMosHeaderInput(MosHeaderType value) {
        this.mosHeaderInput = value;
    }

    /**
     * Gets the value of the mosListAllInput property.
     * 
     * @return
     *     possible object is
     *     {@link MosListAllType }
     *     
     */
    public MosListAllType getMosListAllInput() {
        return mosListAllInput;
    }

    /**
     * Sets the value of the mosListAllInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosListAllType }
     *     
     */
    public void setMosListAllInput(MosListAllType value) {
        this.mosListAllInput = value;
    }

}
