/*
 * Holds an ID string plus a nested target part and source part as a serializable bean that Apache
 * Axis converts to and from SOAP XML. The static block builds one shared TypeDesc that maps each
 * field to an XML element name and schema type. getSerializer and getDeserializer give that same
 * descriptor to Axis bean serializers, so the registered field names must match the bean's getter
 * and setter names. equals and hashCode compare or combine all three fields, and per-instance
 * flags cut short re-entrant calls.
 */
package com.obdalor.webservices;

public class RoElementAction_type implements java.io.Serializable {
    private String roID;

    private Element_target_type element_target_type;

    private Element_source_type element_source;

    /**
     * Leaves every field null; bean deserializers create the object this way and then fill the
     * fields through the setters.
     */
    public RoElementAction_type() {
    }

    public RoElementAction_type(
           String roID,
           Element_target_type element_target_type,
           Element_source_type element_source) {
           // Stores the given references as passed; null is accepted for each of them.
           this.roID = roID;
           this.element_target_type = element_target_type;
           this.element_source = element_source;
    }


    /**
     * Gets the roID value for this roElementAction_type.
     * 
     * @return roID
     */
    public String getRoID() {
        return roID;
    }


    /**
     * Sets the roID value for this roElementAction_type.
     * 
     * @param roID
     */
    public void setRoID(String roID) {
        this.roID = roID;
    }


    /**
     * Gets the element_target_type value for this roElementAction_type.
     * 
     * @return element_target_type
     */
    public Element_target_type getElement_target_type() {
        return element_target_type;
    }


    /**
     * Sets the element_target_type value for this roElementAction_type.
     * 
     * @param element_target_type
     */
    public void setElement_target_type(Element_target_type element_target_type) {
        this.element_target_type = element_target_type;
    }


    /**
     * Gets the element_source value for this roElementAction_type.
     * 
     * @return element_source
     */
    public Element_source_type getElement_source() {
        return element_source;
    }


    /**
     * Sets the element_source value for this roElementAction_type.
     * 
     * @param element_source
     */
    public void setElement_source(Element_source_type element_source) {
        this.element_source = element_source;
    }

    /**
     * Holds the object under comparison while equals runs, and null means no comparison is in
     * progress. A nested call that comes back to this instance, for example through a cycle in the
     * nested parts, then stops at once instead of recursing.
     */
    private Object __equalsCalc = null;
    /**
     * Being synchronized, the flag above is only seen by re-entrant calls on the same thread,
     * never by a concurrent caller.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof RoElementAction_type)) return false;
        RoElementAction_type other = (RoElementAction_type) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entered mid-comparison: answers true only for the same object the outer call is
        // comparing, leaving the real verdict to that outer call.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null or this side's value equals the other's.
        // Example: null roID on both sides with equal target and source gives true, while roID "A"
        // against null gives false; the && chain stops at the first mismatch.
        _equals = true && 
            ((this.roID==null && other.getRoID()==null) || 
             (this.roID!=null &&
              this.roID.equals(other.getRoID()))) &&
            ((this.element_target_type==null && other.getElement_target_type()==null) || 
             (this.element_target_type!=null &&
              this.element_target_type.equals(other.getElement_target_type()))) &&
            ((this.element_source==null && other.getElement_source()==null) || 
             (this.element_source!=null &&
              this.element_source.equals(other.getElement_source())));
        // Cleared so the next top-level call compares afresh.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while hashCode runs, so a re-entrant call through a nested part returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash. An all-null bean hashes to 1, and roID
        // "a" (hash 97) alone gives 98; the int sum wraps on overflow.
        int _hashCode = 1;
        if (getRoID() != null) {
            _hashCode += getRoID().hashCode();
        }
        if (getElement_target_type() != null) {
            _hashCode += getElement_target_type().hashCode();
        }
        if (getElement_source() != null) {
            _hashCode += getElement_source().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RoElementAction_type.class, true);

    static {
        // Axis uses this qualified name to match the XML type to this class.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementAction_type"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("element_target_type");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "element_target_type"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "element_target_type"));
        // This element may be left out of the XML but, unlike the other two, cannot be sent as
        // nil.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("element_source");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "element_source"));
        // The XML type name carries a _type suffix that the field name lacks; the field name is
        // what maps to the bean property.
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "element_source_type"));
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
        // Ignores mechType and builds a new serializer per call around the shared typeDesc.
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
        // A fresh deserializer per call that reads elements back into fields by the names
        // registered in typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
