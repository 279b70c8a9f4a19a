/*
 * Carries one story record for a SOAP bean serializer: an roID, a story ID, a slug, a number, a
 * body object and an array of metadata entries. Fields go in through the six-argument constructor
 * or the setters and come out through the getters. equals and hashCode compare and hash all six
 * fields by value, handling the array element by element. A static type descriptor, filled once
 * when the class loads, names each field's XML element and type and marks which fields may be nil
 * or absent. Both codec factories hand that shared descriptor to new bean codecs.
 */
package com.obdalor.webservices;

public class RoStorySend_type  implements java.io.Serializable {
	private java.lang.String roID;

    private java.lang.String storyID;

    private java.lang.String storySlug;

    private java.lang.String storyNum;

    private StoryBody_type storyBody;

    /**
     * Stored and returned by reference, so later changes a caller makes to the array are seen
     * through this object.
     */
    private MosExternalMetadata_type[] mosExternalMetadata;

    public RoStorySend_type() {
    }

    /**
     * Assigns all six values exactly as given, with no validation; any of them may be null.
     */
    public RoStorySend_type(
           java.lang.String roID,
           java.lang.String storyID,
           java.lang.String storySlug,
           java.lang.String storyNum,
           StoryBody_type storyBody,
           MosExternalMetadata_type[] mosExternalMetadata) {
           this.roID = roID;
           this.storyID = storyID;
           this.storySlug = storySlug;
           this.storyNum = storyNum;
           this.storyBody = storyBody;
           this.mosExternalMetadata = mosExternalMetadata;
    }


    /**
     * Gets the roID value for this RoStorySend_type.
     * 
     * @return roID
     */
    public java.lang.String getRoID() {
        return roID;
    }


    /**
     * Sets the roID value for this RoStorySend_type.
     * 
     * @param roID
     */
    public void setRoID(java.lang.String roID) {
        this.roID = roID;
    }


    /**
     * Gets the storyID value for this RoStorySend_type.
     * 
     * @return storyID
     */
    public java.lang.String getStoryID() {
        return storyID;
    }


    /**
     * Sets the storyID value for this RoStorySend_type.
     * 
     * @param storyID
     */
    public void setStoryID(java.lang.String storyID) {
        this.storyID = storyID;
    }


    /**
     * Gets the storySlug value for this RoStorySend_type.
     * 
     * @return storySlug
     */
    public java.lang.String getStorySlug() {
        return storySlug;
    }


    /**
     * Sets the storySlug value for this RoStorySend_type.
     * 
     * @param storySlug
     */
    public void setStorySlug(java.lang.String storySlug) {
        this.storySlug = storySlug;
    }


    /**
     * Gets the storyNum value for this RoStorySend_type.
     * 
     * @return storyNum
     */
    public java.lang.String getStoryNum() {
        return storyNum;
    }


    /**
     * Sets the storyNum value for this RoStorySend_type.
     * 
     * @param storyNum
     */
    public void setStoryNum(java.lang.String storyNum) {
        this.storyNum = storyNum;
    }


    /**
     * Gets the storyBody value for this RoStorySend_type.
     * 
     * @return storyBody
     */
    public StoryBody_type getStoryBody() {
        return storyBody;
    }


    /**
     * Sets the storyBody value for this RoStorySend_type.
     * 
     * @param storyBody
     */
    public void setStoryBody(StoryBody_type storyBody) {
        this.storyBody = storyBody;
    }


    /**
     * Gets the mosExternalMetadata value for this RoStorySend_type.
     * 
     * @return mosExternalMetadata
     */
    public MosExternalMetadata_type[] getMosExternalMetadata() {
        // Returns the stored array itself rather than a copy.
        return mosExternalMetadata;
    }


