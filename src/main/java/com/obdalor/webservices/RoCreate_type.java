/*
 * Carries the ten values of the roCreate_type XML type, eight strings plus arrays of
 * MosExternalMetadata_type and Story_type, as a serializable bean with plain getters and setters.
 * A static TypeDesc, built once at class load, maps each field to its XML element name and type
 * and marks it nillable or optional. getSerializer and getDeserializer both hand that one TypeDesc
 * to Apache Axis bean serializers. equals and hashCode take the EntityBase result and add all ten
 * fields, using per-instance flags to stop endless recursion when a nested comparison or hash
 * calls back into this instance.
 */
package com.obdalor.webservices;

/**
 * The Class parameters of getSerializer and getDeserializer are raw types, and this annotation
 * silences the warnings they cause.
 */
@SuppressWarnings (value = "rawtypes")
public class RoCreate_type  extends toa.service.EntityBase implements java.io.Serializable {
    // Like roSlug, this is mapped in the static block as a nillable element with default
    // occurrence; the six strings declared after roSlug are instead optional and not nillable.
    private java.lang.String roID;

    private java.lang.String roSlug;

    private java.lang.String roChannel;

    private java.lang.String roEdStart;

    private java.lang.String roEdDur;

    private java.lang.String roTrigger;

    private java.lang.String macroIn;

    private java.lang.String macroOut;

    // May be null or hold null entries; equals compares it position by position, and hashCode
    // skips null entries.
    private MosExternalMetadata_type[] mosExternalMetadata;

    // Order matters for equality, because Arrays.equals pairs up entries by index and also
    // requires equal lengths.
    private Story_type[] story;

    // Leaves every field null, so an instance can be created empty and filled through the setters.
    public RoCreate_type() {
    }

    // Assigns all ten fields in one step; the two arrays are stored by reference and not copied,
    // so later writes into the caller's arrays change this object's equality and hash.
    public RoCreate_type(
            java.lang.String roID,
            java.lang.String roSlug,
            java.lang.String roChannel,
            java.lang.String roEdStart,
            java.lang.String roEdDur,
            java.lang.String roTrigger,
            java.lang.String macroIn,
            java.lang.String macroOut,
            MosExternalMetadata_type[] mosExternalMetadata,
            Story_type[] story) {
        this.roID = roID;
        this.roSlug = roSlug;
        this.roChannel = roChannel;
        this.roEdStart = roEdStart;
        this.roEdDur = roEdDur;
        this.roTrigger = roTrigger;
        this.macroIn = macroIn;
        this.macroOut = macroOut;
        this.mosExternalMetadata = mosExternalMetadata;
        this.story = story;
    }


    /**
     * Gets the roID value for this RoCreate_type.
     * 
     * @return roID
     */
    public java.lang.String getRoID() {
        return roID;
    }


    /**
     * Sets the roID value for this RoCreate_type.
     * 
     * @param roID
     */
    public void setRoID(java.lang.String roID) {
        this.roID = roID;
    }


    /**
     * Gets the roSlug value for this RoCreate_type.
     * 
     * @return roSlug
     */
    public java.lang.String getRoSlug() {
        return roSlug;
    }


    /**
     * Sets the roSlug value for this RoCreate_type.
     * 
     * @param roSlug
     */
    public void setRoSlug(java.lang.String roSlug) {
        this.roSlug = roSlug;
    }


    /**
     * Gets the roChannel value for this RoCreate_type.
     * 
     * @return roChannel
     */
    public java.lang.String getRoChannel() {
        return roChannel;
    }


    /**
     * Sets the roChannel value for this RoCreate_type.
     * 
     * @param roChannel
     */
    public void setRoChannel(java.lang.String roChannel) {
        this.roChannel = roChannel;
    }


    /**
     * Gets the roEdStart value for this RoCreate_type.
     * 
     * @return roEdStart
     */
    public java.lang.String getRoEdStart() {
        return roEdStart;
    }


    /**
     * Sets the roEdStart value for this RoCreate_type.
     * 
     * @param roEdStart
     */
    public void setRoEdStart(java.lang.String roEdStart) {
        this.roEdStart = roEdStart;
    }


    /**
     * Gets the roEdDur value for this RoCreate_type.
     * 
     * @return roEdDur
     */
    public java.lang.String getRoEdDur() {
        return roEdDur;
    }


