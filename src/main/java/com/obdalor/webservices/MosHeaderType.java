package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mosHeader_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosHeader_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ncsID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="messageID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosHeader_type", propOrder = {
    "mosID",
    "ncsID",
    "messageID"
})
public class MosHeaderType {

    // fkType is transient and absent from propOrder, so it never appears in the header XML.
    @XmlTransient
protected String fkType;
    @XmlElement(required = true, nillable = true)
    protected String mosID;
    @XmlElement(required = true, nillable = true)
    protected String ncsID;
    // messageID is a required primitive, so it is always written and is 0 when never set.
    protected int messageID;
 
    // setFkType/getFkType and setfkType/getfkType read and write the same field, so either
    // spelling gives the same value.
    public void setFkType(String value) {
        this.fkType=value;
    }

    public String getFkType() {
       return fkType;
    }
	
    public String getfkType() {
       return fkType;
    }

    public void setfkType(String value){
        this.fkType=value;
    }
    
    
    public String getMosID() {
        return mosID;
    }

    public void setMosID(String value) {
        this.mosID = value;
    }

    public String getNcsID() {
        return ncsID;
    }

    public void setNcsID(String value) {
        this.ncsID = value;
    }

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int value) {
        this.messageID = value;
    }
}
