/*
 * Carries one item_type element through JAXB and also serves as an Entity subclass with extra
 * non-XML state. Field access means every field is mapped straight from the XML except the three
 * marked @XmlTransient (itemorder, status, active), which exist only in Java. Most members are
 * plain accessors. The exception is setActive, which stores the flag and then calls
 * setItemActiveValue. That method copies the same flag onto every non-null external metadata
 * entry, object path entry and proxy path entry held under this item, so the whole tree shares one
 * active state.
 */
package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for item_type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="item_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="itemID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemSlug" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mosAbstract" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objPaths" type="{http://obdalor.com/webservices/}objPaths_type"/>
 *         &lt;element name="itemChannel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemEdStart" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="itemEdDur" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="itemUserTimingDur" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="itemTrigger" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="macroIn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="macroOut" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mosExternalMetadata" type="{http://obdalor.com/webservices/}arrayOfMosExternalMetadata_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "item_type", propOrder = {
    "itemID",
    "itemSlug",
    "objID",
    "mosID",
    "mosAbstract",
    "objPaths",
    "itemChannel",
    "itemEdStart",
    "itemEdDur",
    "itemUserTimingDur",
    "itemTrigger",
    "macroIn",
    "macroOut",
    "mosExternalMetadata"
})
public class ItemType extends Entity
{

    // Required and nillable: when this field is null, JAXB writes an element marked xsi:nil
    // instead of leaving it out. The same holds for objID, mosID, objPaths and
    // mosExternalMetadata.
    @XmlElement(required = true, nillable = true)
    protected String itemID;
    // There is no annotation here, but field access still maps it as an optional element named
    // itemSlug. It is simply left out of the output when null, like itemChannel, itemTrigger,
    // macroIn and macroOut.
    protected String itemSlug;
    @XmlElement(required = true, nillable = true)
    protected String objID;
    @XmlElement(required = true, nillable = true)
    protected String mosID;
    protected String mosAbstract;
    @XmlElement(required = true, nillable = true)
    protected ObjPathsType objPaths;
    protected String itemChannel;
    // Because this is a primitive int, a missing itemEdStart element leaves the field at 0 after
    // unmarshalling. A missing value and an explicit 0 therefore look the same to callers.
    protected int itemEdStart;
    protected int itemEdDur;
    protected int itemUserTimingDur;
    protected String itemTrigger;
    protected String macroIn;
    protected String macroOut;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfMosExternalMetadataType mosExternalMetadata;
    // Transient fields are never read from or written to the XML, so itemorder and status only
    // change through their accessors.
    @XmlTransient
    protected long itemorder;
    @XmlTransient
    protected String status;
    // Starts as true, so every new or unmarshalled item counts as active until setActive(false) is
    // called.
    @XmlTransient
    protected boolean active=true;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String value) {
        this.itemID = value;
    }

    public String getItemSlug() {
        return itemSlug;
    }

    public void setItemSlug(String value) {
        this.itemSlug = value;
    }

    public String getObjID() {
        return objID;
    }

    public void setObjID(String value) {
        this.objID = value;
    }

    public String getMosID() {
        return mosID;
    }

    public void setMosID(String value) {
        this.mosID = value;
    }

    public String getMosAbstract() {
        return mosAbstract;
    }

    public void setMosAbstract(String value) {
        this.mosAbstract = value;
    }

    public ObjPathsType getObjPaths() {
        return objPaths;
    }

    public void setObjPaths(ObjPathsType value) {
        this.objPaths = value;
    }

    public String getItemChannel() {
        return itemChannel;
    }

    public void setItemChannel(String value) {
        this.itemChannel = value;
    }

    public int getItemEdStart() {
        return itemEdStart;
    }

    public void setItemEdStart(int value) {
        this.itemEdStart = value;
    }

    public int getItemEdDur() {
        return itemEdDur;
    }

    public void setItemEdDur(int value) {
        this.itemEdDur = value;
    }

    public int getItemUserTimingDur() {
        return itemUserTimingDur;
    }

    public void setItemUserTimingDur(int value) {
        this.itemUserTimingDur = value;
    }

    public String getItemTrigger() {
        return itemTrigger;
    }

    public void setItemTrigger(String value) {
        this.itemTrigger = value;
    }

    public String getMacroIn() {
        return macroIn;
    }

    public void setMacroIn(String value) {
        this.macroIn = value;
    }

    public String getMacroOut() {
        return macroOut;
    }

    public void setMacroOut(String value) {
        this.macroOut = value;
    }

    public ArrayOfMosExternalMetadataType getMosExternalMetadata() {
        return mosExternalMetadata;
    }

    public void setMosExternalMetadata(ArrayOfMosExternalMetadataType value) {
        this.mosExternalMetadata = value;
    }
    
    
	// The accessor name uses ItemOrder while the field is the lower-case itemorder; bean tooling
	// that goes by the property name will see itemOrder.
	public void setItemOrder(long value) {
		this.itemorder=value;
	}

	
	public long getItemOrder() {
		return itemorder;
	}

	public String getStatus()
	{
		return this.status;
	}
	public void setStatus(String status)
	{
		this.status=status;
	}
	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		// The field must be assigned before the propagation call, because setItemActiveValue reads
		// this.active rather than taking a parameter. Swapping the two lines would push the old
		// value down the tree.
		this.active = active;
                setItemActiveValue();
	}
        
        // Pushes the current active value down to the children and can be called on its own, for
        // example after a new metadata or paths container has been attached, to bring the children
        // back in line with this item. Each null container is skipped, so an item with neither
        // metadata nor paths is left untouched.
        public void setItemActiveValue()
        {
                // active node of metadata
                if(this.getMosExternalMetadata()!=null)
                {
                    // The list is fetched again on each pass, so its size is checked against
                    // whatever the container holds at that moment; with three entries, indexes 0
                    // to 2 are visited.
                    for(int i=0; i<this.getMosExternalMetadata().getMosExternalMetadataType().size(); i++)
                    {
                        MosExternalMetadataType metatype=this.getMosExternalMetadata().getMosExternalMetadataType().get(i);
                        // Null slots in the list are skipped rather than causing a
                        // NullPointerException.
                        if(metatype!=null)
                        {
                            metatype.setActive(active);
                        }
                    }
                }
                // The two path lists under objPaths are checked separately, so proxy paths are
                // still updated when objPath is null, and the reverse.
                if(this.getObjPaths()!=null)
                {
                    // active node of objectpath
                    if(this.getObjPaths().getObjPath() != null)
                    {
                        for(int j=0; j<this.getObjPaths().getObjPath().getObjPathType().size(); j++)
                        {
                             ObjPathType objectpathtype=this.getObjPaths().getObjPath().getObjPathType().get(j);
                             if(objectpathtype!=null)
                             {
                                   objectpathtype.setActive(active);
                             }
                        }

                    }

                    // active node of objectproxypath
                        if(this.getObjPaths().getObjProxyPath()!=null)
                        {
                            // Same walk as above over the proxy path entries, giving each one the
                            // item's active value.
                            for(int j=0; j<this.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); j++)
                            {
                                ObjProxyPathType objectproxypathtype=this.getObjPaths().getObjProxyPath().getObjProxyPathType().get(j);
                                 if(objectproxypathtype!=null)
                                 {
                                        objectproxypathtype.setActive(active);
                                 }
                            }
                        }
                }
        }

}
