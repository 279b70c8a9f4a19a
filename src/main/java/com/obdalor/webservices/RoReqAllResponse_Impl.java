/*
 * Holds a list of Ro_type entries and a RoAck_type in a serializable bean for Apache Axis, with
 * the list kept as a plain Java array. A static descriptor, built once at class load, maps each
 * field to its XML element. The two static factories give Axis a bean serializer and deserializer
 * that both read that descriptor.
 */
package com.obdalor.webservices;

public class RoReqAllResponse_Impl implements java.io.Serializable {
	/**
	 * The array is stored and returned by reference, not copied. Changing an entry after calling
	 * setRoReqAllResult changes what is later serialized.
	 */
	private Ro_type[] roReqAllResult;
	private RoAck_type roAckResult;

	public RoReqAllResponse_Impl() {
	}

	public Ro_type[] getRoReqAllResult() {
		return roReqAllResult;
	}

	public void setRoReqAllResult(Ro_type[] roReqAllResult) {
		this.roReqAllResult = roReqAllResult;
	}

	public RoAck_type getRoAckResult() {
		return roAckResult;
	}

	public void setRoAckResult(RoAck_type roAckResult) {
		this.roAckResult = roAckResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoReqAllResponse_Impl.class, true);

	static {
		// Runs once at class load, after the typeDesc field above has been built. The XML type
		// registered here is the name under which this bean is described.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoReqAllResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roReqAllResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roReqAllResult"));
		// For this array field, the XML type given is that of a single item, ro_type, rather than
		// an array type.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ro_type"));
		elemField.setNillable(true);
		// The item QName names the element for each array entry. For example, an array of two
		// Ro_type values becomes a roReqAllResult element that holds two ro_type child elements.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ro_type"));
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roAckResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAckResult"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roAck_type"));
		// roAckResult is nillable too, so a null acknowledgement value is written as a nil
		// element.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Builds a new serializer on each call around the shared descriptor, so any change to the
		// static block affects every instance.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