    /**
     * Sets the roEdDur value for this RoCreate_type.
     * 
     * @param roEdDur
     */
    public void setRoEdDur(java.lang.String roEdDur) {
        this.roEdDur = roEdDur;
    }


    /**
     * Gets the roTrigger value for this RoCreate_type.
     * 
     * @return roTrigger
     */
    public java.lang.String getRoTrigger() {
        return roTrigger;
    }


    /**
     * Sets the roTrigger value for this RoCreate_type.
     * 
     * @param roTrigger
     */
    public void setRoTrigger(java.lang.String roTrigger) {
        this.roTrigger = roTrigger;
    }


    /**
     * Gets the macroIn value for this RoCreate_type.
     * 
     * @return macroIn
     */
    public java.lang.String getMacroIn() {
        return macroIn;
    }


    /**
     * Sets the macroIn value for this RoCreate_type.
     * 
     * @param macroIn
     */
    public void setMacroIn(java.lang.String macroIn) {
        this.macroIn = macroIn;
    }


    /**
     * Gets the macroOut value for this RoCreate_type.
     * 
     * @return macroOut
     */
    public java.lang.String getMacroOut() {
        return macroOut;
    }


    /**
     * Sets the macroOut value for this RoCreate_type.
     * 
     * @param macroOut
     */
    public void setMacroOut(java.lang.String macroOut) {
        this.macroOut = macroOut;
    }


    /**
     * Gets the mosExternalMetadata value for this RoCreate_type.
     * 
     * @return mosExternalMetadata
     */
    public MosExternalMetadata_type[] getMosExternalMetadata() {
        // Returns the stored array itself, so a caller that edits its entries changes this object.
        return mosExternalMetadata;
    }


