/*
 * Holds 23 string values and an array of ActiveX_type entries in a flat JavaBean, and gives Apache
 * Axis the descriptor needed to convert it to and from XML. The static block builds that
 * descriptor once at class load, registering 24 elements in field order. The factory methods wrap
 * it in new BeanSerializer and BeanDeserializer objects that move data only through the getters
 * and setters. Every element keeps the default single occurrence and is nillable, so each is
 * expected in every message and a null travels as nil. The last five fields repeat ActiveX_type's
 * property names at the top level.
 */
package com.obdalor.webservices;

public class MachInfo_type implements java.io.Serializable {
	private String manufacturer;
	private String model;
	private String hwRev;
	private String swRev;
	/**
	 * The uppercase names DOM, SN and ID stay as they are when used as bean property names.
	 * JavaBeans introspection keeps a name whose first two letters are capitals, so getDOM maps to
	 * the property DOM, which is what the descriptor registers.
	 */
	private String DOM;
	private String SN;
	private String ID;
	/**
	 * time and opTime are plain strings; nothing here parses or checks their format, so any text
	 * passes through unchanged.
	 */
	private String time;
	private String opTime;
	private String mosRev;
	/**
	 * The eight mosProfile fields are separate properties, not an array, so each is written as its
	 * own element, mosProfile0 through mosProfile7.
	 */
	private String mosProfile0;
	private String mosProfile1;
	private String mosProfile2;
	private String mosProfile3;
	private String mosProfile4;
	private String mosProfile5;
	private String mosProfile6;
	private String mosProfile7;
	/**
	 * Holds entries of the ActiveX_type bean; the getter and setter share this array by reference
	 * rather than copying it.
	 */
	private ActiveX_type[] defaultActiveX;
	/**
	 * These five fields have the same names and types as those in ActiveX_type but belong to this
	 * object, so setting them has no effect on the defaultActiveX entries.
	 */
	private String mode;
	private String controlFileLocation;
	private String controlSlug;
	private String controlName;
	private String controlDefaultParams;

