/*
 * Carries three optional string values as a JavaBean that Apache Axis converts to and from XML. A
 * descriptor built once in the static block is shared by every BeanSerializer and BeanDeserializer
 * the factory methods create. Those converters read and write the fields only through the getters
 * and setters.
 */
package com.obdalor.webservices;

public class Asset_type implements java.io.Serializable {
	private String inpoint;
	private String keywords;
	private String outpoint;

	public Asset_type() {
	}

	public String getInpoint() {
		return inpoint;
	}

	public void setInpoint(String inpoint) {
		this.inpoint = inpoint;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getOutpoint() {
		return outpoint;
	}

	public void setOutpoint(String outpoint) {
		this.outpoint = outpoint;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(Asset_type.class, true);

	static {
		// The XML type name is spelled in lower case, unlike the class name; QNames compare
		// case-sensitively, so this spelling has to match the schema exactly.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "asset_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("inpoint");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "inpoint"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// All three fields are both minOccurs 0 and nillable, so an incoming element may be absent
		// or marked nil, and in either case the field is left null.
		elemField.setMinOccurs(0);
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("keywords");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "keywords"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("outpoint");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "outpoint"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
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
		// Returns a new deserializer on each call; it creates the bean with the no-argument
		// constructor and fills it by matching element names against the descriptor.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
