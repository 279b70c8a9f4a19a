/*
 * Maps the content of a replace payload as a JAXB type with no root element, so it only appears
 * nested, for example as RoReplace's roReplace_input. The ten fields map one to one onto child
 * elements in the order fixed by propOrder, and JAXB reads and writes the fields directly. Some
 * fields are always emitted and marked nil when null, while the rest are dropped when null. That
 * split decides how a missing value looks in the XML.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="roReplace_type">
 *   &lt;sequence>
 *     &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *     &lt;element name="roSlug" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *     &lt;element name="roChannel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="roEdStart" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="roEdDur" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="roTrigger" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="macroIn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="macroOut" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}ArrayOfMosExternalMetadata_type" nillable="true"/>
 *     &lt;element name="story" type="{http://obdalor.com/webservices/}ArrayOfStory_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roReplace_type", propOrder = {
    "roID",
    "roSlug",
    "roChannel",
    "roEdStart",
    "roEdDur",
    "roTrigger",
    "macroIn",
    "macroOut",
    "mosExternalMetadata",
    "story"
})
public class RoReplaceType {

    // roID and roSlug are required and nillable, so a null value still produces the element,
    // marked nil.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String roSlug;
    // A field with no annotation maps to an optional element of the same name. A null value is
    // omitted, and a missing element leaves the field null after reading. For example, with
    // roChannel null and roEdStart set, the output goes straight from roSlug to roEdStart.
    protected String roChannel;
    protected String roEdStart;
    protected String roEdDur;
    protected String roTrigger;
    // macroIn and macroOut follow the same optional rule and are written after roTrigger in
    // propOrder sequence.
    protected String macroIn;
    protected String macroOut;
    // The two list fields are wrapper objects, not Java arrays. The wrapper itself is nillable, so
    // a null wrapper yields a nil mosExternalMetadata or story element.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfStoryType story;

    public String getRoID() {
        return roID;
    }

    public void setRoID(String value) {
        this.roID = value;
    }

    public String getRoSlug() {
        return roSlug;
    }

    public void setRoSlug(String value) {
        this.roSlug = value;
    }

    public String getRoChannel() {
        return roChannel;
    }

    public void setRoChannel(String value) {
        this.roChannel = value;
    }

    public String getRoEdStart() {
        return roEdStart;
    }

    public void setRoEdStart(String value) {
        this.roEdStart = value;
    }

    public String getRoEdDur() {
        return roEdDur;
    }

    public void setRoEdDur(String value) {
        this.roEdDur = value;
    }

    public String getRoTrigger() {
        return roTrigger;
    }

    public void setRoTrigger(String value) {
        this.roTrigger = value;
    }

    public String getMacroIn() {
        return macroIn;
    }

    public void setMacroIn(String value) {
        this.macroIn = value;
    }

    public String getMacroOut() {
        return macroOut;
    }

    public void setMacroOut(String value) {
        this.macroOut = value;
    }

    // The wrapper is returned exactly as stored, not copied, so changes made through it change
    // this object.
    public ArrayOfMosExternalMetadataType getMosExternalMetadata() {
        return mosExternalMetadata;
    }

    public void setMosExternalMetadata(ArrayOfMosExternalMetadataType value) {
        this.mosExternalMetadata = value;
    }

    public ArrayOfStoryType getStory() {
        return story;
    }

    // Setting null here does not drop the story element. It is written as nil because of its
    // annotation.
    public void setStory(ArrayOfStoryType value) {
        this.story = value;
    }

}