	/**
	 * The Axis deserializer needs this constructor to create an empty instance; every field starts
	 * as null until a setter runs.
	 */
	public MachInfo_type() {
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getHwRev() {
		return hwRev;
	}

	public void setHwRev(String hwRev) {
		this.hwRev = hwRev;
	}

	public String getSwRev() {
		return swRev;
	}

	public void setSwRev(String swRev) {
		this.swRev = swRev;
	}

	public String getDOM() {
		return DOM;
	}

	public void setDOM(String DOM) {
		this.DOM = DOM;
	}

	public String getSN() {
		return SN;
	}

	public void setSN(String SN) {
		this.SN = SN;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public String getMosRev() {
		return mosRev;
	}

	public void setMosRev(String mosRev) {
		this.mosRev = mosRev;
	}

	/**
	 * Each mosProfile getter returns only its own field; none falls back to another profile or to
	 * a default.
	 */
	public String getMosProfile0() {
		return mosProfile0;
	}

	public void setMosProfile0(String mosProfile0) {
		this.mosProfile0 = mosProfile0;
	}

	public String getMosProfile1() {
		return mosProfile1;
	}

	public void setMosProfile1(String mosProfile1) {
		this.mosProfile1 = mosProfile1;
	}

	public String getMosProfile2() {
		return mosProfile2;
	}

	public void setMosProfile2(String mosProfile2) {
		this.mosProfile2 = mosProfile2;
	}

	public String getMosProfile3() {
		return mosProfile3;
	}

	public void setMosProfile3(String mosProfile3) {
		this.mosProfile3 = mosProfile3;
	}

	public String getMosProfile4() {
		return mosProfile4;
	}

	public void setMosProfile4(String mosProfile4) {
		this.mosProfile4 = mosProfile4;
	}

	public String getMosProfile5() {
		return mosProfile5;
	}

	public void setMosProfile5(String mosProfile5) {
		this.mosProfile5 = mosProfile5;
	}

	public String getMosProfile6() {
		return mosProfile6;
	}

	public void setMosProfile6(String mosProfile6) {
		this.mosProfile6 = mosProfile6;
	}

	public String getMosProfile7() {
		return mosProfile7;
	}

	public void setMosProfile7(String mosProfile7) {
		this.mosProfile7 = mosProfile7;
	}

	/**
	 * Returns the stored array itself, so any change a caller makes to its slots is seen by this
	 * object and by a later serialization.
	 */
	public ActiveX_type[] getDefaultActiveX() {
		return defaultActiveX;
	}

	/**
	 * Stores the caller's array without copying it; passing null leaves the element to be written
	 * as nil.
	 */
	public void setDefaultActiveX(ActiveX_type[] defaultActiveX) {
		this.defaultActiveX = defaultActiveX;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getControlFileLocation() {
		return controlFileLocation;
	}

	public void setControlFileLocation(String controlFileLocation) {
		this.controlFileLocation = controlFileLocation;
	}

	public String getControlSlug() {
		return controlSlug;
	}

	public void setControlSlug(String controlSlug) {
		this.controlSlug = controlSlug;
	}

	public String getControlName() {
		return controlName;
	}

	public void setControlName(String controlName) {
		this.controlName = controlName;
	}

	public String getControlDefaultParams() {
		return controlDefaultParams;
	}

	public void setControlDefaultParams(String controlDefaultParams) {
		this.controlDefaultParams = controlDefaultParams;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MachInfo_type.class, true);

	static {
		// The XML type name matches the class name here, and QNames compare case-sensitively, so
		// the schema must use the same spelling. This block has to run after the typeDesc
		// declaration above, since static initializers execute in source order.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MachInfo_type"));
		// Every ElementDesc in this block is nillable and sets no minOccurs, so all 24 elements
		// are required in each message yet may be nil.
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("manufacturer");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "manufacturer"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("model");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "model"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("hwRev");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "hwRev"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("swRev");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "swRev"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		// Field names here must equal the bean property names, so DOM stays in capitals; a
		// lower-case dom would not match the property behind getDOM and setDOM.
		elemField.setFieldName("DOM");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "DOM"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("SN");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "SN"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("ID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		// time is typed as xsd:string, so the XML carries whatever text was set, with no date or
		// time conversion.
		elemField.setFieldName("time");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "time"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("opTime");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "opTime"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosRev");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosRev"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		// Each mosProfile string gets its own ElementDesc, and each element name equals its
		// property name, from mosProfile0 through mosProfile7.
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile0");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile0"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile1");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile1"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile2");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile2"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile3");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile3"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile4");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile4"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile5");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile5"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile6");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile6"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosProfile7");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosProfile7"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		// defaultActiveX is an array of the nested ActiveX_type bean; its XML type names the entry
		// type, and that type's own descriptor governs each entry's five elements.
		elemField.setFieldName("defaultActiveX");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "defaultActiveX"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ActiveX_type"));
		elemField.setNillable(true);
		// The item QName gives the element name used for each array entry.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ActiveX_type"));
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		// The five flattened control fields follow the array and reuse ActiveX_type's element
		// names. Here they are direct children of the MachInfo_type element, so they sit at a
		// different level from the entries inside defaultActiveX.
		elemField.setFieldName("mode");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mode"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("controlFileLocation");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "controlFileLocation"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("controlSlug");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "controlSlug"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("controlName");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "controlName"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("controlDefaultParams");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "controlDefaultParams"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	/**
	 * Returns the one descriptor shared by all converters; changing it after class load would
	 * change how every later instance is mapped.
	 */
	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	/**
	 * mechType is not used; each call returns a fresh BeanSerializer for the given Java class and
	 * XML type, and all of them are driven by the shared descriptor.
	 */
	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Each call returns a fresh BeanDeserializer, which builds an instance through the no-argument
	 * constructor and fills it with the setters by matching element names to descriptor field
	 * names.
	 */
	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
