package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfStory_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfStory_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="story_type" type="{http://obdalor.com/webservices/}story_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfStory_type", propOrder = {
    "storyType"
})
public class ArrayOfStoryType {

    // One story_type element per entry. A null entry is kept and written as xsi:nil.
    @XmlElement(name = "story_type", nillable = true)
    protected List<StoryType> storyType;

    /**
     * Gets the value of the storyType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storyType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStoryType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StoryType }
     * 
     * 
     */
    public List<StoryType> getStoryType() {
        // The list is created lazily, so callers always get a list they can add to. It is the live
        // field, not a copy.
        if (storyType == null) {
            storyType = new ArrayList<StoryType>();
        }
        return this.storyType;
    }

}
