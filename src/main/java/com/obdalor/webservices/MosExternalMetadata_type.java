/*
 * Carries one external metadata block as an Axis-serializable bean: a scope, a schema and a
 * payload, all plain strings. A static block records, once per class load, how each property maps
 * to an xsd:string element in the obdalor webservices namespace. The serializer and deserializer
 * factories reuse that single TypeDesc. Instances appear as array entries inside MosObjCreate_type
 * and MosObj_type.
 */
package com.obdalor.webservices;

public class MosExternalMetadata_type implements java.io.Serializable {
	private String mosScope;
	private String mosSchema;
	/**
	 * The payload is held as one string and is not parsed into fields, so any structure inside it
	 * travels as text through this bean.
	 */
	private String mosPayload;

	public MosExternalMetadata_type() {
	}

	public String getMosScope() {
		return mosScope;
	}

	public void setMosScope(String mosScope) {
		this.mosScope = mosScope;
	}

	public String getMosSchema() {
		return mosSchema;
	}

	public void setMosSchema(String mosSchema) {
		this.mosSchema = mosSchema;
	}

	public String getMosPayload() {
		return mosPayload;
	}

	public void setMosPayload(String mosPayload) {
		this.mosPayload = mosPayload;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosExternalMetadata_type.class, true);

	static {
		// All three elements are registered as nillable, so a property left null may be written as
		// an xsi:nil element instead of carrying a value.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosScope");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosScope"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosSchema");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosSchema"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosPayload");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosPayload"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Returns a fresh serializer bound to the shared typeDesc. The _javaType and _xmlType
		// arguments come from the caller's type mapping and are passed through unchanged.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Builds a deserializer over the same descriptor, so reading and writing use identical
		// element names and types.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
