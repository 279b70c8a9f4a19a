/*
 * Wraps a header and an object-action request in a serializable bean that Apache Axis maps to and
 * from XML. A static block registers the bean's XML type and two nillable element descriptors on
 * one shared TypeDesc. The static serializer and deserializer factories build Axis bean handlers
 * from that TypeDesc, so the field mapping is defined only once. The synchronized equals and
 * hashCode compare or hash both fields, and guard flags stop endless recursion when the object
 * graph loops back to this instance.
 */
package com.obdalor.webservices;

public class MosReqObjAction_Impl  implements java.io.Serializable {
    private MosHeader_type mosHeader_input;

    private MosReqObjAction_type mosReqObjAction_input;

    public MosReqObjAction_Impl() {
    }

    /**
     * Keeps the two arguments by reference and accepts null for either, matching the nillable
     * elements declared below.
     */
    public MosReqObjAction_Impl(
           MosHeader_type mosHeader_input,
           MosReqObjAction_type mosReqObjAction_input) {
           this.mosHeader_input = mosHeader_input;
           this.mosReqObjAction_input = mosReqObjAction_input;
    }


    /**
     * Gets the mosHeader_input value for this MosReqObjAction_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this MosReqObjAction_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the mosReqObjAction_input value for this MosReqObjAction_Impl.
     * 
     * @return mosReqObjAction_input
     */
    public MosReqObjAction_type getMosReqObjAction_input() {
        return mosReqObjAction_input;
    }


    /**
     * Sets the mosReqObjAction_input value for this MosReqObjAction_Impl.
     * 
     * @param mosReqObjAction_input
     */
    public void setMosReqObjAction_input(MosReqObjAction_type mosReqObjAction_input) {
        this.mosReqObjAction_input = mosReqObjAction_input;
    }

    /**
     * Non-null only while equals is running; it records the object on the other side of the
     * comparison.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof MosReqObjAction_Impl)) return false;
        MosReqObjAction_Impl other = (MosReqObjAction_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Because equals is synchronized and the lock is re-entrant, a cycle can call back in on
        // the same thread; this returns an identity check rather than recursing.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Both fields must match, where two nulls count as equal and a non-null value is compared
        // with its own equals.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.mosReqObjAction_input==null && other.getMosReqObjAction_input()==null) || 
             (this.mosReqObjAction_input!=null &&
              this.mosReqObjAction_input.equals(other.getMosReqObjAction_input())));
        // Reset before returning so that the next independent call is not answered by identity
        // alone.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while this instance's hash is being computed; a re-entrant call then returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The result is 1 plus the hash of each non-null field; with both fields null it is
        // exactly 1.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getMosReqObjAction_input() != null) {
            _hashCode += getMosReqObjAction_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MosReqObjAction_Impl.class, true);

    static {
        // The bean's own XML type name is set here, before the field descriptors are added.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosReqObjAction_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // This allocates a new descriptor because the previous one is already held by typeDesc and
        // must keep the header mapping.
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosReqObjAction_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjAction_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjAction_type"));
        elemField.setNillable(true);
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
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Like getSerializer, this returns a new handler on every call, built on the same static
        // typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
