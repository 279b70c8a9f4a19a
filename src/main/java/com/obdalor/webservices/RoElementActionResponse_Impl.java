/*
 * Wraps the RoAck_type acknowledgement for an element-action request as an Axis bean. Its static
 * block registers the type name and one nillable element in a shared TypeDesc. The serializer and
 * deserializer factories both pass that descriptor to Axis's generic bean handlers.
 */
package com.obdalor.webservices;

public class RoElementActionResponse_Impl implements java.io.Serializable {
	private RoAck_type roElementActionResult;

	public RoElementActionResponse_Impl() {
	}

	public RoAck_type getRoElementActionResult() {
		return roElementActionResult;
	}

	public void setRoElementActionResult(RoAck_type roElementActionResult) {
		this.roElementActionResult = roElementActionResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoElementActionResponse_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoElementActionResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// The field name must stay equal to the bean property behind getRoElementActionResult and
		// setRoElementActionResult, or Axis cannot fill the field during deserialization.
		elemField.setFieldName("roElementActionResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementActionResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAck_type"));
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
		// Each call builds a new deserializer; mechType is ignored.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
