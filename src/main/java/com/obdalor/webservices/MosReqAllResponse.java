package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="MosReqAllResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosReqAllResult" type="{http://obdalor.com/webservices/}mosAck_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqAllResponse_Impl", propOrder = {
    "mosReqAllResult"
})
@XmlRootElement(name = "mosReqAllResponse")
public class MosReqAllResponse {

    // With no name given, the XML element takes the field name, so renaming the field renames the
    // element on the wire. A null result is sent as a nil element, not left out.
    @XmlElement(required = true, nillable = true)
    protected MosAckType mosReqAllResult;

    /**
     * Gets the value of the mosReqAllResult property.
     * 
     * @return
     *     possible object is
     *     {@link MosAckType }
     *     
     */
    public MosAckType getMosReqAllResult() {
        return mosReqAllResult;
    }

    /**
     * Sets the value of the mosReqAllResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosAckType }
     *     
     */
    public void setMosReqAllResult(MosAckType value) {
        this.mosReqAllResult = value;
    }

}
