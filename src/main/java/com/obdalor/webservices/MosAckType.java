package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mosAck_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosAck_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objRev" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="statusDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosAck_type", propOrder = {
    "objID",
    "objRev",
    "status",
    "statusDescription"
})
public class MosAckType {

    // objID, status and statusDescription are always present in the XML and become xsi:nil when
    // null.
    @XmlElement(required = true, nillable = true)
    protected String objID;
    // The schema marks objRev optional, but as a primitive it is always marshalled, and it is 0
    // when unset or missing on input.
    protected int objRev;
    @XmlElement(required = true, nillable = true)
    protected String status;
    @XmlElement(required = true, nillable = true)
    protected String statusDescription;

    public String getObjID() {
        return objID;
    }

    public void setObjID(String value) {
        this.objID = value;
    }

    public int getObjRev() {
        return objRev;
    }

    public void setObjRev(int value) {
        this.objRev = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String value) {
        this.statusDescription = value;
    }

}
