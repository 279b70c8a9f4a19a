package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB root for the roElementAction reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoElementActionResponse_Impl", propOrder = {
    "roElementActionResult"
})
@XmlRootElement(name = "roElementActionResponse")
public class RoElementActionResponse {

    // Required but nillable, so a null result is sent as an explicit nil element.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roElementActionResult;

    /**
     * Obtém o valor da propriedade roElementActionResult.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoElementActionResult() {
        return roElementActionResult;
    }

    /**
     * Define o valor da propriedade roElementActionResult.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoElementActionResult(RoAckType value) {
        this.roElementActionResult = value;
    }

}
