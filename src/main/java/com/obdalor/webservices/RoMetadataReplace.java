package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoMetadataReplace_Impl", propOrder = {
    "mosHeaderInput",
    "roMetadataReplaceInput"
})
@XmlRootElement(name = "roMetadataReplace")
public class RoMetadataReplace {

    // Both parts are required and nillable: a null is sent as xsi:nil="true" and never dropped.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    @XmlElement(name = "roMetadataReplace_input", required = true, nillable = true)
    protected RoMetadataReplaceType roMetadataReplaceInput;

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
     * Obtiene el valor de la propiedad roMetadataReplaceInput.
     * 
     * @return
     *     possible object is
     *     {@link RoMetadataReplaceType }
     *     
     */
    public RoMetadataReplaceType getRoMetadataReplaceInput() {
        return roMetadataReplaceInput;
    }

    /**
     * Define el valor de la propiedad roMetadataReplaceInput.
     * 
     * @param value
     *     allowed object is
     *     {@link RoMetadataReplaceType }
     *     
     */
    public void setRoMetadataReplaceInput(RoMetadataReplaceType value) {
        this.roMetadataReplaceInput = value;
    }

}
