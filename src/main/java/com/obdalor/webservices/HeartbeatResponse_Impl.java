/*
 * Wraps one Heartbeat_type result in a JavaBean so Apache Axis can write it as a nested child
 * element and read it back. It uses a descriptor built once at class load and shared by the
 * converters the factory methods create.
 */
package com.obdalor.webservices;

public class HeartbeatResponse_Impl implements java.io.Serializable {
	private Heartbeat_type heartbeatResult;

	public HeartbeatResponse_Impl() {
	}

	public Heartbeat_type getHeartbeatResult() {
		return heartbeatResult;
	}

	public void setHeartbeatResult(Heartbeat_type heartbeatResult) {
		this.heartbeatResult = heartbeatResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(HeartbeatResponse_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "HeartbeatResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("heartbeatResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "heartbeatResult"));
		// The child's XML type is the lower-case heartbeat_type rather than the Java class name,
		// and the nested value is converted by whatever Axis has mapped to that QName; a null
		// result is sent as nil.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "heartbeat_type"));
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
