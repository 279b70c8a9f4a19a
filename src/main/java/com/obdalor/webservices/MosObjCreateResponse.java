package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosObjCreateResponse_Impl complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="MosObjCreateResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://obdalor.com/webservices/}mosObjCreateResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosObjCreateResponse_Impl", propOrder = { "mosObjCreateResult" })
@XmlRootElement(name = "mosObjCreateResponse")
public class MosObjCreateResponse {

  // The field name doubles as the element name, so a rename changes the XML. A null
  // acknowledgement is written as nil, not left out.
  @XmlElement(required = true, nillable = true) protected MosAckType mosObjCreateResult;

  // A no-argument constructor is required for JAXB to instantiate the response when unmarshalling.
  public MosObjCreateResponse() {
  }

  /**
   * Gets the value of the mosObjCreateResult property.
   * 
   * @return possible object is {@link MosAckType }
   * 
   */
  public MosAckType getMosObjCreateResult() {
    return this.mosObjCreateResult;
  }

  /**
   * Sets the value of the mosObjCreateResult property.
   * 
   * @param value allowed object is {@link MosAckType }
   * 
   */
  public void setMosObjCreateResult(MosAckType value) {
    this.mosObjCreateResult = value;
  }

}
