/*
 * Holds two arrays, one of object paths and one of proxy paths, as a serializable bean that
 * extends EntityBase and that Apache Axis converts to and from XML through a static TypeDesc. Each
 * array is described with an item QName, which names the element written for each array member.
 * equals and hashCode both first include the EntityBase part through super, then handle the arrays
 * element by element. Each keeps a per-instance flag under the object's lock, so that a nested
 * call on the same object ends at once.
 */
package com.obdalor.webservices;

import toa.service.EntityBase;

public class ObjPaths_type
	extends EntityBase
	implements java.io.Serializable {
    private com.obdalor.webservices.ObjPath_type[] objPath;

    private com.obdalor.webservices.ObjProxyPath_type[] objProxyPath;

    public ObjPaths_type() {
    }

    public ObjPaths_type(
           com.obdalor.webservices.ObjPath_type[] objPath,
           com.obdalor.webservices.ObjProxyPath_type[] objProxyPath) {
           // The arrays are stored as the passed references, so writes to their elements by the
           // caller are seen by this bean.
           this.objPath = objPath;
           this.objProxyPath = objProxyPath;
    }


    /**
     * Gets the objPath value for this ObjPaths_type.
     * 
     * @return objPath
     */
    public com.obdalor.webservices.ObjPath_type[] getObjPath() {
        return objPath;
    }


    /**
     * Sets the objPath value for this ObjPaths_type.
     * 
     * @param objPath
     */
    public void setObjPath(com.obdalor.webservices.ObjPath_type[] objPath) {
        this.objPath = objPath;
    }


    /**
     * Gets the objProxyPath value for this ObjPaths_type.
     * 
     * @return objProxyPath
     */
    public com.obdalor.webservices.ObjProxyPath_type[] getObjProxyPath() {
        return objProxyPath;
    }


    /**
     * Sets the objProxyPath value for this ObjPaths_type.
     * 
     * @param objProxyPath
     */
    public void setObjProxyPath(com.obdalor.webservices.ObjProxyPath_type[] objProxyPath) {
        this.objProxyPath = objProxyPath;
    }

    /**
     * Non-null only while equals is running on this instance, and it holds the object being
     * compared.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ObjPaths_type)) return false;
        ObjPaths_type other = (ObjPaths_type) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call on the same object answers by identity with the object already being
        // compared, so cyclic references cannot recurse forever.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // super.equals must hold first, so differing EntityBase state makes the objects unequal.
        // Arrays.equals then requires the same length and equal elements in the same order. For
        // example, [a, b] against [b, a] gives false, while two null arrays match.
        _equals = super.equals(obj) && 
            ((this.objPath==null && other.getObjPath()==null) || 
             (this.objPath!=null &&
              java.util.Arrays.equals(this.objPath, other.getObjPath()))) &&
            ((this.objProxyPath==null && other.getObjProxyPath()==null) || 
             (this.objProxyPath!=null &&
              java.util.Arrays.equals(this.objProxyPath, other.getObjProxyPath())));
        // Clearing the marker lets later calls compare fully.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    /**
     * Synchronized because __hashCodeCalc is per-instance state that a concurrent call would
     * otherwise see.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            // A nested call made while this object is already being hashed contributes 0 instead
            // of recursing.
            return 0;
        }
        __hashCodeCalc = true;
        // Starting from super.hashCode() keeps the hash consistent with equals, which also checks
        // the superclass part.
        int _hashCode = super.hashCode();
        if (getObjPath() != null) {
            // Adds the hash of every element that is neither null nor itself an array. An empty or
            // null array adds nothing. Because addition ignores order, [a, b] and [b, a] give the
            // same sum even though equals treats them as different.
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getObjPath());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getObjPath(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // The proxy-path array is summed the same way, so the hash depends only on which non-null
        // elements are present, not on their positions.
        if (getObjProxyPath() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getObjProxyPath());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getObjProxyPath(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Resetting the flag lets the next call hash normally.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ObjPaths_type.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPaths_type"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("objPath");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPath"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPath_type"));
        elemField.setNillable(true);
        // Sets the element name used for each objPath array member when it is written.
        elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objPath_type"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("objProxyPath");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objProxyPath"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objProxyPath_type"));
        elemField.setNillable(true);
        // Gives each objProxyPath array member its own element name, just as the objPath field
        // does above.
        elemField.setItemQName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "objProxyPath_type"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the one descriptor shared by every instance and by both factory methods.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used. The serializer writes the fields in the order the descriptor lists
        // them.
        return 
          new org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used. The deserializer rebuilds both arrays by using the item names set
        // in the static block.
        return 
          new org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
