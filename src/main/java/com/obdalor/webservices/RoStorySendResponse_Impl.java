/*
 * Wraps one RoAck_type result in a serializable bean for Apache Axis. A static descriptor maps the
 * field to the roStorySendResult element, and the static factories build Axis bean serializers and
 * deserializers from that descriptor.
 */
package com.obdalor.webservices;

public class RoStorySendResponse_Impl implements java.io.Serializable {
	/**
	 * Holds the only value this bean carries. Without it set, the output is an element marked nil.
	 */
	private RoAck_type roStorySendResult;

	public RoStorySendResponse_Impl() {
	}

	public RoAck_type getRoStorySendResult() {
		return roStorySendResult;
	}

	public void setRoStorySendResult(RoAck_type roStorySendResult) {
		this.roStorySendResult = roStorySendResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoStorySendResponse_Impl.class, true);

	static {
		// Runs once at class load, after typeDesc exists. Here the class is tied to the XML type
		// RoStorySendResponse_Impl.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoStorySendResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roStorySendResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roStorySendResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAck_type"));
		// Nillable, so a null result still produces a roStorySendResult element with a nil marker.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Builds a new serializer per call, all sharing the one static descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
