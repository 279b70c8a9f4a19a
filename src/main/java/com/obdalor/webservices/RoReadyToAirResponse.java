/*
 * Defines the JAXB root element roReadyToAirResponse, which wraps a single RoAckType under
 * roReadyToAirResult and is bound directly through that field.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReadyToAirResponse_Impl">
 *   &lt;sequence>
 *     &lt;element name="roReadyToAirResult" type="{http://obdalor.com/webservices/}roAck_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReadyToAirResponse_Impl", propOrder = {
    "roReadyToAirResult"
})
@XmlRootElement(name = "roReadyToAirResponse")
public class RoReadyToAirResponse {

    // Being required and nillable, the element is always present in the output. A null result is
    // written as a nil element rather than left out.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roReadyToAirResult;

    public RoAckType getRoReadyToAirResult() {
        return roReadyToAirResult;
    }

    public void setRoReadyToAirResult(RoAckType value) {
        this.roReadyToAirResult = value;
    }

}
