/*
 * Carries a MosHeader_type and a RoMetadataReplace_type in a serializable bean that Apache Axis
 * turns into XML and back. A static TypeDesc is filled once when the class loads and gives the XML
 * element name and type for each field. The two static factory methods hand that same descriptor
 * to Axis's bean serializer and deserializer. The descriptor's field names therefore have to match
 * the bean's accessor names.
 */
package com.obdalor.webservices;

public class RoMetadataReplace_Impl implements java.io.Serializable {
	private MosHeader_type mosHeader_input;
	private RoMetadataReplace_type roMetadataReplace_input;

	public RoMetadataReplace_Impl() {
	}

	public MosHeader_type getMosHeader_input() {
		return mosHeader_input;
	}

	public void setMosHeader_input(MosHeader_type mosHeader_input) {
		this.mosHeader_input = mosHeader_input;
	}

	public RoMetadataReplace_type getRoMetadataReplace_input() {
		return roMetadataReplace_input;
	}

	public void setRoMetadataReplace_input(RoMetadataReplace_type roMetadataReplace_input) {
		this.roMetadataReplace_input = roMetadataReplace_input;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(RoMetadataReplace_Impl.class, true);

	static {
		// The typeDesc field is declared above this block, so it already exists when the block
		// runs. Moving the block above that declaration would make every use here an illegal
		// forward reference.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoMetadataReplace_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		// The field name has to equal the bean property name that comes from getMosHeader_input
		// and setMosHeader_input. If a getter is renamed without the same change here, the
		// descriptor describes a property that does not exist.
		elemField.setFieldName("mosHeader_input");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
		// When the field is null, a nillable element is written as an element marked nil. It is
		// not dropped from the output.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("roMetadataReplace_input");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roMetadataReplace_input"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roMetadataReplace_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Every call builds a new serializer around the one shared descriptor. Only the Java class
		// and XML type passed in can differ between calls.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// The deserializer uses the same descriptor, so an incoming element is matched to a field
		// by the XML names registered above.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
