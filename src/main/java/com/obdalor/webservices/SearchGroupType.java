/*
 * Maps a search group as a JAXB type without a root element. Its single searchField element holds
 * an ArrayOfSearchFieldType wrapper and is bound directly through the field.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="searchGroup_type">
 *   &lt;sequence>
 *     &lt;element name="searchField" type="{http://obdalor.com/webservices/}ArrayOfSearchField_type" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchGroup_type", propOrder = {
    "searchField"
})
public class SearchGroupType {

    // Required and nillable, so a null wrapper is written as a nil searchField element rather than
    // left out.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfSearchFieldType searchField;

    public ArrayOfSearchFieldType getSearchField() {
        return searchField;
    }

    // Stores the wrapper by reference, not a copy.
    public void setSearchField(ArrayOfSearchFieldType value) {
        this.searchField = value;
    }

}
