package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosReqSearchableSchemaResponse_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MosReqSearchableSchemaResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosReqSearchableSchemaResult" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqSearchableSchemaResponse_Impl", propOrder = {
    "mosReqSearchableSchemaResult"
})
@XmlRootElement(name = "mosReqSearchableSchemaResponse")
public class MosReqSearchableSchemaResponse {

    // The only element inside the response root. It is required and nillable, so a null result is
    // still written as a nil element rather than left out. The schema fragment above gives it no
    // type; this field uses MosListSearchableSchemaType.
    @XmlElement(required = true, nillable = true)
    protected MosListSearchableSchemaType mosReqSearchableSchemaResult;

    /**
     * Gets the value of the mosReqSearchableSchemaResult property.
     * 
     * @return
     *     possible object is
     *     {@link MosListSearchableSchemaType }
     *     
     */
    public MosListSearchableSchemaType getMosReqSearchableSchemaResult() {
        return mosReqSearchableSchemaResult;
    }

    /**
     * Sets the value of the mosReqSearchableSchemaResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosListSearchableSchemaType }
     *     
     */
    public void setMosReqSearchableSchemaResult(MosListSearchableSchemaType value) {
        this.mosReqSearchableSchemaResult = value;
    }

}
