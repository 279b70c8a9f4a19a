/*
 * Defines the JAXB root element roReqResponse, which carries a RoListType under roReqResult
 * followed by a RoAckType under roAckResult. Both are bound directly through the fields.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReqResponse_Impl">
 *   &lt;sequence>
 *     &lt;element name="roReqResult" type="{http://obdalor.com/webservices/}roList_type" nillable="true"/>
 *     &lt;element name="roAckResult" type="{http://obdalor.com/webservices/}roAck_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReqResponse_Impl", propOrder = {
    "roReqResult",
    "roAckResult"
})
@XmlRootElement(name = "roReqResponse")
public class RoReqResponse {

    // Both elements are required and nillable, so each is always present and marked nil when its
    // field is null.
    @XmlElement(required = true, nillable = true)
    protected RoListType roReqResult;
    @XmlElement(required = true, nillable = true)
    protected RoAckType roAckResult;

    // Returns the stored RoListType itself, so changes made to it are seen by this response.
    public RoListType getRoReqResult() {
        return roReqResult;
    }

    public void setRoReqResult(RoListType value) {
        this.roReqResult = value;
    }

    // The acknowledgement is a separate element from the list, so each can be set or left null on
    // its own.
    public RoAckType getRoAckResult() {
        return roAckResult;
    }

    public void setRoAckResult(RoAckType value) {
        this.roAckResult = value;
    }

}
