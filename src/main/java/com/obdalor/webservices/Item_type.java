/*
 * Describes one item as a JavaBean made of strings, three int timing values, a nested
 * ObjPaths_type and an array of MosExternalMetadata_type, and gives Apache Axis the descriptor to
 * turn it into XML and back. The static block builds that descriptor once at class load. The
 * serializer and deserializer factories wrap it, and the Axis converters then reach the fields
 * through the getters and setters. Nested values are handled by whatever Axis has mapped to their
 * XML types, so this class only names those types. Required, optional and nillable rules are set
 * element by element.
 */
package com.obdalor.webservices;

public class Item_type implements java.io.Serializable {
	private String itemID;
	private String itemSlug;
	private String objID;
	private String mosID;
	private String mosAbstract;
	private ObjPaths_type objPaths;
	private String itemChannel;
	/**
	 * Primitive ints cannot be null, so an unset timing value is 0 and is still written rather
	 * than left out.
	 */
	private int itemEdStart;
	private int itemEdDur;
	private int itemUserTimingDur;
	private String itemTrigger;
	private String macroIn;
	private String macroOut;
	/**
	 * The getter and setter pass this array by reference, so a caller that changes the returned
	 * array changes this item.
	 */
	private MosExternalMetadata_type[] mosExternalMetadata;

	/**
	 * The Axis deserializer uses this constructor to create an empty item; the strings and the
	 * array start as null and the ints start at 0.
	 */
	public Item_type() {
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getItemSlug() {
		return itemSlug;
	}

	public void setItemSlug(String itemSlug) {
		this.itemSlug = itemSlug;
	}

	/**
	 * The bean property read from getObjID and setObjID is objID, since only the first letter is
	 * lowered; that is the name the descriptor registers.
	 */
	public String getObjID() {
		return objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	public String getMosID() {
		return mosID;
	}

	public void setMosID(String mosID) {
		this.mosID = mosID;
	}

	public String getMosAbstract() {
		return mosAbstract;
	}

	public void setMosAbstract(String mosAbstract) {
		this.mosAbstract = mosAbstract;
	}

	public ObjPaths_type getObjPaths() {
		return objPaths;
	}

	public void setObjPaths(ObjPaths_type objPaths) {
		this.objPaths = objPaths;
	}

	public String getItemChannel() {
		return itemChannel;
	}

	public void setItemChannel(String itemChannel) {
		this.itemChannel = itemChannel;
	}

	public int getItemEdStart() {
		return itemEdStart;
	}

	public void setItemEdStart(int itemEdStart) {
		this.itemEdStart = itemEdStart;
	}

	public int getItemEdDur() {
		return itemEdDur;
	}

	public void setItemEdDur(int itemEdDur) {
		this.itemEdDur = itemEdDur;
	}

	public int getItemUserTimingDur() {
		return itemUserTimingDur;
	}

	public void setItemUserTimingDur(int itemUserTimingDur) {
		this.itemUserTimingDur = itemUserTimingDur;
	}

	public String getItemTrigger() {
		return itemTrigger;
	}

	public void setItemTrigger(String itemTrigger) {
		this.itemTrigger = itemTrigger;
	}

	public String getMacroIn() {
		return macroIn;
	}

	public void setMacroIn(String macroIn) {
		this.macroIn = macroIn;
	}

	public String getMacroOut() {
		return macroOut;
	}

	public void setMacroOut(String macroOut) {
		this.macroOut = macroOut;
	}

	public MosExternalMetadata_type[] getMosExternalMetadata() {
		return mosExternalMetadata;
	}

	public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
		this.mosExternalMetadata = mosExternalMetadata;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(Item_type.class, true);

	static {
		// The XML type name is in lower case, unlike the class name, and must match the schema
		// spelling exactly because QNames compare case-sensitively. This block must stay below the
		// typeDesc declaration because static initializers run in source order.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "item_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// itemID, objID and mosID keep the default single occurrence and are nillable, so they are
		// expected in each message and a null is sent as nil.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemSlug");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemSlug"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// The optional strings itemSlug, mosAbstract, itemChannel, itemTrigger, macroIn and
		// macroOut use minOccurs 0 with nillable false, so a null value has to be expressed by
		// leaving the element out.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosAbstract");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosAbstract"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objPaths");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPaths"));
		// objPaths is a nested complex value under the objPaths_type QName; it is required but may
		// be nil.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPaths_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemChannel");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemChannel"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemEdStart");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemEdStart"));
		// The three int elements are required and not nillable, which matches the primitive
		// fields: there is always a value to write.
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemEdDur");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemEdDur"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemUserTimingDur");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemUserTimingDur"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("itemTrigger");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "itemTrigger"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("macroIn");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "macroIn"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("macroOut");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "macroOut"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosExternalMetadata");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
		// For the array, the XML type names the entry type rather than an array type, and the item
		// QName set just below gives the element name used for each entry; a null array is sent as
		// nil.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		elemField.setNillable(true);
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// mechType is ignored; each call returns a new converter built on the shared descriptor,
		// so the descriptor, not the serializer, holds the mapping rules.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// The deserializer fills a new instance through the setters, and any element that is
		// absent leaves its field at null or 0.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
