package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfMosExternalMetadata_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfMosExternalMetadata_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mosExternalMetadata_type" type="{http://obdalor.com/webservices/}mosExternalMetadata_type" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMosExternalMetadata_type", propOrder = {
    "mosExternalMetadataType"
})
public class ArrayOfMosExternalMetadataType {

    // Entries map to mosExternalMetadata_type elements. nillable lets a null entry round-trip as
    // xsi:nil instead of being skipped.
    @XmlElement(name = "mosExternalMetadata_type", nillable = true)
    protected List<MosExternalMetadataType> mosExternalMetadataType;

    /**
     * Gets the value of the mosExternalMetadataType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mosExternalMetadataType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMosExternalMetadataType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MosExternalMetadataType }
     * 
     * 
     */
    public List<MosExternalMetadataType> getMosExternalMetadataType() {
        // If no entries were unmarshalled, the field stays null until this first call. After that
        // an empty list is returned instead of null.
        if (mosExternalMetadataType == null) {
            mosExternalMetadataType = new ArrayList<MosExternalMetadataType>();
        }
        return this.mosExternalMetadataType;
    }

}
