/*
 * Defines the JAXB root element roReq, which names one roID next to a header and is bound field by
 * field.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReq_Impl">
 *   &lt;sequence>
 *     &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type" nillable="true"/>
 *     &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReq_Impl", propOrder = {
    "mosHeaderInput",
    "roID"
})
@XmlRootElement(name = "roReq")
public class RoReq {

    // The Java field is mosHeaderInput, but the element is mosHeader_input. propOrder must use the
    // Java name, or JAXB rejects the class when the context is built.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // Required and nillable, so a null roID still yields a roID element marked nil instead of an
    // absent one.
    @XmlElement(required = true, nillable = true)
    protected String roID;

    public MosHeaderType getMosHeaderInput() {
        return mosHeaderInput;
    }

    public void setMosHeaderInput(MosHeaderType value) {
        this.mosHeaderInput = value;
    }

    public String getRoID() {
        return roID;
    }

    public void setRoID(String value) {
        this.roID = value;
    }

}
