package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosObjResponse_Impl complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="MosObjResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://obdalor.com/webservices/}mosObjResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosObjResponse_Impl", propOrder = { "mosObjResult" })
@XmlRootElement(name = "mosObjResponse")
public class MosObjResponse {

  // The element name comes from the field name, so renaming the field changes the XML. A null
  // result is sent as nil rather than omitted.
  @XmlElement(required = true, nillable = true) protected MosAckType mosObjResult;

  // The no-argument constructor lets JAXB create the response during unmarshalling.
  public MosObjResponse() {
  }

  /**
   * Gets the value of the mosObjResult property.
   * 
   * @return possible object is {@link MosAckType }
   * 
   */
  public MosAckType getMosObjResult() {
    return this.mosObjResult;
  }

  /**
   * Sets the value of the mosObjResult property.
   * 
   * @param value allowed object is {@link MosAckType }
   * 
   */
  public void setMosObjResult(MosAckType value) {
    this.mosObjResult = value;
  }

}
