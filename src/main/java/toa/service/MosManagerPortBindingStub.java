/*
 * Sends each MosManager operation as a SOAP call through Axis and hands back its typed answer.
 * Every operation is described once, as a static OperationDesc that op builds from pairs of XML
 * type and Java class. Each public method passes its descriptor and arguments to invoke, which
 * gets a Call from createCall, sets the document/literal options on it and sends it; the typed
 * overload or invokeBoolean then converts the answer. The bean serializers are registered on the
 * first Call only, under a lock on the stub, into the service that later calls share. A stub
 * without an endpoint URL fails every operation before anything is sent.
 */
package toa.service;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

import com.obdalor.webservices.*;

/**
 * Axis client of the MosManager SOAP endpoint (service {http://toa/}MosManagerService, port MosManagerPort).
 * SOAP 1.1, document/literal wrapped: the request element is {http://toa/}operation with unqualified
 * children arg0..argN, the answer carries an unqualified "return"; the beans travel in their own namespace.
 */
public class MosManagerPortBindingStub extends org.apache.axis.client.Stub implements MosManagerClient {
	/**
	 * TOA is the namespace of each request wrapper element; NS is the namespace of the bean types
	 * and is used only through bean.
	 */
	private static final String TOA = "http://toa/";
	private static final String NS = "http://obdalor.com/webservices/";

	/** The beans registered with the type mapping; each one names its XML type in its own TypeDesc. */
	private static final Class<?>[] BEANS = {
		ActiveX_type.class, Asset_type.class, Element_source_type.class, Element_target_type.class,
		Heartbeat_Impl.class, HeartbeatResponse_Impl.class, Heartbeat_type.class, Item_type.class,
		MachInfo_type.class, MosAck_type.class, MosExternalMetadata_type.class, MosHeader_type.class,
		MosItemReplace_Impl.class, MosItemReplaceResponse_Impl.class, MosListAll_Impl.class, MosListAll_type.class,
		MosListSearchableSchema_type.class, MosObj_Impl.class, MosObjCreate_Impl.class, MosObjCreateResponse_Impl.class,
		MosObjCreate_type.class, MosObjList_type.class, MosObjResponse_Impl.class, MosObj_type.class,
		MosReqAll_Impl.class, MosReqAllResponse_Impl.class, MosReqObj_Impl.class, MosReqObjAction_Impl.class,
		MosReqObjActionResponse_Impl.class, MosReqObjAction_type.class, MosReqObjList_Impl.class, MosReqObjListResult_Impl.class,
		MosReqObjList_type.class, MosReqObjResponse_Impl.class, MosReqSearchableSchema_Impl.class, MosReqSearchableSchemaResponse_Impl.class,
		ObjPath_type.class, ObjPaths_type.class, ObjProxyPath_type.class, ReqMachInfo_Impl.class,
		ReqMachInfoResponse_Impl.class, RoAck_type.class, RoCreate_Impl.class, RoCreateResponse_Impl.class,
		RoCreate_type.class, RoDelete_Impl.class, RoDeleteResponse_Impl.class, RoElementAction_Impl.class,
		RoElementActionResponse_Impl.class, RoElementAction_type.class, RoElementStat_Impl.class, RoElementStatResponse_Impl.class,
		RoElementStat_type.class, RoList_type.class, RoMetadataReplace_Impl.class, RoMetadataReplaceResponse_Impl.class,
		RoMetadataReplace_type.class, RoReadyToAir_Impl.class, RoReadyToAirResponse_Impl.class, RoReplace_Impl.class,
		RoReplaceResponse_Impl.class, RoReplace_type.class, RoReq_Impl.class, RoReqAll_Impl.class,
		RoReqAllResponse_Impl.class, RoReqResponse_Impl.class, RoStorySend_Impl.class, RoStorySendResponse_Impl.class,
		RoStorySend_type.class, Ro_type.class, SearchField_type.class, SearchGroup_type.class,
		Story_type.class, StoryBody_type.class,
	};

	private static final QName STRING = XMLType.XSD_STRING;
	private static final QName BOOLEAN = XMLType.XSD_BOOLEAN;
	/**
	 * VOID, passed with a null return class, marks operations that answer nothing, so op sets no
	 * return element name for them.
	 */
	private static final QName VOID = XMLType.AXIS_VOID;

