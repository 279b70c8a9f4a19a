/*
 * Holds an acknowledgement, made of an object ID, an integer revision, a status and a status text,
 * as a JavaBean that Apache Axis converts to and from XML. The static block builds one shared
 * TypeDesc when the class loads. That TypeDesc maps each bean property to an element in the
 * obdalor webservices namespace. getSerializer and getDeserializer pass that same descriptor to
 * Axis's bean serializer and deserializer, so it is complete before either can run.
 */
package com.obdalor.webservices;

public class MosAck_type implements java.io.Serializable {
	private String objID;
	/**
	 * Primitive int, so it can never be null. A fresh bean holds 0 until setObjRev is called, and
	 * that 0 is what gets written if the setter is never called.
	 */
	private int objRev;
	private String status;
	private String statusDescription;

	/**
	 * The public no-argument constructor lets the bean deserializer create an empty instance
	 * before it fills the fields through the setters.
	 */
	public MosAck_type() {
	}

	public String getObjID() {
		return objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	public int getObjRev() {
		return objRev;
	}

	public void setObjRev(int objRev) {
		this.objRev = objRev;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosAck_type.class, true);

	static {
		// Static initializers run in textual order, so this block must stay below the typeDesc
		// field. The true passed to that field's constructor lets Axis search parent classes for
		// field descriptions.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosAck_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objRev");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objRev"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
		// objRev is the only element here that is not nillable, because its int field has no null
		// value to express.
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("status");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "status"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("statusDescription");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "statusDescription"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Each call builds a new BeanSerializer, but all of them share the one static typeDesc, so
		// any change to that descriptor affects every serializer and deserializer for this class.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
