/*
 * Describes one ro entry as a serializable Apache Axis bean with six string fields and an array of
 * MosExternalMetadata_type. A static descriptor, filled once at class load, gives each field its
 * XML element and marks it either nillable or optional. That choice decides whether a null value
 * is written as nil or left out. The static factories hand the descriptor to Axis's bean
 * serializer and deserializer. Other beans in this package refer to this class by its XML type
 * ro_type, for example as array items.
 */
package com.obdalor.webservices;

public class Ro_type implements java.io.Serializable {
	/**
	 * roID and roSlug are registered as nillable, so a null value is written as a nil element.
	 */
	private String roID;
	private String roSlug;
	/**
	 * roChannel, roEdStart, roEdDur and roTrigger are registered as optional and not nillable, so
	 * a null value produces no element at all.
	 */
	private String roChannel;
	private String roEdStart;
	private String roEdDur;
	private String roTrigger;
	/**
	 * The array is stored by reference. The descriptor gives each entry the item element name
	 * mosExternalMetadata_type.
	 */
	private MosExternalMetadata_type[] mosExternalMetadata;

	public Ro_type() {
	}

	public String getRoID() {
		return roID;
	}

	public void setRoID(String roID) {
		this.roID = roID;
	}

	public String getRoSlug() {
		return roSlug;
	}

	public void setRoSlug(String roSlug) {
		this.roSlug = roSlug;
	}

	public String getRoChannel() {
		return roChannel;
	}

	public void setRoChannel(String roChannel) {
		this.roChannel = roChannel;
	}

	public String getRoEdStart() {
		return roEdStart;
	}

	public void setRoEdStart(String roEdStart) {
		this.roEdStart = roEdStart;
	}

	public String getRoEdDur() {
		return roEdDur;
	}

	public void setRoEdDur(String roEdDur) {
		this.roEdDur = roEdDur;
	}

	public String getRoTrigger() {
		return roTrigger;
	}

	public void setRoTrigger(String roTrigger) {
		this.roTrigger = roTrigger;
	}

	/**
	 * Returns the stored array itself, so a caller writing into it changes this object.
	 */
	public MosExternalMetadata_type[] getMosExternalMetadata() {
		return mosExternalMetadata;
	}

	public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
		this.mosExternalMetadata = mosExternalMetadata;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(Ro_type.class, true);

	static {
		// Registers the lowercase XML type name ro_type. This is the name that
		// RoReqAllResponse_Impl uses for its array items, so changing it here breaks that mapping.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ro_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// Nillable with no minOccurs change, so the element is always written and carries a nil
		// marker when roID is null.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roSlug");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roSlug"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roChannel");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roChannel"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// minOccurs 0 makes the element optional. Combined with nillable false on the next line, a
		// null roChannel is simply omitted.
		elemField.setMinOccurs(0);
		// Not nillable, so when the value is null there is no nil marker to write, and the element
		// is dropped instead.
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roEdStart");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roEdStart"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		// Same rule as roChannel: a null roEdStart is omitted rather than written as nil.
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roEdDur");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roEdDur"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		// Same rule again: a null roEdDur produces no element.
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roTrigger");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roTrigger"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		// The last optional string field. A null roTrigger is omitted like the three before it.
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosExternalMetadata");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
		// For the array field, the XML type is the item type, mosExternalMetadata_type, not an
		// array type.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		elemField.setNillable(true);
		// The item QName names each entry's element. For example, three metadata values give a
		// mosExternalMetadata element holding three mosExternalMetadata_type children.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Each call creates a serializer around the shared static descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// The deserializer reads incoming elements by the same registered names, so a rename has
		// to be made in the static block as well.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
