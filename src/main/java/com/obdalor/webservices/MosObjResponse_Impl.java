/*
 * Wraps a single MosAck_type result for an Axis bean mapping. One static TypeDesc is shared by the
 * serializer and deserializer factories.
 */
package com.obdalor.webservices;

public class MosObjResponse_Impl implements java.io.Serializable {
	private MosAck_type mosObjResult;

	public MosObjResponse_Impl() {
	}

	public MosAck_type getMosObjResult() {
		return mosObjResult;
	}

	public void setMosObjResult(MosAck_type mosObjResult) {
		this.mosObjResult = mosObjResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosObjResponse_Impl.class, true);

	static {
		// The XML type name is MosObjResponse_Impl, with the capitalisation as written. Its one
		// element, mosObjResult, carries the mosAck_type XML type and may be nil when no
		// acknowledgement is set.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosObjResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosObjResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObjResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosAck_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// The nested mosObjResult is written using the mapping registered for the mosAck_type
		// QName, not by this class's descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
