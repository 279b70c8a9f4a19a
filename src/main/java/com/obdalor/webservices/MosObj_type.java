/*
 * Describes a stored object in full as a bean that Axis converts to and from XML. The fields cover
 * its identity, slug, abstract, group and type, TB, revision, duration, status, air value, paths,
 * creation and change stamps, description and external metadata. It extends Asset_type, and its
 * TypeDesc is built with parent searching turned on, so Axis can consult superclass field
 * descriptions for inherited properties. The static block registers this class's own properties
 * once when the class loads, and getSerializer and getDeserializer hand that shared descriptor to
 * Axis. MosListAll_type and MosObjList_type carry instances in arrays.
 */
package com.obdalor.webservices;

/**
 * Asset_type's members are not redeclared here. Only the properties below get element descriptions
 * in this class's TypeDesc.
 */
public class MosObj_type extends Asset_type implements java.io.Serializable {
	private String objID;
	private String objSlug;
	private String mosAbstract;
	private String objGroup;
	private String objType;
	private String objTB;
	/**
	 * objRev is a String here, unlike the int objRev in MosAck_type, so a revision read into this
	 * bean is not checked or converted as a number.
	 */
	private String objRev;
	private String objDur;
	private String status;
	private String objAir;
	/**
	 * A nested ObjPaths_type bean, written as an objPaths element of XML type objPaths_type.
	 */
	private ObjPaths_type objPaths;
	private String createdBy;
	/**
	 * created and changed are plain strings. This bean does no date parsing or format check on
	 * them, so comparing them is textual unless the caller parses them.
	 */
	private String created;
	private String changedBy;
	private String changed;
	private String description;
	/**
	 * An array of external metadata blocks, stored and returned by reference with no copy.
	 */
	private MosExternalMetadata_type[] mosExternalMetadata;

	/**
	 * The bean deserializer needs this public no-argument constructor to create an instance before
	 * it calls the setters.
	 */
	public MosObj_type() {
	}

	public String getObjID() {
		return objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	public String getObjSlug() {
		return objSlug;
	}

	public void setObjSlug(String objSlug) {
		this.objSlug = objSlug;
	}

	public String getMosAbstract() {
		return mosAbstract;
	}

	public void setMosAbstract(String mosAbstract) {
		this.mosAbstract = mosAbstract;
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

	public String getObjRev() {
		return objRev;
	}

	public void setObjRev(String objRev) {
		this.objRev = objRev;
	}

	public String getObjDur() {
		return objDur;
	}

	public void setObjDur(String objDur) {
		this.objDur = objDur;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getObjAir() {
		return objAir;
	}

	public void setObjAir(String objAir) {
		this.objAir = objAir;
	}

	public ObjPaths_type getObjPaths() {
		return objPaths;
	}

	/**
	 * Holds the given ObjPaths_type object itself, so changes made to it after setting are visible
	 * through getObjPaths.
	 */
	public void setObjPaths(ObjPaths_type objPaths) {
		this.objPaths = objPaths;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getChangedBy() {
		return changedBy;
	}

	public void setChangedBy(String changedBy) {
		this.changedBy = changedBy;
	}

	public String getChanged() {
		return changed;
	}

	public void setChanged(String changed) {
		this.changed = changed;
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
	 * Keeps the caller's array, so replacing one of its elements afterwards changes what this bean
	 * serializes.
	 */
	public void setMosExternalMetadata(MosExternalMetadata_type[] mosExternalMetadata) {
		this.mosExternalMetadata = mosExternalMetadata;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(MosObj_type.class, true);

	static {
		// The registration order here, from objID to mosExternalMetadata, is the element order
		// Axis's bean serializer uses for this class's own properties.
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosObj_type"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objID");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objID"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objSlug");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objSlug"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosAbstract");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosAbstract"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		// mosAbstract and objGroup are the only two properties marked minOccurs 0 and
		// non-nillable, so they may be absent but not sent as nil. Every other element here is
		// nillable.
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objGroup");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objGroup"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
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
		elemField.setFieldName("objRev");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objRev"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objDur");
		// Unlike in MosObjCreate_type, objDur, createdBy and description are nillable here rather
		// than optional. A null value therefore goes out as an xsi:nil element instead of being
		// left out.
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objDur"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("status");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "status"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objAir");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objAir"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("objPaths");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPaths"));
		// References the objPaths_type XML type, so the nested bean is handled by whatever
		// serializer is registered for that QName.
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPaths_type"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("createdBy");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "createdBy"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("created");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "created"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("changedBy");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "changedBy"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("changed");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "changed"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("description");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "description"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
		elemField.setNillable(true);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("mosExternalMetadata");
		elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata"));
		elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		elemField.setNillable(true);
		// Entries go under the mosExternalMetadata_type item QName, matching the same field in
		// MosObjCreate_type.
		elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosExternalMetadata_type"));
		typeDesc.addFieldDesc(elemField);
	}

	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// Returns a new BeanSerializer per call, all sharing the one static typeDesc.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
		// The deserializer fills a new MosObj_type through its setters using the same descriptor,
		// matched by the setFieldName values. Renaming a property without updating its
		// setFieldName string breaks that property's mapping.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
	}
}
