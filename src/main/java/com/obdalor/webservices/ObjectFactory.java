package com.obdalor.webservices;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.obdalor.webservices package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.obdalor.webservices
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObjListType }
     * 
     */
    public MosObjListType createMosObjListType() {
        // Every factory method returns a new, unpopulated instance on each call, with nothing
        // cached or shared, so the caller owns the object. JAXB finds this class through
        // @XmlRegistry when a context is built for the package. The methods tell it which classes
        // belong to the package, so removing one can drop a class that nothing else references.
        return new MosObjListType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoElementActionType }
     * 
     */
    public RoElementActionType createRoElementActionType() {
        return new RoElementActionType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObjType }
     * 
     */
    public MosObjType createMosObjType() {
        return new MosObjType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.StoryType }
     * 
     */
    public StoryType createStoryType() {
        return new StoryType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqSearchableSchemaResponse }
     * 
     */
    public MosReqSearchableSchemaResponse createMosReqSearchableSchemaResponse() {
        // Classes named with a Response suffix are the reply side of the request class with the
        // same stem, for example RoCreate and RoCreateResponse. Both sides come out of this
        // factory equally empty.
        return new MosReqSearchableSchemaResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoType }
     * 
     */
    public RoType createRoType() {
        return new RoType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReplace }
     * 
     */
    public RoReplace createRoReplace() {
        return new RoReplace();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoCtrlResponse }
     * 
     */
    public RoCtrlResponse createRoCtrlResponse() {
        return new RoCtrlResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfRoType }
     * 
     */
    public ArrayOfRoType createArrayOfRoType() {
        // The ArrayOf wrappers start with no content, like every other type here. In RoCreateType
        // a null story or mosExternalMetadata wrapper is written as a nil element, which is not
        // the same as an empty wrapper.
        return new ArrayOfRoType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoItemCue }
     * 
     */
    public RoItemCue createRoItemCue() {
        return new RoItemCue();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReqAll }
     * 
     */
    public RoReqAll createRoReqAll() {
        return new RoReqAll();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObjCreateResponse }
     * 
     */
    public MosObjCreateResponse createMosObjCreateResponse() {
        return new MosObjCreateResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ObjProxyPathType }
     * 
     */
    public ObjProxyPathType createObjProxyPathType() {
        return new ObjProxyPathType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoMetadataReplaceType }
     * 
     */
    public RoMetadataReplaceType createRoMetadataReplaceType() {
        return new RoMetadataReplaceType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjActionType }
     * 
     */
    public MosReqObjActionType createMosReqObjActionType() {
        return new MosReqObjActionType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfObjPathType }
     * 
     */
    public ArrayOfObjPathType createArrayOfObjPathType() {
        return new ArrayOfObjPathType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ReqMachInfoResponse }
     * 
     */
    public ReqMachInfoResponse createReqMachInfoResponse() {
        return new ReqMachInfoResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObjCreate }
     * 
     */
    public MosObjCreate createMosObjCreate() {
        return new MosObjCreate();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoElementActionResponse }
     * 
     */
    public RoElementActionResponse createRoElementActionResponse() {
        return new RoElementActionResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosExternalMetadataType }
     * 
     */
    public MosExternalMetadataType createMosExternalMetadataType() {
        return new MosExternalMetadataType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqAll }
     * 
     */
    public MosReqAll createMosReqAll() {
        return new MosReqAll();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoStorySendType }
     * 
     */
    public RoStorySendType createRoStorySendType() {
        return new RoStorySendType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosItemReplace }
     * 
     */
    public MosItemReplace createMosItemReplace() {
        return new MosItemReplace();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReqStoryActionResponse }
     * 
     */
    public RoReqStoryActionResponse createRoReqStoryActionResponse() {
        return new RoReqStoryActionResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MachInfoType }
     * 
     */
    public MachInfoType createMachInfoType() {
        return new MachInfoType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjResponse }
     * 
     */
    public MosReqObjResponse createMosReqObjResponse() {
        return new MosReqObjResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfStoryType }
     * 
     */
    public ArrayOfStoryType createArrayOfStoryType() {
        return new ArrayOfStoryType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoCtrl }
     * 
     */
    public RoCtrl createRoCtrl() {
        return new RoCtrl();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoCreate }
     * 
     */
    public RoCreate createRoCreate() {
        // RoCreate is the roCreate root element. It holds a required header and an optional
        // RoCreateType, and both start as null here.
        return new RoCreate();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoCreateResponse }
     * 
     */
    public RoCreateResponse createRoCreateResponse() {
        return new RoCreateResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjList }
     * 
     */
    public MosReqObjList createMosReqObjList() {
        return new MosReqObjList();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosListAllType }
     * 
     */
    public MosListAllType createMosListAllType() {
        return new MosListAllType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoCtrlType }
     * 
     */
    public RoCtrlType createRoCtrlType() {
        return new RoCtrlType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReplaceResponse }
     * 
     */
    public RoReplaceResponse createRoReplaceResponse() {
        return new RoReplaceResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoElementStatResponse }
     * 
     */
    public RoElementStatResponse createRoElementStatResponse() {
        return new RoElementStatResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoListType }
     * 
     */
    public RoListType createRoListType() {
        return new RoListType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoMetadataReplaceResponse }
     * 
     */
    public RoMetadataReplaceResponse createRoMetadataReplaceResponse() {
        return new RoMetadataReplaceResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoItemCueType }
     * 
     */
    public RoItemCueType createRoItemCueType() {
        return new RoItemCueType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfSearchFieldType }
     * 
     */
    public ArrayOfSearchFieldType createArrayOfSearchFieldType() {
        return new ArrayOfSearchFieldType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoMetadataReplace }
     * 
     */
    public RoMetadataReplace createRoMetadataReplace() {
        return new RoMetadataReplace();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoStorySend }
     * 
     */
    public RoStorySend createRoStorySend() {
        return new RoStorySend();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoItemCueResponse }
     * 
     */
    public RoItemCueResponse createRoItemCueResponse() {
        return new RoItemCueResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosItemReplaceResponse }
     * 
     */
    public MosItemReplaceResponse createMosItemReplaceResponse() {
        return new MosItemReplaceResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReqAllResponse }
     * 
     */
    public RoReqAllResponse createRoReqAllResponse() {
        return new RoReqAllResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosListSearchableSchemaType }
     * 
     */
    public MosListSearchableSchemaType createMosListSearchableSchemaType() {
        return new MosListSearchableSchemaType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfMosObjType }
     * 
     */
    public ArrayOfMosObjType createArrayOfMosObjType() {
        return new ArrayOfMosObjType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReadyToAir }
     * 
     */
    public RoReadyToAir createRoReadyToAir() {
        return new RoReadyToAir();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfXmlNode.XmlNode }
     * 
     */
    public ArrayOfXmlNode.XmlNode createArrayOfXmlNodeXmlNode() {
        // XmlNode is a static nested class of ArrayOfXmlNode, since it is built without an outer
        // instance. The method name joins the outer and inner names so it does not clash with
        // createArrayOfXmlNode.
        return new ArrayOfXmlNode.XmlNode();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjAction }
     * 
     */
    public MosReqObjAction createMosReqObjAction() {
        return new MosReqObjAction();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosAckType }
     * 
     */
    public MosAckType createMosAckType() {
        return new MosAckType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ActiveXType }
     * 
     */
    public ActiveXType createActiveXType() {
        return new ActiveXType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ObjPathsType }
     * 
     */
    public ObjPathsType createObjPathsType() {
        return new ObjPathsType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObjResponse }
     * 
     */
    public MosObjResponse createMosObjResponse() {
        return new MosObjResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.HeartbeatType }
     * 
     */
    public HeartbeatType createHeartbeatType() {
        return new HeartbeatType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoElementStatType }
     * 
     */
    public RoElementStatType createRoElementStatType() {
        return new RoElementStatType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosListAll }
     * 
     */
    public MosListAll createMosListAll() {
        return new MosListAll();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoDelete }
     * 
     */
    public RoDelete createRoDelete() {
        return new RoDelete();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfMosExternalMetadataType }
     * 
     */
    public ArrayOfMosExternalMetadataType createArrayOfMosExternalMetadataType() {
        return new ArrayOfMosExternalMetadataType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfXmlNode }
     * 
     */
    public ArrayOfXmlNode createArrayOfXmlNode() {
        return new ArrayOfXmlNode();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReqStoryAction }
     * 
     */
    public RoReqStoryAction createRoReqStoryAction() {
        return new RoReqStoryAction();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqAllResponse }
     * 
     */
    public MosReqAllResponse createMosReqAllResponse() {
        return new MosReqAllResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoAckType }
     * 
     */
    public RoAckType createRoAckType() {
        // RoAckType has no root element annotation. It is only marshalled nested inside another
        // element, such as roCreateResult in RoCreateResponse.
        return new RoAckType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReq }
     * 
     */
    public RoReq createRoReq() {
        return new RoReq();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfObjProxyPathType }
     * 
     */
    public ArrayOfObjProxyPathType createArrayOfObjProxyPathType() {
        return new ArrayOfObjProxyPathType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ReqMachInfo }
     * 
     */
    public ReqMachInfo createReqMachInfo() {
        // A ReqMachInfo request carries only the header, and the reply wraps a MachInfoType in
        // reqMachInfoResult.
        return new ReqMachInfo();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReadyToAirResponse }
     * 
     */
    public RoReadyToAirResponse createRoReadyToAirResponse() {
        return new RoReadyToAirResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObj }
     * 
     */
    public MosReqObj createMosReqObj() {
        return new MosReqObj();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjListResponse }
     * 
     */
    public MosReqObjListResponse createMosReqObjListResponse() {
        return new MosReqObjListResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoDeleteResponse }
     * 
     */
    public RoDeleteResponse createRoDeleteResponse() {
        return new RoDeleteResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.HeartbeatResponse }
     * 
     */
    public HeartbeatResponse createHeartbeatResponse() {
        return new HeartbeatResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReplaceType }
     * 
     */
    public RoReplaceType createRoReplaceType() {
        return new RoReplaceType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqSearchableSchema }
     * 
     */
    public MosReqSearchableSchema createMosReqSearchableSchema() {
        return new MosReqSearchableSchema();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ElementTargetType }
     * 
     */
    public ElementTargetType createElementTargetType() {
        return new ElementTargetType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.Heartbeat }
     * 
     */
    public Heartbeat createHeartbeat() {
        return new Heartbeat();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObj }
     * 
     */
    public MosObj createMosObj() {
        return new MosObj();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjListType }
     * 
     */
    public MosReqObjListType createMosReqObjListType() {
        return new MosReqObjListType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ObjPathType }
     * 
     */
    public ObjPathType createObjPathType() {
        return new ObjPathType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosHeaderType }
     * 
     */
    public MosHeaderType createMosHeaderType() {
        // MosHeaderType is the required, nillable header of ReqMachInfo and RoCreate. A fresh
        // instance has no header fields set, so callers must fill it before sending.
        return new MosHeaderType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosObjCreateType }
     * 
     */
    public MosObjCreateType createMosObjCreateType() {
        return new MosObjCreateType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.StoryBodyType }
     * 
     */
    public StoryBodyType createStoryBodyType() {
        return new StoryBodyType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfItemType }
     * 
     */
    public ArrayOfItemType createArrayOfItemType() {
        return new ArrayOfItemType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoElementStat }
     * 
     */
    public RoElementStat createRoElementStat() {
        return new RoElementStat();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosReqObjActionResponse }
     * 
     */
    public MosReqObjActionResponse createMosReqObjActionResponse() {
        return new MosReqObjActionResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.SearchFieldType }
     * 
     */
    public SearchFieldType createSearchFieldType() {
        return new SearchFieldType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.SearchGroupType }
     * 
     */
    public SearchGroupType createSearchGroupType() {
        return new SearchGroupType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ItemType }
     * 
     */
    public ItemType createItemType() {
        return new ItemType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoElementAction }
     * 
     */
    public RoElementAction createRoElementAction() {
        return new RoElementAction();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoStorySendResponse }
     * 
     */
    public RoStorySendResponse createRoStorySendResponse() {
        return new RoStorySendResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoCreateType }
     * 
     */
    public RoCreateType createRoCreateType() {
        // A RoCreateType built here starts with active true and status null, because of its field
        // initializers. Neither field is part of the XML.
        return new RoCreateType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.MosListAllResponse }
     * 
     */
    public MosListAllResponse createMosListAllResponse() {
        return new MosListAllResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.RoReqResponse }
     * 
     */
    public RoReqResponse createRoReqResponse() {
        return new RoReqResponse();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ArrayOfActiveXType }
     * 
     */
    public ArrayOfActiveXType createArrayOfActiveXType() {
        return new ArrayOfActiveXType();
    }

    /**
     * Create an instance of {@link com.obdalor.webservices.ElementSourceType }
     * 
     */
    public ElementSourceType createElementSourceType() {
        return new ElementSourceType();
    }

}
