/*
 * Maps a story body as a JAXB type with no root element. It has a storyBody child element and a
 * Read1stMEMasBody attribute on the enclosing element, and JAXB reads and writes both through the
 * fields.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="storyBody_type">
 *   &lt;sequence>
 *     &lt;element name="storyBody" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *   &lt;/sequence>
 *   &lt;attribute name="Read1stMEMasBody" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storyBody_type", propOrder = {
    "storyBody"
})
public class StoryBodyType {

    // Required and nillable, so the storyBody element is always written and marked nil when the
    // text is null.
    @XmlElement(required = true, nillable = true)
    protected String storyBody;
    // Boxed Boolean, so an absent attribute reads back as null and a null value is not written.
    // Unboxing a null value throws a NullPointerException.
    @XmlAttribute(name = "Read1stMEMasBody")
    protected Boolean read1StMEMasBody;

    public String getStoryBody() {
        return storyBody;
    }

    public void setStoryBody(String value) {
        this.storyBody = value;
    }

    // Returns the Boolean object itself, which can be null. Code such as an if test that unboxes
    // it must first check for null.
    public Boolean isRead1StMEMasBody() {
        return read1StMEMasBody;
    }

    public void setRead1StMEMasBody(Boolean value) {
        this.read1StMEMasBody = value;
    }

}
