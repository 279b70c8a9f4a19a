package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosObjCreate_Impl complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="MosObjCreate_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="mosObjCreate_input" type="{http://obdalor.com/webservices/}mosObjCreate_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosObjCreate_Impl", propOrder = { "mosHeaderInput", "mosObjCreateInput" })
@XmlRootElement(name = "mosObjCreate")
public class MosObjCreate {

  // The XML name comes from the annotation, so the field can be renamed freely, provided propOrder
  // is updated to match. A null header is sent as nil.
  @XmlElement(name = "mosHeader_input", required = true, nillable = true) protected MosHeaderType mosHeaderInput;
  // Uses the JAXB MosObjCreateType, not the Axis MosObjCreate_type held by MosObjCreate_Impl. The
  // two classes are not interchangeable.
  @XmlElement(name = "mosObjCreate_input", required = true, nillable = true) protected MosObjCreateType mosObjCreateInput;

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
   * Gets the value of the mosObjCreateInput property.
   * 
   * @return possible object is {@link MosObjCreateType }
   * 
   */
  public MosObjCreateType getMosObjCreateInput() {
    return this.mosObjCreateInput;
  }

  /**
   * Sets the value of the mosObjCreateInput property.
   * 
   * @param value allowed object is {@link MosObjCreateType }
   * 
   */
  public void setMosObjCreateInput(MosObjCreateType value) {
    this.mosObjCreateInput = value;
  }

}
