/*
 * Holds a status report for one element, identified by roID, storyID, itemID and objID, together
 * with a channel, a status value and a time, all as plain strings. Every element here is optional
 * and non-nillable, so Axis leaves a null property out of the XML entirely instead of writing
 * xsi:nil as the nillable beans do. The static block fills a shared TypeDesc when the class loads.
 * The two factory methods hand that descriptor to Axis's bean serializer and deserializer.
 */
package com.obdalor.webservices;

public class RoElementStat_type implements java.io.Serializable {
	private String roID;
	private String storyID;
	private String itemID;
	private String objID;
	private String itemChannel;
	/**
	 * Free text; this class enforces no set of allowed values.
	 */
	private String status;
	/**
	 * Kept as a string; no time format is parsed or checked.
	 */
	private String time;

	public RoElementStat_type() {
	}

	public String getRoID() {
		return roID;
	}

	public void setRoID(String roID) {
		this.roID = roID;
	}

	public String getStoryID() {
		return storyID;
	}

	public void setStoryID(String storyID) {
		this.storyID = storyID;
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getObjID() {
		return objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	public String getItemChannel() {
		return itemChannel;
	}

	public void setItemChannel(String itemChannel) {
		this.itemChannel = itemChannel;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoElementStat_type.class, true);

	static {
		// The local name of this QName starts with a lowercase letter, unlike the response
		// wrappers, whose type names keep the class spelling.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roElementStat_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// The registration order here (roID, storyID, itemID, objID, itemChannel, status, time)
		// decides the order of the child elements Axis writes.
		elemField.setFieldName("roID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// With minOccurs 0 and nillable false, a null roID is simply not written, and an incoming
		// message may omit the element, which leaves the field null.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("storyID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemChannel");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemChannel"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("status");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "status"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("time");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "time"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		// Every element above follows the same optional, non-nillable rule. For example, a report
		// with only roID and status set serializes to just those two child elements.
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Creates a new serializer on each call; mechType is ignored.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Builds a new deserializer on each call. Elements absent from the message leave their
		// fields null, as set by the no-argument constructor.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