    /**
     * Sets the mosExternalMetadata value for this RoStorySend_type.
     * 
     * @param mosExternalMetadata
     */
    public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
        this.mosExternalMetadata = mosExternalMetadata;
    }

    /**
     * Non-null only during a comparison. It records the object being compared so that a nested
     * equals call on this instance can end instead of recursing.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized because the guard fields belong to the instance. Concurrent comparisons of the
     * same object would otherwise overwrite each other's guard.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof RoStorySend_type)) return false;
        RoStorySend_type other = (RoStorySend_type) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // On reentry, the answer is true only if the same object is passed again; any other object
        // gives false.
        if (__equalsCalc != null) { 
            return (__equalsCalc == obj); 
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each of the five non-array fields matches when both sides are null, or when this side is
        // non-null and equals the other's value; strings compare case-sensitively. The metadata
        // arrays are compared element by element, so two distinct arrays holding equal entries in
        // the same order count as equal. A null array here against a non-null one there gives
        // false.
        _equals = true && 
            ((this.roID == null && other.getRoID() == null) || 
             (this.roID != null &&
              this.roID.equals(other.getRoID()))) &&
            ((this.storyID == null && other.getStoryID() == null) || 
             (this.storyID != null &&
              this.storyID.equals(other.getStoryID()))) &&
            ((this.storySlug == null && other.getStorySlug() == null) || 
             (this.storySlug != null &&
              this.storySlug.equals(other.getStorySlug()))) &&
            ((this.storyNum == null && other.getStoryNum() == null) || 
             (this.storyNum != null &&
              this.storyNum.equals(other.getStoryNum()))) &&
            ((this.storyBody == null && other.getStoryBody() == null) || 
             (this.storyBody != null &&
              this.storyBody.equals(other.getStoryBody()))) &&
            ((this.mosExternalMetadata == null && other.getMosExternalMetadata() == null) || 
             (this.mosExternalMetadata != null &&
              java.util.Arrays.equals(this.mosExternalMetadata, other.getMosExternalMetadata())));
        // Cleared so that the guard does not leak into the next separate comparison.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while a hash is being computed; a reentrant call sees it and returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds the hash of each non-null field onto a start of 1. With roID "A" (65), storyID "B"
        // (66) and every other field null, the result is 1 + 65 + 66 = 132. Since it is a plain
        // sum, swapping values between two string fields gives the same hash for unequal objects.
        int _hashCode = 1;
        if (getRoID() != null) {
            _hashCode += getRoID().hashCode();
        }
        if (getStoryID() != null) {
            _hashCode += getStoryID().hashCode();
        }
        if (getStorySlug() != null) {
            _hashCode += getStorySlug().hashCode();
        }
        if (getStoryNum() != null) {
            _hashCode += getStoryNum().hashCode();
        }
        if (getStoryBody() != null) {
            _hashCode += getStoryBody().hashCode();
        }
        // Each array entry adds its own hash rather than the array's identity hash. For two
        // entries hashing to 3 and 4, with every other field null, the result is 1 + 3 + 4 = 8,
        // whatever their order.
        if (getMosExternalMetadata() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getMosExternalMetadata());
                 i++) {
                // Reads the entry through reflection, which works for an array of any component
                // type.
                Object obj = java.lang.reflect.Array.get(getMosExternalMetadata(), i);
                // Null entries and entries that are themselves arrays add nothing. As a result, an
                // array of one entry plus a null hashes the same as that entry alone.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Reset so that later calls compute a real hash instead of returning 0.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RoStorySend_type.class, true);

    static {
        // Sets the XML type name, then adds the element descriptors in the same order as the
        // fields: roID, storyID, storySlug, storyNum, storyBody, mosExternalMetadata.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roStorySend_type"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("storyID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("storySlug");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storySlug"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Marks storySlug as optional and not nillable, unlike the two IDs above: the element may
        // be absent, but it may not carry a nil marker.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("storyNum");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyNum"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // storyNum gets the same optional, non-nillable setting as storySlug.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("storyBody");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyBody"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyBody_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosExternalMetadata");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
        // For this array field, the XML type given is that of a single entry, not of the whole
        // array.
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
        elemField.setNillable(true);
        // Gives the element name used for each entry of the array.
        elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Ignores the mechanism argument and builds a new serializer bound to the shared
        // descriptor on each call.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Uses the same descriptor as the serializer, so element names read back map onto the same
        // fields that writing used.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
