package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * media object type definition
 * <p>
 * Java class for mosObj_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosObj_type">
 *   &lt;complexContent>
 *     &lt;extension base="{http://obdalor.com/webservices/}asset">
 *       &lt;sequence>
 *         &lt;element name="objID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objSlug" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosAbstract" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objTB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objRev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objDur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objAir" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objPaths" type="{http://obdalor.com/webservices/}objPaths_type"/>
 *         &lt;element name="createdBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="created" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="changedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="changed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}ArrayOfMosExternalMetadata_type"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosObj_type", propOrder = { "objID", "objSlug", "mosAbstract", "objGroup", "objType", "objTB", "objRev", "objDur", "status", "objAir", "objPaths", "createdBy", "created", "changedBy", "changed",
    "description", "mosExternalMetadata" })
public class MosObjType extends Asset {

  // JAXB writes the properties inherited from Asset before these, since superclass properties come
  // first. propOrder covers only this class's own fields. Required fields are always written, as
  // nil when null.
  @XmlElement(required = true, nillable = true) protected String objID;
  @XmlElement(required = true, nillable = true) protected String objSlug;
  // Only the name is set, so the element stays optional and a null abstract is left out, matching
  // minOccurs="0". objGroup below is optional in the same way.
  @XmlElement(name = "mosAbstract") protected String mosAbstract;
  protected String objGroup;
  @XmlElement(required = true, nillable = true) protected String objType;
  @XmlElement(required = true, nillable = true) protected String objTB;
  @XmlElement(required = true, nillable = true) protected String objRev;
  // objDur, createdBy and description are required here, unlike in MosObjCreateType, where they
  // may be absent.
  @XmlElement(required = true, nillable = true) protected String objDur;
  @XmlElement(required = true, nillable = true) protected String status;
  @XmlElement(required = true, nillable = true) protected String objAir;
  // getFirstPathEntry reads this field. A nil element unmarshals to null, which that method treats
  // as having no path.
  @XmlElement(required = true, nillable = true) protected ObjPathsType objPaths;
  @XmlElement(required = true, nillable = true) protected String createdBy;
  @XmlElement(required = true, nillable = true) protected String created;
  @XmlElement(required = true, nillable = true) protected String changedBy;
  @XmlElement(required = true, nillable = true) protected String changed;
  @XmlElement(required = true, nillable = true) protected String description;
  @XmlElement(required = true, nillable = true) protected ArrayOfMosExternalMetadataType mosExternalMetadata;
  // Never written to or read from XML, so every unmarshalled or newly built instance starts
  // active. Only setActive changes it.
  @XmlTransient protected boolean active = true;

  /**
   * Gets the value of the objID property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjID() {
    return this.objID;
  }

  /**
   * Sets the value of the objID property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjID(String value) {
    this.objID = value;
  }

  /**
   * Gets the value of the objSlug property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjSlug() {
    return this.objSlug;
  }

  /**
   * Sets the value of the objSlug property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjSlug(String value) {
    this.objSlug = value;
  }

  /**
   * Gets the value of the mosAbstract property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getMosAbstract() {
    return this.mosAbstract;
  }

  /**
   * Sets the value of the mosAbstract property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setMosAbstract(String value) {
    this.mosAbstract = value;
  }

  /**
   * Gets the value of the objGroup property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjGroup() {
    return this.objGroup;
  }

  /**
   * Sets the value of the objGroup property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjGroup(String value) {
    this.objGroup = value;
  }

  /**
   * Gets the value of the objType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjType() {
    return this.objType;
  }

  /**
   * Sets the value of the objType property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjType(String value) {
    this.objType = value;
  }

  /**
   * Gets the value of the objTB property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjTB() {
    return this.objTB;
  }

  /**
   * Sets the value of the objTB property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjTB(String value) {
    this.objTB = value;
  }

  /**
   * Gets the value of the objRev property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjRev() {
    return this.objRev;
  }

  /**
   * Sets the value of the objRev property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjRev(String value) {
    this.objRev = value;
  }

  /**
   * Gets the value of the objDur property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjDur() {
    return this.objDur;
  }

  /**
   * Sets the value of the objDur property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjDur(String value) {
    this.objDur = value;
  }

  /**
   * Gets the value of the status property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getStatus() {
    return this.status;
  }

  /**
   * Sets the value of the status property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Gets the value of the objAir property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getObjAir() {
    return this.objAir;
  }

  /**
   * Sets the value of the objAir property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setObjAir(String value) {
    this.objAir = value;
  }

  /**
   * Gets the value of the objPaths property.
   * 
   * @return possible object is {@link ObjPathsType }
   * 
   */
  public ObjPathsType getObjPaths() {
    return this.objPaths;
  }

  /**
   * Sets the value of the objPaths property.
   * 
   * @param value allowed object is {@link ObjPathsType }
   * 
   */
  public void setObjPaths(ObjPathsType value) {
    this.objPaths = value;
  }

  /**
   * Gets the value of the createdBy property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCreatedBy() {
    return this.createdBy;
  }

  /**
   * Sets the value of the createdBy property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setCreatedBy(String value) {
    this.createdBy = value;
  }

  /**
   * Gets the value of the created property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCreated() {
    return this.created;
  }

  /**
   * Sets the value of the created property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setCreated(String value) {
    this.created = value;
  }

  /**
   * Gets the value of the changedBy property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getChangedBy() {
    return this.changedBy;
  }

  /**
   * Sets the value of the changedBy property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setChangedBy(String value) {
    this.changedBy = value;
  }

  /**
   * Gets the value of the changed property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getChanged() {
    return this.changed;
  }

  /**
   * Sets the value of the changed property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setChanged(String value) {
    this.changed = value;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the mosExternalMetadata property.
   * 
   * @return possible object is {@link ArrayOfMosExternalMetadataType }
   * 
   */
  public ArrayOfMosExternalMetadataType getMosExternalMetadata() {
    return this.mosExternalMetadata;
  }

  /**
   * Sets the value of the mosExternalMetadata property.
   * 
   * @param value allowed object is {@link ArrayOfMosExternalMetadataType }
   * 
   */
  public void setMosExternalMetadata(ArrayOfMosExternalMetadataType value) {
    this.mosExternalMetadata = value;
  }

  // The value is local state only and never comes from a message.
  public boolean getActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  /**
   * Returns the first entry of the object path array, or an empty string if there is none.
   * 
   * @return String
   */
  public String getFirstPathEntry() {
    // default return empty string
    if (this.objPaths != null) {
      // check if an array of object paths exists
      ArrayOfObjPathType objpath = this.objPaths.getObjPath();
      // Only index 0 is examined. An empty list falls through to the empty-string result.
      if (objpath != null && objpath.getObjPathType().size() > 0) {
        // return first path entry
        ObjPathType objpathtype = objpath.getObjPathType().get(0);
        // A null first entry yields "" even when later entries hold paths.
        if (objpathtype != null) {
          return objpathtype.getObjPath();
        }
      }
    }
    // Callers get "" rather than null when objPaths is missing, the path array is missing or
    // empty, or the first entry is null.
    return "";
  }

}