    /**
     * Sets the mosExternalMetadata value for this RoCreate_type.
     * 
     * @param mosExternalMetadata
     */
    public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
        // Passing null clears the list, and equals then matches this field only against another
        // null.
        this.mosExternalMetadata = mosExternalMetadata;
    }


    /**
     * Gets the story value for this RoCreate_type.
     * 
     * @return story
     */
    public Story_type[] getStory() {
        // Returns the stored array itself, not a copy.
        return story;
    }


    /**
     * Sets the story value for this RoCreate_type.
     * 
     * @param story
     */
    public void setStory(Story_type[] story) {
        this.story = story;
    }

    // Holds the object currently being compared while equals runs, and is null between calls.
    private java.lang.Object __equalsCalc = null;
    // Synchronized so that two threads cannot use the __equalsCalc marker of one instance at the
    // same time.
    public synchronized boolean equals(java.lang.Object obj) {
        // Null and objects of other classes fail instanceof and return false here, before the cast
        // result is used.
        if (!(obj instanceof RoCreate_type)) return false;
        RoCreate_type other = (RoCreate_type) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entry during a comparison already in progress, for example when a nested field's
        // equals calls back into this instance: it returns true only if the same object is asked
        // about again, which breaks the cycle.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // The EntityBase comparison runs first. Each field then matches when both sides are null,
        // or when this side is non-null and its equals accepts the other's value; arrays use
        // Arrays.equals. For example, this.roID "R1" against another roID of null fails that
        // clause, and && skips every later field.
        _equals = super.equals(obj) &&
                ((this.roID==null && other.getRoID()==null) ||
                        (this.roID!=null &&
                                this.roID.equals(other.getRoID()))) &&
                ((this.roSlug==null && other.getRoSlug()==null) ||
                        (this.roSlug!=null &&
                                this.roSlug.equals(other.getRoSlug()))) &&
                ((this.roChannel==null && other.getRoChannel()==null) ||
                        (this.roChannel!=null &&
                                this.roChannel.equals(other.getRoChannel()))) &&
                ((this.roEdStart==null && other.getRoEdStart()==null) ||
                        (this.roEdStart!=null &&
                                this.roEdStart.equals(other.getRoEdStart()))) &&
                ((this.roEdDur==null && other.getRoEdDur()==null) ||
                        (this.roEdDur!=null &&
                                this.roEdDur.equals(other.getRoEdDur()))) &&
                ((this.roTrigger==null && other.getRoTrigger()==null) ||
                        (this.roTrigger!=null &&
                                this.roTrigger.equals(other.getRoTrigger()))) &&
                ((this.macroIn==null && other.getMacroIn()==null) ||
                        (this.macroIn!=null &&
                                this.macroIn.equals(other.getMacroIn()))) &&
                ((this.macroOut==null && other.getMacroOut()==null) ||
                        (this.macroOut!=null &&
                                this.macroOut.equals(other.getMacroOut()))) &&
                ((this.mosExternalMetadata==null && other.getMosExternalMetadata()==null) ||
                        (this.mosExternalMetadata!=null &&
                                java.util.Arrays.equals(this.mosExternalMetadata, other.getMosExternalMetadata()))) &&
                ((this.story==null && other.getStory()==null) ||
                        (this.story!=null &&
                                java.util.Arrays.equals(this.story, other.getStory())));
        // Clearing the marker lets the next, independent equals call run a full comparison again.
        __equalsCalc = null;
        return _equals;
    }

    // True only while hashCode is running on this instance; a nested call that sees it returns 0
    // instead of recursing.
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts from the EntityBase hash and then adds each non-null string's hash; null fields
        // add nothing, and int overflow simply wraps around.
        int _hashCode = super.hashCode();
        if (getRoID() != null) {
            _hashCode += getRoID().hashCode();
        }
        if (getRoSlug() != null) {
            _hashCode += getRoSlug().hashCode();
        }
        if (getRoChannel() != null) {
            _hashCode += getRoChannel().hashCode();
        }
        if (getRoEdStart() != null) {
            _hashCode += getRoEdStart().hashCode();
        }
        if (getRoEdDur() != null) {
            _hashCode += getRoEdDur().hashCode();
        }
        if (getRoTrigger() != null) {
            _hashCode += getRoTrigger().hashCode();
        }
        if (getMacroIn() != null) {
            _hashCode += getMacroIn().hashCode();
        }
        if (getMacroOut() != null) {
            _hashCode += getMacroOut().hashCode();
        }
        // Array entries are read one by one through reflection, and null entries or entries that
        // are themselves arrays are skipped. For example, a story array holding {s1, null} adds
        // only s1.hashCode().
        if (getMosExternalMetadata() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getMosExternalMetadata());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getMosExternalMetadata(), i);
                if (obj != null &&
                        !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getStory() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getStory());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getStory(), i);
                if (obj != null &&
                        !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Resetting the flag lets later calls compute the full hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
            new org.apache.axis.description.TypeDesc(RoCreate_type.class, true);

    static {
        // Runs once at class load. It registers the XML type name, then one ElementDesc per field
        // in the order the fields are declared, with names in the obdalor webservices namespace
        // and strings typed as XML Schema string.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roCreate_type"));
        // One variable is reused, but each field gets a fresh ElementDesc before its settings, so
        // nothing carries over from the previous field.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Nillable lets a null roID be written as an explicit nil element.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roSlug");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roSlug"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roChannel");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roChannel"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // With minOccurs 0 and nillable false, roChannel, like the five strings after it, is an
        // optional element that can be left out rather than sent as nil.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roEdStart");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roEdStart"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roEdDur");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roEdDur"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roTrigger");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roTrigger"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("macroIn");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "macroIn"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("macroOut");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "macroOut"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosExternalMetadata");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
        // For this array field the XML type is the item type, and setItemQName below gives each
        // repeated item its element name.
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
        elemField.setNillable(true);
        elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("story");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "story"));
        // The story array is mapped the same way as mosExternalMetadata, with story_type as both
        // its type and its item name.
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "story_type"));
        elemField.setNillable(true);
        elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "story_type"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     * @return TypeDesc: the type description.
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single static TypeDesc that every instance and both factory methods below
        // share.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     * @param mechType - Mechanism Type.
     * @param _javaType - Java Type.
     * @param _xmlType - XML Type.
     * @return Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
            java.lang.String mechType,
            Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // Each call builds a new BeanSerializer that pairs the caller's Java and XML types with
        // this class's field mappings.
        return
                new  org.apache.axis.encoding.ser.BeanSerializer(
                        _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     * @param mechType - Mechanism Type.
     * @param _javaType - Java Type.
     * @param _xmlType - XML Type.
     * @return Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
            java.lang.String mechType,
            Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // This mirrors getSerializer: each call builds a new BeanDeserializer that reads elements
        // by the same TypeDesc mappings.
        return
                new  org.apache.axis.encoding.ser.BeanDeserializer(
                        _javaType, _xmlType, typeDesc);
    }

}
