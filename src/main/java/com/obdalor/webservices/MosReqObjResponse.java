package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="MosReqObjResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosReqObjResult" type="{http://obdalor.com/webservices/}mosObj_type"/>
 *         &lt;element name="mosAckResult" type="{http://obdalor.com/webservices/}mosAck_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqObjResponse_Impl", propOrder = {
    "mosReqObjResult",
    "mosAckResult"
})
@XmlRootElement(name = "mosReqObjResponse")
public class MosReqObjResponse {

    // Both results are required and nillable, so a response that carries only one of them still
    // writes the other as a nil element.
    @XmlElement(required = true, nillable = true)
    protected MosObjType mosReqObjResult;
    // The element name comes from the field. Renaming the field changes the XML, and the name in
    // propOrder must be changed with it.
    @XmlElement(required = true, nillable = true)
    protected MosAckType mosAckResult;

    /**
     * Gets the value of the mosReqObjResult property.
     * 
     * @return
     *     possible object is
     *     {@link MosObjType }
     *     
     */
    public MosObjType getMosReqObjResult() {
        return mosReqObjResult;
    }

    /**
     * Sets the value of the mosReqObjResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosObjType }
     *     
     */
    public void setMosReqObjResult(MosObjType value) {
        this.mosReqObjResult = value;
    }

    /**
     * Gets the value of the mosAckResult property.
     * 
     * @return
     *     possible object is
     *     {@link MosAckType }
     *     
     */
    public MosAckType getMosAckResult() {
        return mosAckResult;
    }

    /**
     * Sets the value of the mosAckResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosAckType }
     *     
     */
    public void setMosAckResult(MosAckType value) {
        this.mosAckResult = value;
    }

}
