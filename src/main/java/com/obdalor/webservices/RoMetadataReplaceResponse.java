package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a single acknowledgement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoMetadataReplaceResponse_Impl", propOrder = {
    "roMetadataReplaceResult"
})
@XmlRootElement(name = "roMetadataReplaceResponse")
public class RoMetadataReplaceResponse {

    // The element name defaults to roMetadataReplaceResult. It is required and nillable, so a null
    // result is written as nil.
    @XmlElement(required = true, nillable = true)
    protected RoAckType roMetadataReplaceResult;

    /**
     * Obtiene el valor de la propiedad roMetadataReplaceResult.
     * 
     * @return
     *     possible object is
     *     {@link RoAckType }
     *     
     */
    public RoAckType getRoMetadataReplaceResult() {
        return roMetadataReplaceResult;
    }

    /**
     * Define el valor de la propiedad roMetadataReplaceResult.
     * 
     * @param value
     *     allowed object is
     *     {@link RoAckType }
     *     
     */
    public void setRoMetadataReplaceResult(RoAckType value) {
        this.roMetadataReplaceResult = value;
    }

}
