package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mosListSearchableSchema_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosListSearchableSchema_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosSchema" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosListSearchableSchema_type", propOrder = { "mosSchema" })
public class MosListSearchableSchemaType {

  // Required and nillable, so the element is always written, as nil when null. The field name is
  // the element name and must match its propOrder entry, so rename both together or building the
  // JAXB context fails.
  @XmlElement(required = true, nillable = true) protected String mosSchema;

  /**
   * Gets the value of the mosSchema property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getMosSchema() {
    return this.mosSchema;
  }

  /**
   * Sets the value of the mosSchema property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setMosSchema(String value) {
    this.mosSchema = value;
  }

}
