package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB root for the roCtrl request. Fields map directly, and propOrder fixes the header-then-input
 * order of the child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoCtrl_Impl", propOrder = {
    "mosHeaderInput",
    "roCtrlInput"
})
@XmlRootElement(name = "roCtrl")
public class RoCtrl {

    // The XML names carry an _input suffix that the Java field names drop. Both elements must
    // appear but may be nil.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    @XmlElement(name = "roCtrl_input", required = true, nillable = true)
    protected RoCtrlType roCtrlInput;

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
     * Obtém o valor da propriedade roCtrlInput.
     * 
     * @return
     *     possible object is
     *     {@link RoCtrlType }
     *     
     */
    public RoCtrlType getRoCtrlInput() {
        return roCtrlInput;
    }

    /**
     * Define o valor da propriedade roCtrlInput.
     * 
     * @param value
     *     allowed object is
     *     {@link RoCtrlType }
     *     
     */
    public void setRoCtrlInput(RoCtrlType value) {
        this.roCtrlInput = value;
    }

}
