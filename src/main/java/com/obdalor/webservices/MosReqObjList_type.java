/*
 * Holds the search criteria of an object-list request: a query ID, a change window, a return
 * range, a free-text search, a schema name and a nested search group. Every value except the group
 * travels as plain text, so this class neither parses nor checks dates or numbers and keeps
 * whatever string arrives. A shared static TypeDesc describes all eight elements for Apache Axis.
 * The two factory methods hand that descriptor to a bean serializer or deserializer.
 */
package com.obdalor.webservices;

public class MosReqObjList_type implements java.io.Serializable {
	private String queryID;
	/**
	 * Kept as the raw string from the XML; nothing here checks that it is a date or that it comes
	 * before changedBefore.
	 */
	private String changedAfter;
	private String changedBefore;
	/**
	 * Both ends of the return range are strings, so a value such as 10 stays the text "10", and
	 * nothing here checks that the start is not greater than the end.
	 */
	private String listReturnStart;
	private String listReturnEnd;
	private String generalSearch;
	private String mosSchema;
	/**
	 * This is the only property that is not a string. It maps to searchGroup_type in the service
	 * namespace, so its inner elements are handled by whatever serializer Axis has registered for
	 * that XML type.
	 */
	private SearchGroup_type searchGroup;

	public MosReqObjList_type() {
	}

	public String getQueryID() {
		return queryID;
	}

	public void setQueryID(String queryID) {
		this.queryID = queryID;
	}

	public String getChangedAfter() {
		return changedAfter;
	}

	public void setChangedAfter(String changedAfter) {
		this.changedAfter = changedAfter;
	}

	public String getChangedBefore() {
		return changedBefore;
	}

	public void setChangedBefore(String changedBefore) {
		this.changedBefore = changedBefore;
	}

	public String getListReturnStart() {
		return listReturnStart;
	}

	public void setListReturnStart(String listReturnStart) {
		this.listReturnStart = listReturnStart;
	}

	public String getListReturnEnd() {
		return listReturnEnd;
	}

	public void setListReturnEnd(String listReturnEnd) {
		this.listReturnEnd = listReturnEnd;
	}

	public String getGeneralSearch() {
		return generalSearch;
	}

	public void setGeneralSearch(String generalSearch) {
		this.generalSearch = generalSearch;
	}

	public String getMosSchema() {
		return mosSchema;
	}

	public void setMosSchema(String mosSchema) {
		this.mosSchema = mosSchema;
	}

	public SearchGroup_type getSearchGroup() {
		return searchGroup;
	}

	public void setSearchGroup(SearchGroup_type searchGroup) {
		this.searchGroup = searchGroup;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosReqObjList_type.class, true);

	static {
		// The XML type name begins with a lowercase letter and must match exactly the QName that
		// other descriptors use to refer to this type, such as the one in MosReqObjList_Impl.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosReqObjList_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// Element descriptions are added in order from queryID through searchGroup. Axis uses this
		// order for the child elements it writes, so reordering these blocks changes the XML
		// layout.
		elemField.setFieldName("queryID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "queryID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// With nillable set, a null queryID is written as an empty element flagged xsi:nil instead
		// of being dropped; the same holds for every element below.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("changedAfter");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "changedAfter"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("changedBefore");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "changedBefore"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("listReturnStart");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "listReturnStart"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("listReturnEnd");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "listReturnEnd"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("generalSearch");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "generalSearch"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosSchema");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosSchema"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("searchGroup");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchGroup"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "searchGroup_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Both factories ignore mechType and create a new object on each call, built around the
		// shared descriptor.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
