/*
 * Holds a single schema string as an Axis bean. The static block maps it to a nillable xsd:string
 * element named mosSchema, and the factories share that one TypeDesc.
 */
package com.obdalor.webservices;

public class MosListSearchableSchema_type implements java.io.Serializable {
	private String mosSchema;

	public MosListSearchableSchema_type() {
	}

	public String getMosSchema() {
		return mosSchema;
	}

	public void setMosSchema(String mosSchema) {
		this.mosSchema = mosSchema;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosListSearchableSchema_type.class, true);

	static {
		// The descriptor is built once when the class loads, and this block must follow the
		// typeDesc declaration because static initializers run from top to bottom.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosListSearchableSchema_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosSchema");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosSchema"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Each call returns a new BeanSerializer built on the same static typeDesc.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
