/*
 * Carries a header part, an element string and a nested stat record as a serializable bean that
 * Apache Axis converts to and from SOAP XML. A static block registers one TypeDesc mapping each
 * field to an XML element name and schema type, and the serializer and deserializer factories
 * reuse that descriptor. Because of this, the field names registered there must match the bean
 * property names. equals and hashCode cover all three fields and guard against re-entrant calls
 * with per-instance flags.
 */
package com.obdalor.webservices;

public class RoElementStat_Impl implements java.io.Serializable {
    private MosHeader_type mosHeader_input;

    private String element;

    private RoElementStat_type roElementStat_input;

    /**
     * Leaves all three fields null so a bean deserializer can create the object first and then
     * fill it through the setters.
     */
    public RoElementStat_Impl() {
    }

    public RoElementStat_Impl(
           MosHeader_type mosHeader_input,
           String element,
           RoElementStat_type roElementStat_input) {
           // References are kept as passed; any of them may be null.
           this.mosHeader_input = mosHeader_input;
           this.element = element;
           this.roElementStat_input = roElementStat_input;
    }


    /**
     * Gets the mosHeader_input value for this RoElementStat_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this RoElementStat_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the element value for this RoElementStat_Impl.
     * 
     * @return element
     */
    public String getElement() {
        return element;
    }


    /**
     * Sets the element value for this RoElementStat_Impl.
     * 
     * @param element
     */
    public void setElement(String element) {
        this.element = element;
    }


    /**
     * Gets the roElementStat_input value for this RoElementStat_Impl.
     * 
     * @return roElementStat_input
     */
    public RoElementStat_type getRoElementStat_input() {
        return roElementStat_input;
    }


    /**
     * Sets the roElementStat_input value for this RoElementStat_Impl.
     * 
     * @param roElementStat_input
     */
    public void setRoElementStat_input(RoElementStat_type roElementStat_input) {
        this.roElementStat_input = roElementStat_input;
    }

    /**
     * Non-null only while equals is running; it records the object under comparison so a call that
     * loops back to this instance ends at once.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized, so only same-thread re-entry can observe the flag, not a concurrent caller.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof RoElementStat_Impl)) return false;
        RoElementStat_Impl other = (RoElementStat_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Inside a running comparison, returns true only for the identical object already being
        // compared; the outer call decides the final result.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two nulls count as a match, and otherwise this side's equals decides. Example: equal
        // headers, element "x" versus "y" gives false without checking roElementStat_input.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.element==null && other.getElement()==null) || 
             (this.element!=null &&
              this.element.equals(other.getElement()))) &&
            ((this.roElementStat_input==null && other.getRoElementStat_input()==null) || 
             (this.roElementStat_input!=null &&
              this.roElementStat_input.equals(other.getRoElementStat_input())));
        // Reset so later top-level calls compare again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set during hashCode so a nested call that reaches this instance returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Base 1 plus the hash of each non-null field. Example: only element "a" set gives 1 + 97
        // = 98, and with all fields null the result is 1; int overflow wraps.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getElement() != null) {
            _hashCode += getElement().hashCode();
        }
        if (getRoElementStat_input() != null) {
            _hashCode += getRoElementStat_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RoElementStat_Impl.class, true);

    static {
        // Registers this class's XML type name, which Axis uses to match this class when reading
        // and writing the type.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoElementStat_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        // The XML type name is mosHeader_type while the field is mosHeader_input; the field name
        // is the one that must match the bean property.
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("element");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "element"));
        // Plain XML Schema string.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roElementStat_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementStat_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementStat_type"));
        // All three elements here are nillable, so a null field can be written as a nil element.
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
        // mechType is not used; each call wraps the shared typeDesc in a new serializer.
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
        // Each call builds a new deserializer that fills fields by the names registered in
        // typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
