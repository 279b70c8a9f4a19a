/*
 * Describes the data for creating an object as a bean that Axis reads from and writes to XML. The
 * data are a slug, group, type, TB, duration, time, creator, description and a list of external
 * metadata blocks. Unlike MosObj_type, it has no objID, revision or status fields. The static
 * block builds one TypeDesc when the class loads, registering each property with its element name,
 * its schema type, and whether it may be omitted or sent as nil. getSerializer and getDeserializer
 * then hand that descriptor to Axis. Every scalar property is a String, so durations and times are
 * carried as text without being parsed here.
 */
package com.obdalor.webservices;

public class MosObjCreate_type implements java.io.Serializable {
	private String objSlug;
	private String objGroup;
	private String objType;
	private String objTB;
	private String objDur;
	private String time;
	private String createdBy;
	private String description;
	/**
	 * Array of MosExternalMetadata_type beans. A null value means no array was set, while a
	 * zero-length array is a separate, empty value.
	 */
	private MosExternalMetadata_type[] mosExternalMetadata;

	/**
	 * The deserializer needs this no-argument constructor to create the bean before it calls the
	 * setters.
	 */
	public MosObjCreate_type() {
	}

	public String getObjSlug() {
		return objSlug;
	}

	public void setObjSlug(String objSlug) {
		this.objSlug = objSlug;
	}

	public String getObjGroup() {
		return objGroup;
	}

	public void setObjGroup(String objGroup) {
		this.objGroup = objGroup;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getObjTB() {
		return objTB;
	}

	public void setObjTB(String objTB) {
		this.objTB = objTB;
	}

	public String getObjDur() {
		return objDur;
	}

	public void setObjDur(String objDur) {
		this.objDur = objDur;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public MosExternalMetadata_type[] getMosExternalMetadata() {
		return mosExternalMetadata;
	}

	/**
	 * Keeps the passed array by reference, so a caller that reuses the array after setting it also
	 * changes this bean's contents.
	 */
	public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
		this.mosExternalMetadata = mosExternalMetadata;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosObjCreate_type.class, true);

	static {
		// Two kinds of element are registered here. The nillable ones are objSlug, objType, objTB
		// and mosExternalMetadata, which may be written as xsi:nil when null. The minOccurs-0,
		// non-nillable ones are objGroup, objDur, time, createdBy and description, which may be
		// left out but not sent as nil.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObjCreate_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objSlug");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objSlug"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objGroup");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objGroup"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// Marks objGroup as optional in the mapping. When it is absent on input, setObjGroup is
		// never called and the field keeps its default of null.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objType");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objType"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objTB");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objTB"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objDur");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objDur"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// objDur follows the same optional, non-nillable pattern as objGroup, as do time,
		// createdBy and description below.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("time");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "time"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("createdBy");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "createdBy"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("description");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "description"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosExternalMetadata");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		elemField.setNillable(true);
		// Each array entry is named with the mosExternalMetadata_type QName, and the whole array
		// may be nil.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Axis supplies _javaType and _xmlType, and the serializer pairs them with this class's
		// shared typeDesc.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
