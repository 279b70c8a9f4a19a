/*
 * Maps a story body for Apache Axis: a bean with a text body and a Boolean flag. A static TypeDesc
 * binds the body to a nillable element and the flag to an XML attribute in no namespace, and the
 * bean serializer and deserializer built here both use it.
 */
package com.obdalor.webservices;

public class StoryBody_type implements java.io.Serializable {
	private String storyBody;
	/**
	 * A Boolean rather than a boolean, so it can stay null when unset.
	 */
	private Boolean read1StMEMasBody;

	public StoryBody_type() {
	}

	public String getStoryBody() {
		return storyBody;
	}

	public void setStoryBody(String storyBody) {
		this.storyBody = storyBody;
	}

	public Boolean getRead1StMEMasBody() {
		return read1StMEMasBody;
	}

	public void setRead1StMEMasBody(Boolean read1StMEMasBody) {
		this.read1StMEMasBody = read1StMEMasBody;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(StoryBody_type.class, true);

	static {
		// Binds the bean to the storyBody_type schema type, and the field descs below fill in its
		// content.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyBody_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("storyBody");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyBody"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// A null body is written as an element marked nil rather than left out.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		org.apache.axis.description.AttributeDesc attrField = new org.apache.axis.description.AttributeDesc();
		attrField.setFieldName("read1StMEMasBody");
		// The XML name is spelled Read1stMEMasBody, not like the Java field, and this name is what
		// appears on the wire.
		attrField.setXmlName(new javax.xml.namespace.QName("", "Read1stMEMasBody"));
		attrField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
		typeDesc.addFieldDesc(attrField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
