/*
 * Holds the two request parts of an object-create call, a header and a create body, as a
 * serializable bean that Apache Axis converts to and from XML. The static typeDesc, built once
 * when the class loads, names the XML element and schema type for each field. getSerializer and
 * getDeserializer give that descriptor to Axis bean (de)serializers. equals and hashCode combine
 * both fields and are synchronized because each sets a per-instance flag that stops re-entry while
 * nested values are compared or hashed.
 */
package com.obdalor.webservices;

@SuppressWarnings("serial") public class MosObjCreate_Impl implements java.io.Serializable {

  private com.obdalor.webservices.MosHeader_type mosHeader_input;

  private com.obdalor.webservices.MosObjCreate_type mosObjCreate_input;

  public MosObjCreate_Impl() {
  }

  public MosObjCreate_Impl(com.obdalor.webservices.MosHeader_type mosHeader_input, com.obdalor.webservices.MosObjCreate_type mosObjCreate_input) {
    this.mosHeader_input = mosHeader_input;
    this.mosObjCreate_input = mosObjCreate_input;
  }

  /**
   * Gets the mosHeader_input value for this MosObjCreate_Impl
   * 
   * @return mosHeader_input
   */
  public com.obdalor.webservices.MosHeader_type getMosHeader_input() {
    return this.mosHeader_input;
  }

  /**
   * Sets the mosHeader_input value for this MosObjCreate_Impl
   * 
   * @param mosHeader_input
   */
  public void setMosHeader_input(com.obdalor.webservices.MosHeader_type mosHeader_input) {
    this.mosHeader_input = mosHeader_input;
  }

  /**
   * Gets the mosObjCreate_input value for this MosObjCreate_Impl
   * 
   * @return mosObjCreate_input
   */
  public com.obdalor.webservices.MosObjCreate_type getMosObjCreate_input() {
    return this.mosObjCreate_input;
  }

  /**
   * Sets the mosObjCreate_input value for this MosObjCreate_Impl
   * 
   * @param mosObjCreate_input
   */
  public void setMosObjCreate_input(com.obdalor.webservices.MosObjCreate_type mosObjCreate_input) {
    this.mosObjCreate_input = mosObjCreate_input;
  }

  /**
   * Records the object under comparison while equals runs, and is null at all other times.
   */
  private Object __equalsCalc = null;

  @Override
  public synchronized boolean equals(Object obj) {
    // instanceof is false for null, so this check rejects null as well as objects of other types.
    if (!(obj instanceof MosObjCreate_Impl)) {
      return false;
    }

    MosObjCreate_Impl other = (MosObjCreate_Impl) obj;
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // Set only if equals re-enters on this instance. The result is then true only for the same
    // object already being compared, which ends a cycle.
    if (this.__equalsCalc != null) {
      return (this.__equalsCalc == obj);
    }
    // Set before the field comparison so that a nested call back into this instance is detected.
    this.__equalsCalc = obj;
    boolean _equals;
    // null-safe per field: two nulls match, and otherwise this side's equals decides.
    _equals =
        ((this.mosHeader_input == null && other.getMosHeader_input() == null) || (this.mosHeader_input != null && this.mosHeader_input
            .equals(other.getMosHeader_input())))
            && ((this.mosObjCreate_input == null && other.getMosObjCreate_input() == null) || (this.mosObjCreate_input != null && this.mosObjCreate_input
                .equals(other.getMosObjCreate_input())));
    // Reset so that the next top-level call compares fields again.
    this.__equalsCalc = null;
    return _equals;
  }

  /**
   * Marks that hashCode is in progress on this instance.
   */
  private boolean __hashCodeCalc = false;

  @Override
  public synchronized int hashCode() {
    // A re-entrant call returns 0 rather than recursing without end.
    if (this.__hashCodeCalc) {
      return 0;
    }
    this.__hashCodeCalc = true;
    // Starts at 1 and adds each non-null field's hash. For example, a header hash of 7 and a null
    // body give 8.
    int _hashCode = 1;
    if (this.getMosHeader_input() != null) {
      _hashCode += this.getMosHeader_input().hashCode();
    }
    if (this.getMosObjCreate_input() != null) {
      _hashCode += this.getMosObjCreate_input().hashCode();
    }
    this.__hashCodeCalc = false;
    return _hashCode;
  }

  // Type metadata
  private static org.apache.axis.description.TypeDesc typeDesc =
      new org.apache.axis.description.TypeDesc(MosObjCreate_Impl.class, true);

  static {
    // Ties this class to the MosObjCreate_Impl XML type before the field descriptors are added.
    typeDesc
        .setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosObjCreate_Impl"));
    org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
    elemField.setFieldName("mosHeader_input");
    elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
    elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/",
        "mosHeader_type"));
    elemField.setNillable(true);
    MosObjCreate_Impl.typeDesc.addFieldDesc(elemField);
    elemField = new org.apache.axis.description.ElementDesc();
    elemField.setFieldName("mosObjCreate_input");
    elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObjCreate_input"));
    elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/",
        "mosObjCreate_type"));
    // Both elements here are nillable, and neither sets a minOccurs.
    elemField.setNillable(true);
    MosObjCreate_Impl.typeDesc.addFieldDesc(elemField);
  }

  /**
   * Return type metadata object
   */
  public static org.apache.axis.description.TypeDesc getTypeDesc() {
    return MosObjCreate_Impl.typeDesc;
  }

  /**
   * Get Custom Serializer
   */
  public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
    // The serializer gets the shared typeDesc, which decides element names and types. mechType is
    // ignored.
    return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType,
        MosObjCreate_Impl.typeDesc);
  }

  /**
   * Get Custom Deserializer
   */
  public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
    // The deserializer reads XML with the same typeDesc, so the element names match what the
    // serializer writes.
    return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType,
        MosObjCreate_Impl.typeDesc);
  }

}
