/*
 * Holds the four parts of an item replace request (header, roID, storyID and the item) as a
 * Serializable Axis bean. The static TypeDesc built at class load names the XML element and type
 * for each field. getSerializer and getDeserializer pass that same TypeDesc to Axis bean
 * serializers, so field names, XML names and nillability all come from one place. equals and
 * hashCode compare the four fields and each uses a per-instance guard flag, so a nested call back
 * into the same object returns early instead of recursing without end.
 */
package com.obdalor.webservices;

public class MosItemReplace_Impl  implements java.io.Serializable {
    private MosHeader_type mosHeader_input;

    private String roID;

    private String storyID;

    private Item_type item_input;

    /**
     * The no-argument constructor lets an instance be created empty and then filled through its
     * setters.
     */
    public MosItemReplace_Impl() {
    }

    /**
     * Stores each argument as given, with no null checks, so any of the four parts may be null.
     */
    public MosItemReplace_Impl(
           MosHeader_type mosHeader_input,
           String roID,
           String storyID,
           Item_type item_input) {
           this.mosHeader_input = mosHeader_input;
           this.roID = roID;
           this.storyID = storyID;
           this.item_input = item_input;
    }


    /**
     * Gets the mosHeader_input value for this MosItemReplace_Impl.
     * 
     * @return mosHeader_input
     */
    public MosHeader_type getMosHeader_input() {
        return mosHeader_input;
    }


    /**
     * Sets the mosHeader_input value for this MosItemReplace_Impl.
     * 
     * @param mosHeader_input
     */
    public void setMosHeader_input(MosHeader_type mosHeader_input) {
        this.mosHeader_input = mosHeader_input;
    }


    /**
     * Gets the roID value for this MosItemReplace_Impl.
     * 
     * @return roID
     */
    public String getRoID() {
        return roID;
    }


    /**
     * Sets the roID value for this MosItemReplace_Impl.
     * 
     * @param roID
     */
    public void setRoID(String roID) {
        this.roID = roID;
    }


    /**
     * Gets the storyID value for this MosItemReplace_Impl.
     * 
     * @return storyID
     */
    public String getStoryID() {
        return storyID;
    }


    /**
     * Sets the storyID value for this MosItemReplace_Impl.
     * 
     * @param storyID
     */
    public void setStoryID(String storyID) {
        this.storyID = storyID;
    }


    /**
     * Gets the item_input value for this MosItemReplace_Impl.
     * 
     * @return item_input
     */
    public Item_type getItem_input() {
        return item_input;
    }


    /**
     * Sets the item_input value for this MosItemReplace_Impl.
     * 
     * @param item_input
     */
    public void setItem_input(Item_type item_input) {
        this.item_input = item_input;
    }

    /**
     * Records the object this instance is currently being compared with, and stays null whenever
     * no comparison is running.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized so that two threads comparing the same instance cannot overwrite each other's
     * guard value.
     */
    public synchronized boolean equals(Object obj) {
    	if(!(obj instanceof MosItemReplace_Impl))
    	{
    		return false;
    	}
    	MosItemReplace_Impl other = (MosItemReplace_Impl) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entry while a comparison is already in progress: the result is true only if the same
        // object is being compared again. This stops a cycle between objects from recursing
        // forever.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each pair of fields matches when both are null, or when this side is non-null and equals
        // the other. For example, roID "A" against null gives false, and null against null gives
        // true.
        _equals = true && 
            ((this.mosHeader_input==null && other.getMosHeader_input()==null) || 
             (this.mosHeader_input!=null &&
              this.mosHeader_input.equals(other.getMosHeader_input()))) &&
            ((this.roID==null && other.getRoID()==null) || 
             (this.roID!=null &&
              this.roID.equals(other.getRoID()))) &&
            ((this.storyID==null && other.getStoryID()==null) || 
             (this.storyID!=null &&
              this.storyID.equals(other.getStoryID()))) &&
            ((this.item_input==null && other.getItem_input()==null) || 
             (this.item_input!=null &&
              this.item_input.equals(other.getItem_input())));
        // Clearing the guard afterwards lets the next, separate comparison run in full.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while hashCode is running on this instance, so a nested call returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field. For example, if only roID and
        // storyID are set, with hashes 10 and 20, the result is 1 + 10 + 20 = 31. Because the
        // parts are summed, swapping the roID and storyID values gives the same hash.
        int _hashCode = 1;
        if (getMosHeader_input() != null) {
            _hashCode += getMosHeader_input().hashCode();
        }
        if (getRoID() != null) {
            _hashCode += getRoID().hashCode();
        }
        if (getStoryID() != null) {
            _hashCode += getStoryID().hashCode();
        }
        if (getItem_input() != null) {
            _hashCode += getItem_input().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MosItemReplace_Impl.class, true);

    static {
        // Registers the XML type name for this bean. The four ElementDesc entries below then map
        // each Java field to an element in the same namespace, and each is marked nillable.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "MosItemReplace_Impl"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mosHeader_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "mosHeader_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        // A fresh ElementDesc is created before each field, because the previous one has already
        // been added to typeDesc.
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("roID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "roID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("storyID");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "storyID"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("item_input");
        elemField.setXmlName(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "item_input"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://obdalor.com/webservices/", "item_type"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single shared TypeDesc built in the static block.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on each call, driven by the shared typeDesc and the Java and
        // XML types passed in.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanDeserializer on each call from the same shared typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
