package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="MosReqObjList_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosReqObjList_input" type="{http://obdalor.com/webservices/}mosReqObjList_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqObjList_Impl", propOrder = {
    "mosHeaderInput",
    "username",
    "mosReqObjListInput"
})
@XmlRootElement(name = "mosReqObjList")
public class MosReqObjList {

    // Three children, all required and nillable, so each is written even when null. The XML name
    // is given explicitly because of its underscore.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // The element name is taken from the field, so renaming the field changes the wire name. A
    // null username is written as a nil element.
    @XmlElement(required = true, nillable = true)
    protected String username;
    // Maps the underscored XML name to this field. propOrder above must keep using the field name
    // mosReqObjListInput.
    @XmlElement(name = "mosReqObjList_input", required = true, nillable = true)
    protected MosReqObjListType mosReqObjListInput;

    /**
     * Gets the value of the mosHeaderInput property.
     * 
     * @return
     *     possible object is
     *     {@link MosHeaderType }
     *     
     */
    public MosHeaderType getMosHeaderInput() {
        return mosHeaderInput;
    }

    /**
     * Sets the value of the mosHeaderInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosHeaderType }
     *     
     */
    public void setMosHeaderInput(MosHeaderType value) {
        this.mosHeaderInput = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the mosReqObjListInput property.
     * 
     * @return
     *     possible object is
     *     {@link MosReqObjListType }
     *     
     */
    public MosReqObjListType getMosReqObjListInput() {
        return mosReqObjListInput;
    }

    /**
     * Sets the value of the mosReqObjListInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosReqObjListType }
     *     
     */
    public void setMosReqObjListInput(MosReqObjListType value) {
        this.mosReqObjListInput = value;
    }

}
