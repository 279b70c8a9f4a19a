package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB root for the roCtrl reply. Its one element takes the field name roCtrlResult.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoCtrlResponse_Impl", propOrder = {
    "roCtrlResult"
})
@XmlRootElement(name = "roCtrlResponse")
public class RoCtrlResponse {

    // This element must be present but may be nil, so a null result is written as an explicit nil
    // element.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roCtrlResult;

    /**
     * Obtém o valor da propriedade roCtrlResult.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoCtrlResult() {
        return roCtrlResult;
    }

    /**
     * Define o valor da propriedade roCtrlResult.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoCtrlResult(RoAckType value) {
        this.roCtrlResult = value;
    }

}
