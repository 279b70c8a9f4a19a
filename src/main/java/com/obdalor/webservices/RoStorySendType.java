package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for roStorySend_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="roStorySend_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="storyID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="storySlug" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="storyNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="storyBody" type="{http://obdalor.com/webservices/}storyBody_type" nillable="true"/>
 *         &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}mosExternalMetadata_type" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roStorySend_type", propOrder = {
    "roID",
    "storyID",
    "storySlug",
    "storyNum",
    "storyBody",
    "mosExternalMetadata"
})
public class RoStorySendType {

    // roID, storyID, storyBody and mosExternalMetadata are required and nillable, so each is
    // always written and a null becomes xsi:nil. Their element names come from the field names,
    // and propOrder must keep the schema sequence.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String storyID;
    // storySlug and storyNum have no annotation, so they are optional and omitted when null,
    // matching minOccurs="0" in the schema.
    protected String storySlug;
    protected String storyNum;
    @XmlElement(required = true, nillable = true)
    protected StoryBodyType storyBody;
    // The metadata is held as a single wrapper object, so a null here produces one nil element at
    // the end of the sequence.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;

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
     * Gets the value of the storyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoryID() {
        return storyID;
    }

    /**
     * Sets the value of the storyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoryID(String value) {
        this.storyID = value;
    }

    /**
     * Gets the value of the storySlug property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorySlug() {
        return storySlug;
    }

    /**
     * Sets the value of the storySlug property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorySlug(String value) {
        this.storySlug = value;
    }

    /**
     * Gets the value of the storyNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoryNum() {
        return storyNum;
    }

    /**
     * Sets the value of the storyNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoryNum(String value) {
        this.storyNum = value;
    }

    /**
     * Gets the value of the storyBody property.
     * 
     * @return
     *     possible object is
     *     {@link StoryBodyType }
     *     
     */
    public StoryBodyType getStoryBody() {
        return storyBody;
    }

    /**
     * Sets the value of the storyBody property.
     * 
     * @param value
     *     allowed object is
     *     {@link StoryBodyType }
     *     
     */
    public void setStoryBody(StoryBodyType value) {
        this.storyBody = value;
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

}
