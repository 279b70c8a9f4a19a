package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="MosReqObjAction_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosHeader_input" type="{http://obdalor.com/webservices/}mosHeader_type"/>
 *         &lt;element name="mosReqObjAction_input" type="{http://obdalor.com/webservices/}mosReqObjAction_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MosReqObjAction_Impl", propOrder = {
    "mosHeaderInput",
    "mosReqObjActionInput"
})
@XmlRootElement(name = "mosReqObjAction")
public class MosReqObjAction {

    // Both children are required and nillable, so each one always appears in the XML even when
    // null.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // Maps the underscored XML name onto the camel-case field. propOrder refers to this field
    // name, so a rename has to be made there too.
    @XmlElement(name = "mosReqObjAction_input", required = true, nillable = true)
    protected MosReqObjActionType mosReqObjActionInput;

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
     * Gets the value of the mosReqObjActionInput property.
     * 
     * @return
     *     possible object is
     *     {@link MosReqObjActionType }
     *     
     */
    public MosReqObjActionType getMosReqObjActionInput() {
        return mosReqObjActionInput;
    }

    /**
     * Sets the value of the mosReqObjActionInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link MosReqObjActionType }
     *     
     */
    public void setMosReqObjActionInput(MosReqObjActionType value) {
        this.mosReqObjActionInput = value;
    }

}
