/*
 * Wraps a single MachInfo_type result in a serializable bean and tells Apache Axis how it maps to
 * XML, using a TypeDesc filled once in the static block that both factory methods reuse.
 */
package com.obdalor.webservices;

public class ReqMachInfoResponse_Impl implements java.io.Serializable {
	private MachInfo_type reqMachInfoResult;

	public ReqMachInfoResponse_Impl() {
	}

	public MachInfo_type getReqMachInfoResult() {
		return reqMachInfoResult;
	}

	public void setReqMachInfoResult(MachInfo_type reqMachInfoResult) {
		this.reqMachInfoResult = reqMachInfoResult;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(ReqMachInfoResponse_Impl.class, true);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "ReqMachInfoResponse_Impl"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("reqMachInfoResult");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "reqMachInfoResult"));
		// The element's XML type is given as MachInfo_type with a capital M, so it resolves only
		// against a registration that uses that exact spelling.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MachInfo_type"));
		// A null result is sent as an xsi:nil element.
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// mechType is not consulted, and each call returns a new serializer.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
