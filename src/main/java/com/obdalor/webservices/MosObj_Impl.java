/*
 * Holds a header and an object payload as a serializable bean that Apache Axis can turn into XML
 * and back. A static block fills one shared TypeDesc that maps each of the two fields to a
 * nillable element in the obdalor webservices namespace. getSerializer and getDeserializer pass
 * that TypeDesc to bean serializers and deserializers. equals and hashCode walk both fields and
 * use per-instance guard fields, so a reference cycle back to this object ends instead of
 * recursing forever.
 */
package com.obdalor.webservices;

public class MosObj_Impl  implements java.io.Serializable {
    private MosHeader_type mosHeader_input;

    private MosObj_type mosObj_input;

    public MosObj_Impl() {
    }

    /**
     * Stores both references as given, with no copy and no null check; either may be null, which
     * equals, hashCode and the nillable elements all accept.
     */
    public MosObj_Impl(
           MosHeader_type mosHeader_input,
           MosObj_type mosObj_input) {
           this.mosHeader_input = mosHeader_input;
           this.mosObj_input = mosObj_input;
    }


    /**
     * Gets the mosHeader_input value for this MosObj_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this MosObj_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the mosObj_input value for this MosObj_Impl.
     * 
     * @return mosObj_input
     */
    public MosObj_type getMosObj_input() {
        return mosObj_input;
    }


    /**
     * Sets the mosObj_input value for this MosObj_Impl.
     * 
     * @param mosObj_input
     */
    public void setMosObj_input(MosObj_type mosObj_input) {
        this.mosObj_input = mosObj_input;
    }

    /**
     * Holds the object this instance is being compared against, or null when no comparison is
     * running.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof MosObj_Impl)) return false;
        MosObj_Impl other = (MosObj_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call on the same thread, reached through a cycle, answers by identity instead
        // of comparing the fields again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null, or when this side is non-null and equal to the
        // other side's value.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.mosObj_input==null && other.getMosObj_input()==null) || 
             (this.mosObj_input!=null &&
              this.mosObj_input.equals(other.getMosObj_input())));
        // Clearing the guard lets later, separate comparisons run the full field check.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash: a header hashing to 10 with a null
        // payload gives 11, and int addition wraps on overflow.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getMosObj_input() != null) {
            _hashCode += getMosObj_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MosObj_Impl.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosObj_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // A fresh descriptor is needed because the first one is already registered; changing it in
        // place would alter the header's mapping.
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosObj_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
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
        // Each call builds a new serializer, but all of them share the one static typeDesc.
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
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
