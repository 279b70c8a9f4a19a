package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access with propOrder: the seven strings are written in this order, each under its own
 * field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roElementStat_type", propOrder = {
    "roID",
    "storyID",
    "itemID",
    "objID",
    "itemChannel",
    "status",
    "time"
})
public class RoElementStatType {

    // These fields have no @XmlElement, so each is optional and a null one is left out of the XML
    // rather than written as nil. All values, time included, are carried as plain strings; this
    // class does no parsing or format check.
    protected String roID;
    protected String storyID;
    protected String itemID;
    protected String objID;
    protected String itemChannel;
    protected String status;
    protected String time;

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
     * Obtiene el valor de la propiedad objID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjID() {
        return objID;
    }

    /**
     * Define el valor de la propiedad objID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjID(String value) {
        this.objID = value;
    }

    /**
     * Obtiene el valor de la propiedad itemChannel.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemChannel() {
        return itemChannel;
    }

    /**
     * Define el valor de la propiedad itemChannel.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemChannel(String value) {
        this.itemChannel = value;
    }

    /**
     * Obtiene el valor de la propiedad status.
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
     * Define el valor de la propiedad status.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Obtiene el valor de la propiedad time.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTime() {
        return time;
    }

    /**
     * Define el valor de la propiedad time.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTime(String value) {
        this.time = value;
    }

}
