/*
 * Carries a request made of a header object and an object identifier string, as a serializable
 * bean that Apache Axis converts to and from XML through a static TypeDesc. objID is mapped to the
 * XML Schema string type, and both parts are nillable. equals compares the two parts by value, and
 * hashCode adds up their hashes. Each uses a per-instance flag under the object's lock, so that a
 * nested call on the same object ends at once instead of recursing.
 */
package com.obdalor.webservices;

public class MosReqObj_Impl implements java.io.Serializable {
    private com.obdalor.webservices.MosHeader_type mosHeader_input;

    private java.lang.String objID;

    public MosReqObj_Impl() {
    }

    public MosReqObj_Impl(
           com.obdalor.webservices.MosHeader_type mosHeader_input,
           java.lang.String objID) {
           // The constructor keeps the passed header reference as it is, so the bean and the
           // caller share one header object.
           this.mosHeader_input = mosHeader_input;
           this.objID = objID;
    }


    /**
     * Gets the mosHeader_input value for this MosReqObj_Impl.
     * 
     * @return mosHeader_input
     */
    public com.obdalor.webservices.MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this MosReqObj_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(com.obdalor.webservices.MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the objID value for this MosReqObj_Impl.
     * 
     * @return objID
     */
    public java.lang.String getObjID() {
        return objID;
    }


    /**
     * Sets the objID value for this MosReqObj_Impl.
     * 
     * @param objID
     */
    public void setObjID(java.lang.String objID) {
        this.objID = objID;
    }

    /**
     * Set to the object under comparison only for the duration of one equals call.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false on this line.
        if (!(obj instanceof MosReqObj_Impl)) return false;
        MosReqObj_Impl other = (MosReqObj_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // During a nested call on the same object, this answers by identity with the object whose
        // comparison is already running, which avoids infinite recursion.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each part matches when both are null, or when this side's value equals the other's. For
        // example, objID "A" against "A" matches, and null against "A" does not.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.objID==null && other.getObjID()==null) || 
             (this.objID!=null &&
              this.objID.equals(other.getObjID())));
        // Clearing the marker makes later calls do a full comparison again.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    /**
     * Synchronized so that the __hashCodeCalc flag of one call cannot be seen by a concurrent call
     * on another thread.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The result starts at 1 and adds the hash of each non-null part. For example, with a null
        // header and objID "x", the result is 1 plus "x".hashCode().
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getObjID() != null) {
            _hashCode += getObjID().hashCode();
        }
        // Resetting the flag lets the next call hash normally instead of returning 0.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MosReqObj_Impl.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosReqObj_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("objID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objID"));
        // objID is typed as an XML Schema string, unlike the header, which uses a type from the
        // service namespace.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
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
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Ignores mechType and returns a new BeanSerializer that uses the shared descriptor.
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
        // Ignores mechType and returns a new BeanDeserializer that fills fields by following the
        // shared descriptor.
        return 
          new org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
