package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding one acknowledgement element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoItemCueResponse_Impl", propOrder = {
    "roItemCueResult"
})
@XmlRootElement(name = "roItemCueResponse")
public class RoItemCueResponse {

    // The element is named roItemCueResult after the field. Because it is required and nillable,
    // null is written as nil.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roItemCueResult;

    /**
     * Obtiene el valor de la propiedad roItemCueResult.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoItemCueResult() {
        return roItemCueResult;
    }

    /**
     * Define el valor de la propiedad roItemCueResult.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoItemCueResult(RoAckType value) {
        this.roItemCueResult = value;
    }

}
