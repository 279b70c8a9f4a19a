package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfObjPath_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfObjPath_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objPath_type" type="{http://obdalor.com/webservices/}objPath_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfObjPath_type", propOrder = {
    "objPathType"
})
public class ArrayOfObjPathType {

    // One objPath_type element per entry. Null entries are allowed and appear as nil elements in
    // the output.
    @XmlElement(name = "objPath_type", nillable = true)
    protected List<ObjPathType> objPathType;

    /**
     * Gets the value of the objPathType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objPathType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getObjPathType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ObjPathType }
     * 
     * 
     */
    public List<ObjPathType> getObjPathType() {
        // Lazy creation means a fresh object reports an empty list, never null. The list returned
        // is the live backing field.
        if (objPathType == null) {
            objPathType = new ArrayList<ObjPathType>();
        }
        return this.objPathType;
    }

}
