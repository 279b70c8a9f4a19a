package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MosListAllResponse_Impl complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="MosListAllResponse_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://obdalor.com/webservices/}mosListAllResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosListAllResponse_Impl", propOrder = { "mosListAllResult" })
@XmlRootElement(name = "mosListAllResponse")
public class MosListAllResponse {

  // With field access and no name given, the field name is the XML element name, so renaming the
  // field changes the wire format. The element is always written, and a null result appears as an
  // explicit nil element.
  @XmlElement(required = true, nillable = true) protected MosAckType mosListAllResult;

  // JAXB needs this no-argument constructor to create the object while unmarshalling.
  public MosListAllResponse() {
  }

  /**
   * Gets the value of the mosListAllResult property.
   * 
   * @return possible object is {@link MosAckType }
   * 
   */
  public MosAckType getMosListAllResult() {
    return this.mosListAllResult;
  }

  /**
   * Sets the value of the mosListAllResult property.
   * 
   * @param value allowed object is {@link MosAckType }
   * 
   */
  public void setMosListAllResult(MosAckType value) {
    this.mosListAllResult = value;
  }

}
