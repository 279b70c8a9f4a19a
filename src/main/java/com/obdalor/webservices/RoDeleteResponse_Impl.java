/*
 * Wraps the RoAck_type acknowledgement returned for a delete request in a bean, with a static
 * Apache Axis TypeDesc that maps it to the RoDeleteResponse_Impl XML type. The descriptor is built
 * once when the class loads and is shared by the serializer and deserializer factories.
 */
package com.obdalor.webservices;

public class RoDeleteResponse_Impl implements java.io.Serializable {
	private RoAck_type roDeleteResult;

	public RoDeleteResponse_Impl() {
	}

	public RoAck_type getRoDeleteResult() {
		return roDeleteResult;
	}

	public void setRoDeleteResult(RoAck_type roDeleteResult) {
		this.roDeleteResult = roDeleteResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoDeleteResponse_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoDeleteResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roDeleteResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roDeleteResult"));
		// The same roAck_type XML type is used by the other responses that wrap an RoAck_type,
		// namely RoElementActionResponse_Impl and RoElementStatResponse_Impl.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAck_type"));
		// A null acknowledgement is sent as xsi:nil rather than omitted.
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
