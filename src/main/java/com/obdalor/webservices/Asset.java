package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML element order follows propOrder (inpoint, keywords, outpoint), not the order the fields
 * are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "asset_type", propOrder = {"inpoint", "keywords", "outpoint"})
public class Asset extends Entity {

    // -1 means no codec. The field is transient, so it never appears in the XML and is lost on a
    // round trip.
    @XmlTransient
    protected long codec_id = -1;
    // Optional and nillable: if null, the element is left out, because required is false.
    @XmlElement(required = false, nillable = true)
    protected String outpoint;
    @XmlElement(required = false, nillable = true)
    protected String keywords;
    @XmlElement(required = false, nillable = true)
    protected String inpoint;

    public long getCodecId() {
        return codec_id;
    }

    public void setCodecId(long codec_id) {
        this.codec_id = codec_id;
    }

    // Returns null when no codec is set (id of -1 or below) or when the id is not in the shared
    // Codec list.
    public Codec getCodec() {
        if (codec_id > -1) {
            return Codec.getFromList(codec_id);
        }
        return null;
    }

    // Only the id is stored, not the Codec object, so getCodec looks it up again on every call.
    // Passing null resets the id to the -1 sentinel.
    public void setCodec(Codec codec) {
        if (codec != null) {
            codec_id = codec.getId();
        } else {
            codec_id = -1;
        }
    }

    /**
     * Gets the value of the inpoint property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInpoint() {
        return inpoint;
    }

    /**
     * Sets the value of the inpoint property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInpoint(String value) {
        this.inpoint = value;
    }

    /**
     * Gets the value of the keywords property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * Sets the value of the keywords property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKeywords(String value) {
        this.keywords = value;
    }

    /**
     * Gets the value of the outpoint property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOutpoint() {
        return outpoint;
    }

    /**
     * Sets the value of the outpoint property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOutpoint(String value) {
        this.outpoint = value;
    }

}
