/*
 * Pairs an object result with an acknowledgement result in one serializable bean, where either
 * part may be null. Apache Axis converts it to and from XML through the static TypeDesc filled
 * once in the static block, and the serializer and deserializer factories below both reuse that
 * TypeDesc. equals and hashCode work on the two parts by value. Each keeps a per-instance flag,
 * held under the object's lock, so that a nested call reaching the same object again ends at once
 * instead of recursing without end.
 */
package com.obdalor.webservices;

public class MosReqObjResponse_Impl implements java.io.Serializable {
    /**
     * Written as the nillable element mosReqObjResult of XML type mosObj_type, so a null here
     * becomes a nil element rather than a missing one.
     */
    private com.obdalor.webservices.MosObj_type mosReqObjResult;

    private com.obdalor.webservices.MosAck_type mosAckResult;

    public MosReqObjResponse_Impl() {
    }

    /**
     * Both arguments are stored as the same references, not copies, so later changes to the passed
     * objects show through this bean.
     */
    public MosReqObjResponse_Impl(
           com.obdalor.webservices.MosObj_type mosReqObjResult,
           com.obdalor.webservices.MosAck_type mosAckResult) {
           this.mosReqObjResult = mosReqObjResult;
           this.mosAckResult = mosAckResult;
    }


    /**
     * Gets the mosReqObjResult value for this MosReqObjResponse_Impl.
     * 
     * @return mosReqObjResult
     */
    public com.obdalor.webservices.MosObj_type getMosReqObjResult() {
        return mosReqObjResult;
    }


    /**
     * Sets the mosReqObjResult value for this MosReqObjResponse_Impl.
     * 
     * @param mosReqObjResult
     */
    public void setMosReqObjResult(com.obdalor.webservices.MosObj_type mosReqObjResult) {
        this.mosReqObjResult = mosReqObjResult;
    }


    /**
     * Gets the mosAckResult value for this MosReqObjResponse_Impl.
     * 
     * @return mosAckResult
     */
    public com.obdalor.webservices.MosAck_type getMosAckResult() {
        return mosAckResult;
    }


    /**
     * Sets the mosAckResult value for this MosReqObjResponse_Impl.
     * 
     * @param mosAckResult
     */
    public void setMosAckResult(com.obdalor.webservices.MosAck_type mosAckResult) {
        this.mosAckResult = mosAckResult;
    }

    /**
     * Holds the object being compared only while an equals call is running, and is reset to null
     * before that call returns.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized because __equalsCalc is shared state on this instance, and two threads
     * comparing it at once would see each other's marker.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof MosReqObjResponse_Impl)) return false;
        MosReqObjResponse_Impl other = (MosReqObjResponse_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A non-null marker means this is a nested call made while an earlier comparison of this
        // object is still in progress. It answers by identity with the object already being
        // compared, which stops a cycle of fields from looping forever.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null, or when this side is non-null and equals the
        // other's value. For example, a null mosAckResult here against a non-null one on the other
        // side gives false.
        _equals = true && 
            ((this.mosReqObjResult==null && other.getMosReqObjResult()==null) || 
             (this.mosReqObjResult!=null &&
              this.mosReqObjResult.equals(other.getMosReqObjResult()))) &&
            ((this.mosAckResult==null && other.getMosAckResult()==null) || 
             (this.mosAckResult!=null &&
              this.mosAckResult.equals(other.getMosAckResult())));
        // Clearing the marker lets the next equals call compare fully instead of taking the
        // identity shortcut.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set only while hashCode is running, so that a nested call on the same object can be
     * detected.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A nested call made during this object's own hashing contributes 0, so self-reference
        // cannot recurse endlessly.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The result starts at 1 and adds each non-null part's hash. With both parts null the
        // result is 1, and large sums wrap around in int arithmetic.
        int _hashCode = 1;
        if (getMosReqObjResult() != null) {
            _hashCode += getMosReqObjResult().hashCode();
        }
        if (getMosAckResult() != null) {
            _hashCode += getMosAckResult().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MosReqObjResponse_Impl.class, true);

    static {
        // Names this bean's XML type. The element descriptors that follow map each Java field to
        // its element name and type, in the order they are added.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosReqObjResponse_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosReqObjResult");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjResult"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosAckResult");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosAckResult"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosAck_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single shared descriptor built in the static block, not a new one per call.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used. Each call builds a new BeanSerializer that is driven by the shared
        // typeDesc.
        return 
          new org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used here either. The deserializer reads the elements back into fields
        // by using the same typeDesc that the serializer uses.
        return 
          new org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
