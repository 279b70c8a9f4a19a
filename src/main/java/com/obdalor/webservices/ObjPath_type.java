/*
 * Pairs an object path with a text description as a two-string bean and supplies the Apache Axis
 * metadata that maps it to the objPath_type XML type. Both properties are plain strings with no
 * checks. The static TypeDesc is built once when the class loads, and both factory methods pass
 * that same descriptor to Axis.
 */
package com.obdalor.webservices;

public class ObjPath_type implements java.io.Serializable {
	private String techDescription;
	private String objPath;

	public ObjPath_type() {
	}

	public String getTechDescription() {
		return techDescription;
	}

	public void setTechDescription(String techDescription) {
		this.techDescription = techDescription;
	}

	public String getObjPath() {
		return objPath;
	}

	public void setObjPath(String objPath) {
		this.objPath = objPath;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(ObjPath_type.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPath_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// techDescription is registered first and objPath second, and this order sets the order of
		// the two child elements in the XML.
		elemField.setFieldName("techDescription");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "techDescription"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objPath");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPath"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// As with techDescription, a null objPath is written as xsi:nil rather than skipped.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Creates a new serializer on each call; the mechType argument is unused.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
