package com.obdalor.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfXmlNode_Impl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfXmlNode_Impl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="XmlNode" type="{http://obdalor.com/webservices/}ArrayOfXmlNode_Impl.XmlNode" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfXmlNode_Impl", propOrder = {
    "xmlNode"
})
public class ArrayOfXmlNode {

    // The schema type name is ArrayOfXmlNode_Impl even though the class is ArrayOfXmlNode. Each
    // entry is an XmlNode element, and a null entry is written as nil.
    @XmlElement(name = "XmlNode", nillable = true)
    protected List<ArrayOfXmlNode.XmlNode> xmlNode;

    /**
     * Gets the value of the xmlNode property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xmlNode property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getXmlNode().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ArrayOfXmlNode.XmlNode }
     * 
     * 
     */
    public List<ArrayOfXmlNode.XmlNode> getXmlNode() {
        // Create the list on first access so the getter never returns null.
        if (xmlNode == null) {
            xmlNode = new ArrayList<ArrayOfXmlNode.XmlNode>();
        }
        return this.xmlNode;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class XmlNode {

        // With mixed, lax any-content, the list interleaves String text runs with element objects
        // in document order. Known elements come back as bound JAXB objects and unknown ones as
        // DOM elements.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        /**
         * Gets the value of the content property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the content property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getContent().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Object }
         * {@link String }
         * 
         * 
         */
        public List<Object> getContent() {
            // The list is created lazily, so an unmarshalled node with no content still gives an
            // empty list here.
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
        }

        // Joins the text form of every content entry, each followed by a tab. For example, ["a",
        // "b"] gives "a\tb\t", with a trailing tab.
        public String toString() {
            String listString = "";

            // Reads the field directly rather than through getContent, so printing never creates
            // the list. A null list prints as the empty string.
            if (content != null) {
                for (Object s : content) {
                    // mixed content may hold elements as well as text
                    listString += String.valueOf(s) + "\t";
                }
            }

            return listString;
        }

    }

    // Joins each node's text with an extra tab after it. For example, nodes printing "x\t" and
    // "y\t" give "x\t\ty\t\t".
    public String toString() {
        String listString = "";

        // The field is read directly so printing does not create the list. No nodes gives the
        // empty string.
        if (xmlNode != null) {
            for (XmlNode s : xmlNode) {
                listString += s.toString() + "\t";
            }
        }

        return listString;
    }

}
