/*
 * Carries the two inputs of the heartbeat call, a MOS header and a heartbeat payload, as an Apache
 * Axis bean. The equals and hashCode methods use per-instance flags so that a comparison or hash
 * that loops back to this object stops instead of recursing without end. A static TypeDesc, filled
 * once when the class loads, maps each field to its XML element name and type. The serializer and
 * deserializer factories hand that TypeDesc to Axis bean (de)serializers.
 */
package com.obdalor.webservices;

import java.io.Serializable;

/**
 * Heartbeat operation.
 * 
 */
public class Heartbeat_Impl
    implements Serializable
{

    private MosHeader_type mosHeader_input;
    private Heartbeat_type heartbeat_input;

    /**
     * The no-argument constructor leaves both fields null; Axis bean deserialization fills them
     * through the setters.
     */
    public Heartbeat_Impl() {
    }

    public Heartbeat_Impl(
           MosHeader_type mosHeader_input,
           Heartbeat_type heartbeat_input) {
           this.mosHeader_input = mosHeader_input;
           this.heartbeat_input = heartbeat_input;
    }


    /**
     * Gets the mosHeader_input value for this Heartbeat_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this Heartbeat_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the heartbeat_input value for this Heartbeat_Impl.
     * 
     * @return heartbeat_input
     */
    public Heartbeat_type getHeartbeat_input() {
        return heartbeat_input;
    }


    /**
     * Sets the heartbeat_input value for this Heartbeat_Impl.
     * 
     * @param heartbeat_input
     */
    public void setHeartbeat_input(Heartbeat_type heartbeat_input) {
        this.heartbeat_input = heartbeat_input;
    }

    /**
     * Holds the object being compared while equals runs; it is null at all other times.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof Heartbeat_Impl)) return false;
        Heartbeat_Impl other = (Heartbeat_Impl) obj;
        // This check never fires, because instanceof already returns false for null.
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entry during a comparison in progress answers by identity only, which cuts cycles
        // between beans.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two fields match when both are null or the first is non-null and equals the second, so a
        // null field never equals a set one.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.heartbeat_input==null && other.getHeartbeat_input()==null) || 
             (this.heartbeat_input!=null &&
              this.heartbeat_input.equals(other.getHeartbeat_input())));
        // Cleared before returning so the next call compares normally.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A nested call made while hashing is under way contributes 0 rather than recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field hash; with a header hash of 7 and a null
        // heartbeat the result is 1 + 7 = 8.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getHeartbeat_input() != null) {
            _hashCode += getHeartbeat_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Heartbeat_Impl.class, true);

    static {
        // Uses the same namespace as the field QNames below; the element and type names must match
        // the schema for Axis to bind them.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "Heartbeat_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // Reuses the variable for a fresh descriptor, since addFieldDesc registers the previous
        // instance.
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("heartbeat_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "heartbeat_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "heartbeat_type"));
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
        // A new BeanSerializer is built on each call; mechType is not used.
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
