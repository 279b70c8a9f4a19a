/*
 * Wraps an array of MosObj_type objects for an Axis bean mapping. One static TypeDesc is shared by
 * the serializer and deserializer factories below.
 */
package com.obdalor.webservices;

public class MosListAll_type implements java.io.Serializable {
	private MosObj_type[] mosObj;

	public MosListAll_type() {
	}

	public MosObj_type[] getMosObj() {
		return mosObj;
	}

	/**
	 * Stores the caller's array itself rather than a copy, so later edits to that array show
	 * through getMosObj and in what gets serialized.
	 */
	public void setMosObj(MosObj_type[] mosObj) {
		this.mosObj = mosObj;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosListAll_type.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosListAll_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosObj");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
		elemField.setNillable(true);
		// The item QName gives each array entry the mosObj_type name. Because the element is
		// nillable, a null array may be sent as an xsi:nil element.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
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
