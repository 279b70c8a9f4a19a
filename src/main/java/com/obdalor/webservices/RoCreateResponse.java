package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoCreateResponse_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RoCreateResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://obdalor.com/webservices/}roCreateResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoCreateResponse_Impl", propOrder = {
    "roCreateResult"
})
@XmlRootElement(name = "roCreateResponse")
public class RoCreateResponse {

    // The acknowledgement is required and nillable. A response with no RoAckType set still
    // contains a roCreateResult element marked xsi:nil.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roCreateResult;

    /**
     * Gets the value of the roCreateResult property.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoCreateResult() {
        return roCreateResult;
    }

    /**
     * Sets the value of the roCreateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoCreateResult(RoAckType value) {
        this.roCreateResult = value;
    }

}