	// The operations of the endpoint: name, return type and class, then the type and class of each argument.
	private static final OperationDesc LOGIN = op("login", BOOLEAN, boolean.class, STRING, String.class, STRING, String.class);
	/**
	 * The eight message operations (received and send, server and client, low and high) share this
	 * shape: arg0 is the origin and arg1 the message text, with no answer.
	 */
	private static final OperationDesc SERVER_MESSAGE_RECEIVED_LOW = op("ServerMessageReceivedLow", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc SERVER_MESSAGE_RECEIVED_HIGH = op("ServerMessageReceivedHigh", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc CLIENT_MESSAGE_RECEIVED_LOW = op("ClientMessageReceivedLow", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc CLIENT_MESSAGE_RECEIVED_HIGH = op("ClientMessageReceivedHigh", VOID, null, STRING, String.class, STRING, String.class);
	/**
	 * setConfiguration has a single argument, arg0, typed as anyType, and it holds the whole
	 * Object[]; setConfiguration below has to pass the array as one value for this to match.
	 */
	private static final OperationDesc SET_CONFIGURATION = op("setConfiguration", VOID, null, XMLType.XSD_ANYTYPE, Object[].class);
	/**
	 * mosReqObjByID takes a bare id string, but its answer uses the same response bean as
	 * mosReqObj.
	 */
	private static final OperationDesc MOS_REQ_OBJ_BY_ID = op("mosReqObjByID", bean("MosReqObjResponse_Impl"), MosReqObjResponse_Impl.class, STRING, String.class);
	private static final OperationDesc IS_FINISHED_LOADING = op("isFinishedLoading", BOOLEAN, boolean.class);
	private static final OperationDesc GET_SHUT_DOWN = op("getShutDown", BOOLEAN, boolean.class);
	private static final OperationDesc GET_SHOW_WINDOW = op("getShowWindow", BOOLEAN, boolean.class);
	private static final OperationDesc SHUT_DOWN_MOS = op("ShutDownMos", VOID, null);
	private static final OperationDesc IS_CANCELTOKEN = op("isCanceltoken", BOOLEAN, boolean.class);
	private static final OperationDesc SET_CANCELTOKEN = op("setCanceltoken", VOID, null, BOOLEAN, boolean.class);
	private static final OperationDesc SERVER_MESSAGE_SEND_LOW = op("ServerMessageSendLow", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc SERVER_MESSAGE_SEND_HIGH = op("ServerMessageSendHigh", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc CLIENT_MESSAGE_SEND_LOW = op("ClientMessageSendLow", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc CLIENT_MESSAGE_SEND_HIGH = op("ClientMessageSendHigh", VOID, null, STRING, String.class, STRING, String.class);
	private static final OperationDesc GET_RO_READY_TO_AIR = op("getRoReadyToAir", bean("RoReadyToAirResponse_Impl"), RoReadyToAirResponse_Impl.class, bean("RoReq_Impl"), RoReq_Impl.class);
	/**
	 * The local name starts with a lower-case letter; QNames compare case by case, so it must keep
	 * exactly the spelling the endpoint's schema uses.
	 */
	private static final OperationDesc GET_OBJECT_WITH_SLUG = op("getObjectWithSlug", bean("mosObj_type"), MosObj_type.class, STRING, String.class);
	/**
	 * The XML type names the item bean while the return class is the array, so a sequence of
	 * mosObj_type answers is read back as MosObj_type[].
	 */
	private static final OperationDesc TOA_GET_PLACEHOLDERS = op("toaGetPlaceholders", bean("mosObj_type"), MosObj_type[].class);
	private static final OperationDesc LOGOUT = op("logout", BOOLEAN, boolean.class, STRING, String.class);
	private static final OperationDesc CLEAR_TABLES = op("ClearTables", VOID, null);
	private static final OperationDesc LOAD_TABLES = op("LoadTables", VOID, null);
	private static final OperationDesc BACKUP_TABLES = op("backupTables", BOOLEAN, boolean.class);
	private static final OperationDesc HANDLE_SOCKET_MESSAGE = op("handleSocketMessage", STRING, String.class, STRING, String.class);
	private static final OperationDesc RO_REQ = op("roReq", bean("RoReqResponse_Impl"), RoReqResponse_Impl.class, bean("RoReq_Impl"), RoReq_Impl.class);
	private static final OperationDesc HEARTBEAT = op("heartbeat", bean("HeartbeatResponse_Impl"), HeartbeatResponse_Impl.class, bean("Heartbeat_Impl"), Heartbeat_Impl.class);
	private static final OperationDesc MOS_ITEM_REPLACE = op("mosItemReplace", bean("MosItemReplaceResponse_Impl"), MosItemReplaceResponse_Impl.class, bean("MosItemReplace_Impl"), MosItemReplace_Impl.class);
	/**
	 * mosListAll sends and receives the same bean type.
	 */
	private static final OperationDesc MOS_LIST_ALL = op("mosListAll", bean("MosListAll_Impl"), MosListAll_Impl.class, bean("MosListAll_Impl"), MosListAll_Impl.class);
	private static final OperationDesc MOS_OBJ = op("mosObj", bean("MosObjResponse_Impl"), MosObjResponse_Impl.class, bean("MosObj_Impl"), MosObj_Impl.class);
	private static final OperationDesc MOS_OBJ_CREATE = op("mosObjCreate", bean("MosObjCreateResponse_Impl"), MosObjCreateResponse_Impl.class, bean("MosObjCreate_Impl"), MosObjCreate_Impl.class);
	private static final OperationDesc MOS_REQ_ALL = op("mosReqAll", bean("MosReqAllResponse_Impl"), MosReqAllResponse_Impl.class, bean("MosReqAll_Impl"), MosReqAll_Impl.class);
	private static final OperationDesc MOS_REQ_OBJ = op("mosReqObj", bean("MosReqObjResponse_Impl"), MosReqObjResponse_Impl.class, bean("MosReqObj_Impl"), MosReqObj_Impl.class);
	private static final OperationDesc MOS_REQ_OBJ_ACTION = op("mosReqObjAction", bean("MosReqObjActionResponse_Impl"), MosReqObjActionResponse_Impl.class, bean("MosReqObjAction_Impl"), MosReqObjAction_Impl.class);
	/**
	 * The response type again has a lower-case local name, unlike its Java class
	 * MosReqObjListResult_Impl.
	 */
	private static final OperationDesc MOS_REQ_OBJ_LIST = op("mosReqObjList", bean("mosReqObjListResult_Impl"), MosReqObjListResult_Impl.class, bean("MosReqObjList_Impl"), MosReqObjList_Impl.class);
	private static final OperationDesc REQ_MACH_INFO = op("reqMachInfo", bean("ReqMachInfoResponse_Impl"), ReqMachInfoResponse_Impl.class, bean("ReqMachInfo_Impl"), ReqMachInfo_Impl.class);
	private static final OperationDesc RO_CREATE = op("roCreate", bean("RoCreateResponse_Impl"), RoCreateResponse_Impl.class, bean("RoCreate_Impl"), RoCreate_Impl.class);
	private static final OperationDesc RO_DELETE = op("roDelete", bean("RoDeleteResponse_Impl"), RoDeleteResponse_Impl.class, bean("RoDelete_Impl"), RoDelete_Impl.class);
	private static final OperationDesc RO_ELEMENT_ACTION = op("roElementAction", bean("RoElementActionResponse_Impl"), RoElementActionResponse_Impl.class, bean("RoElementAction_Impl"), RoElementAction_Impl.class);
	private static final OperationDesc RO_ELEMENT_STAT = op("roElementStat", bean("RoElementStatResponse_Impl"), RoElementStatResponse_Impl.class, bean("RoElementStat_Impl"), RoElementStat_Impl.class);
	private static final OperationDesc RO_METADATA_REPLACE = op("roMetadataReplace", bean("RoMetadataReplaceResponse_Impl"), RoMetadataReplaceResponse_Impl.class, bean("RoMetadataReplace_Impl"), RoMetadataReplace_Impl.class);
	private static final OperationDesc RO_READY_TO_AIR = op("roReadyToAir", bean("RoReadyToAirResponse_Impl"), RoReadyToAirResponse_Impl.class, bean("RoReadyToAir_Impl"), RoReadyToAir_Impl.class);
	private static final OperationDesc RO_REPLACE = op("roReplace", bean("RoReplaceResponse_Impl"), RoReplaceResponse_Impl.class, bean("RoReplace_Impl"), RoReplace_Impl.class);
	private static final OperationDesc RO_REQ_ALL = op("roReqAll", bean("RoReqAllResponse_Impl"), RoReqAllResponse_Impl.class, bean("RoReqAll_Impl"), RoReqAll_Impl.class);
	private static final OperationDesc RO_STORY_SEND = op("roStorySend", bean("RoStorySendResponse_Impl"), RoStorySendResponse_Impl.class, bean("RoStorySend_Impl"), RoStorySend_Impl.class);
	private static final OperationDesc MOS_REQ_SEARCHABLE_SCHEMA = op("mosReqSearchableSchema", bean("MosReqSearchableSchemaResponse_Impl"), MosReqSearchableSchemaResponse_Impl.class, bean("MosReqSearchableSchema_Impl"), MosReqSearchableSchema_Impl.class);
	/**
	 * deleteAsset has four arguments: arg0 is the asset id, and arg1 to arg3 are the hi-res, proxy
	 * and thumbnail flags. All three flags are primitive, so they are never omitted.
	 */
	private static final OperationDesc DELETE_ASSET = op("deleteAsset", BOOLEAN, boolean.class, STRING, String.class, BOOLEAN, boolean.class, BOOLEAN, boolean.class, BOOLEAN, boolean.class);

	public MosManagerPortBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		// With no service given, the stub makes its own Axis Service; the type mapping version is
		// set on it in either case.
		super.service = service != null ? service : new org.apache.axis.client.Service();
		((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
		// A null URL is accepted here; the failure comes later, when invoke is first called.
		super.cachedEndpoint = endpointURL;
	}

	private static QName bean(String xmlType) {
		return new QName(NS, xmlType);
	}

	/**
	 * Describes one operation: name, return type and class (VOID and null for none), then pairs of
	 * XML type and Java class, one pair per argument; the arguments are named arg0..argN, unqualified.
	 */
	private static OperationDesc op(String name, QName returnType, Class<?> returnClass, Object... args) {
		OperationDesc oper = new OperationDesc();
		oper.setName(name);
		// The arguments come in pairs, so i moves by two: args[i] is the XML type and args[i + 1]
		// the class.
		for (int i = 0; i < args.length; i += 2) {
			Class<?> cls = (Class<?>) args[i + 1];
			// The name is i / 2. For deleteAsset's eight entries, i is 0, 2, 4 and 6, which gives
			// arg0 to arg3, all with no namespace; the two false values keep the parameter out of
			// the SOAP headers.
			ParameterDesc param = new ParameterDesc(new QName("", "arg" + i / 2), ParameterDesc.IN, (QName) args[i], cls, false, false);
			// Only object-typed arguments may be left out of the request, so a null bean or string
			// is omitted; a primitive is always written.
			param.setOmittable(!cls.isPrimitive());
			oper.addParameter(param);
		}
		oper.setReturnType(returnType);
		// Only operations with an answer expect the unqualified "return" element; for VOID
		// operations no element name is set.
		if (returnClass != null) {
			oper.setReturnClass(returnClass);
			oper.setReturnQName(new QName("", "return"));
		}
		// Every operation is wrapped and literal, matching the document/literal wrapped binding of
		// the endpoint.
		oper.setStyle(Style.WRAPPED);
		oper.setUse(Use.LITERAL);
		return oper;
	}

	/** A Call carrying the stub's settings; the bean mappings are registered (in the service) on the first one. */
	protected Call createCall() throws RemoteException {
		try {
			// The base Stub makes the Call from the stub's service; the lines below copy onto it
			// each setting made on the stub.
			Call call = super._createCall();
			// A session setting is applied only when one was set on the stub explicitly, so the
			// Call otherwise keeps its default.
			if (super.maintainSessionSet)
				call.setMaintainSession(super.maintainSession);
			if (super.cachedUsername != null)
				call.setUsername(super.cachedUsername);
			if (super.cachedPassword != null)
				call.setPassword(super.cachedPassword);
			if (super.cachedEndpoint != null)
				call.setTargetEndpointAddress(super.cachedEndpoint);
			if (super.cachedTimeout != null)
				call.setTimeout(super.cachedTimeout);
			if (super.cachedPortName != null)
				call.setPortName(super.cachedPortName);
			// Properties set on the stub are passed on to every Call.
			for (java.util.Map.Entry<Object, Object> e : super.cachedProperties.entrySet())
				call.setProperty((String) e.getKey(), e.getValue());
			// The lock makes firstCall and the registration one step. A second thread entering at
			// the same time waits here until the mappings exist, instead of sending before they
			// are in place.
			synchronized (this) {
				// firstCall answers true once per stub, so the bean list is registered only on the
				// first Call; later Calls find the mappings in the shared service.
				if (firstCall()) {
					call.setEncodingStyle(null); // before the serializers are registered
					for (Class<?> cls : BEANS) {
						// Each bean's XML type comes from its own TypeDesc, so BEANS has to list
						// only the classes. A class without a TypeDesc fails here and is reported
						// through the catch below.
						QName xmlType = TypeDesc.getTypeDescForClass(cls).getXmlType();
						call.registerTypeMapping(cls, xmlType,
								new BeanSerializerFactory(cls, xmlType), new BeanDeserializerFactory(cls, xmlType), false);
					}
				}
			}
			return call;
		}
		catch (Throwable t) {
			// Any failure while building the Call, checked or not, comes out as one AxisFault that
			// keeps the cause.
			throw new AxisFault("Failure trying to get the Call object", t);
		}
	}

	/** Calls the operation with the arguments; a SOAP fault comes back as the AxisFault (a RemoteException). */
	private Object invoke(OperationDesc oper, Object... args) throws RemoteException {
		// This is checked before any Call is built, so a stub made without a URL sends nothing.
		if (super.cachedEndpoint == null)
			throw new org.apache.axis.NoEndPointException();
		Call call = createCall();
		call.setOperation(oper);
		// The SOAPAction header is sent with an empty value, the same "" that the test fixture's
		// raw SOAP request uses.
		call.setUseSOAPAction(true);
		call.setSOAPActionURI("");
		// A null encoding style means literal: the body carries no SOAP encoding, in line with
		// Use.LITERAL on every operation.
		call.setEncodingStyle(null);
		// No xsi:type attributes are written, since under literal use the schema alone gives the
		// types.
		call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
		// Multi-ref is off, so shared objects are written inline each time and not as href
		// references.
		call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
		call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
		call.setOperationName(new QName(TOA, oper.getName()));
		// Headers and attachments set on the stub are attached to this Call before it is sent.
		setRequestHeaders(call);
		setAttachments(call);
		// The varargs array becomes the argument list in order, for example login sends user as
		// arg0 and password as arg1.
		Object resp = call.invoke(args);
		// A fault can come back as the returned value and not only as a thrown one; both reach the
		// caller as a RemoteException.
		if (resp instanceof RemoteException)
			throw (RemoteException) resp;
		// Attachments of the answer are taken only after a normal answer, so the stub can hand
		// them on.
		extractAttachments(call);
		return resp;
	}

	/**
	 * Casts the answer to the expected class: null passes through as null, and an answer of
	 * another type is first converted with JavaUtils, for example a list of beans into the array
	 * class.
	 */
	private <T> T invoke(Class<T> type, OperationDesc oper, Object... args) throws RemoteException {
		Object resp = invoke(oper, args);
		if (resp == null || type.isInstance(resp))
			return type.cast(resp);
		return type.cast(JavaUtils.convert(resp, type));
	}

	private boolean invokeBoolean(OperationDesc oper, Object... args) throws RemoteException {
		Boolean resp = invoke(Boolean.class, oper, args);
		// A boolean operation that answers nothing fails as an AxisFault naming the operation, not
		// as a NullPointerException from unboxing.
		if (resp == null)
			throw new AxisFault("No return value from " + oper.getName());
		return resp.booleanValue();
	}

	/**
	 * The endpoint's init takes the server configuration, which a client cannot send: calling it with
	 * nothing would clear the configuration of the running server. So this fails without calling it.
	 */
	public boolean init() throws RemoteException {
		throw new AxisFault("init is not available through the web service");
	}

	public boolean login(String user, String password) throws RemoteException {
		// The server decides the result; this stub adds no check of its own on user or password.
		return invokeBoolean(LOGIN, user, password);
	}

	public void serverMessageReceivedLow(String origin, String msg) throws RemoteException {
		// The answer of a void operation is null and is dropped; faults still surface through
		// invoke.
		invoke(SERVER_MESSAGE_RECEIVED_LOW, origin, msg);
	}

	public void serverMessageReceivedHigh(String origin, String msg) throws RemoteException {
		invoke(SERVER_MESSAGE_RECEIVED_HIGH, origin, msg);
	}

	public void clientMessageReceivedLow(String origin, String msg) throws RemoteException {
		invoke(CLIENT_MESSAGE_RECEIVED_LOW, origin, msg);
	}

	public void clientMessageReceivedHigh(String origin, String msg) throws RemoteException {
		invoke(CLIENT_MESSAGE_RECEIVED_HIGH, origin, msg);
	}

	public void setConfiguration(Object[] configuration) throws RemoteException {
		// The cast to Object makes the whole array the single arg0. Without it, an array of three
		// settings would be spread into three arguments against a one-parameter operation.
		invoke(SET_CONFIGURATION, (Object) configuration);
	}

	public MosReqObjResponse_Impl mosReqObjByID(String a_Id) throws RemoteException {
		return invoke(MosReqObjResponse_Impl.class, MOS_REQ_OBJ_BY_ID, a_Id);
	}

	public boolean isFinishedLoading() throws RemoteException {
		return invokeBoolean(IS_FINISHED_LOADING);
	}

	public boolean getShutDown() throws RemoteException {
		return invokeBoolean(GET_SHUT_DOWN);
	}

	public boolean getShowWindow() throws RemoteException {
		return invokeBoolean(GET_SHOW_WINDOW);
	}

	public void shutDownMos() throws RemoteException {
		invoke(SHUT_DOWN_MOS);
	}

	public boolean isCanceltoken() throws RemoteException {
		return invokeBoolean(IS_CANCELTOKEN);
	}

	public void setCanceltoken(boolean canceltoken) throws RemoteException {
		// The flag is boxed to a Boolean and always sent, since its parameter is primitive.
		invoke(SET_CANCELTOKEN, canceltoken);
	}

	public void serverMessageSendLow(String origin, String msg) throws RemoteException {
		invoke(SERVER_MESSAGE_SEND_LOW, origin, msg);
	}

	public void serverMessageSendHigh(String origin, String msg) throws RemoteException {
		invoke(SERVER_MESSAGE_SEND_HIGH, origin, msg);
	}

	public void clientMessageSendLow(String origin, String msg) throws RemoteException {
		invoke(CLIENT_MESSAGE_SEND_LOW, origin, msg);
	}

	public void clientMessageSendHigh(String origin, String msg) throws RemoteException {
		invoke(CLIENT_MESSAGE_SEND_HIGH, origin, msg);
	}

	public RoReadyToAirResponse_Impl getRoReadyToAir(RoReq_Impl a_roReq_Impl) throws RemoteException {
		return invoke(RoReadyToAirResponse_Impl.class, GET_RO_READY_TO_AIR, a_roReq_Impl);
	}

	public MosObj_type getObjectWithSlug(String slug) throws RemoteException {
		return invoke(MosObj_type.class, GET_OBJECT_WITH_SLUG, slug);
	}

	public MosObj_type[] toaGetPlaceholders() throws RemoteException {
		// The reply is read through MosObj_type[] and, if needed, converted to that array type by
		// the typed invoke.
		return invoke(MosObj_type[].class, TOA_GET_PLACEHOLDERS);
	}

	public boolean logout(String user) throws RemoteException {
		return invokeBoolean(LOGOUT, user);
	}

	public void clearTables() throws RemoteException {
		invoke(CLEAR_TABLES);
	}

	public void loadTables() throws RemoteException {
		invoke(LOAD_TABLES);
	}

	public boolean backupTables() throws RemoteException {
		return invokeBoolean(BACKUP_TABLES);
	}

	public String handleSocketMessage(String msg) throws RemoteException {
		// The answer string is returned as sent, null included, since the typed invoke lets null
		// through.
		return invoke(String.class, HANDLE_SOCKET_MESSAGE, msg);
	}

	public RoReqResponse_Impl roReq(RoReq_Impl request) throws RemoteException {
		return invoke(RoReqResponse_Impl.class, RO_REQ, request);
	}

	public HeartbeatResponse_Impl heartbeat(Heartbeat_Impl request) throws RemoteException {
		return invoke(HeartbeatResponse_Impl.class, HEARTBEAT, request);
	}

	public MosItemReplaceResponse_Impl mosItemReplace(MosItemReplace_Impl request) throws RemoteException {
		return invoke(MosItemReplaceResponse_Impl.class, MOS_ITEM_REPLACE, request);
	}

	public MosListAll_Impl mosListAll(MosListAll_Impl request) throws RemoteException {
		// The request bean and the answer bean are of the same class here.
		return invoke(MosListAll_Impl.class, MOS_LIST_ALL, request);
	}

	public MosObjResponse_Impl mosObj(MosObj_Impl request) throws RemoteException {
		return invoke(MosObjResponse_Impl.class, MOS_OBJ, request);
	}

	public MosObjCreateResponse_Impl mosObjCreate(MosObjCreate_Impl request) throws RemoteException {
		return invoke(MosObjCreateResponse_Impl.class, MOS_OBJ_CREATE, request);
	}

	public MosReqAllResponse_Impl mosReqAll(MosReqAll_Impl request) throws RemoteException {
		return invoke(MosReqAllResponse_Impl.class, MOS_REQ_ALL, request);
	}

	public MosReqObjResponse_Impl mosReqObj(MosReqObj_Impl request) throws RemoteException {
		return invoke(MosReqObjResponse_Impl.class, MOS_REQ_OBJ, request);
	}

	public MosReqObjActionResponse_Impl mosReqObjAction(MosReqObjAction_Impl request) throws RemoteException {
		return invoke(MosReqObjActionResponse_Impl.class, MOS_REQ_OBJ_ACTION, request);
	}

	public MosReqObjListResult_Impl mosReqObjList(MosReqObjList_Impl request) throws RemoteException {
		return invoke(MosReqObjListResult_Impl.class, MOS_REQ_OBJ_LIST, request);
	}

	public ReqMachInfoResponse_Impl reqMachInfo(ReqMachInfo_Impl request) throws RemoteException {
		return invoke(ReqMachInfoResponse_Impl.class, REQ_MACH_INFO, request);
	}

	public RoCreateResponse_Impl roCreate(RoCreate_Impl request) throws RemoteException {
		return invoke(RoCreateResponse_Impl.class, RO_CREATE, request);
	}

	public RoDeleteResponse_Impl roDelete(RoDelete_Impl request) throws RemoteException {
		return invoke(RoDeleteResponse_Impl.class, RO_DELETE, request);
	}

	public RoElementActionResponse_Impl roElementAction(RoElementAction_Impl request) throws RemoteException {
		return invoke(RoElementActionResponse_Impl.class, RO_ELEMENT_ACTION, request);
	}

	public RoElementStatResponse_Impl roElementStat(RoElementStat_Impl request) throws RemoteException {
		return invoke(RoElementStatResponse_Impl.class, RO_ELEMENT_STAT, request);
	}

	public RoMetadataReplaceResponse_Impl roMetadataReplace(RoMetadataReplace_Impl request) throws RemoteException {
		return invoke(RoMetadataReplaceResponse_Impl.class, RO_METADATA_REPLACE, request);
	}

	public RoReadyToAirResponse_Impl roReadyToAir(RoReadyToAir_Impl request) throws RemoteException {
		return invoke(RoReadyToAirResponse_Impl.class, RO_READY_TO_AIR, request);
	}

	public RoReplaceResponse_Impl roReplace(RoReplace_Impl request) throws RemoteException {
		return invoke(RoReplaceResponse_Impl.class, RO_REPLACE, request);
	}

	public RoReqAllResponse_Impl roReqAll(RoReqAll_Impl request) throws RemoteException {
		return invoke(RoReqAllResponse_Impl.class, RO_REQ_ALL, request);
	}

	public RoStorySendResponse_Impl roStorySend(RoStorySend_Impl request) throws RemoteException {
		return invoke(RoStorySendResponse_Impl.class, RO_STORY_SEND, request);
	}

	public MosReqSearchableSchemaResponse_Impl mosReqSearchableSchema(MosReqSearchableSchema_Impl request) throws RemoteException {
		return invoke(MosReqSearchableSchemaResponse_Impl.class, MOS_REQ_SEARCHABLE_SCHEMA, request);
	}

	public boolean deleteAsset(String a_assetId, boolean a_flagdeletehires, boolean a_flagdeleteproxy, boolean a_flagdeletethumbnail)
			throws RemoteException {
		// The three flags go out in order as arg1 to arg3, after the asset id as arg0.
		return invokeBoolean(DELETE_ASSET, a_assetId, a_flagdeletehires, a_flagdeleteproxy, a_flagdeletethumbnail);
	}
}
