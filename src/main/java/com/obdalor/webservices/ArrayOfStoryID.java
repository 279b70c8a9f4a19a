package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfStoryID complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfStoryID">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storyid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfStoryID", propOrder = {
    "StoryID"
})
public class ArrayOfStoryID {

    // The wire name is lowercase storyid while the field is StoryID. The propOrder entry must
    // match the field name, not the element name.
    @XmlElement(name = "storyid", nillable = true)
    protected List<String> StoryID;

    /**
     * Gets the value of the storyID property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storyID property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStoryID().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStoryID() {
        // Create the list on first use so the getter never returns null. An unread wrapper
        // marshals no storyid elements.
        if (StoryID == null) {
            StoryID = new ArrayList<String>();
        }
        return this.StoryID;
    }

}
