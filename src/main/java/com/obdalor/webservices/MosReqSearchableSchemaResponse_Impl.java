/*
 * Wraps the result of a searchable-schema request, one MosListSearchableSchema_type value, in a
 * bean that Apache Axis serializes and deserializes. The static block fills one shared TypeDesc
 * when the class loads, giving it the XML type name and the single result element. Both factory
 * methods build their Axis bean handler from that descriptor.
 */
package com.obdalor.webservices;

public class MosReqSearchableSchemaResponse_Impl implements java.io.Serializable {
	private MosListSearchableSchema_type mosReqSearchableSchemaResult;

	public MosReqSearchableSchemaResponse_Impl() {
	}

	public MosListSearchableSchema_type getMosReqSearchableSchemaResult() {
		return mosReqSearchableSchemaResult;
	}

	public void setMosReqSearchableSchemaResult(MosListSearchableSchema_type mosReqSearchableSchemaResult) {
		this.mosReqSearchableSchemaResult = mosReqSearchableSchemaResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosReqSearchableSchemaResponse_Impl.class, true);

	static {
		// The local name of the XML type keeps the Java class spelling, with its leading capital,
		// unlike the lowercase element name below.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosReqSearchableSchemaResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosReqSearchableSchemaResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqSearchableSchemaResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosListSearchableSchema_type"));
		// A null result therefore goes out as an xsi:nil element rather than being omitted.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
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
