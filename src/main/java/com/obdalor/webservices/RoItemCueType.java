package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is required and nillable, so all six elements always appear in propOrder order, with
 * null ones marked nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roItemCue_type", propOrder = {
    "mosID",
    "roID",
    "storyID",
    "itemID",
    "roEventType",
    "mosExternalMetadata"
})
public class RoItemCueType {

    // The IDs are plain strings; this class checks neither their format nor their presence.
    @XmlElement(required = true, nillable = true)
    protected String mosID;
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String storyID;
    @XmlElement(required = true, nillable = true)
    protected String itemID;
    // roEventType is free text here; this class enforces no set of allowed values.
    @XmlElement(required = true, nillable = true)
    protected String roEventType;
    // A null here is written as a nil element, which is not the same as an empty metadata wrapper.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;

    /**
     * Obtiene el valor de la propiedad mosID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosID() {
        return mosID;
    }

    /**
     * Define el valor de la propiedad mosID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosID(String value) {
        this.mosID = value;
    }

    /**
     * Obtiene el valor de la propiedad roID.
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
     * Define el valor de la propiedad roID.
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
     * Obtiene el valor de la propiedad storyID.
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
     * Define el valor de la propiedad storyID.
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
     * Obtiene el valor de la propiedad itemID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemID() {
        return itemID;
    }

    /**
     * Define el valor de la propiedad itemID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemID(String value) {
        this.itemID = value;
    }

    /**
     * Obtiene el valor de la propiedad roEventType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoEventType() {
        return roEventType;
    }

    /**
     * Define el valor de la propiedad roEventType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoEventType(String value) {
        this.roEventType = value;
    }

    /**
     * Obtiene el valor de la propiedad mosExternalMetadata.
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
     * Define el valor de la propiedad mosExternalMetadata.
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
