/*
 * Defines the JAXB root element roReplace, which pairs a header with an optional RoReplaceType
 * payload. JAXB binds both directly through the fields, in the order set by propOrder.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReplace_Impl">
 *   &lt;sequence>
 *     &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type" nillable="true"/>
 *     &lt;element name="roReplace_input" type="{http://obdalor.com/webservices/}roReplace_type" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReplace_Impl", propOrder = {
    "mosHeaderInput",
    "roReplaceInput"
})
@XmlRootElement(name = "roReplace")
public class RoReplace {

    // The header element is always written, and a null header becomes a nil element. The Java name
    // mosHeaderInput is what propOrder uses.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // This annotation sets only the name, with no required or nillable flag. A null payload is
    // therefore left out of the XML entirely, and reading a document without roReplace_input
    // leaves the field null, so callers must check it before use.
    @XmlElement(name = "roReplace_input")
    protected RoReplaceType roReplaceInput;

    public MosHeaderType getMosHeaderInput() {
        return mosHeaderInput;
    }

    public void setMosHeaderInput(MosHeaderType value) {
        this.mosHeaderInput = value;
    }

    public RoReplaceType getRoReplaceInput() {
        return roReplaceInput;
    }

    public void setRoReplaceInput(RoReplaceType value) {
        this.roReplaceInput = value;
    }

}
