package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoStorySend_Impl element declaration.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="roStorySend">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type" nillable="true"/>
 *           &lt;element name="roStorySend_input" type="{http://obdalor.com/webservices/}roStorySend_type" nillable="true"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoStorySend_Impl", propOrder = {
    "mosHeaderInput",
    "roStorySendInput"
})
@XmlRootElement(name = "roStorySend")
public class RoStorySend {

    // Both elements are required and nillable, so they are always written, as xsi:nil when null.
    // With FIELD access the fields themselves are bound. The element names are set explicitly to
    // keep the underscore form, while propOrder uses the Java field names.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // Renaming this field needs the matching change in propOrder. The XML name stays fixed by the
    // annotation.
    @XmlElement(name = "roStorySend_input", required = true, nillable = true)
    protected RoStorySendType roStorySendInput;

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
     * Gets the value of the roStorySendInput property.
     * 
     * @return
     *     possible object is
     *     {@link RoStorySendType }
     *     
     */
    public RoStorySendType getRoStorySendInput() {
        return roStorySendInput;
    }

    /**
     * Sets the value of the roStorySendInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoStorySendType }
     *     
     */
    public void setRoStorySendInput(RoStorySendType value) {
        this.roStorySendInput = value;
    }

}
