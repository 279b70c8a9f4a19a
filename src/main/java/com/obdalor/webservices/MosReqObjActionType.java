package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mosReqObjAction_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosReqObjAction_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objSlug" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mosAbstract" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objTB" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objRev" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objDur" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="createdBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="changedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="changed" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}ArrayOfmosExternalMetadata_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosReqObjAction_type", propOrder = {
    "operation",
    "objID",
    "objSlug",
    "mosAbstract",
    "objGroup",
    "objType",
    "objTB",
    "objRev",
    "objDur",
    "createdBy",
    "changedBy",
    "changed",
    "description",
    "mosExternalMetadata"
})
public class MosReqObjActionType {

    // propOrder fixes the XML element order, not the declaration order, and every mapped field
    // must be listed in it or JAXB rejects the class. Only operation and mosExternalMetadata are
    // required; a null in either is still written, as xsi:nil.
    @XmlElement(required = true, nillable = true)
    protected String operation;
    // Fields without @XmlElement bind by their field name as optional elements. A null value here
    // leaves the element out of the XML entirely, unlike the nil elements written for required
    // fields.
    protected String objID;
    protected String objSlug;
    protected String mosAbstract;
    protected String objGroup;
    protected String objType;
    protected String objTB;
    // objRev, objDur and changed are held as plain text. Nothing in this class parses them or
    // checks their format, so any string passes through unchanged.
    protected String objRev;
    protected String objDur;
    protected String createdBy;
    protected String changedBy;
    protected String changed;
    protected String description;
    // The wrapper comes last, matching propOrder. A null wrapper is sent as a nil element, while
    // an empty wrapper is sent as an element with no children.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        // Accepts null even though the element is required; the value then goes out as xsi:nil
        // rather than failing.
        this.operation = value;
    }

    /**
     * Gets the value of the objID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjID() {
        return objID;
    }

    /**
     * Sets the value of the objID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjID(String value) {
        // objID is optional here, unlike in the request-by-id wrapper. Setting null drops the
        // element from the output.
        this.objID = value;
    }

    /**
     * Gets the value of the objSlug property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjSlug() {
        return objSlug;
    }

    /**
     * Sets the value of the objSlug property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjSlug(String value) {
        this.objSlug = value;
    }

    /**
     * Gets the value of the mosAbstract property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosAbstract() {
        return mosAbstract;
    }

    /**
     * Sets the value of the mosAbstract property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosAbstract(String value) {
        this.mosAbstract = value;
    }

    /**
     * Gets the value of the objGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjGroup() {
        return objGroup;
    }

    /**
     * Sets the value of the objGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjGroup(String value) {
        this.objGroup = value;
    }

    /**
     * Gets the value of the objType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjType() {
        return objType;
    }

    /**
     * Sets the value of the objType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjType(String value) {
        this.objType = value;
    }

    /**
     * Gets the value of the objTB property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjTB() {
        return objTB;
    }

    /**
     * Sets the value of the objTB property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjTB(String value) {
        this.objTB = value;
    }

    /**
     * Gets the value of the objRev property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjRev() {
        return objRev;
    }

    /**
     * Sets the value of the objRev property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjRev(String value) {
        this.objRev = value;
    }

    /**
     * Gets the value of the objDur property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjDur() {
        return objDur;
    }

    /**
     * Sets the value of the objDur property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjDur(String value) {
        this.objDur = value;
    }

    /**
     * Gets the value of the createdBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the changedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangedBy() {
        return changedBy;
    }

    /**
     * Sets the value of the changedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangedBy(String value) {
        this.changedBy = value;
    }

    /**
     * Gets the value of the changed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChanged() {
        return changed;
    }

    /**
     * Sets the value of the changed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChanged(String value) {
        this.changed = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the mosExternalMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfMosExternalMetadataType }
     *     
     */
    public ArrayOfMosExternalMetadataType getMosExternalMetadata() {
        // Returns the field reference itself, not a copy, so changes made through it show up in
        // this object.
        return mosExternalMetadata;
    }

    /**
     * Sets the value of the mosExternalMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfMosExternalMetadataType }
     *     
     */
    public void setMosExternalMetadata(ArrayOfMosExternalMetadataType value) {
        // Stores the given reference directly. Later changes by the caller to that wrapper affect
        // what this object marshals.
        this.mosExternalMetadata = value;
    }

}
