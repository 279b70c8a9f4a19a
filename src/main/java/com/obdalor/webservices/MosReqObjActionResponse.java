package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="MosReqObjActionResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosReqObjActionResult" type="{http://obdalor.com/webservices/}mosAck_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqObjActionResponse_Impl", propOrder = {
    "mosReqObjActionResult"
})
@XmlRootElement(name = "mosReqObjActionResponse")
public class MosReqObjActionResponse {

    // The element name comes from the field name. A null result is marshalled as an explicit nil
    // element.
    @XmlElement(required = true, nillable = true)
    protected MosAckType mosReqObjActionResult;

    /**
     * Gets the value of the mosReqObjActionResult property.
     * 
     * @return
     *     possible object is
     *     {@link MosAckType }
     *     
     */
    public MosAckType getMosReqObjActionResult() {
        return mosReqObjActionResult;
    }

    /**
     * Sets the value of the mosReqObjActionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosAckType }
     *     
     */
    public void setMosReqObjActionResult(MosAckType value) {
        this.mosReqObjActionResult = value;
    }

}
