package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB root for roElementAction. propOrder requires the header first, then operation, then the
 * input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoElementAction_Impl", propOrder = {
    "mosHeaderInput",
    "operation",
    "roElementActionInput"
})
@XmlRootElement(name = "roElementAction")
public class RoElementAction {

    // The XML name mosHeader_input differs from the field name. All three elements are required
    // but nillable.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    // operation is a plain string, and nothing in this class limits its values.
    @XmlElement(required = true, nillable = true)
    protected String operation;
    @XmlElement(name = "roElementAction_input", required = true, nillable = true)
    protected RoElementActionType roElementActionInput;

    /**
     * Obtém o valor da propriedade mosHeaderInput.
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
     * Define o valor da propriedade mosHeaderInput.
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
     * Obtém o valor da propriedade operation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Define o valor da propriedade operation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Obtém o valor da propriedade roElementActionInput.
     * 
     * @return
     *     possible object is
     *     {@link RoElementActionType }
     *     
     */
    public RoElementActionType getRoElementActionInput() {
        return roElementActionInput;
    }

    /**
     * Define o valor da propriedade roElementActionInput.
     * 
     * @param value
     *     allowed object is
     *     {@link RoElementActionType }
     *     
     */
    public void setRoElementActionInput(RoElementActionType value) {
        this.roElementActionInput = value;
    }

}
