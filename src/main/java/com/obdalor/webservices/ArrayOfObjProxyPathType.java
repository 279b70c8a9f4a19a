package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfObjProxyPath_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfObjProxyPath_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objProxyPath_type" type="{http://obdalor.com/webservices/}objProxyPath_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfObjProxyPath_type", propOrder = {
    "objProxyPathType"
})
public class ArrayOfObjProxyPathType {

    // Entries marshal as objProxyPath_type elements. A null entry survives as xsi:nil, so list
    // positions are kept on the wire.
    @XmlElement(name = "objProxyPath_type", nillable = true)
    protected List<ObjProxyPathType> objProxyPathType;

    /**
     * Gets the value of the objProxyPathType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objProxyPathType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getObjProxyPathType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ObjProxyPathType }
     * 
     * 
     */
    public List<ObjProxyPathType> getObjProxyPathType() {
        // The list is created on first use so callers can always add to it. Later writes go
        // straight into this object's marshalled content.
        if (objProxyPathType == null) {
            objProxyPathType = new ArrayList<ObjProxyPathType>();
        }
        return this.objProxyPathType;
    }

}
