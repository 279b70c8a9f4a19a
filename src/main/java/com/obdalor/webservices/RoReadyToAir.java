/*
 * Defines the JAXB root element roReadyToAir, which holds a header, a roID string and a roAir
 * string. With field access, JAXB reads and writes the three fields directly, and the getters and
 * setters exist only for Java callers.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="RoReadyToAir_Impl">
 *   &lt;sequence>
 *     &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type" nillable="true"/>
 *     &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *     &lt;element name="roAir" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoReadyToAir_Impl", propOrder = {
    "mosHeaderInput",
    "roID",
    "roAir"
})
@XmlRootElement(name = "roReadyToAir")
public class RoReadyToAir {

    // propOrder lists Java field names, not XML names. This field therefore appears there as
    // mosHeaderInput, while its element is named mosHeader_input, and renaming the field means
    // changing propOrder too.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // Because the element is both required and nillable, it is always written. If roID is null,
    // the output is a roID element marked nil.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    // roAir follows the same rule, so a null value still produces a roAir element.
    @XmlElement(required = true, nillable = true)
    protected String roAir;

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

    public String getRoAir() {
        return roAir;
    }

    public void setRoAir(String value) {
        this.roAir = value;
    }

}
