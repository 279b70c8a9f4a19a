package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB type roElementAction_type. Elements are written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roElementAction_type", propOrder = {
    "roID",
    "elementTargetType",
    "elementSource"
})
public class RoElementActionType {

    @XmlElement(required = true, nillable = true)
    protected String roID;
    // This is the only optional element in the type. It has neither a required nor a nillable
    // flag, so a null target type is left out of the XML entirely.
    @XmlElement(name = "element_target_type")
    protected ElementTargetType elementTargetType;
    // The XML names use underscores, as in element_source, while the fields use camel case.
    @XmlElement(name = "element_source", required = true, nillable = true)
    protected ElementSourceType elementSource;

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

    /**
     * Obtém o valor da propriedade elementTargetType.
     * 
     * @return
     *     possible object is
     *     {@link ElementTargetType }
     *     
     */
    public ElementTargetType getElementTargetType() {
        return elementTargetType;
    }

    /**
     * Define o valor da propriedade elementTargetType.
     * 
     * @param value
     *     allowed object is
     *     {@link ElementTargetType }
     *     
     */
    public void setElementTargetType(ElementTargetType value) {
        this.elementTargetType = value;
    }

    /**
     * Obtém o valor da propriedade elementSource.
     * 
     * @return
     *     possible object is
     *     {@link ElementSourceType }
     *     
     */
    public ElementSourceType getElementSource() {
        return elementSource;
    }

    /**
     * Define o valor da propriedade elementSource.
     * 
     * @param value
     *     allowed object is
     *     {@link ElementSourceType }
     *     
     */
    public void setElementSource(ElementSourceType value) {
        this.elementSource = value;
    }

}
