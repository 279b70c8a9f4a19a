/*
 * Carries a mosHeader of MosHeader_type and a roID string for the RoDelete_Impl XML type, as a
 * serializable bean that Apache Axis maps through a static TypeDesc. equals and hashCode cover
 * both fields, with per-instance flags that cut off recursion when a comparison or hash calls back
 * into the same instance.
 */
package com.obdalor.webservices;

public class RoDelete_Impl  implements java.io.Serializable {
    private MosHeader_type mosHeader;

    private java.lang.String roID;

    /**
     * Both fields start null, and both are nillable in the XML mapping.
     */
    public RoDelete_Impl() {
    }

    public RoDelete_Impl(
            MosHeader_type mosHeader,
            java.lang.String roID) {
        this.mosHeader = mosHeader;
        this.roID = roID;
    }

    /**
     * Gets the mosHeader value for this RoDelete_Impl.
     * 
     * @return mosHeader
     */
    public MosHeader_type getMosHeader() {
        return mosHeader;
    }

    /**
     * Sets the mosHeader value for this RoDelete_Impl.
     * 
     * @param mosHeader
     */
    public void setMosHeader(MosHeader_type mosHeader) {
        this.mosHeader = mosHeader;
    }

    /**
     * Gets the roID value for this RoDelete_Impl.
     * 
     * @return roID
     */
    public java.lang.String getRoID() {
        return roID;
    }

    /**
     * Sets the roID value for this RoDelete_Impl.
     * 
     * @param roID
     */
    public void setRoID(java.lang.String roID) {
        this.roID = roID;
    }

    /**
     * Holds the object being compared while equals runs; a nested call on this instance returns
     * identity with it instead of recursing.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof RoDelete_Impl)) return false;
        RoDelete_Impl other = (RoDelete_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // There is no superclass comparison here, and the leading true only starts the chain. A
        // field matches when both sides are null or when this side's equals accepts the other's
        // value, so a null mosHeader here matches only a null mosHeader there.
        _equals = true && 
                ((this.mosHeader==null && other.getMosHeader()==null) || 
                        (this.mosHeader!=null &&
                                this.mosHeader.equals(other.getMosHeader()))) &&
                ((this.roID==null && other.getRoID()==null) || 
                        (this.roID!=null &&
                                this.roID.equals(other.getRoID())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The sum starts at 1, so an instance with both fields null hashes to 1; with mosHeader
        // null and roID "A" it is 1 + 65 = 66.
        int _hashCode = 1;
        if (getMosHeader() != null) {
            _hashCode += getMosHeader().hashCode();
        }
        if (getRoID() != null) {
            _hashCode += getRoID().hashCode();
        }
        // Resetting the flag lets the next call compute the hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
            new org.apache.axis.description.TypeDesc(RoDelete_Impl.class, true);

    static {
        // At class load this registers the XML type name and two nillable elements, typed
        // mosHeader_type and XML Schema string.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "RoDelete_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // This is the static TypeDesc that both factory methods below also use.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
            java.lang.String mechType, 
            Class _javaType,  
            javax.xml.namespace.QName _xmlType) {
        // Each call builds a new BeanSerializer from the caller's types and this class's field
        // mappings.
        return 
                new  org.apache.axis.encoding.ser.BeanSerializer(
                        _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
            java.lang.String mechType, 
            Class _javaType,  
            javax.xml.namespace.QName _xmlType) {
        // Each call builds a new BeanDeserializer from the same TypeDesc.
        return 
                new  org.apache.axis.encoding.ser.BeanDeserializer(
                        _javaType, _xmlType, typeDesc);
    }

}
