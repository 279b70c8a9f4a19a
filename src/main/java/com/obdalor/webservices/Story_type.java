/*
 * Maps the story_type schema type for Apache Axis as a bean whose metadata and items are plain
 * arrays. A static TypeDesc, filled once when the class loads, sets each field's element name,
 * schema type and nil rule. getSerializer and getDeserializer pass that same TypeDesc to Axis's
 * bean serializer and deserializer, so XML is written and read by the same description.
 */
package com.obdalor.webservices;

public class Story_type implements java.io.Serializable {
	private String storyID;
	private String storySlug;
	private String storyNum;
	/**
	 * Plain arrays, where each entry is written as a child element named by the item QName set
	 * below.
	 */
	private MosExternalMetadata_type[] mosExternalMetadata;
	private Item_type[] item;

	public Story_type() {
	}

	public String getStoryID() {
		return storyID;
	}

	public void setStoryID(String storyID) {
		this.storyID = storyID;
	}

	public String getStorySlug() {
		return storySlug;
	}

	public void setStorySlug(String storySlug) {
		this.storySlug = storySlug;
	}

	public String getStoryNum() {
		return storyNum;
	}

	public void setStoryNum(String storyNum) {
		this.storyNum = storyNum;
	}

	public MosExternalMetadata_type[] getMosExternalMetadata() {
		return mosExternalMetadata;
	}

	public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
		this.mosExternalMetadata = mosExternalMetadata;
	}

	public Item_type[] getItem() {
		return item;
	}

	public void setItem(Item_type[] item) {
		this.item = item;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(Story_type.class, true);

	static {
		// Same schema type name and namespace as the JAXB-mapped StoryType, so both classes
		// describe the same XML type.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "story_type"));
		// The addFieldDesc calls follow the schema sequence storyID, storySlug, storyNum,
		// mosExternalMetadata, item.
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("storyID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		// A new ElementDesc is made for each field, because addFieldDesc keeps the object it is
		// given, and reusing one would change the field already added.
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("storySlug");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storySlug"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// With minOccurs 0 and nillable false, a null slug is left out instead of being sent as
		// nil.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("storyNum");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyNum"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosExternalMetadata");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		elemField.setNillable(true);
		// The item QName names the element of each array entry inside the wrapping
		// mosExternalMetadata element.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("item");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "item"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "item_type"));
		elemField.setNillable(true);
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "item_type"));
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
