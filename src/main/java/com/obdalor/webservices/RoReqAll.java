/*
 * Defines the JAXB root element roReqAll, whose only content is a header bound directly through
 * the field.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReqAll_Impl">
 *   &lt;sequence>
 *     &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReqAll_Impl", propOrder = {
    "mosHeaderInput"
})
@XmlRootElement(name = "roReqAll")
public class RoReqAll {

    // The element is always written. If no header is set, it appears as a nil mosHeader_input
    // rather than going missing.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;

    public MosHeaderType getMosHeaderInput() {
        return mosHeaderInput;
    }

    public void setMosHeaderInput(MosHeaderType value) {
        this.mosHeaderInput = value;
    }

}
