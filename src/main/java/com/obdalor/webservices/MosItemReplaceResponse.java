package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosItemReplaceResponse_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MosItemReplaceResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosItemReplaceResult" type="{http://obdalor.com/webservices/}roAck_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosItemReplaceResponse_Impl", propOrder = {
    "mosItemReplaceResult"
})
@XmlRootElement(name = "mosItemReplaceResponse")
public class MosItemReplaceResponse {

    // The result is an RoAckType. Since the element is required and nillable, a response with no
    // result still contains a nil mosItemReplaceResult element.
    @XmlElement(required = true, nillable = true)
    protected RoAckType mosItemReplaceResult;

    /**
     * Gets the value of the mosItemReplaceResult property.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getMosItemReplaceResult() {
        return mosItemReplaceResult;
    }

    /**
     * Sets the value of the mosItemReplaceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setMosItemReplaceResult(RoAckType value) {
        this.mosItemReplaceResult = value;
    }

}
