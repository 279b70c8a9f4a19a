/*
 * Carries an element-action request as an Apache Axis bean: the MOS header, an operation string
 * and the action payload. The static block registers the three elements in one shared TypeDesc, in
 * the order header, operation, payload. The factory methods build the bean serializer and
 * deserializer from that descriptor, so the order of XML elements follows this registration order.
 */
package com.obdalor.webservices;

public class RoElementAction_Impl implements java.io.Serializable {
	private MosHeader_type mosHeader_input;
	/**
	 * Free text; no set of allowed values is checked here, and whatever the caller sends is kept
	 * as is.
	 */
	private String operation;
	private RoElementAction_type roElementAction_input;

	public RoElementAction_Impl() {
	}

	public MosHeader_type getMosHeader_input() {
		return mosHeader_input;
	}

	public void setMosHeader_input(MosHeader_type mosHeader_input) {
		this.mosHeader_input = mosHeader_input;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public RoElementAction_type getRoElementAction_input() {
		return roElementAction_input;
	}

	public void setRoElementAction_input(RoElementAction_type roElementAction_input) {
		this.roElementAction_input = roElementAction_input;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoElementAction_Impl.class, true);

	static {
		// The XML type name is the Java class name, with its capital R, and serves as the QName
		// for this request wrapper.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoElementAction_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosHeader_input");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("operation");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "operation"));
		// operation is the only element typed as the built-in XML Schema string; the other two are
		// types in the service namespace.
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roElementAction_input");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementAction_input"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementAction_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Creates a new serializer on each call, built around the static descriptor; mechType is
		// unused.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
