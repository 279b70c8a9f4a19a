package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for objPath_type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="objPath_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="techDescription" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="objPath" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objPath_type", propOrder = {
    "techDescription",
    "objPath"
})
public class ObjPathType
    extends Entity
{
	// Expected values for fkType. setFkType does not check the value it is given against these.
	@XmlTransient
	public final static String FKTYPE_MOSOBJECTTYPE = "MOSOBJECTTYPE";
	@XmlTransient
	public final static String FKTYPE_ITEM = "ITEM";
	
	// Transient fields stay on the object but are left out of the XML.
	@XmlTransient
	protected String fkType; 

	// Required and nillable: always written, with a null sent as nil.
	@XmlElement(required = true, nillable = true)
    protected String techDescription;
    @XmlElement(required = true, nillable = true)
    protected String objPath;

    // Starts true for new and unmarshalled objects alike, since it is never read from XML.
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
     * Gets the value of the objPath property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjPath() {
        return objPath;
    }

    /**
     * Sets the value of the objPath property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjPath(String value) {
        this.objPath = value;
    }

    // Access is by field, so these accessors do not affect the XML; the annotation on the field is
    // what keeps it out.
    public boolean getActive()
    {
    	return active;
    }
    
    public void setActive(boolean active)
    {
    	this.active = active;
    }

}
