/*
 * Defines the JAXB root element roReplaceResponse, which wraps one RoAckType under roReplaceResult
 * and is bound through that field.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReplaceResponse_Impl">
 *   &lt;sequence>
 *     &lt;element name="roReplaceResult" type="{http://obdalor.com/webservices/}roAck_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReplaceResponse_Impl", propOrder = {
    "roReplaceResult"
})
@XmlRootElement(name = "roReplaceResponse")
public class RoReplaceResponse {

    // Required plus nillable means readers always find a roReplaceResult element. A null value
    // shows up there as nil instead of a missing element.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roReplaceResult;

    public RoAckType getRoReplaceResult() {
        return roReplaceResult;
    }

    public void setRoReplaceResult(RoAckType value) {
        this.roReplaceResult = value;
    }

}
