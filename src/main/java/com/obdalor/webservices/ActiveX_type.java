/*
 * Holds five string settings in a JavaBean and gives Apache Axis the metadata it needs to write an
 * instance as an XML element and read one back. The static block fills a single shared TypeDesc
 * once at class load. Each serializer or deserializer returned by the two factory methods is built
 * around that same descriptor. The Axis converters reach the data only through the public getters
 * and setters, so each field name registered in the descriptor has to match one of these bean
 * properties.
 */
package com.obdalor.webservices;

public class ActiveX_type implements java.io.Serializable {
	private String controlFileLocation;
	private String controlSlug;
	private String controlName;
	private String controlDefaultParams;
	private String mode;

	/**
	 * The Axis bean deserializer needs this public no-argument constructor to create an empty
	 * instance before it calls the setters, so every field starts as null.
	 */
	public ActiveX_type() {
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

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(ActiveX_type.class, true);

	static {
		// This block runs after the typeDesc initializer above because static initializers execute
		// in source order; placing it before that declaration would call methods on a null
		// descriptor.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ActiveX_type"));
		// None of the five elements sets minOccurs, so each is expected in every message, and
		// because all are nillable a null field is carried as an xsi:nil element.
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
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
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mode");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mode"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	/**
	 * The mechType argument is ignored; each call returns a new BeanSerializer for the requested
	 * Java class and XML type, and every such serializer shares the static descriptor.
	 */
	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	/**
	 * On the read side, the new BeanDeserializer builds the bean through the no-argument
	 * constructor and fills it by matching element names to the descriptor's field names.
	 */
	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
