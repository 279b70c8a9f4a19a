package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the fields directly, and the getters and setters are
 * not consulted. propOrder lists Java field names, not XML names, and fixes element order. A name
 * that matches no field makes the JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoElementStat_Impl", propOrder = {
    "mosHeaderInput",
    "element",
    "roElementStatInput"
})
@XmlRootElement(name = "roElementStat")
public class RoElementStat {

    // With required plus nillable, the element is always written, and a null field goes out as
    // xsi:nil="true" rather than being dropped.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    @XmlElement(required = true, nillable = true)
    protected String element;
    // The XML name roElementStat_input differs from the field name used in propOrder.
    @XmlElement(name = "roElementStat_input", required = true, nillable = true)
    protected RoElementStatType roElementStatInput;

    /**
     * Obtiene el valor de la propiedad mosHeaderInput.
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
     * Define el valor de la propiedad mosHeaderInput.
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
     * Obtiene el valor de la propiedad element.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElement() {
        return element;
    }

    /**
     * Define el valor de la propiedad element.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElement(String value) {
        this.element = value;
    }

    /**
     * Obtiene el valor de la propiedad roElementStatInput.
     * 
     * @return
     *     possible object is
     *     {@link RoElementStatType }
     *     
     */
    public RoElementStatType getRoElementStatInput() {
        return roElementStatInput;
    }

    /**
     * Define el valor de la propiedad roElementStatInput.
     * 
     * @param value
     *     allowed object is
     *     {@link RoElementStatType }
     *     
     */
    public void setRoElementStatInput(RoElementStatType value) {
        this.roElementStatInput = value;
    }

}
