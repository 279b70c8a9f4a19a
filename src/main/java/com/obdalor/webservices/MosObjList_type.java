/*
 * Holds one page of a query result: a query ID, a start position, a total and a status, all as
 * strings, plus an array of MosObj_type entries. Axis maps the bean to XML through a single static
 * TypeDesc built when the class loads, which the serializer and deserializer factories share. The
 * start and total are carried as text, so any arithmetic on them needs the caller to parse them
 * first.
 */
package com.obdalor.webservices;

public class MosObjList_type implements java.io.Serializable {
	private String queryID;
	private String listReturnStart;
	private String listReturnTotal;
	private String listReturnStatus;
	private MosObj_type[] mosList;

	public MosObjList_type() {
	}

	public String getQueryID() {
		return queryID;
	}

	public void setQueryID(String queryID) {
		this.queryID = queryID;
	}

	public String getListReturnStart() {
		return listReturnStart;
	}

	public void setListReturnStart(String listReturnStart) {
		this.listReturnStart = listReturnStart;
	}

	public String getListReturnTotal() {
		return listReturnTotal;
	}

	public void setListReturnTotal(String listReturnTotal) {
		this.listReturnTotal = listReturnTotal;
	}

	public String getListReturnStatus() {
		return listReturnStatus;
	}

	public void setListReturnStatus(String listReturnStatus) {
		this.listReturnStatus = listReturnStatus;
	}

	public MosObj_type[] getMosList() {
		return mosList;
	}

	/**
	 * Stores the array reference exactly as given. A null mosList is allowed, and the mapping
	 * below makes its element optional rather than nil.
	 */
	public void setMosList(MosObj_type[] mosList) {
		this.mosList = mosList;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosObjList_type.class, true);

	static {
		// queryID, listReturnStart and listReturnTotal are nillable, while listReturnStatus and
		// mosList may be omitted but are never written as nil.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObjList_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("queryID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "queryID"));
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
		elemField.setFieldName("listReturnTotal");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "listReturnTotal"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("listReturnStatus");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "listReturnStatus"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// minOccurs 0 with nillable false lets a response leave out listReturnStatus entirely. On
		// input the field then stays null.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosList");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosList"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
		// An empty result can simply have no mosList element. On input the field then stays null
		// rather than becoming a zero-length array, so readers must check for null.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		// Each entry is written under the mosObj_type QName, the same item name that
		// MosListAll_type uses for its array.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Returns a new BeanSerializer per call, built over the shared typeDesc.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
