package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mosObjCreate_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosObjCreate_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objSlug" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objTB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objDur" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="createdBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}ArrayOfMosExternalMetadata_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosObjCreate_type", propOrder = { "objSlug", "objGroup", "objType", "objTB", "objDur", "time", "createdBy", "description", "mosExternalMetadata" })
public class MosObjCreateType {

  // Required elements are always written, as nil when null. propOrder, not declaration order, sets
  // the order of elements in the XML.
  @XmlElement(required = true, nillable = true) protected String objSlug;
  // Fields with no @XmlElement are optional. When null, the element is left out entirely, matching
  // minOccurs="0" in the schema.
  protected String objGroup;
  @XmlElement(required = true, nillable = true) protected String objType;
  @XmlElement(required = true, nillable = true) protected String objTB;
  // objDur, time, createdBy and description behave like objGroup: null means the element is
  // absent. MosObjType, by contrast, requires objDur, createdBy and description.
  protected String objDur;
  protected String time;
  protected String createdBy;
  protected String description;
  // Required and nillable: an object created without metadata still sends this element, as nil.
  // Leaving it null does not remove it.
  @XmlElement(required = true, nillable = true) protected ArrayOfMosExternalMetadataType mosExternalMetadata;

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
   * Gets the value of the time property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getTime() {
    return this.time;
  }

  /**
   * Sets the value of the time property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setTime(String value) {
    this.time = value;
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

}
