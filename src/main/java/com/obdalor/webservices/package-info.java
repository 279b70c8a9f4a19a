/**
 * JAXB types here default to this namespace, with qualified local elements.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://obdalor.com/webservices/", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.obdalor.webservices;
