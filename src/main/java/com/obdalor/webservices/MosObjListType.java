package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mosObjList_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosObjList_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queryID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="listReturnStart" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="listReturnTotal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="listReturnStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mosList" type="{http://obdalor.com/webservices/}ArrayOfMosObj_type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosObjList_type", propOrder = { "queryID", "listReturnStart", "listReturnTotal", "listReturnStatus", "mosList" })
public class MosObjListType {

  // queryID, listReturnStart and listReturnTotal are required and nillable, so they are always
  // written, as nil when null.
  @XmlElement(required = true, nillable = true) protected String queryID;
  // Start and total travel as strings, not numbers. Callers must parse them and handle null, which
  // marshals as nil.
  @XmlElement(required = true, nillable = true) protected String listReturnStart;
  @XmlElement(required = true, nillable = true) protected String listReturnTotal;
  // Optional: a null status leaves the element out, matching minOccurs="0".
  protected String listReturnStatus;
  // A null list omits the mosList element altogether. An empty list object, by contrast, is still
  // written, so the two cases differ on the wire.
  protected ArrayOfMosObjType mosList;

  /**
   * Gets the value of the queryID property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getQueryID() {
    return this.queryID;
  }

  /**
   * Sets the value of the queryID property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setQueryID(String value) {
    this.queryID = value;
  }

  /**
   * Gets the value of the listReturnStart property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getListReturnStart() {
    return this.listReturnStart;
  }

  /**
   * Sets the value of the listReturnStart property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setListReturnStart(String value) {
    this.listReturnStart = value;
  }

  /**
   * Gets the value of the listReturnTotal property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getListReturnTotal() {
    return this.listReturnTotal;
  }

  /**
   * Sets the value of the listReturnTotal property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setListReturnTotal(String value) {
    this.listReturnTotal = value;
  }

  /**
   * Gets the value of the listReturnStatus property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getListReturnStatus() {
    return this.listReturnStatus;
  }

  /**
   * Sets the value of the listReturnStatus property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setListReturnStatus(String value) {
    this.listReturnStatus = value;
  }

  /**
   * Gets the value of the mosList property.
   * 
   * @return possible object is {@link ArrayOfMosObjType }
   * 
   */
  public ArrayOfMosObjType getMosList() {
    return this.mosList;
  }

  /**
   * Sets the value of the mosList property.
   * 
   * @param value allowed object is {@link ArrayOfMosObjType }
   * 
   */
  public void setMosList(ArrayOfMosObjType value) {
    this.mosList = value;
  }

}
