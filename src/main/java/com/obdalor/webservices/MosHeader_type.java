/*
 * Holds a message header, made of two string IDs and an integer message ID, as an Axis bean. The
 * static block fills the shared TypeDesc once when the class loads, naming each property's element
 * and schema type. The two factory methods pass that descriptor to Axis's bean serializer and
 * deserializer.
 */
package com.obdalor.webservices;

public class MosHeader_type implements java.io.Serializable {
	private String mosID;
	private String ncsID;
	/**
	 * A primitive int defaults to 0, so a header whose messageID was never assigned is sent with
	 * the value 0 rather than being left out.
	 */
	private int messageID;

	public MosHeader_type() {
	}

	public String getMosID() {
		return mosID;
	}

	public void setMosID(String mosID) {
		this.mosID = mosID;
	}

	public String getNcsID() {
		return ncsID;
	}

	public void setNcsID(String ncsID) {
		this.ncsID = ncsID;
	}

	public int getMessageID() {
		return messageID;
	}

	public void setMessageID(int messageID) {
		this.messageID = messageID;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosHeader_type.class, true);

	static {
		// The properties are registered in the order mosID, ncsID, messageID. Axis's bean
		// serializer follows the TypeDesc field order when it writes elements, so reordering these
		// blocks reorders the XML.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("ncsID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ncsID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("messageID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "messageID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
		// Not nillable, since an int property has no null value to represent.
		elemField.setNillable(false);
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
