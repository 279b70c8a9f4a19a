package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for objProxyPath_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="objProxyPath_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="techDescription" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="objProxyPath" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objProxyPath_type", propOrder = {
    "techDescription",
    "objProxyPath"
})
public class ObjProxyPathType
    extends Entity
{
	// Expected values for fkType. setFkType stores whatever it is given.
	@XmlTransient
	public final static String FKTYPE_MOSOBJECTTYPE = "MOSOBJECTTYPE";
	@XmlTransient
	public final static String FKTYPE_ITEM = "ITEM";
	
	// Transient fields stay on the object but are left out of the XML.
	@XmlTransient
	protected String fkType; 

	// Required and nillable: written every time, with a null sent as nil.
	@XmlElement(required = true, nillable = true)
    protected String techDescription;
    @XmlElement(required = true, nillable = true)
    protected String objProxyPath;
    
    // Starts true, and unmarshalling never changes it, since it is not part of the XML.
    @XmlTransient
    protected boolean active = true;


    /**
     * @param p_fkType
     */
    public void setFkType(String p_fkType) 
    {
    	this.fkType = p_fkType;
    }
     
    /**
     * @return fkType
     */
    public String getFkType() 
    {
    	return this.fkType;
    }
    
    /**
     * Gets the value of the techDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTechDescription() {
        return techDescription;
    }

    /**
     * Sets the value of the techDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTechDescription(String value) {
        this.techDescription = value;
    }

    /**
     * Gets the value of the objProxyPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjProxyPath() {
        return objProxyPath;
    }

    /**
     * Sets the value of the objProxyPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjProxyPath(String value) {
        this.objProxyPath = value;
    
}

    // With field access these accessors play no part in marshalling.
    public boolean getActive()
    {
    	return active;
    }
    
    public void setActive(boolean active)
    {
    	this.active = active;
    }

}
