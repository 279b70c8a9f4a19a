/*
 * Wraps the RoAck_type acknowledgement for an element-status request in an Apache Axis bean. Its
 * XML form is described by a TypeDesc that the static block fills once and both factory methods
 * share.
 */
package com.obdalor.webservices;

public class RoElementStatResponse_Impl implements java.io.Serializable {
	private RoAck_type roElementStatResult;

	public RoElementStatResponse_Impl() {
	}

	public RoAck_type getRoElementStatResult() {
		return roElementStatResult;
	}

	public void setRoElementStatResult(RoAck_type roElementStatResult) {
		this.roElementStatResult = roElementStatResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoElementStatResponse_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoElementStatResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// This name must match the bean property name so that Axis can find the getter and setter.
		elemField.setFieldName("roElementStatResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementStatResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAck_type"));
		// Because the element is nillable, a missing acknowledgement is written as an xsi:nil
		// element instead of being dropped.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Creates a new serializer on every call; the mechType argument plays no part.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
