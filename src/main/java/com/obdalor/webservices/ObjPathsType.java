package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for objPaths_type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objPaths_type", propOrder = {
    "objPath",
    "objProxyPath"
})
public class ObjPathsType
	extends Entity 
{
	// Both wrapper elements are required and nillable, so each is written even when null, as a nil
	// element. objPath comes before objProxyPath, as propOrder sets.
	@XmlElement(required = true, nillable = true)
    protected ArrayOfObjPathType objPath;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfObjProxyPathType objProxyPath;

    /**
     * Gets the value of the objPath property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfObjPathType }
     *     
     */
    public ArrayOfObjPathType getObjPath() {
        return objPath;
    }

    /**
     * Sets the value of the objPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfObjPathType }
     *     
     */
    public void setObjPath(ArrayOfObjPathType value) {
        this.objPath = value;
    }

    /**
     * Gets the value of the objProxyPath property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfObjProxyPathType }
     *     
     */
    public ArrayOfObjProxyPathType getObjProxyPath() {
        return objProxyPath;
    }

    /**
     * Sets the value of the objProxyPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfObjProxyPathType }
     *     
     */
    public void setObjProxyPath(ArrayOfObjProxyPathType value) {
        this.objProxyPath = value;
    
}

}
