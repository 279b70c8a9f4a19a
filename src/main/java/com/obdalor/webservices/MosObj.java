package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosObj_Impl complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="MosObj_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="mosObj_input" type="{http://obdalor.com/webservices/}mosObj_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosObj_Impl", propOrder = { "mosHeaderInput", "mosObjInput" })
@XmlRootElement(name = "mosObj")
public class MosObj {

  // The name attributes keep the underscore wire names while the Java fields use camel case.
  // propOrder refers to the Java field names, not the XML names.
  @XmlElement(name = "mosHeader_input", required = true, nillable = true) protected MosHeaderType mosHeaderInput;
  // Both elements are required and nillable, so they are always written, as nil when null. The
  // field type is the JAXB MosObjType, not an Axis class.
  @XmlElement(name = "mosObj_input", required = true, nillable = true) protected MosObjType mosObjInput;

  /**
   * Gets the value of the mosHeaderInput property.
   * 
   * @return possible object is {@link MosHeaderType }
   * 
   */
  public MosHeaderType getMosHeaderInput() {
    return this.mosHeaderInput;
  }

  /**
   * Sets the value of the mosHeaderInput property.
   * 
   * @param value allowed object is {@link MosHeaderType }
   * 
   */
  public void setMosHeaderInput(MosHeaderType value) {
    this.mosHeaderInput = value;
  }

  /**
   * Gets the value of the mosObjInput property.
   * 
   * @return possible object is {@link MosObjType }
   * 
   */
  public MosObjType getMosObjInput() {
    return this.mosObjInput;
  }

  /**
   * Sets the value of the mosObjInput property.
   * 
   * @param value allowed object is {@link MosObjType }
   * 
   */
  public void setMosObjInput(MosObjType value) {
    this.mosObjInput = value;
  }

}
