/*
 * Carries the three inputs of an object-list request as a bean that Apache Axis converts to and
 * from XML: a MOS header, a user name and the query itself. The static block registers one element
 * description per property in a single shared TypeDesc. Both factory methods build their Axis bean
 * serializer or deserializer around that descriptor, so the bean's properties and the descriptor's
 * entries must stay in step.
 */
package com.obdalor.webservices;

public class MosReqObjList_Impl implements java.io.Serializable {
	private MosHeader_type mosHeader_input;
	private String username;
	private MosReqObjList_type mosReqObjList_input;

	public MosReqObjList_Impl() {
	}

	public MosHeader_type getMosHeader_input() {
		return mosHeader_input;
	}

	public void setMosHeader_input(MosHeader_type mosHeader_input) {
		this.mosHeader_input = mosHeader_input;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public MosReqObjList_type getMosReqObjList_input() {
		return mosReqObjList_input;
	}

	public void setMosReqObjList_input(MosReqObjList_type mosReqObjList_input) {
		this.mosReqObjList_input = mosReqObjList_input;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosReqObjList_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosReqObjList_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// Each setFieldName value must equal a bean property name that has a matching getter and
		// setter, or Axis cannot bind the element to this class.
		elemField.setFieldName("mosHeader_input");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("username");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "username"));
		// Unlike the other two elements, username maps to the built-in XML Schema string type
		// rather than to a type in the service namespace.
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosReqObjList_input");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjList_input"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjList_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// mechType is ignored, and each call creates a new serializer; every serializer shares the
		// one static descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
