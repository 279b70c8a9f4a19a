package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB root for the roDelete reply, holding one required acknowledgement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoDeleteResponse_Impl", propOrder = {
    "roDeleteResult"
})
@XmlRootElement(name = "roDeleteResponse")
public class RoDeleteResponse {

    // A null result is sent as a nil element, not omitted.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roDeleteResult;

    /**
     * Obtém o valor da propriedade roDeleteResult.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoDeleteResult() {
        return roDeleteResult;
    }

    /**
     * Define o valor da propriedade roDeleteResult.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoDeleteResult(RoAckType value) {
        this.roDeleteResult = value;
    }

}
