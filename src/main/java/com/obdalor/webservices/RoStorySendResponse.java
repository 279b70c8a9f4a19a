package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoStorySendResponse_Impl element declaration.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="roStorySendResponse">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="roStorySendResult" type="{http://obdalor.com/webservices/}roAck_type" nillable="true"/>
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
@XmlType(name = "RoStorySendResponse_Impl", propOrder = {
    "roStorySendResult"
})
@XmlRootElement(name = "roStorySendResponse")
public class RoStorySendResponse {

    // This element is always present in the response, and a null result is written as xsi:nil. The
    // element name is derived from the field name, so renaming the field changes the element name
    // on the wire.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roStorySendResult;

    /**
     * Gets the value of the roStorySendResult property.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoStorySendResult() {
        return roStorySendResult;
    }

    /**
     * Sets the value of the roStorySendResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoStorySendResult(RoAckType value) {
        this.roStorySendResult = value;
    }

}
