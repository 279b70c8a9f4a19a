package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfRo_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfRo_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ro_type" type="{http://obdalor.com/webservices/}ro_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRo_type", propOrder = {
    "roType"
})
public class ArrayOfRoType {

    // The element name ro_type differs from the field name roType. Null entries are written as nil
    // elements.
    @XmlElement(name = "ro_type", nillable = true)
    protected List<RoType> roType;

    /**
     * Gets the value of the roType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRoType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RoType }
     * 
     * 
     */
    public List<RoType> getRoType() {
        // The getter never returns null: it creates an empty list on first call and then returns
        // that same live list each time.
        if (roType == null) {
            roType = new ArrayList<RoType>();
        }
        return this.roType;
    }

}
