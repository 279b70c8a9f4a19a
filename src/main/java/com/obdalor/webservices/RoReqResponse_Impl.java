/*
 * Holds a RoList_type result and a RoAck_type in a serializable bean that Apache Axis writes and
 * reads through a static descriptor. The descriptor is built once when the class loads, and the
 * two static factories pass it to Axis's bean serializer and deserializer. Field names in the
 * descriptor must match the accessor pairs.
 */
package com.obdalor.webservices;

public class RoReqResponse_Impl implements java.io.Serializable {
	/**
	 * A single nested object rather than an array, so its descriptor has no item QName.
	 */
	private RoList_type roReqResult;
	private RoAck_type roAckResult;

	public RoReqResponse_Impl() {
	}

	public RoList_type getRoReqResult() {
		return roReqResult;
	}

	public void setRoReqResult(RoList_type roReqResult) {
		this.roReqResult = roReqResult;
	}

	public RoAck_type getRoAckResult() {
		return roAckResult;
	}

	public void setRoAckResult(RoAck_type roAckResult) {
		this.roAckResult = roAckResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoReqResponse_Impl.class, true);

	static {
		// Runs once at class load. The typeDesc field declared above is already set by then, which
		// makes the calls on it valid.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoReqResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roReqResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roReqResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roList_type"));
		// A null roReqResult is written as a nil element, not skipped.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roAckResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAckResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAck_type"));
		elemField.setNillable(true);
		// roAckResult is added second, after roReqResult, and is also nillable.
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Each call wraps the shared descriptor in a fresh bean serializer. The deserializer below
		// is built the same way.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
