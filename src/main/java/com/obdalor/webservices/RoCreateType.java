package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for roCreate_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="roCreate_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="roSlug" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="roChannel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="roEdStart" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="roEdDur" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="roTrigger" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="macroIn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="macroOut" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}ArrayOfMosExternalMetadata_type" nillable="true"/>
 *         &lt;element name="story" type="{http://obdalor.com/webservices/}ArrayOfStory_type" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roCreate_type", propOrder = {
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
public class RoCreateType extends Entity{

    // The field names double as element names because access is by field. roID and roSlug must
    // appear in the XML and are written as nil when null.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String roSlug;
    // These six strings are optional and are omitted when null. All of them, including roEdStart
    // and roEdDur, are plain strings with no format checked here.
    protected String roChannel;
    protected String roEdStart;
    protected String roEdDur;
    protected String roTrigger;
    protected String macroIn;
    protected String macroOut;
    // Both wrappers are required and nillable. Leaving either null yields a nil element rather
    // than an empty list, so a create with no stories still carries a story element.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfStoryType story;
    
    // status is @XmlTransient, so it is never marshalled or read from XML. After unmarshalling it
    // is always null until set in code.
    @XmlTransient
    protected String status;
    
    // active is also transient. JAXB builds instances through the no-arg constructor, so the
    // initializer runs and an unmarshalled object starts active. It becomes false only through
    // setActive.
    @XmlTransient
    protected boolean active = true;

    /**
     * Gets the value of the roID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoID() {
        return roID;
    }

    /**
     * Sets the value of the roID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoID(String value) {
        this.roID = value;
    }

    /**
     * Gets the value of the roSlug property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoSlug() {
        return roSlug;
    }

    /**
     * Sets the value of the roSlug property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoSlug(String value) {
        this.roSlug = value;
    }

    /**
     * Gets the value of the roChannel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoChannel() {
        return roChannel;
    }

    /**
     * Sets the value of the roChannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoChannel(String value) {
        this.roChannel = value;
    }

    /**
     * Gets the value of the roEdStart property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoEdStart() {
        return roEdStart;
    }

    /**
     * Sets the value of the roEdStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoEdStart(String value) {
        this.roEdStart = value;
    }

    /**
     * Gets the value of the roEdDur property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoEdDur() {
        return roEdDur;
    }

    /**
     * Sets the value of the roEdDur property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoEdDur(String value) {
        this.roEdDur = value;
    }

    /**
     * Gets the value of the roTrigger property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoTrigger() {
        return roTrigger;
    }

    /**
     * Sets the value of the roTrigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoTrigger(String value) {
        this.roTrigger = value;
    }

    /**
     * Gets the value of the macroIn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacroIn() {
        return macroIn;
    }

    /**
     * Sets the value of the macroIn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacroIn(String value) {
        this.macroIn = value;
    }

    /**
     * Gets the value of the macroOut property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacroOut() {
        return macroOut;
    }

    /**
     * Sets the value of the macroOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacroOut(String value) {
        this.macroOut = value;
    }

    /**
     * Gets the value of the mosExternalMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfMosExternalMetadataType }
     *     
     */
    public ArrayOfMosExternalMetadataType getMosExternalMetadata() {
        return mosExternalMetadata;
    }

    /**
     * Sets the value of the mosExternalMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfMosExternalMetadataType }
     *     
     */
    public void setMosExternalMetadata(ArrayOfMosExternalMetadataType value) {
        this.mosExternalMetadata = value;
    }

    /**
     * Gets the value of the story property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStoryType }
     *     
     */
    public ArrayOfStoryType getStory() {
        return story;
    }

    /**
     * Sets the value of the story property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStoryType }
     *     
     */
    public void setStory(ArrayOfStoryType value) {
        this.story = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String status) {
        this.status = status;
    }
    
    // The name getActive rather than isActive has no effect on XML binding, because access is by
    // field and this field is transient.
    public boolean getActive(){
        return this.active;
    }
    
    public void setActive(boolean active){
        this.active = active;
    }
}
