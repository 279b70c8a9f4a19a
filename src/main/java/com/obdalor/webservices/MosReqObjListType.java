package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mosReqObjList_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mosReqObjList_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queryID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="changedAfter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="changedBefore" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="listReturnStart" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="listReturnEnd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="generalSearch" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosSchema" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="searchGroup" type="{http://obdalor.com/webservices/}searchGroup_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mosReqObjList_type", propOrder = {
    "queryID",
    "changedAfter",
    "changedBefore",
    "listReturnStart",
    "listReturnEnd",
    "generalSearch",
    "mosSchema",
    "searchGroup"
})
public class MosReqObjListType {

    // Every element in this type is required and nillable, so all eight are always written, with
    // nulls as xsi:nil. Their order on the wire follows propOrder.
    @XmlElement(required = true, nillable = true)
    protected String queryID;
    @XmlElement(required = true, nillable = true)
    protected String changedAfter;
    // The change-time bounds are held as text. This class neither parses them nor checks that
    // changedAfter falls before changedBefore.
    @XmlElement(required = true, nillable = true)
    protected String changedBefore;
    // The list bounds are strings too. Nothing here checks that they are numbers or that the start
    // does not exceed the end.
    @XmlElement(required = true, nillable = true)
    protected String listReturnStart;
    @XmlElement(required = true, nillable = true)
    protected String listReturnEnd;
    // Passed through exactly as given. An empty string and null are different values: empty is
    // written as an empty element, null as nil.
    @XmlElement(required = true, nillable = true)
    protected String generalSearch;
    @XmlElement(required = true, nillable = true)
    protected String mosSchema;
    // The only structured child. A null group still produces a nil element, because the element is
    // required.
    @XmlElement(required = true, nillable = true)
    protected SearchGroupType searchGroup;

    /**
     * Gets the value of the queryID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryID() {
        return queryID;
    }

    /**
     * Sets the value of the queryID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryID(String value) {
        this.queryID = value;
    }

    /**
     * Gets the value of the changedAfter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangedAfter() {
        return changedAfter;
    }

    /**
     * Sets the value of the changedAfter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangedAfter(String value) {
        this.changedAfter = value;
    }

    /**
     * Gets the value of the changedBefore property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangedBefore() {
        return changedBefore;
    }

    /**
     * Sets the value of the changedBefore property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangedBefore(String value) {
        this.changedBefore = value;
    }

    /**
     * Gets the value of the listReturnStart property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListReturnStart() {
        return listReturnStart;
    }

    /**
     * Sets the value of the listReturnStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListReturnStart(String value) {
        this.listReturnStart = value;
    }

    /**
     * Gets the value of the listReturnEnd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListReturnEnd() {
        return listReturnEnd;
    }

    /**
     * Sets the value of the listReturnEnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListReturnEnd(String value) {
        this.listReturnEnd = value;
    }

    /**
     * Gets the value of the generalSearch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeneralSearch() {
        return generalSearch;
    }

    /**
     * Sets the value of the generalSearch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeneralSearch(String value) {
        this.generalSearch = value;
    }

    /**
     * Gets the value of the mosSchema property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMosSchema() {
        return mosSchema;
    }

    /**
     * Sets the value of the mosSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMosSchema(String value) {
        this.mosSchema = value;
    }

    /**
     * Gets the value of the searchGroup property.
     * 
     * @return
     *     possible object is
     *     {@link SearchGroupType }
     *     
     */
    public SearchGroupType getSearchGroup() {
        return searchGroup;
    }

    /**
     * Sets the value of the searchGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchGroupType }
     *     
     */
    public void setSearchGroup(SearchGroupType value) {
        this.searchGroup = value;
    }

}
