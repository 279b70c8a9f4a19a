package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HeartbeatResponse_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HeartbeatResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="heartbeatResult" type="{http://obdalor.com/webservices/}heartbeat_type" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeartbeatResponse_Impl", propOrder = {
    "heartbeatResult"
})
@XmlRootElement(name = "heartbeatResponse")
public class HeartbeatResponse {

    // Always written; a null result marshals as a nil heartbeatResult element inside the
    // heartbeatResponse root.
    @XmlElement(required = true, nillable = true)
    protected HeartbeatType heartbeatResult;

    /**
     * Gets the value of the heartbeatResult property.
     * 
     * @return
     *     possible object is
     *     {@link HeartbeatType }
     *     
     */
    public HeartbeatType getHeartbeatResult() {
        return heartbeatResult;
    }

    /**
     * Sets the value of the heartbeatResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeartbeatType }
     *     
     */
    public void setHeartbeatResult(HeartbeatType value) {
        this.heartbeatResult = value;
    }

}
