package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for roItemCue. propOrder uses Java field names and puts the header before the
 * cue input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoItemCue_Impl", propOrder = {
    "mosHeaderInput",
    "roItemCueInput"
})
@XmlRootElement(name = "roItemCue")
public class RoItemCue {

    // Both elements are required and nillable, so a missing value is sent as nil, not omitted. The
    // XML names carry the _input suffix the field names lack.
    @XmlElement(name = "mosHeader_input", required = true, nillable = true)
    protected MosHeaderType mosHeaderInput;
    @XmlElement(name = "roItemCue_input", required = true, nillable = true)
    protected RoItemCueType roItemCueInput;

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
     * Obtiene el valor de la propiedad roItemCueInput.
     * 
     * @return
     *     possible object is
     *     {@link RoItemCueType }
     *     
     */
    public RoItemCueType getRoItemCueInput() {
        return roItemCueInput;
    }

    /**
     * Define el valor de la propiedad roItemCueInput.
     * 
     * @param value
     *     allowed object is
     *     {@link RoItemCueType }
     *     
     */
    public void setRoItemCueInput(RoItemCueType value) {
        this.roItemCueInput = value;
    }

}
