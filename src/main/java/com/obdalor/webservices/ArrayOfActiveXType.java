package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfActiveX_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfActiveX_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ActiveX_type" type="{http://obdalor.com/webservices/}ActiveX_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfActiveX_type", propOrder = {
    "activeXType"
})
public class ArrayOfActiveXType {

    // Each list entry becomes one ActiveX_type element. A null entry is allowed and is written as
    // a nil element.
    @XmlElement(name = "ActiveX_type", nillable = true)
    protected List<ActiveXType> activeXType;

    /**
     * Gets the value of the activeXType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activeXType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getActiveXType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ActiveXType }
     * 
     * 
     */
    public List<ActiveXType> getActiveXType() {
        // Create the list on first access, so callers never get null and can add to the result.
        if (activeXType == null) {
            activeXType = new ArrayList<ActiveXType>();
        }
        // This is the live backing list, not a copy. Changes made through it go straight into the
        // marshalled output.
        return this.activeXType;
    }

}
