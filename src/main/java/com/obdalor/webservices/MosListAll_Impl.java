/*
 * Holds the two request parts of a list-all call, a header and a list-all body, as a serializable
 * bean that Apache Axis converts to and from XML. The static typeDesc is built once when the class
 * loads. It maps each field to an element in the obdalor webservices namespace, and getSerializer
 * and getDeserializer pass that same descriptor to Axis bean (de)serializers. equals and hashCode
 * are synchronized because they set per-instance flags that catch re-entry while nested values are
 * being compared or hashed.
 */
package com.obdalor.webservices;

@SuppressWarnings("serial") public class MosListAll_Impl implements java.io.Serializable {

  private MosHeader_type mosHeader_input;
  private MosListAll_type mosListAll_input;

  public MosListAll_Impl() {
  }

  public MosListAll_Impl(MosHeader_type mosHeader_input, MosListAll_type mosListAll_input) {
    this.mosHeader_input = mosHeader_input;
    this.mosListAll_input = mosListAll_input;
  }

  /**
   * Gets the mosHeader_input value for this MosListAll_Impl
   * 
   * @return mosHeader_input
   */
  public MosHeader_type getMosHeader_input() {
    return this.mosHeader_input;
  }

  /**
   * Sets the mosHeader_input value for this MosListAll_Impl
   * 
   * @param mosHeader_input
   */
  public void setMosHeader_input(MosHeader_type mosHeader_input) {
    this.mosHeader_input = mosHeader_input;
  }

  /**
   * Gets the mosListAll_input value for this MosListAll_Impl
   * 
   * @return mosListAll_input
   */
  public MosListAll_type getMosListAll_input() {
    return this.mosListAll_input;
  }

  /**
   * Sets the mosListAll_input value for this MosListAll_Impl
   * 
   * @param mosListAll_input
   */
  public void setMosListAll_input(MosListAll_type mosListAll_input) {
    this.mosListAll_input = mosListAll_input;
  }

  /**
   * Holds the object currently being compared while equals runs, and null otherwise.
   */
  private Object __equalsCalc = null;

  @Override
  public synchronized boolean equals(Object obj) {
    // instanceof is false for null, so null and objects of other classes are rejected here.
    if (!(obj instanceof MosListAll_Impl)) {
      return false;
    }

    MosListAll_Impl other = (MosListAll_Impl) obj;
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // A non-null value means equals was re-entered on this instance during a nested comparison. It
    // then answers true only for the object already under comparison, which ends the recursion.
    if (this.__equalsCalc != null) {
      return (this.__equalsCalc == obj);
    }
    this.__equalsCalc = obj;
    boolean _equals;
    // Each field matches when both sides are null or when this side's equals accepts the other
    // side's value.
    _equals =
        ((this.mosHeader_input == null && other.getMosHeader_input() == null) || (this.mosHeader_input != null && this.mosHeader_input
            .equals(other.getMosHeader_input())))
            && ((this.mosListAll_input == null && other.getMosListAll_input() == null) || (this.mosListAll_input != null && this.mosListAll_input
                .equals(other.getMosListAll_input())));
    // Cleared after the comparison so that later calls take the full path.
    this.__equalsCalc = null;
    return _equals;
  }

  /**
   * True only while hashCode is running on this instance.
   */
  private boolean __hashCodeCalc = false;

  @Override
  public synchronized int hashCode() {
    // A nested call that reaches this instance again gets 0 instead of recursing.
    if (this.__hashCodeCalc) {
      return 0;
    }
    this.__hashCodeCalc = true;
    // The fields are added to 1. For example, field hashes of 10 and 20 give 31, and two null
    // fields give 1.
    int _hashCode = 1;
    if (this.getMosHeader_input() != null) {
      _hashCode += this.getMosHeader_input().hashCode();
    }
    if (this.getMosListAll_input() != null) {
      _hashCode += this.getMosListAll_input().hashCode();
    }
    this.__hashCodeCalc = false;
    return _hashCode;
  }

  // Type metadata
  private static org.apache.axis.description.TypeDesc typeDesc =
      new org.apache.axis.description.TypeDesc(MosListAll_Impl.class, true);

  static {
    typeDesc
        .setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosListAll_Impl"));
    org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
    elemField.setFieldName("mosHeader_input");
    elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
    elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/",
        "mosHeader_type"));
    elemField.setNillable(true);
    MosListAll_Impl.typeDesc.addFieldDesc(elemField);
    elemField = new org.apache.axis.description.ElementDesc();
    elemField.setFieldName("mosListAll_input");
    elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosListAll_input"));
    elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/",
        "mosListAll_type"));
    // The body element may be left out but may not be nil, unlike the header, which is nillable.
    elemField.setMinOccurs(0);
    elemField.setNillable(false);
    MosListAll_Impl.typeDesc.addFieldDesc(elemField);
  }

  /**
   * Return type metadata object
   */
  public static org.apache.axis.description.TypeDesc getTypeDesc() {
    return MosListAll_Impl.typeDesc;
  }

  /**
   * Get Custom Serializer
   */
  public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
    // The serializer reads the field-to-element mapping from typeDesc. mechType is not used.
    return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType,
        MosListAll_Impl.typeDesc);
  }

  /**
   * Get Custom Deserializer
   */
  public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
    // The deserializer uses the same typeDesc as the serializer, so both directions use one
    // mapping.
    return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType,
        MosListAll_Impl.typeDesc);
  }

}
