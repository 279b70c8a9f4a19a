/*
 * Binds the story_type schema type to Java through JAXB field access. The propOrder fixes the
 * sequence of the five elements, while order, status, active and storyBody are transient and exist
 * only on the Java side. deleteENPSGraphicEntries edits the item list by dropping entries whose
 * objID is EMBEDDED.
 */
package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="story_type">
 *   &lt;sequence>
 *     &lt;element name="storyID" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *     &lt;element name="storySlug" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="storyNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}ArrayOfMosExternalMetadata_type" nillable="true"/>
 *     &lt;element name="item" type="{http://obdalor.com/webservices/}ArrayOfItem_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "story_type", propOrder = {
    "storyID",
    "storySlug",
    "storyNum",
    "mosExternalMetadata",
    "item"
})
public class StoryType extends Entity {

    // Required and nillable, so a null ID is written as an element marked xsi:nil instead of being
    // left out.
    @XmlElement(required = true, nillable = true)
    protected String storyID;
    // Fields without XmlElement are optional, so a null value leaves the element out of the XML.
    protected String storySlug;
    protected String storyNum;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfItemType item;
    // Never written to or read from XML, so after unmarshalling it holds its Java default.
    @XmlTransient
    protected long order;
    @XmlTransient
    protected String status;
    // Starts true in every new instance, including the ones JAXB creates through the no-argument
    // constructor while unmarshalling.
    @XmlTransient
    protected boolean active = true;
    @XmlTransient
    protected String storyBody;

    public String getStoryID() {
        return storyID;
    }

    public void setStoryID(String value) {
        this.storyID = value;
    }

    public String getStorySlug() {
        return storySlug;
    }

    public void setStorySlug(String value) {
        this.storySlug = value;
    }

    public String getStoryNum() {
        return storyNum;
    }

    public void setStoryNum(String value) {
        this.storyNum = value;
    }

    public ArrayOfMosExternalMetadataType getMosExternalMetadata() {
        return mosExternalMetadata;
    }

    public void setMosExternalMetadata(ArrayOfMosExternalMetadataType value) {
        this.mosExternalMetadata = value;
    }

    public ArrayOfItemType getItem() {
        return item;
    }

    public void setItem(ArrayOfItemType value) {
        this.item = value;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long value) {
        this.order = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getStoryBody() {
        return storyBody;
    }

    public void setStoryBody(String value) {
        this.storyBody = value;
    }

    /**
     * Removes the graphic items (objID EMBEDDED) from the item list.
     */
    public void deleteENPSGraphicEntries() {
        // A null item list is left alone; otherwise matching entries are removed from the
        // collection that getItemType returns.
        if (item != null) {
            // Null entries are kept, and calling equals on the literal also copes with a null
            // objID. For objIDs A, EMBEDDED, B the list becomes A, B.
            item.getItemType().removeIf(i -> i != null && "EMBEDDED".equals(i.getObjID()));
        }
    }

    /**
     * Graphic items with fill item IDs from the story body: no rule for them is defined, the items stay as they are.
     */
    public void updateENPSGraphicEntriesFromStoryBody() {
    }

}
