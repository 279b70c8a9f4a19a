package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB type roCtrl_type. propOrder sets the XML element order: reordering the fields below leaves
 * the wire format alone, but editing this list changes it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roCtrl_type", propOrder = {
    "roID",
    "storyID",
    "itemID",
    "command",
    "mosExternalMetadata"
})
public class RoCtrlType {

    // Every element of this type is required yet nillable. Null is written as an explicit nil
    // element and never omitted.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String storyID;
    @XmlElement(required = true, nillable = true)
    protected String itemID;
    @XmlElement(required = true, nillable = true)
    protected String command;
    // Here the metadata list is held in ArrayOfMosExternalMetadataType, not in a Java array as in
    // RoCreate_type.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;

    /**
     * Obtém o valor da propriedade roID.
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
     * Define o valor da propriedade roID.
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
     * Obtém o valor da propriedade storyID.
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
     * Define o valor da propriedade storyID.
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
     * Obtém o valor da propriedade itemID.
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
     * Define o valor da propriedade itemID.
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
     * Obtém o valor da propriedade command.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommand() {
        return command;
    }

    /**
     * Define o valor da propriedade command.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommand(String value) {
        this.command = value;
    }

    /**
     * Obtém o valor da propriedade mosExternalMetadata.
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
     * Define o valor da propriedade mosExternalMetadata.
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
