/*
 * Declares the roList_type XML type as a subclass of RoCreate_type that adds no properties of its
 * own, so its Java shape is exactly the parent's.
 */
package com.obdalor.webservices;

public class RoList_type extends RoCreate_type implements java.io.Serializable {
	public RoList_type() {
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoList_type.class, true);

	static {
		// Only the type name is registered here. The true flag passed to the TypeDesc constructor
		// lets Axis look in parent classes for field descriptions.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roList_type"));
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
