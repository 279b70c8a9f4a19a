/*
 * Holds an array of SearchField_type in a serializable bean for Apache Axis. A static descriptor
 * maps the array to a searchField element with one named child per entry, and the static factories
 * give Axis a serializer and deserializer built on it.
 */
package com.obdalor.webservices;

public class SearchGroup_type implements java.io.Serializable {
	/**
	 * The array is kept and returned by reference. A null array is written as a nil searchField
	 * element.
	 */
	private SearchField_type[] searchField;

	public SearchGroup_type() {
	}

	public SearchField_type[] getSearchField() {
		return searchField;
	}

	public void setSearchField(SearchField_type[] searchField) {
		this.searchField = searchField;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(SearchGroup_type.class, true);

	static {
		// Runs once at class load, after typeDesc exists, and registers the XML type
		// searchGroup_type.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchGroup_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("searchField");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchField"));
		// The XML type given is that of one item, searchField_type, which is the type
		// SearchField_type registers.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchField_type"));
		elemField.setNillable(true);
		// Names each entry's element. For example, two SearchField_type values produce two
		// searchField_type children inside searchField.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchField_type"));
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Creates a new serializer per call around the shared descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
