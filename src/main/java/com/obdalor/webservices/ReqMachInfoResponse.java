package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReqMachInfoResponse_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReqMachInfoResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://obdalor.com/webservices/}reqMachInfoResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReqMachInfoResponse_Impl", propOrder = {
    "reqMachInfoResult"
})
@XmlRootElement(name = "reqMachInfoResponse")
public class ReqMachInfoResponse {

    // No name is given, so the element name comes from the field and must stay reqMachInfoResult
    // to match the schema element ref. A null result is written as xsi:nil.
    @XmlElement(required = true, nillable = true)
    protected MachInfoType reqMachInfoResult;

    /**
     * Gets the value of the reqMachInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link MachInfoType }
     *     
     */
    public MachInfoType getReqMachInfoResult() {
        return reqMachInfoResult;
    }

    /**
     * Sets the value of the reqMachInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MachInfoType }
     *     
     */
    public void setReqMachInfoResult(MachInfoType value) {
        this.reqMachInfoResult = value;
    }

}
