/*
 * Gives the inherited RoCreateType fields the XML type name roList_type, adding no fields.
 */
package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roList_type")
public class RoListType
    extends RoCreateType
{


}
