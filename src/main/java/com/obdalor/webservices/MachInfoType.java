package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MachInfo_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MachInfo_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hwRev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="swRev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DOM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="opTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosRev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile0" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile3" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile4" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile5" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile6" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosProfile7" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="defaultActiveX" type="{http://obdalor.com/webservices/}arrayOfActiveX_type"/>
 *         &lt;element name="mode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlFileLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlSlug" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="controlDefaultParams" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachInfo_type", propOrder = {
    "manufacturer",
    "model",
    "hwRev",
    "swRev",
    "dom",
    "sn",
    "id",
    "time",
    "opTime",
    "mosRev",
    "mosProfile0",
    "mosProfile1",
    "mosProfile2",
    "mosProfile3",
    "mosProfile4",
    "mosProfile5",
    "mosProfile6",
    "mosProfile7",
    "defaultActiveX",
    "mode",
    "controlFileLocation",
    "controlSlug",
    "controlName",
    "controlDefaultParams"
})
public class MachInfoType {

    // Every element of this type is required and nillable. A null field is written as xsi:nil, so
    // all 24 elements always appear, in propOrder sequence.
    @XmlElement(required = true, nillable = true)
    protected String manufacturer;
    @XmlElement(required = true, nillable = true)
    protected String model;
    @XmlElement(required = true, nillable = true)
    protected String hwRev;
    @XmlElement(required = true, nillable = true)
    protected String swRev;
    // The XML name DOM differs from the Java field dom. propOrder lists the Java field names, so
    // renaming a field means updating both the propOrder entry and this annotation.
    @XmlElement(name = "DOM", required = true, nillable = true)
    protected String dom;
    // Mapped to the upper-case XML element SN. The field name sn is what propOrder refers to.
    @XmlElement(name = "SN", required = true, nillable = true)
    protected String sn;
    // Mapped to the upper-case XML element ID. The field name id is what propOrder refers to.
    @XmlElement(name = "ID", required = true, nillable = true)
    protected String id;
    // time and opTime are plain strings. No parsing or format check is done here, so values pass
    // through exactly as received.
    @XmlElement(required = true, nillable = true)
    protected String time;
    @XmlElement(required = true, nillable = true)
    protected String opTime;
    @XmlElement(required = true, nillable = true)
    protected String mosRev;
    // mosProfile0 through mosProfile7 are eight independent string elements, not a list. Each one
    // is required and is written as nil when unset.
    @XmlElement(required = true, nillable = true)
    protected String mosProfile0;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile1;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile2;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile3;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile4;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile5;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile6;
    @XmlElement(required = true, nillable = true)
    protected String mosProfile7;
    // defaultActiveX is a nested complex element. A null value is written as nil, not as an empty
    // wrapper.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfActiveXType defaultActiveX;
    // mode is stored as a free string, and this class checks it against no fixed set of values.
    @XmlElement(required = true, nillable = true)
    protected String mode;
    @XmlElement(required = true, nillable = true)
    protected String controlFileLocation;
    @XmlElement(required = true, nillable = true)
    protected String controlSlug;
    @XmlElement(required = true, nillable = true)
    protected String controlName;
    // controlDefaultParams is kept as one unparsed string. Any splitting into parameters happens
    // outside this class.
    @XmlElement(required = true, nillable = true)
    protected String controlDefaultParams;

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the hwRev property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHwRev() {
        return hwRev;
    }

    /**
     * Sets the value of the hwRev property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHwRev(String value) {
        this.hwRev = value;
    }

    /**
     * Gets the value of the swRev property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwRev() {
        return swRev;
    }

    /**
     * Sets the value of the swRev property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwRev(String value) {
        this.swRev = value;
    }

    /**
     * Gets the value of the dom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDOM() {
        // The accessor name getDOM does not affect binding, because field access uses the dom
        // field directly.
        return dom;
    }

    /**
     * Sets the value of the dom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDOM(String value) {
        this.dom = value;
    }

    /**
     * Gets the value of the sn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSN() {
        // The accessor getSN maps to field sn. The mismatch in case does not affect XML binding.
        return sn;
    }

    /**
     * Sets the value of the sn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSN(String value) {
        this.sn = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        // The accessor getID maps to field id. The mismatch in case does not affect XML binding.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTime(String value) {
        this.time = value;
    }

    /**
     * Gets the value of the opTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpTime() {
        return opTime;
    }

    /**
     * Sets the value of the opTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpTime(String value) {
        this.opTime = value;
    }

    /**
     * Gets the value of the mosRev property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosRev() {
        return mosRev;
    }

    /**
     * Sets the value of the mosRev property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosRev(String value) {
        this.mosRev = value;
    }

    /**
     * Gets the value of the mosProfile0 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile0() {
        return mosProfile0;
    }

    /**
     * Sets the value of the mosProfile0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile0(String value) {
        this.mosProfile0 = value;
    }

    /**
     * Gets the value of the mosProfile1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile1() {
        return mosProfile1;
    }

    /**
     * Sets the value of the mosProfile1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile1(String value) {
        this.mosProfile1 = value;
    }

    /**
     * Gets the value of the mosProfile2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile2() {
        return mosProfile2;
    }

    /**
     * Sets the value of the mosProfile2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile2(String value) {
        this.mosProfile2 = value;
    }

    /**
     * Gets the value of the mosProfile3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile3() {
        return mosProfile3;
    }

    /**
     * Sets the value of the mosProfile3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile3(String value) {
        this.mosProfile3 = value;
    }

    /**
     * Gets the value of the mosProfile4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile4() {
        return mosProfile4;
    }

    /**
     * Sets the value of the mosProfile4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile4(String value) {
        this.mosProfile4 = value;
    }

    /**
     * Gets the value of the mosProfile5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile5() {
        return mosProfile5;
    }

    /**
     * Sets the value of the mosProfile5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile5(String value) {
        this.mosProfile5 = value;
    }

    /**
     * Gets the value of the mosProfile6 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile6() {
        return mosProfile6;
    }

    /**
     * Sets the value of the mosProfile6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile6(String value) {
        this.mosProfile6 = value;
    }

    /**
     * Gets the value of the mosProfile7 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosProfile7() {
        return mosProfile7;
    }

    /**
     * Sets the value of the mosProfile7 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosProfile7(String value) {
        this.mosProfile7 = value;
    }

    /**
     * Gets the value of the defaultActiveX property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfActiveXType }
     *     
     */
    public ArrayOfActiveXType getDefaultActiveX() {
        return defaultActiveX;
    }

    /**
     * Sets the value of the defaultActiveX property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfActiveXType }
     *     
     */
    public void setDefaultActiveX(ArrayOfActiveXType value) {
        this.defaultActiveX = value;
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

}
