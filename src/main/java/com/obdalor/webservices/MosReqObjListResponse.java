package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="mosReqObjListResult_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosReqObjListResult" type="{http://obdalor.com/webservices/}mosObjList_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosReqObjListResult_Impl", propOrder = {
    "mosReqObjListResult"
})
@XmlRootElement(name = "mosReqObjListResponse")
public class MosReqObjListResponse {

    // The element name comes from the field name. A null list result is sent as a nil element
    // rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected MosObjListType mosReqObjListResult;

    /**
     * Gets the value of the mosReqObjListResult property.
     * 
     * @return
     *     possible object is
     *     {@link MosObjListType }
     *     
     */
    public MosObjListType getMosReqObjListResult() {
        return mosReqObjListResult;
    }

    /**
     * Sets the value of the mosReqObjListResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosObjListType }
     *     
     */
    public void setMosReqObjListResult(MosObjListType value) {
        this.mosReqObjListResult = value;
    }

}
