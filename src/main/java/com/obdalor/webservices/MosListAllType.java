package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mosListAll_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosListAll_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosObj" type="{http://obdalor.com/webservices/}ArrayOfMosObj_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosListAll_type", propOrder = { "mosObj" })
public class MosListAllType {

  // Required and nillable, so the element is always written and a null list is sent as nil. The
  // field name is also the element name and must stay listed in propOrder, or building the JAXB
  // context fails.
  @XmlElement(required = true, nillable = true) protected ArrayOfMosObjType mosObj;

  /**
   * Gets the value of the mosObj property.
   * 
   * @return possible object is {@link ArrayOfMosObjType }
   * 
   */
  public ArrayOfMosObjType getMosObj() {
    return this.mosObj;
  }

  /**
   * Sets the value of the mosObj property.
   * 
   * @param value allowed object is {@link ArrayOfMosObjType }
   * 
   */
  public void setMosObj(ArrayOfMosObjType value) {
    this.mosObj = value;
  }

}
