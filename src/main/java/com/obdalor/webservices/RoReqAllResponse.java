/*
 * Defines the JAXB root element roReqAllResponse, which holds a wrapped list of ro entries under
 * roReqAllResult and a RoAckType under roAckResult. Both are bound directly through the fields.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReqAllResponse_Impl">
 *   &lt;sequence>
 *     &lt;element name="roReqAllResult" type="{http://obdalor.com/webservices/}ArrayOfRo_type" nillable="true"/>
 *     &lt;element name="roAckResult" type="{http://obdalor.com/webservices/}roAck_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReqAllResponse_Impl", propOrder = {
    "roReqAllResult",
    "roAckResult"
})
@XmlRootElement(name = "roReqAllResponse")
public class RoReqAllResponse {

    // Both fields are required and nillable. Either one may be null, yet both elements still
    // appear, roReqAllResult first and then roAckResult, as propOrder sets.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfRoType roReqAllResult;
    @XmlElement(required = true, nillable = true)
    protected RoAckType roAckResult;

    // The ArrayOfRoType wrapper is handed out as stored, so edits through it alter this response.
    public ArrayOfRoType getRoReqAllResult() {
        return roReqAllResult;
    }

    public void setRoReqAllResult(ArrayOfRoType value) {
        this.roReqAllResult = value;
    }

    public RoAckType getRoAckResult() {
        return roAckResult;
    }

    public void setRoAckResult(RoAckType value) {
        this.roAckResult = value;
    }

}
