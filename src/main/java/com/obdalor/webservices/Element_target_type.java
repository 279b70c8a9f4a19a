/*
 * Pairs two string identifiers in a JavaBean that Apache Axis converts to and from XML, using a
 * descriptor built once at class load and shared by the converters the factory methods return.
 */
package com.obdalor.webservices;

public class Element_target_type implements java.io.Serializable {
	private String storyID;
	private String itemID;

	public Element_target_type() {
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

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(Element_target_type.class, true);

	static {
		// The XML type name is in lower case, and QNames compare case-sensitively, so this
		// spelling, not the class name, is what must match the schema.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "element_target_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("storyID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// storyID keeps the default single occurrence and is nillable, so it is expected in each
		// message and a null is carried as nil.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// itemID follows the opposite rules: it may be left out but may not be nil, so a null
		// itemID can only be expressed by omitting the element.
		elemField.setMinOccurs(0);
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
