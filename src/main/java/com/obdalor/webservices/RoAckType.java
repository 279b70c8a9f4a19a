package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for roAck_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="roAck_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="roStatus" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="storyID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="itemID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="objID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="itemChannel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roAck_type", propOrder = {
    "roID",
    "roStatus",
    "storyID",
    "itemID",
    "objID",
    "itemChannel",
    "status"
})
public class RoAckType {

    // The five required, nillable fields are always written, in propOrder order. A null value
    // appears as an element with xsi:nil="true", so receivers always see roID, roStatus, storyID,
    // itemID and objID.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String roStatus;
    @XmlElement(required = true, nillable = true)
    protected String storyID;
    @XmlElement(required = true, nillable = true)
    protected String itemID;
    @XmlElement(required = true, nillable = true)
    protected String objID;
    // itemChannel and status are optional (minOccurs 0), so they are left out of the XML when
    // null. The reply then has five or six or seven elements depending on which of these two are
    // set.
    protected String itemChannel;
    protected String status;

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
     * Gets the value of the roStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoStatus() {
        return roStatus;
    }

    /**
     * Sets the value of the roStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoStatus(String value) {
        this.roStatus = value;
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
     * Gets the value of the itemID property.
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
     * Sets the value of the itemID property.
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
     * Gets the value of the objID property.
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
     * Sets the value of the objID property.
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
     * Gets the value of the itemChannel property.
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
     * Sets the value of the itemChannel property.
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
    public void setStatus(String value) {
        this.status = value;
    }

}
