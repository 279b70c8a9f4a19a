/*
 * Holds a single XPath string in a serializable bean for Apache Axis. A static descriptor maps
 * that field to an XPath element, and the static factories hand the descriptor to Axis's bean
 * serializer and deserializer.
 */
package com.obdalor.webservices;

public class SearchField_type implements java.io.Serializable {
	/**
	 * The capitalised name is used as is. Under JavaBeans naming, getXPath yields the property
	 * XPath, because a name whose first two letters are capitals keeps them. That matches the
	 * field name given to the descriptor below.
	 */
	private String XPath;

	public SearchField_type() {
	}

	public String getXPath() {
		return XPath;
	}

	public void setXPath(String XPath) {
		this.XPath = XPath;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(SearchField_type.class, true);

	static {
		// Runs once at class load, after typeDesc is built, and registers the XML type
		// searchField_type. SearchGroup_type uses that name for its array items.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchField_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("XPath");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "XPath"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// Nillable, so a null XPath is still written, as a nil element.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Creates a fresh serializer per call that shares the one descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
