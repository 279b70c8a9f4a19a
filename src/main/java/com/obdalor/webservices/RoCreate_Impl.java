/*
 * Holds the two inputs of a roCreate call (a header and an optional running-order payload) as a
 * serializable bean that Apache Axis can turn into XML and back. The static block fills a shared
 * TypeDesc with each field's XML name, type and occurrence rules when the class loads.
 * getSerializer and getDeserializer hand that same TypeDesc to Axis bean (de)serializers. equals
 * and hashCode compare and combine the two fields, with per-instance markers that stop endless
 * recursion through cyclic object graphs.
 */
package com.obdalor.webservices;

public class RoCreate_Impl  implements java.io.Serializable {
    private MosHeader_type mosHeader_input;

    private RoCreate_type roCreate_input;

    public RoCreate_Impl() {
    }

    /**
     * Both references are stored as given, with no null checks or copying.
     */
    public RoCreate_Impl(
           MosHeader_type mosHeader_input,
           RoCreate_type roCreate_input) {
           this.mosHeader_input = mosHeader_input;
           this.roCreate_input = roCreate_input;
    }


    /**
     * Gets the mosHeader_input value for this RoCreate_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this RoCreate_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the roCreate_input value for this RoCreate_Impl.
     * 
     * @return roCreate_input
     */
    public RoCreate_type getRoCreate_input() {
        return roCreate_input;
    }


    /**
     * Sets the roCreate_input value for this RoCreate_Impl.
     * 
     * @param roCreate_input
     */
    public void setRoCreate_input(RoCreate_type roCreate_input) {
        this.roCreate_input = roCreate_input;
    }

    /**
     * Holds the object currently being compared, so a nested call back into equals can tell that
     * it is re-entering.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof RoCreate_Impl)) return false;
        RoCreate_Impl other = (RoCreate_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // On re-entry, identity with the object already under comparison stands in for a full
        // field comparison, which ends recursion on cyclic graphs.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null, or when this side is non-null and equals
        // the other; a null here against a non-null there fails.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.roCreate_input==null && other.getRoCreate_input()==null) || 
             (this.roCreate_input!=null &&
              this.roCreate_input.equals(other.getRoCreate_input())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A re-entrant call returns 0, so a cycle adds nothing instead of recursing without end.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null child's hash: child hashes 5 and 7 give 13, and two
        // null fields give 1.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getRoCreate_input() != null) {
            _hashCode += getRoCreate_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RoCreate_Impl.class, true);

    static {
        // Field names must match the bean properties, because Axis looks up getters and setters
        // through this metadata.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoCreate_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roCreate_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roCreate_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roCreate_type"));
        // roCreate_input may be left out of the XML but cannot be sent as nil, while
        // mosHeader_input above may be nil.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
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
        // Each call builds a new serializer that shares the one static typeDesc; mechType is not
        // used.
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
