package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the roElementStatResponse element; it holds a single acknowledgement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoElementStatResponse_Impl", propOrder = {
    "roElementStatResult"
})
@XmlRootElement(name = "roElementStatResponse")
public class RoElementStatResponse {

    // No name is given, so the element is called roElementStatResult. A null value is written as
    // nil, not omitted.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roElementStatResult;

    /**
     * Obtiene el valor de la propiedad roElementStatResult.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoElementStatResult() {
        return roElementStatResult;
    }

    /**
     * Define el valor de la propiedad roElementStatResult.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoElementStatResult(RoAckType value) {
        this.roElementStatResult = value;
    }

}
