/*
 * Wraps a header object and a story payload object as one request, and tells a SOAP bean
 * serializer how to write and read them. Values arrive through the two-argument constructor or the
 * setters and leave through the getters. equals and hashCode work by value over both fields, and
 * guard fields keep nested calls on the same instance from recursing. A static type descriptor,
 * built once when the class loads, maps each field to its XML element name and type, and both
 * codec factories share it. Adding a field therefore needs both a matching property and a matching
 * descriptor entry.
 */
package com.obdalor.webservices;

public class RoStorySend_Impl  implements java.io.Serializable {
	private MosHeader_type mosHeader_input;

    private RoStorySend_type roStorySend_input;

    /**
     * Takes no arguments and sets nothing, so bean-style deserialization can create an instance
     * first and fill its fields afterwards.
     */
    public RoStorySend_Impl() {
    }

    /**
     * Keeps the given references directly; both may be null.
     */
    public RoStorySend_Impl(
           MosHeader_type mosHeader_input,
           RoStorySend_type roStorySend_input) {
           this.mosHeader_input = mosHeader_input;
           this.roStorySend_input = roStorySend_input;
    }


    /**
     * Gets the mosHeader_input value for this RoStorySend_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this RoStorySend_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the roStorySend_input value for this RoStorySend_Impl.
     * 
     * @return roStorySend_input
     */
    public RoStorySend_type getRoStorySend_input() {
        return roStorySend_input;
    }


    /**
     * Sets the roStorySend_input value for this RoStorySend_Impl.
     * 
     * @param roStorySend_input
     */
    public void setRoStorySend_input(RoStorySend_type roStorySend_input) {
        this.roStorySend_input = roStorySend_input;
    }

    /**
     * Non-null only while a comparison is in progress. It records the object being compared so
     * that a nested equals call can end.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized because the two guard fields are per-instance state. Without the lock, two
     * threads comparing the same object at once would read each other's guard.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof RoStorySend_Impl)) return false;
        RoStorySend_Impl other = (RoStorySend_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Reentry during an unfinished comparison returns true only when the same object is passed
        // again, and false otherwise.
        if (__equalsCalc != null) { 
            return (__equalsCalc == obj); 
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null, or when this side is non-null and equals
        // the other's value.
        _equals = true && 
            ((this.mosHeader_input == null && other.getMosHeader_input() == null) || 
             (this.mosHeader_input != null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.roStorySend_input == null && other.getRoStorySend_input() == null) || 
             (this.roStorySend_input != null &&
              this.roStorySend_input.equals(other.getRoStorySend_input())));
        // Reset so that later comparisons are not cut short by a stale guard.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Stays true while hashCode runs, so that a reentrant call returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sums the non-null field hashes onto 1. A header hashing to 10 with no payload gives 11.
        // Because it is a plain sum, the order of the fields does not affect the result.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getRoStorySend_input() != null) {
            _hashCode += getRoStorySend_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RoStorySend_Impl.class, true);

    static {
        // Registers the XML type name, then one nillable element descriptor for the header and one
        // for the payload, in field order.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoStorySend_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roStorySend_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roStorySend_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roStorySend_type"));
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
        // Ignores the mechanism argument and binds a new serializer to the shared descriptor on
        // every call.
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
        // Uses the same descriptor as the serializer, so reading maps the same element names back
        // onto the fields that writing uses.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
