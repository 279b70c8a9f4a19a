package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosItemReplace_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MosItemReplace_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="roID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="storyID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="item_input" type="{http://obdalor.com/webservices/}item_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosItemReplace_Impl", propOrder = {
    "mosHeaderInput",
    "roID",
    "storyID",
    "itemInput"
})
@XmlRootElement(name = "mosItemReplace")
public class MosItemReplace {

    // The XML element names mosHeader_input and item_input differ from the Java fields. propOrder
    // uses the Java names, so both must change together on a rename.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // All four elements are required and nillable, so a null roID or storyID is sent as xsi:nil
    // rather than omitted.
    @XmlElement(required = true, nillable = true)
    protected String roID;
    @XmlElement(required = true, nillable = true)
    protected String storyID;
    // itemInput's transient fields (itemorder, status, active) are not carried by this request.
    // They arrive at their defaults on the receiving side.
    @XmlElement(name = "item_input", required = true, nillable = true)
    protected ItemType itemInput;

    /**
     * Gets the value of the mosHeaderInput property.
     * 
     * @return
     *     possible object is
     *     {@link MosHeaderType }
     *     
     */
    public MosHeaderType getMosHeaderInput() {
        return mosHeaderInput;
    }

    /**
     * Sets the value of the mosHeaderInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosHeaderType }
     *     
     */
    public void setMosHeaderInput(MosHeaderType value) {
        this.mosHeaderInput = value;
    }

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
     * Gets the value of the itemInput property.
     * 
     * @return
     *     possible object is
     *     {@link ItemType }
     *     
     */
    public ItemType getItemInput() {
        return itemInput;
    }

    /**
     * Sets the value of the itemInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemType }
     *     
     */
    public void setItemInput(ItemType value) {
        this.itemInput = value;
    }

}
