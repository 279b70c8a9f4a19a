package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoDelete_Impl complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoDelete_Impl", propOrder = {
    "mosHeader",
    "roID"
})
@XmlRootElement(name = "roDelete")
public class RoDelete {

    // The header and roID must both appear, in that order as set by propOrder, and either may be
    // nil.
    @XmlElement(required = true, nillable = true)
    protected MosHeaderType mosHeader;
    @XmlElement(required = true, nillable = true)
    protected String roID;

    /**
     * Obtém o valor da propriedade mosHeader.
     * 
     * @return
     *     possible object is
     *     {@link MosHeaderType }
     *     
     */
    public MosHeaderType getMosHeader() {
        return mosHeader;
    }

    /**
     * Define o valor da propriedade mosHeader.
     * 
     * @param value
     *     allowed object is
     *     {@link MosHeaderType }
     *     
     */
    public void setMosHeader(MosHeaderType value) {
        this.mosHeader = value;
    }

    /**
     * Obtém o valor da propriedade roID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoID() {
        return roID;
    }

    /**
     * Define o valor da propriedade roID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoID(String value) {
        this.roID = value;
    }

}
