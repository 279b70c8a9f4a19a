package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfItem_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfItem_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item_type" type="{http://obdalor.com/webservices/}item_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfItem_type", propOrder = {
    "itemType"
})
public class ArrayOfItemType {

    // The XML element name item_type differs from the field name. Null entries are written as nil
    // elements.
    @XmlElement(name = "item_type", nillable = true)
    protected List<ItemType> itemType;

    /**
     * Gets the value of the itemType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getItemType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ItemType }
     * 
     * 
     */
    public List<ItemType> getItemType() {
        // The list is created lazily, so getItemType never returns null. Without a call here,
        // marshalling emits no item_type children.
        if (itemType == null) {
            itemType = new ArrayList<ItemType>();
        }
        return this.itemType;
    }

}
