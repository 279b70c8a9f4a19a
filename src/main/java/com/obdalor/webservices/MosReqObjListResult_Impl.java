/*
 * Wraps one MosObjList_type value in a serializable bean and tells Apache Axis how to map it to
 * and from XML. A static TypeDesc, filled once when the class loads, names the XML type and its
 * single element. The serializer and deserializer factories both read that shared descriptor, so
 * any change to the field mapping must be made in the static block to affect either direction.
 */
package com.obdalor.webservices;

public class MosReqObjListResult_Impl implements java.io.Serializable {
	private MosObjList_type mosReqObjListResult;

	public MosReqObjListResult_Impl() {
	}

	public MosObjList_type getMosReqObjListResult() {
		return mosReqObjListResult;
	}

	public void setMosReqObjListResult(MosObjList_type mosReqObjListResult) {
		this.mosReqObjListResult = mosReqObjListResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosReqObjListResult_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjListResult_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosReqObjListResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjListResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObjList_type"));
		// Because the element is nillable, a null result is written as an element marked xsi:nil
		// rather than being left out.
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
