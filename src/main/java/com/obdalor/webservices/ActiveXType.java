package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActiveX_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActiveX_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="controlFileLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlSlug" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlDefaultParams" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActiveX_type", propOrder = {
    "controlFileLocation",
    "controlSlug",
    "controlName",
    "controlDefaultParams",
    "mode"
})
public class ActiveXType {

    // Every element here is required and nillable, so JAXB always writes it; a null field goes out
    // as an empty element marked xsi:nil="true" rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected String controlFileLocation;
    // Same rule as controlFileLocation: null is sent as a nil element, never dropped.
    @XmlElement(required = true, nillable = true)
    protected String controlSlug;
    @XmlElement(required = true, nillable = true)
    protected String controlName;
    // The schema types this as a plain string, so any parameter syntax is up to the caller; this
    // class checks nothing.
    @XmlElement(required = true, nillable = true)
    protected String controlDefaultParams;
    // Also required and nillable; no set of allowed mode values is enforced here.
    @XmlElement(required = true, nillable = true)
    protected String mode;

    /**
     * Gets the value of the controlFileLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlFileLocation() {
        return controlFileLocation;
    }

    /**
     * Sets the value of the controlFileLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlFileLocation(String value) {
        // Null is accepted and marshals as xsi:nil.
        this.controlFileLocation = value;
    }

    /**
     * Gets the value of the controlSlug property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlSlug() {
        return controlSlug;
    }

    /**
     * Sets the value of the controlSlug property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlSlug(String value) {
        this.controlSlug = value;
    }

    /**
     * Gets the value of the controlName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlName() {
        return controlName;
    }

    /**
     * Sets the value of the controlName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlName(String value) {
        this.controlName = value;
    }

    /**
     * Gets the value of the controlDefaultParams property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlDefaultParams() {
        return controlDefaultParams;
    }

    /**
     * Sets the value of the controlDefaultParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlDefaultParams(String value) {
        this.controlDefaultParams = value;
    }

    /**
     * Gets the value of the mode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMode(String value) {
        this.mode = value;
    }

}
