package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="MosReqAll_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="pause_input" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqAll_Impl", propOrder = {
    "mosHeaderInput",
    "pauseInput"
})
@XmlRootElement(name = "mosReqAll")
public class MosReqAll {

    // The element name is set explicitly because the XML name has an underscore and the field does
    // not. Required plus nillable means the element is always written, as xsi:nil when the field
    // is null.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // A primitive int, so an absent pause_input unmarshals as 0 and cannot be told apart from an
    // explicit 0.
    @XmlElement(name = "pause_input")
    protected int pauseInput;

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
     * Gets the value of the pauseInput property.
     * 
     */
    public int getPauseInput() {
        return pauseInput;
    }

    /**
     * Sets the value of the pauseInput property.
     * 
     */
    public void setPauseInput(int value) {
        this.pauseInput = value;
    }

}
