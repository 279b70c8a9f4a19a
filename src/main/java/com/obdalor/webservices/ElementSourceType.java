package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for element_source_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="element_source_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="story" type="{http://obdalor.com/webservices/}ArrayOfStory_type" nillable="true"/>
 *         &lt;element name="item" type="{http://obdalor.com/webservices/}ArrayOfItem_type" minOccurs="0"/>
 *         &lt;element name="storyID" type="{http://obdalor.com/webservices/}ArrayOfStoryID" minOccurs="0"/>
 *         &lt;element name="itemID" type="{http://obdalor.com/webservices/}ArrayOfItemID" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "element_source_type", propOrder = {
    "story",
    "item",
    "storyID",
    "itemID"
})
public class ElementSourceType {

    // Required and nillable, so the story element is always written, as xsi:nil when the field is
    // null.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfStoryType story;
    // item, storyID and itemID are optional. A null field leaves its element out entirely, unlike
    // story.
    protected ArrayOfItemType item;
    // This holds the wrapper, not the list. Callers must set a wrapper here before ids added to it
    // are marshalled.
    protected ArrayOfStoryID storyID;
    protected ArrayOfItemID itemID;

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
        // Setting null still emits a nil story element, because the element is required.
        this.story = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfItemType }
     *     
     */
    public ArrayOfItemType getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfItemType }
     *     
     */
    public void setItem(ArrayOfItemType value) {
        // Setting null removes the item element from the output.
        this.item = value;
    }

    /**
     * Gets the value of the storyID property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStoryID }
     *     
     */
    public ArrayOfStoryID getStoryID() {
        return storyID;
    }

    /**
     * Sets the value of the storyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStoryID }
     *     
     */
    public void setStoryID(ArrayOfStoryID value) {
        this.storyID = value;
    }

    /**
     * Gets the value of the itemID property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfItemID }
     *     
     */
    public ArrayOfItemID getItemID() {
        return itemID;
    }

    /**
     * Sets the value of the itemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfItemID }
     *     
     */
    public void setItemID(ArrayOfItemID value) {
        this.itemID = value;
    }

}
