package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoReqStoryActionResponse_Impl element declaration.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="roReqStoryActionResponse">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="roReqStoryActionResult" type="{http://obdalor.com/webservices/}roAck_type" nillable="true"/>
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
@XmlType(name = "RoReqStoryActionResponse_Impl", propOrder = {
    "roReqStoryActionResult"
})
@XmlRootElement(name = "roReqStoryActionResponse")
public class RoReqStoryActionResponse {

    // The single result element is required and nillable, so a response without a result still
    // carries roReqStoryActionResult marked xsi:nil rather than omitting it. The element name
    // comes from the field name, so renaming the field changes the element sent on the wire.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roReqStoryActionResult;

    /**
     * Gets the value of the roReqStoryActionResult property.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoReqStoryActionResult() {
        return roReqStoryActionResult;
    }

    /**
     * Sets the value of the roReqStoryActionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoReqStoryActionResult(RoAckType value) {
        this.roReqStoryActionResult = value;
    }

}
