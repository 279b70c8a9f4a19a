/*
 * Holds one mosExternalMetadata_type element (scope, schema, payload) for JAXB, plus Java-only
 * state that never reaches the XML. That state is fkType, edlEvent and an active flag.
 * ItemType.setItemActiveValue sets the active flag so that an entry follows the active state of
 * the item that holds it.
 */
package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mosExternalMetadata_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosExternalMetadata_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosScope" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosSchema" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosPayload" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosExternalMetadata_type", propOrder = {
    "mosScope",
    "mosSchema",
    "mosPayload"
})
public class MosExternalMetadataType extends Entity
{

	
	// One of four fixed values offered for fkType; the other three are declared further down.
	@XmlTransient
	public static final String FKTYPE_MOSOBJECTTYPE = "MOSOBJECTTYPE";

    // All three XML fields are required and nillable, so a null value is marshalled as an xsi:nil
    // element rather than dropped.
    @XmlElement(required = true, nillable = true)
    protected String mosScope;
    @XmlElement(required = true, nillable = true)
    protected String mosSchema;
    @XmlElement(required = true, nillable = true)
    protected String mosPayload;
	
	@XmlTransient
	public static final String FKTYPE_STORY = "STORY";
	@XmlTransient
	public static final String FKTYPE_ITEM = "ITEM";
	@XmlTransient
	public static final String FKTYPE_ROCREATETYPE = "ROCREATETYPE";
	// Only set through setFkType, which takes any string; nothing limits it to the four constants.
	@XmlTransient
        protected String fkType;
	
	// Transient, so edlEvent is never read from or written to the XML and only changes through its
	// accessors.
	@XmlTransient
protected String edlEvent;
        // Defaults to true, so an entry counts as active until ItemType.setActive(false) or a
        // direct call here clears it.
        @XmlTransient
	protected boolean active=true;
	public void setFkType(String value)
	{
		this.fkType=value;
	}
	public String getFkType()
	{
		return this.fkType;
	}    

    public String getMosScope() {
        return mosScope;
    }

    public void setMosScope(String value) {
        this.mosScope = value;
    }

    public String getMosSchema() {
        return mosSchema;
    }

    public void setMosSchema(String value) {
        this.mosSchema = value;
    }

    public String getMosPayload() {
        return mosPayload;
    }

    public void setMosPayload(String value) {
        this.mosPayload = value;
    }
	
	public void setEdlEvent(String value) {
        this.edlEvent = value;
    }

    public String getEdlEvent() {
        return edlEvent;
    }
    public boolean getActive() {
		return active;
	}
	// Unlike ItemType.setActive, this only stores the flag and does not pass it on to anything
	// else.
	public void setActive(boolean active) {
		this.active = active;
	}

}
