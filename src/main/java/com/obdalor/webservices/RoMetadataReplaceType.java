package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Optionality is mixed. roID, roSlug and mosExternalMetadata always appear, nil when null; the
 * four fields between them are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roMetadataReplace_type", propOrder = {
    "roID",
    "roSlug",
    "roChannel",
    "roEdStart",
    "roEdDur",
    "roTrigger",
    "mosExternalMetadata"
})
public class RoMetadataReplaceType {

    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String roSlug;
    // The next four fields have no @XmlElement, so a null one produces no element at all rather
    // than a nil element.
    protected String roChannel;
    // roEdStart and roEdDur stay as strings; this class does no time or duration parsing.
    protected String roEdStart;
    protected String roEdDur;
    protected String roTrigger;
    // propOrder still places this last, after the optional fields, even though it is required.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;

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
     * Obtiene el valor de la propiedad roSlug.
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
     * Define el valor de la propiedad roSlug.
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
     * Obtiene el valor de la propiedad roChannel.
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
     * Define el valor de la propiedad roChannel.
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
     * Obtiene el valor de la propiedad roEdStart.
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
     * Define el valor de la propiedad roEdStart.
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
     * Obtiene el valor de la propiedad roEdDur.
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
     * Define el valor de la propiedad roEdDur.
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
     * Obtiene el valor de la propiedad roTrigger.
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
     * Define el valor de la propiedad roTrigger.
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
