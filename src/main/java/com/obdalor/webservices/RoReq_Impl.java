/*
 * Holds a request made of a header object and a string roID, and tells a SOAP bean serializer how
 * to map both onto XML. Values go in through the two-argument constructor or the setters and come
 * out through the getters. equals and hashCode compare and hash the two fields by value. A static
 * type descriptor, filled once when the class loads, gives each field its XML element name and
 * type. The serializer and deserializer factories both hand that one descriptor to new bean
 * codecs, so its entries must stay in step with the bean properties.
 */
package com.obdalor.webservices;

public class RoReq_Impl  implements java.io.Serializable {
    
	private MosHeader_type mosHeader_input;

    private java.lang.String roID;

    public RoReq_Impl() {
    	//Required default constructor
    }

    /**
     * Stores both references as given, without copying or checking them, so either may be null.
     */
    public RoReq_Impl(
           MosHeader_type mosHeader_input,
           java.lang.String roID) {
           this.mosHeader_input = mosHeader_input;
           this.roID = roID;
    }


    /**
     * Gets the mosHeader_input value for this RoReq_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this RoReq_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the roID value for this RoReq_Impl.
     * 
     * @return roID
     */
    public java.lang.String getRoID() {
        return roID;
    }


    /**
     * Sets the roID value for this RoReq_Impl.
     * 
     * @param roID
     */
    public void setRoID(java.lang.String roID) {
        this.roID = roID;
    }

    /**
     * Holds the object this instance is being compared with, or null when no comparison is
     * running, so that a nested call back into equals can end instead of recursing.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof RoReq_Impl)) return false;
        RoReq_Impl other = (RoReq_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call made while a comparison is still running answers true only for the same
        // object already under comparison, which keeps a cyclic object graph from looping forever.
        if (__equalsCalc != null) { 
            return (__equalsCalc == obj); 
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null, or when this side is non-null and equals the
        // other's value. A null here against a non-null there gives false.
        _equals = true && 
            ((this.mosHeader_input == null && other.getMosHeader_input() == null) || 
             (this.mosHeader_input != null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.roID == null && other.getRoID() == null) || 
             (this.roID != null &&
              this.roID.equals(other.getRoID())));
        // Cleared before returning so that the next separate comparison starts without a guard.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while a hash is being computed, so that a reentrant call returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds the hash of each non-null field onto a start of 1. With no header and roID "A", the
        // result is 1 + 65 = 66.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getRoID() != null) {
            _hashCode += getRoID().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RoReq_Impl.class, true);

    static {
        // Sets the XML type name, then adds one element descriptor per field in field order, each
        // allowed to be nil.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoReq_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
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
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // The mechanism argument is not used. Each call builds a new serializer bound to the
        // shared descriptor.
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
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
