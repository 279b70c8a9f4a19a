/*
 * Serves media objects and running orders (rundowns) to a newsroom system, both as web-service
 * operations and as XML text passed to handleSocketMessage, which parses it with MosXMLParser and
 * calls the same public handlers. State lives in two in-memory maps: ListOfMosObjs holds objects
 * by object id and ListOfRunningOrders holds rundowns by RoID, and handlers write their changes
 * through the DB table classes created in the constructor. Most handlers build an ack object whose
 * status starts negative, change it only on success, and return it wrapped in a response. Rundown
 * edits go through private list helpers that reposition stories or items and then renumber their
 * order fields, after which the caller persists the new ordering. init must run before any handler
 * that reads config or uses the SocketHandler, and LoadTables fills both maps from the database,
 * stopping early whenever canceltoken is set.
 */
package toa;

import com.obdalor.webservices.ArrayOfItemID;
import com.obdalor.webservices.ArrayOfItemType;
import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfMosObjType;
import com.obdalor.webservices.ArrayOfRoType;
import com.obdalor.webservices.ArrayOfStoryID;
import com.obdalor.webservices.ArrayOfStoryType;
import com.obdalor.webservices.Asset;
import com.obdalor.webservices.ElementSourceType;
import com.obdalor.webservices.ElementTargetType;
import com.obdalor.webservices.Heartbeat;
import com.obdalor.webservices.HeartbeatResponse;
import com.obdalor.webservices.ItemType;
import com.obdalor.webservices.MachInfoType;
import com.obdalor.webservices.MosAckType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.MosHeaderType;
import com.obdalor.webservices.MosItemReplace;
import com.obdalor.webservices.MosItemReplaceResponse;
import com.obdalor.webservices.MosListAll;
import com.obdalor.webservices.MosListAllType;
import com.obdalor.webservices.MosListSearchableSchemaType;
import com.obdalor.webservices.MosObj;
import com.obdalor.webservices.MosObjCreate;
import com.obdalor.webservices.MosObjCreateResponse;
import com.obdalor.webservices.MosObjCreateType;
import com.obdalor.webservices.MosObjListType;
import com.obdalor.webservices.MosObjResponse;
import com.obdalor.webservices.MosObjType;
import com.obdalor.webservices.MosReqAll;
import com.obdalor.webservices.MosReqAllResponse;
import com.obdalor.webservices.MosReqObj;
import com.obdalor.webservices.MosReqObjAction;
import com.obdalor.webservices.MosReqObjActionResponse;
import com.obdalor.webservices.MosReqObjActionType;
import com.obdalor.webservices.MosReqObjList;
import com.obdalor.webservices.MosReqObjListResponse;
import com.obdalor.webservices.MosReqObjListType;
import com.obdalor.webservices.MosReqObjResponse;
import com.obdalor.webservices.MosReqSearchableSchema;
import com.obdalor.webservices.MosReqSearchableSchemaResponse;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjProxyPathType;
import com.obdalor.webservices.ReqMachInfo;
import com.obdalor.webservices.ReqMachInfoResponse;
import com.obdalor.webservices.RoAckType;
import com.obdalor.webservices.RoCreate;
import com.obdalor.webservices.RoCreateResponse;
import com.obdalor.webservices.RoCreateType;
import com.obdalor.webservices.RoDelete;
import com.obdalor.webservices.RoDeleteResponse;
import com.obdalor.webservices.RoElementAction;
import com.obdalor.webservices.RoElementActionResponse;
import com.obdalor.webservices.RoElementActionType;
import com.obdalor.webservices.RoElementStat;
import com.obdalor.webservices.RoElementStatResponse;
import com.obdalor.webservices.RoElementStatType;
import com.obdalor.webservices.RoListType;
import com.obdalor.webservices.RoMetadataReplace;
import com.obdalor.webservices.RoMetadataReplaceResponse;
import com.obdalor.webservices.RoMetadataReplaceType;
import com.obdalor.webservices.RoReadyToAir;
import com.obdalor.webservices.RoReadyToAirResponse;
import com.obdalor.webservices.RoReplace;
import com.obdalor.webservices.RoReplaceResponse;
import com.obdalor.webservices.RoReplaceType;
import com.obdalor.webservices.RoReq;
import com.obdalor.webservices.RoReqAll;
import com.obdalor.webservices.RoReqAllResponse;
import com.obdalor.webservices.RoReqResponse;
import com.obdalor.webservices.RoStorySend;
import com.obdalor.webservices.RoStorySendResponse;
import com.obdalor.webservices.RoStorySendType;
import com.obdalor.webservices.RoType;
import com.obdalor.webservices.SearchFieldType;
import com.obdalor.webservices.StoryType;
import com.toolsonair.core.lib.Logging;

import cxdb.dbentities.DBItemType;
import cxdb.dbentities.DBMosExternalMetadataType;
import cxdb.dbentities.DBMosObjType;
import cxdb.dbentities.DBObjPathType;
import cxdb.dbentities.DBObjProxyPathType;
import cxdb.dbentities.DBRoCreateType;
import cxdb.dbentities.DBStoryType;
import cxdb.dbentities.DBToAMessage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.jws.WebMethod;
import javax.jws.WebService;

import org.apache.commons.jxpath.FunctionLibrary;
import org.apache.commons.jxpath.JXPathContext;

import plugins.units.db.DBManager;

import toa.configuration.MosConfiguration;
import toa.mam.IToAMAMPlugin;
import toa.utils.MosFileUtils;
import toa.utils.MosMosUtils;
import toa.utils.RandomStringUUID;

/**
 * MosManager Main Class.
 */
@WebService
public class MosManager {

	/**
	 * acknowledge response status constant.
	 */
	final static String STATUS_ACK = "ACK";

	/**
	 * not acknowledge response status constant.
	 */
	final static String STATUS_NACK = "NACK";

	/**
	 * experimental static OK response.
	 */
	final static String STATUS_OK = "OK";

	/**
	 * experimental static NOTOK response.
	 */
	final static String STATUS_NOTOK = "NOTOK";

	/**
	 * experimental static UNKNOWN response.
	 */
	final static String STATUS_UNKNOWN = "UNKNOWN";

	/**
	 * experimental static FAILED response.
	 */
	final static String STATUS_FAILED = "FAILED";

	/**
	 * Object used for mutual-exclusion lock.
	 */
	final Object lockobj = new Object();

	/**
	 * Object for parsing canonical xml format.
	 */
	public MosXMLParser mosxmlparser = new MosXMLParser();

	/**
	 * Creates HashMap with all mosobjects (assets) identified by key.
	 */
	public HashMap<String, Asset> ListOfMosObjs = new HashMap<String, Asset>();

	/**
	 * Loaded configuration Object.
	 */
	MosConfiguration config = null;

	/**
	 * Overall-Datebase-Manager instance.
	 */
	DBManager db = null;

	/**
	 * ToAMessage-Table class instance.
	 */
	DBToAMessage dbtoamessage = null;

	/**
	 * RoCreateType-Table class instance.
	 */
	DBRoCreateType dbrocreatetype = null;

	/**
	 * DBMosObjType-Table class instance.
	 */
	DBMosObjType dbmosobjtype = null;

	/**
	 * DBStoryType-Table class instance.
	 */
	DBStoryType dbstorytype = null;

	/**
	 * DBItemType-Table class instance.
	 */
	DBItemType dbitemtype = null;

	/**
	 * Indicates if mos-server already loaded all db-content.
	 */
	boolean finishedLoading = false;

	/**
	 * If true -> cancel token cancels tasks like LoadTables early.
	 */
	boolean canceltoken = false;

	/**
	 * Time-stamp format used for created/changed fields, pattern is: "yyyy-MM-dd'T'HH:mm:ss,SSS+00:00".
	 */
	private SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS+00:00");
	{
		// the time is labelled +00:00, so it is taken in UTC
		dateformatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * HashMap-Object including all roCreateType, the actual rundown order objects.
	 */
	private HashMap<String, RoCreateType> ListOfRunningOrders = new HashMap<String, RoCreateType>();

	/**
	 * Only used as internal flag to handle normal/abnormal shutdown.
	 */
	private boolean _shutdown = false;

	/**
	 * Plugin to Media Asset Management system.
	 */
	IToAMAMPlugin MAMPlugin;

	/**
	 * Constructor of class MosManager.
	 *
	 * @param _workingDir Working directory path.
	 * @param _db         current loaded DBManager instance.
	 */
	public MosManager(String _workingDir, DBManager _db) {
		// The DBManager is kept so that ClearTables and LoadTables can build further table classes
		// for metadata, paths and proxy paths on demand.
		db = _db;
		dbtoamessage = new DBToAMessage(_db);
		dbrocreatetype = new DBRoCreateType(_db);
		dbmosobjtype = new DBMosObjType(_db);
		dbstorytype = new DBStoryType(_db);
		dbitemtype = new DBItemType(_db);
		// The formatter is handed to a static field of DBMosObjType, so timestamps written there
		// use this instance's UTC pattern; because the field is static, constructing a second
		// manager replaces it for all users.
		DBMosObjType.dateformatter = this.dateformatter;
		// An empty working directory leaves user.dir untouched; any other value replaces the
		// JVM-wide property, so it affects every later reader of user.dir in the process, not just
		// this class.
		if (!_workingDir.isEmpty()) {
			System.setProperty("user.dir", _workingDir);
		}
		// The separator is appended so the logged directory ends like a path prefix; the value is
		// used here only for the log line.
		String currentDir = System.getProperty("user.dir") + MosFileUtils.pathSeparator;
		Logging.info("MosManager: Set User.Dir=" + currentDir);

		// This is a process-wide system property, so it caps entity expansion for every XML parser
		// the JVM creates after this point, not only for MosXMLParser.
		System.setProperty("jdk.xml.entityExpansionLimit", "64000"); // the JDK's own limit

	}

	/**
	 * Initialize mos-handling with given config-settings.
	 */
	public boolean init(MosConfiguration _config) {
		// config is stored even when null, but the handlers read fields such as MosID, NcsID and
		// Manufacturer without checking, so they need an init call with a real configuration
		// first.
		config = _config;
		if (config != null) {
			// Clearing the token lets a new LoadTables run to the end after an earlier load was
			// cancelled.
			canceltoken = false;
			// A fresh SocketHandler is built on every init with a non-null config and receives
			// this manager, so repeated init calls replace the handler that the message methods
			// and ShutDownMos use.
			sh = new SocketHandler(this, config);
			// Both defaults are static on MosXMLParser, so they apply to every parser instance;
			// mosObjCreate and mosObj fall back to them when a request leaves the group or object
			// type empty.
			MosXMLParser.DefaultGroup = config.DefaultGroup;
			MosXMLParser.DefaultObjectType = config.DefaultObjectType;
		}
		// The result is false on both paths, so callers cannot use it to tell whether a
		// configuration was applied.
		return false;
	}

	/**
	 * Object of the mos-socket-handler to handle all socket communication duties.
	 */
	private SocketHandler sh;

	/**
	 * Object for potentiell external event handling.
	 */
	private MosListener moslistener;

	/**
	 * Setter for mos-manager-listener on fired events.
	 *
	 * @param listener The Listener instance to be set.
	 */
	@WebMethod(exclude = true)
	public void setListener(MosListener listener) {
		// The listener is optional; each of the four Send callbacks checks it for null and
		// otherwise only logs.
		this.moslistener = listener;
	}

	/**
	 * Getter for _shutdown token.
	 *
	 * @return Returns current value of _shutdown token.
	 */
	public boolean getShutDown() {
		// Becomes true only after ShutDownMos has closed the socket handler.
		return this._shutdown;
	}

	/**
	 * Reads the window flag straight from the configuration, so it needs a successful init with a
	 * non-null config before it is called.
	 */
	public boolean getShowWindow() {
		return config.ShowWindow;
	}

	/**
	 * Shutdown function of MosManager.
	 */
	@WebMethod(operationName = "ShutDownMos")
	public void ShutDownMos() {
		// sh is created only in init, so shutdown requires a prior init with a configuration; the
		// flag is raised after close returns.
		sh.close();
		_shutdown = true;
	}

	/**
	 * Is true, if loading of tables is now finished.
	 *
	 * @return Returns true if loading of persistent data is finished.
	 */
	public boolean isFinishedLoading() {
		// Set only by the last statement of LoadTables, so it stays false after any cancelled or
		// interrupted load.
		return finishedLoading;
	}

	/**
	 * Returns true if process of loading tables should be cancelled early.
	 *
	 * @return the canceltoken
	 */
	public boolean isCanceltoken() {
		return canceltoken;
	}

	/**
	 * If true process of loading tables should be cancelled early.
	 *
	 * @param canceltoken the canceltoken to set
	 */
	public void setCanceltoken(boolean canceltoken) {
		// Setting true makes a running LoadTables return at its next check between loading stages,
		// which leaves finishedLoading false and the maps possibly only partly filled.
		this.canceltoken = canceltoken;
	}

	/**
	 * Is fired by a low-priority-port-server-chanel message to handle internal message-handling functionality like an additional heartbeat.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ServerMessageReceivedLow(String socketId, String msg) {
		// The low and high variants differ only in the channel constant handed to SocketHandler,
		// which then processes the message.
		Logging.debug("Received server msg in mos-server: " + msg);
		sh.ServerMessageReceived(ToAMessage.SOCKET_SERVER_LOW, socketId, msg);
	}

	/**
	 * Is fired by a high-priority-port-chanel message to handle internal message-handling functionality like an additional heartbeat.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ServerMessageReceivedHigh(String socketId, String msg) {
		Logging.debug("Received server msg in mos-server: " + msg);
		sh.ServerMessageReceived(ToAMessage.SOCKET_SERVER_HIGH, socketId, msg);
	}

	/**
	 * Fired if server has sent a low-priority-chanel message.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ServerMessageSendLow(String socketId, String msg) {
		// Outgoing server messages are not processed here; they are only logged and, when a
		// listener is set, forwarded to it on the matching channel callback.
		Logging.debug("Send server msg in mos-server: " + msg);
		if (moslistener != null) {
			moslistener.onServerMessageLow(socketId, msg);
		}
	}

	/**
	 * Fired if server has sent a high-priority-chanel message.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ServerMessageSendHigh(String socketId, String msg) {
		Logging.debug("Send server msg in mos-server: " + msg);
		if (moslistener != null) {
			moslistener.onServerMessageHigh(socketId, msg);
		}
	}

	/**
	 * Fired if client has received a low-priority-chanel message.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ClientMessageReceivedLow(String socketId, String msg) {
		// Like the server variants, the client receive methods differ only in the channel constant
		// passed to SocketHandler.ClientMessageReceived.
		Logging.debug("Received client msg in mos-server: " + msg);
		sh.ClientMessageReceived(ToAMessage.SOCKET_CLIENT_LOW, socketId, msg);
	}

	/**
	 * Fired if client has received a high-priority-chanel message.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ClientMessageReceivedHigh(String socketId, String msg) {
		Logging.debug("Received client msg in mos-server: " + msg);
		sh.ClientMessageReceived(ToAMessage.SOCKET_CLIENT_HIGH, socketId, msg);
	}

	/**
	 * Fired if mos-server is sending a message via client socket with low-priority-chanel.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ClientMessageSendLow(String socketId, String msg) {
		// Client send notifications are only logged and forwarded to the optional listener; no
		// socket work happens here.
		Logging.debug("Send client msg in mos-server: " + msg);
		if (moslistener != null) {
			moslistener.onClientMessageLow(socketId, msg);
		}
	}

	/**
	 * Fired if mos-server is sending a message via client socket with high-priority-chanel.
	 *
	 * @param socketId Id of fired socket.
	 * @param msg      Actual inner message text.
	 */
	public void ClientMessageSendHigh(String socketId, String msg) {
		Logging.debug("Send client msg in mos-server: " + msg);
		if (moslistener != null) {
			moslistener.onClientMessageHigh(socketId, msg);
		}
	}

	/**
	 * Webservice method to receive heartbeat messages in OMM style.
	 *
	 * @param _heartbeat _heartbeat Heartbeat object.
	 * @return Returns HeartbeatResponse object.
	 */
	@WebMethod(operationName = "heartbeat")
	public HeartbeatResponse heartbeat(Heartbeat _heartbeat) {

		// The incoming heartbeat is only logged; its contents never influence the reply.
		if (_heartbeat != null) {
			Logging.debug("Received Heartbeat: " + _heartbeat.toString());
		} else {
			Logging.debug("Received Heartbeat");
		}

		// The reply is derived from a heartbeat freshly built by SocketHandler, so its input value
		// is what the caller receives back.
		Heartbeat l_heartbeat = sh.buildHeartbeatMessage();
		HeartbeatResponse l_heartbeatresponse = new HeartbeatResponse();
		l_heartbeatresponse.setHeartbeatResult(l_heartbeat.getHeartbeatInput());

		return l_heartbeatresponse;
	}

	/**
	 * Webservice method to receive reqMachInfo messages in OMM style.
	 *
	 * @param _reqMachInfo _reqMachInfo ReqMachInfo object.
	 * @return Returns ReqMachInfoResponse object.
	 */
	@WebMethod(operationName = "reqMachInfo")
	public ReqMachInfoResponse reqMachInfo(ReqMachInfo _reqMachInfo) {
		if (_reqMachInfo != null) {
			Logging.debug("Received ReqMachInfo: " + _reqMachInfo.toString());
		} else {
			Logging.debug("Received ReqMachInfo");
		}

		// Every field of the machine info comes from the loaded configuration, so the answer is
		// the same for every request.
		MachInfoType machinfotype = new MachInfoType();
		machinfotype.setManufacturer(config.Manufacturer);
		machinfotype.setMosProfile0(config.SupportedProfile);
		machinfotype.setSN(config.SerialNumber);

		ReqMachInfoResponse result_ReqMachInfoResponse = new ReqMachInfoResponse();
		result_ReqMachInfoResponse.setReqMachInfoResult(machinfotype);

		return result_ReqMachInfoResponse;
	}

	/**
	 * Webservice method to receive mosReqObj messages in OMM style.
	 *
	 * @param _mosReqObj _mosReqObj MosReqObj object.
	 * @return Returns MosReqObjResponse object.
	 */
	@WebMethod(operationName = "mosReqObj")
	public MosReqObjResponse mosReqObj(MosReqObj _mosReqObj) {
		if (_mosReqObj != null) {
			Logging.debug("Received MosReqObj: " + _mosReqObj.toString());
		} else {
			Logging.debug("Received MosReqObj");
		}
		// The requested object id is used as the map key as it stands, without trimming or case
		// folding.
		String lookForObjID = _mosReqObj.getObjID();
		MosReqObjResponse mosreqobjresponse = new MosReqObjResponse();
		MosAckType mosAckType = new MosAckType();
		try {
			// ListOfMosObjs stores Asset values; the cast relies on every entry being a
			// MosObjType, which holds for the entries this class puts into the map.
			if (ListOfMosObjs.containsKey(lookForObjID)) {
				MosObjType mosObjType = (MosObjType) ListOfMosObjs.get(lookForObjID);

				mosAckType.setObjID(mosObjType.getObjID());
				try {
					// The revision is held as text; "3" yields 3, while an empty, null or
					// non-numeric revision makes parseInt throw and the revision falls back to 0.
					mosAckType.setObjRev(Integer.parseInt(mosObjType.getObjRev()));
				} catch (Exception e) {
					// fall back to revision 0
					mosAckType.setObjRev(0);
				}
				mosAckType.setStatus(STATUS_ACK);
				mosAckType.setStatusDescription("FOUND");
				// The response carries the instance held in the map itself, so it reflects the
				// stored state at serialization time.
				mosreqobjresponse.setMosReqObjResult((MosObjType) ListOfMosObjs.get(lookForObjID));
			} else {
				// A miss is answered with NACK and NOTFOUND and no object, unlike mosReqObjByID,
				// which returns a placeholder object instead.
				Logging.debug("MosReqObj: " + lookForObjID + " not found.");
				mosAckType.setObjID(lookForObjID);
				mosAckType.setStatus(STATUS_NACK);
				mosAckType.setStatusDescription("NOTFOUND");
				mosreqobjresponse.setMosReqObjResult(null);
			}
		} catch (Exception e) {
			Logging.logException(e);
		}
		// The ack is attached even after an exception, so the caller then receives whatever fields
		// were filled before the failure.
		mosreqobjresponse.setMosAckResult(mosAckType);

		return mosreqobjresponse;
	}

	/**
	 * Webservice method to receive mosReqAll messages in OMM style.
	 *
	 * @param _mosReqAll _mosReqAll MosReqAll object.
	 * @return Returns MosReqAllResponse object.
	 */
	@WebMethod(operationName = "mosReqAll")
	public MosReqAllResponse mosReqAll(MosReqAll _mosReqAll) {
		if (_mosReqAll != null) {
			Logging.debug("Received MosReqAll:" + _mosReqAll.toString());
		} else {
			Logging.debug("Received MosReqAll");
		}

		// mosReqAll answers ACK in every case; whether the full object list is sent as well is
		// decided in handleSocketMessage from the request's pause value.
		MosAckType ackres = new MosAckType();
		ackres.setStatus("ACK");

		MosReqAllResponse mosreqallresponse = new MosReqAllResponse();
		mosreqallresponse.setMosReqAllResult(ackres);

		return mosreqallresponse;
	}

	/**
	 * Webservice method to build a list of all mos objects.
	 *
	 * @param _mosListAll _mosListAll MosListAll object (not used).
	 * @return Returns new MosListAll object containing all mos objects.
	 */
	@WebMethod(operationName = "mosListAll")
	public MosListAll mosListAll(MosListAll _mosListAll) {
		// The argument is ignored; a new list is built from the current contents of ListOfMosObjs.
		MosListAll moslistall = new MosListAll();
		try {
			MosListAllType moslistalltype = new MosListAllType();
			// A new MosListAllType may have no array yet, so a fresh one is created when the
			// getter returns null.
			ArrayOfMosObjType arrayofmosobjtype = moslistalltype.getMosObj();
			if (arrayofmosobjtype == null) {
				arrayofmosobjtype = new ArrayOfMosObjType();
			}
			Iterator<String> e = ListOfMosObjs.keySet().iterator();
			while (e.hasNext()) {
				// Each object is fully loaded before it is added, so lazily loaded parts are
				// present in the list; the order follows HashMap iteration and is not stable
				// between calls.
				MosObjType mosObjType = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(e.next()));
				arrayofmosobjtype.getMosObjType().add(mosObjType);
			}
			moslistalltype.setMosObj(arrayofmosobjtype);
			moslistall.setMosListAllInput(moslistalltype);
		} catch (Exception e) {
			// On an exception the returned object may lack its input list, since
			// setMosListAllInput runs only at the end of the try.
			Logging.logException(e);
		}

		return moslistall;
	}

	/**
	 * Looks up a mos object by its id.
	 *
	 * @param _mosReqObjID _mosReqObjID string identifier of MosObjType.
	 * @return Returns secured MosReqObjResponse object.
	 */
	public MosReqObjResponse mosReqObjByID(String _mosReqObjID) {
		if (_mosReqObjID != null) {
			Logging.debug("Received mosReqObjByID: " + _mosReqObjID);
		} else {
			Logging.debug("Received mosReqObjByID");
		}
		String lookForObjID = _mosReqObjID;
		MosReqObjResponse mosreqobjresponse = new MosReqObjResponse();
		MosAckType mosAckType = new MosAckType();

		// A hit yields ACK and the stored object; no status description is set here, unlike in
		// mosReqObj.
		if (ListOfMosObjs.containsKey(lookForObjID)) {

			MosObjType mosObjType = (MosObjType) ListOfMosObjs.get(lookForObjID);

			mosAckType.setObjID(mosObjType.getObjID());
			try {
				mosAckType.setObjRev(Integer.parseInt(mosObjType.getObjRev()));
			} catch (Exception e) {
				// fall back to revision 0
				mosAckType.setObjRev(0);
			}
			mosAckType.setStatus(STATUS_ACK);

			mosreqobjresponse.setMosReqObjResult((MosObjType) ListOfMosObjs.get(lookForObjID));
		} else {
			// handleSocketMessage calls this after a successful mosObjCreate, so a miss here still
			// produces a complete reply message.
			Logging.debug("mosReqObjByID: " + lookForObjID + " not found, creating dummy.");
			mosAckType.setObjID(lookForObjID);
			mosAckType.setStatus(STATUS_NACK);

			// create new dummy mosObj:
			MosObjType dummymosobjtype = new MosObjType();
			dummymosobjtype.setObjID(lookForObjID);
			dummymosobjtype.setStatus("DELETED");

			mosreqobjresponse.setMosReqObjResult(dummymosobjtype);
		}
		mosreqobjresponse.setMosAckResult(mosAckType);
		Logging.debug("returning mosReqObjByID.");
		return mosreqobjresponse;
	}

	/**
	 * Webservice method to handle RoElementAction messages in OMM style.
	 *
	 * @param _roElementAction _roElementAction RoElementAction object.
	 * @return Returns secured RoElementActionResponse object.
	 */
	@WebMethod(operationName = "roElementAction")
	public RoElementActionResponse roElementAction(RoElementAction _roElementAction) {
		if (_roElementAction != null) {
			Logging.debug("Received RoElementAction: " + _roElementAction.toString());
		} else {
			Logging.debug("Received RoElementAction");
		}

		// The ack is attached to the response right away, so every early return below hands back
		// the status set last; with no matching operation it stays NACK.
		RoAckType roAckType = new RoAckType(); // Could be used for an quick response.
		roAckType.setRoStatus(STATUS_NACK);

		RoElementActionResponse roelementactionresponse = new RoElementActionResponse();
		roelementactionresponse.setRoElementActionResult(roAckType);

		// Operations are matched case-sensitively against INSERT, REPLACE, MOVE, DELETE and SWAP;
		// at most one branch runs since the string equals only one of them.
		String operation = _roElementAction.getOperation();
		RoElementActionType RoElementAction_type = _roElementAction.getRoElementActionInput();
		// Missing input and missing roID are reported as free text in RoStatus rather than as one
		// of the status constants.
		if (RoElementAction_type == null) {
			roAckType.setRoStatus("No Element found.");
			return roelementactionresponse;
		}
		String roID = RoElementAction_type.getRoID();
		if (MosFileUtils.isNullOrEmpty(roID)) {
			roAckType.setRoStatus("No RoID attached.");
			return roelementactionresponse;
		}
		roAckType.setRoID(roID);
		// This membership test runs without the lock; the lookup is repeated inside the
		// synchronized block, where a null result returns with the current status.
		if (!ListOfRunningOrders.containsKey(roID)) {
			roAckType.setRoStatus("Running Order not found.");
			return roelementactionresponse;
		}

		// lockobj is taken here and in roStorySend, so those two handlers never edit a rundown's
		// story lists at the same time.
		synchronized (lockobj) {
			RoCreateType rocreatetype = ListOfRunningOrders.get(roID);
			if (rocreatetype == null)
				return roelementactionresponse;

			String targetstoryid = null;
			String targetitemid = null;

			// Without a target element both ids become empty strings, which the helpers treat
			// through isNullOrEmpty as "no target": inserts append, moves append, and replacements
			// throw.
			ElementTargetType elementtargettype = RoElementAction_type.getElementTargetType();
			if (elementtargettype != null) {
				targetstoryid = elementtargettype.getStoryID();
				targetitemid = elementtargettype.getItemID();
			} else {
				targetstoryid = "";
				targetitemid = "";
			}

			// The source names either stories or items (or their ids); each operation checks the
			// story form first and uses items only when no stories are given.
			ElementSourceType elementsourcetype = RoElementAction_type.getElementSource();
			if (elementsourcetype != null) {
				// INSERT persists each new story with the rundown's DB id as foreign key, places
				// it in memory, and saves the rundown ordering once after all stories.
				if ("INSERT".equals(operation)) {
					ArrayOfStoryType storytype = elementsourcetype.getStory();
					ArrayOfItemType itemtype = elementsourcetype.getItem();

					if (storytype != null) {
						try {
							for (int s = 0; s < storytype.getStoryType().size(); s++) {
								StoryType st = storytype.getStoryType().get(s);
								if (st != null) {
									// The foreign key must be set before insertObject so the
									// stored story row points at this rundown.
									st.setFkId(rocreatetype.getId());
									dbstorytype.insertObject(st, null);
									// insertStory places each story before the target, so
									// inserting X then Y before B in A,B,C gives A,X,B,C and then
									// A,X,Y,B,C.
									insertStory(rocreatetype, targetstoryid, st);
								}
							}
							roAckType.setRoStatus(STATUS_ACK);
							dbrocreatetype.updateOrdering(rocreatetype, null);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					} else if (itemtype != null) {
						try {
							StoryType targetstorytype = null;
							for (int s = 0; s < itemtype.getItemType().size(); s++) {
								ItemType it = itemtype.getItemType().get(s);
								if (it != null) {
									// insertItem finds the target story, sets the item's foreign
									// key to that story's id and places it, which is why the DB
									// insert comes after it.
									targetstorytype = insertItem(rocreatetype, targetstoryid, targetitemid, it);
									dbitemtype.insertObject(it, null);
								}
							}
							// All items go into the same target story, so persisting the ordering
							// of the story returned by the last insertItem covers them all.
							dbstorytype.updateOrdering(targetstorytype, null);
							roAckType.setRoStatus(STATUS_ACK);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					}
				}
				// REPLACE swaps out one target element and inserts any further source elements
				// right after the replacement.
				if ("REPLACE".equals(operation)) {
					ArrayOfStoryType storytype = elementsourcetype.getStory();
					ArrayOfItemType itemtype = elementsourcetype.getItem();
					if (storytype != null) {
						try {
							// the first new story takes the place of the old one, the others follow it
							List<StoryType> storytypelist = rocreatetype.getStory().getStoryType();
							// With stories A,B,C and target B, next is 2 and nextstoryid is C; new
							// stories X,Y then give A,X,Y,C. If B is last, next equals the size
							// and nextstoryid is null, so later stories are appended.
							int next = storytypelist.indexOf(getStoryTypeById(rocreatetype, targetstoryid)) + 1;
							String nextstoryid = next > 0 && next < storytypelist.size() ? storytypelist.get(next).getStoryID() : null;
							for (int s = 0; s < storytype.getStoryType().size(); s++) {
								StoryType st = storytype.getStoryType().get(s);
								if (st != null) {
									// Only the first source story has an old story to remove from
									// the database; the rest are pure inserts.
									StoryType storytoreplace = s == 0 ? getStoryTypeById(rocreatetype, targetstoryid) : null; // old story to replace by new story
									if (storytoreplace != null) {
										dbstorytype.deleteObject(storytoreplace, null);
									}
									st.setFkId(rocreatetype.getId());
									dbstorytype.insertObject(st, null);
									// The first story takes the target's place through
									// replaceStory, which throws for a missing target and turns
									// the result into FAILED.
									if (s == 0)
										replaceStory(rocreatetype, targetstoryid, st);
									else
										insertStory(rocreatetype, nextstoryid, st);
								}
							}
							roAckType.setRoStatus(STATUS_ACK);
							dbrocreatetype.updateOrdering(rocreatetype, null);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					} else if (itemtype != null) {
						try {
							// Item replacement works inside the target story; if that story is
							// missing, the dereference on the next line throws and the catch
							// reports FAILED.
							StoryType storytoreplace = getStoryTypeById(rocreatetype, targetstoryid);
							// the first new item takes the place of the old one, the others follow it
							List<ItemType> itemtypelist = storytoreplace.getItem().getItemType();
							// Same scheme as stories: for items P,Q,R with target Q, new items X,Y
							// become P,X,Y,R; a target at the end makes the rest append.
							int next = itemtypelist.indexOf(getItemTypeById(storytoreplace, targetitemid)) + 1;
							String nextitemid = next > 0 && next < itemtypelist.size() ? itemtypelist.get(next).getItemID() : null;
							for (int s = 0; s < itemtype.getItemType().size(); s++) {
								ItemType itemtoreplace = s == 0 ? getItemTypeById(storytoreplace, targetitemid) : null; // old item to replace by new
								if (itemtoreplace != null) {
									dbitemtype.deleteObject(itemtoreplace, null);
								}
								// Each new item is tied to the target story's DB id before it is
								// inserted.
								itemtype.getItemType().get(s).setFkId(storytoreplace.getId());
								dbitemtype.insertObject(itemtype.getItemType().get(s), null);
								if (s == 0)
									replaceItem(rocreatetype, targetstoryid, targetitemid, itemtype.getItemType().get(s));
								else
									insertItem(rocreatetype, targetstoryid, nextitemid, itemtype.getItemType().get(s));
							}
							dbstorytype.updateOrdering(storytoreplace, null);
							roAckType.setRoStatus(STATUS_ACK);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					}
				}
				// MOVE takes ids, not full elements, and moves each named element before the
				// target in the order the ids are given.
				if ("MOVE".equals(operation)) {
					// moving stories:
					ArrayOfStoryID storytypeid = elementsourcetype.getStoryID();
					ArrayOfItemID itemtypeid = elementsourcetype.getItemID();

					if (storytypeid != null) {
						try {
							for (int s = 0; s < storytypeid.getStoryID().size(); s++) {
								// Moving X then Y before B in A,B,X,Y yields A,X,B,Y and then
								// A,X,Y,B, so the moved stories keep their given order.
								moveStory(rocreatetype, targetstoryid, storytypeid.getStoryID().get(s));
							}
							dbrocreatetype.updateOrdering(rocreatetype, null);
							roAckType.setRoStatus(STATUS_ACK);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					}
					// If stories are set, items should not exist
					else if (itemtypeid != null) {
						try {
							StoryType targetstorytype = null;
							for (int s = 0; s < itemtypeid.getItemID().size(); s++) {
								// All items are moved within the single target story, so the story
								// returned by the last call is the one whose ordering is saved.
								targetstorytype = moveItem(rocreatetype, targetstoryid, targetitemid, itemtypeid.getItemID().get(s));
							}
							roAckType.setRoStatus(STATUS_ACK);
							dbstorytype.updateOrdering(targetstorytype, null);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					}
				}
				// DELETE removes each named story or item from the database first and then from
				// the in-memory lists.
				if ("DELETE".equals(operation)) {

					// delete story
					ArrayOfStoryID storytypeid = elementsourcetype.getStoryID();
					ArrayOfItemID itemtypeid = elementsourcetype.getItemID();
					if (storytypeid != null) {
						for (int s = 0; s < storytypeid.getStoryID().size(); s++) {
							// The try sits inside the loop, so one failing story id does not stop
							// the others, and the final status reflects only the last id
							// processed.
							try {
								// DELETE STORY IN ROLIST
								StoryType storytodelete = getStoryTypeById(rocreatetype, storytypeid.getStoryID().get(s));
								if (storytodelete != null) {
									dbstorytype.deleteObject(storytodelete, null);
								}
								deleteStory(rocreatetype, storytypeid.getStoryID().get(s));
								roAckType.setRoStatus(STATUS_ACK);
								dbrocreatetype.updateOrdering(rocreatetype, null);
							} catch (Exception e) {
								Logging.logException(e);
								roAckType.setRoStatus(STATUS_FAILED);
							}
						}
					} else if (itemtypeid != null) {
						try {
							StoryType targetstorytype = null;
							for (int s = 0; s < itemtypeid.getItemID().size(); s++) {
								// Items are looked up in the target story; a missing story makes
								// this throw, and the catch reports FAILED.
								ItemType itemtodelete = getItemTypeById(getStoryTypeById(rocreatetype, targetstoryid), itemtypeid.getItemID().get(s));
								if (itemtodelete != null)
									dbitemtype.deleteObject(itemtodelete, null);
								targetstorytype = deleteItem(rocreatetype, targetstoryid, itemtypeid.getItemID().get(s));
							}
							roAckType.setRoStatus(STATUS_ACK);
							dbstorytype.updateOrdering(targetstorytype, null);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					}
				}
			}

			// SWAP needs exactly two ids; story ids take precedence, and item ids are swapped only
			// within a named target story.
			if ("SWAP".equals(operation)) {

				// SWAPING STORIES
				if (elementsourcetype.getStoryID() != null) {
					if (elementsourcetype.getStoryID().getStoryID().size() == 2) {
						try {
							// The first listed id is passed as the target and the second as the
							// source; for a swap their roles are symmetric.
							swapStories(rocreatetype, elementsourcetype.getStoryID().getStoryID().get(0), elementsourcetype.getStoryID().getStoryID().get(1));
							roAckType.setRoStatus(STATUS_ACK);
							dbrocreatetype.updateOrdering(rocreatetype, null);
						} catch (Exception e) {
							Logging.logException(e);
							roAckType.setRoStatus(STATUS_FAILED);
						}
					} else {
						roAckType.setRoStatus("SWAPING Stories: Wrong Number of Parameters.");
					}
				}

				// SWAPING ITEMS
				else if (!MosFileUtils.isNullOrEmpty(targetstoryid)) {
					if (elementsourcetype.getItemID() != null) {
						if (elementsourcetype.getItemID().getItemID().size() == 2) {
							try {
								StoryType targetstorytype = swapItems(rocreatetype, targetstoryid, elementsourcetype.getItemID().getItemID().get(0), elementsourcetype.getItemID().getItemID().get(1));
								roAckType.setRoStatus(STATUS_ACK);
								dbstorytype.updateOrdering(targetstorytype, null);
							} catch (Exception e) {
								Logging.logException(e);
								roAckType.setRoStatus(STATUS_FAILED);
							}
						} else {
							roAckType.setRoStatus("SWAPING Items: Wrong number of params.");
						}
					} else {
						roAckType.setRoStatus("SWAPING: Target-StoryID may not be empty when swapping items.");
					}
				}

			}
		}

		return roelementactionresponse;
	}

	/**
	 * Internal helper to insert a story in StoryList of a RoCreateType.
	 *
	 * @param _rolisttype    RoCreateType object to which storytype should be added.
	 * @param _targetstoryid Optional id for storytype for resorting.
	 * @param _storytype     Story type to be inserted.
	 */
	private void insertStory(RoCreateType _rolisttype, String _targetstoryid, StoryType _storytype) {
		// The story list is changed in place, so the rundown held in ListOfRunningOrders sees the
		// insertion directly.
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// Check if Story is already in List:
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_storytype.getStoryID())) {
				Logging.debug("StoryId " + _storytype.getStoryID() + " already included in Rundown " + _rolisttype.getRoID());
				return;
			}
		}

		// An empty target means append at the end of the rundown.
		if (MosFileUtils.isNullOrEmpty(_targetstoryid)) {
			storytypelist.add(_storytype);
		} else {
			// search targetstoryid - add story at target-position:
			if (!MosFileUtils.isNullOrEmpty(_targetstoryid)) {
				for (int i = 0; i < storytypelist.size(); i++) {
					StoryType storytype = storytypelist.get(i);
					if (storytype.getStoryID().equals(_targetstoryid)) {
						// The new story goes before the target; if no story carries the target id,
						// the loop ends without adding it.
						storytypelist.add(i, _storytype);
						break;
					}
				}
			} else {
				storytypelist.add(_storytype);
			}
			// Renumbering sets each story's order to its index, so orders always run 0..n-1 after
			// an insert at a target.
			ReOrderStories(storytypelist);
		}
	}

	/**
	 * Internal helper to insert an item within an story of a RoCreateType.
	 *
	 * @param _rolisttype    RoCreateType object containing all relevant story, and will contain the item.
	 * @param _targetstoryid Optional id of the storytype to be inserted.
	 * @param _targetitemid  Optional id for position of the item to be inserted after.
	 * @param _itemtype      Item type overall item which should be inserted.
	 * @return Returns related story hosting the item.
	 */
	private StoryType insertItem(RoCreateType _rolisttype, String _targetstoryid, String _targetitemid, ItemType _itemtype) {
		// A null return tells the caller that no story was found and nothing was inserted.
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// Items always belong to a story, so an empty target story id ends the call with null.
		if (MosFileUtils.isNullOrEmpty(_targetstoryid))
			return null;

		StoryType targetstorytype = null;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				targetstorytype = storytype;

				// The foreign key is set as soon as the story is found, before the item is placed,
				// so the caller's later DB insert links it to that story.
				_itemtype.setFkId(targetstorytype.getId());
				break;
			}
		}
		if (targetstorytype != null) {
			List<ItemType> itemtypelist = targetstorytype.getItem().getItemType();
			if (!MosFileUtils.isNullOrEmpty(_targetitemid)) {
				for (int i = 0; i < itemtypelist.size(); i++) {
					ItemType itemtype = itemtypelist.get(i);
					if (itemtype.getItemID().equals(_targetitemid)) {
						// checkIfGraphics receives the item and the story slug just before the
						// item enters the list, in both placement paths.
						dbitemtype.checkIfGraphics(_itemtype, targetstorytype.getStorySlug());

						// Placed before the target item; when no item matches, the item is not
						// added at all.
						itemtypelist.add(i, _itemtype);
						break;
					}
				}
			} else {
				dbitemtype.checkIfGraphics(_itemtype, targetstorytype.getStorySlug());

				itemtypelist.add(_itemtype);
			}

			// Item orders are rewritten to their list indexes, e.g. three items get 0, 1 and 2.
			ReOrderItems(itemtypelist);
		}
		return targetstorytype;
	}

	/**
	 * Internal helper to replace a story in mos-java-structure.
	 *
	 * @param _roListType    RoCreateType object to be modified.
	 * @param _targetstoryid Id of related story-type object.
	 * @param _storytype     Story-type object.
	 * @throws java.lang.Exception Thrown, if target-story-id is not available.
	 */
	private void replaceStory(RoCreateType _roListType, String _targetstoryid, StoryType _storytype) throws Exception {
		// Unlike insertStory, a replacement needs a target, so an empty id throws at once.
		List<StoryType> storytypelist = _roListType.getStory().getStoryType();
		if (MosFileUtils.isNullOrEmpty(_targetstoryid))
			throw new Exception("Replace without targetStoryID not possible.");

		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				// Removing and adding at the same index keeps the replaced story's position, e.g.
				// replacing B in A,B,C gives A,X,C.
				storytypelist.remove(i);
				storytypelist.add(i, _storytype);
				// The new story is marked active when it takes the old one's place.
				_storytype.setActive(true);
				ReOrderStories(storytypelist);
				return;
			}
		}
		// Reached only when no story matched, so callers see a missing target as an exception.
		throw new Exception("targetStoryID " + _targetstoryid + " not found.");
	}

	/**
	 * Internal helper to find story by id from _roListType.
	 *
	 * @param _rolisttype RoCreateType object to find story.
	 * @param _storyid    Id of story to be found.
	 * @return Returns found story.
	 */
	private StoryType getStoryTypeById(RoCreateType _rolisttype, String _storyid) {
		// An empty id returns null without touching the list, so callers can pass optional target
		// ids straight through.
		if (MosFileUtils.isNullOrEmpty(_storyid))
			return null;

		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();
		if (storytypelist != null) {
			for (int i = 0; i < storytypelist.size(); i++) {
				StoryType storytype = storytypelist.get(i);
				// The search is linear and returns the first story with an equal id.
				if (storytype.getStoryID().equals(_storyid))
					return storytype;
			}
		}
		return null;
	}

	/**
	 * Replaces an item in mos-java-structure.
	 *
	 * @param _rolisttype    Related RoCreateType.
	 * @param _targetstoryid Story id of related story object.
	 * @param _targetitemid  Item id to be replaced.
	 * @param _itemtype      A new item to insert at old position, most similar open mos-protocol description.
	 * @throws java.lang.Exception Thrown if target-story respectively target-item could not be found.
	 */
	private void replaceItem(RoCreateType _rolisttype, String _targetstoryid, String _targetitemid, ItemType _itemtype) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// Both the story id and the item id are required; a missing one throws with a message
		// naming which was absent.
		if (MosFileUtils.isNullOrEmpty(_targetstoryid))
			throw new Exception("Replacing item without targetStoryID not possible.");

		StoryType targetstorytype = null;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				targetstorytype = storytype;
				break;
			}
		}
		if (targetstorytype != null) {
			List<ItemType> itemtypelist = targetstorytype.getItem().getItemType();

			if (!MosFileUtils.isNullOrEmpty(_targetitemid)) {
				for (int i = 0; i < itemtypelist.size(); i++) {
					ItemType itemtype = itemtypelist.get(i);
					if (itemtype.getItemID().equals(_targetitemid)) {
						// As with stories, remove then add at the same index keeps the item's
						// position in the story.
						itemtypelist.remove(i);

						dbitemtype.checkIfGraphics(_itemtype, targetstorytype.getStorySlug());

						itemtypelist.add(i, _itemtype);
						// The replacement item is marked active before orders are renumbered.
						_itemtype.setActive(true);

						ReOrderItems(itemtypelist);
						return;
					}
				}
				throw new Exception("targetItemID " + _targetitemid + " not found.");
			} else {
				throw new Exception("Replacing item without _targetitemid not possible.");
			}
		} else {
			throw new Exception("targetStoryID " + _targetstoryid + " not found.");
		}
	}

	/**
	 * Internal helper to find item by id.
	 *
	 * @param _storytype Story-Type to find item.
	 * @param _itemid    Id of the item.
	 * @return Found Item-Type.
	 */
	private ItemType getItemTypeById(StoryType _storytype, String _itemid) {
		if (MosFileUtils.isNullOrEmpty(_itemid))
			return null;

		// _storytype must be non-null, since its item list is read without a check.
		List<ItemType> itemtypelist = _storytype.getItem().getItemType();
		if (itemtypelist != null) {
			for (int i = 0; i < itemtypelist.size(); i++) {
				ItemType itemtype = itemtypelist.get(i);
				if (itemtype.getItemID().equals(_itemid))
					return itemtype;
			}
		}
		return null;
	}

	/**
	 * Internal helper to find and move story from _sourcestoryid before _targetstoryid.
	 *
	 * @param _rolisttype    current rundown object.
	 * @param _targetstoryid Id of story before which storytomove should be added.
	 * @param _storytomove   Id of the story to be moved.
	 * @throws java.lang.Exception if _storytomove is empty.
	 */
	private void moveStory(RoCreateType _rolisttype, String _targetstoryid, String _storytomove) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// The story to move is mandatory; an empty id throws, while an empty target is allowed and
		// means append.
		if (MosFileUtils.isNullOrEmpty(_storytomove))
			throw new Exception("Moving without _sourcestoryid not possible.");

		StoryType storytomove = null;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_storytomove)) {
				storytomove = storytypelist.get(i);
				// The story is removed before the target is searched, so the target index refers
				// to the list without it; moving D before B in A,B,C,D gives A,D,B,C.
				storytypelist.remove(i);
				break;
			}
		}

		// An unknown source id leaves the list unchanged without an exception.
		if (storytomove != null) {
			if (!MosFileUtils.isNullOrEmpty(_targetstoryid)) {
				for (int i = 0; i < storytypelist.size(); i++) {
					StoryType storytype = storytypelist.get(i);
					if (storytype.getStoryID().equals(_targetstoryid)) {
						storytypelist.add(i, storytomove);
						// The order values set in this loop are overwritten by ReOrderStories
						// afterwards, which numbers the whole list by position.
						storytomove.setOrder(i);
						break;
					}
					storytype.setOrder(i);
				}
			} else {
				// Without a target the moved story goes to the end of the rundown.
				storytypelist.add(storytomove);
			}
			ReOrderStories(storytypelist);

		}
	}

	/**
	 * Internal helper to move item.
	 *
	 * @param _rolisttype      current rundown object.
	 * @param _targetstoryid   story which should be targeted.
	 * @param _targetitemid    item before which _sourceitemtypeid should be inserted.
	 * @param _sourceitemtypeid item to be moved.
	 * @return Returns new targeted StoryType containing item in mos-java-structure.
	 * @throws java.lang.Exception Thrown if _targetstoryid is Empty or Null.
	 */
	private StoryType moveItem(RoCreateType _rolisttype, String _targetstoryid, String _targetitemid, String _sourceitemtypeid) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// The story is needed to find both items, so an empty story id throws.
		if (MosFileUtils.isNullOrEmpty(_targetstoryid))
			throw new Exception("Moving item without targetStoryID not possible.");

		StoryType targetstorytype = null;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				targetstorytype = storytype;
				break;
			}
		}
		if (targetstorytype != null) {
			List<ItemType> itemtypelist = targetstorytype.getItem().getItemType();
			ItemType itemtypetomove = null;

			for (int i = 0; i < itemtypelist.size(); i++) {
				ItemType itemtype = itemtypelist.get(i);
				if (itemtype.getItemID().equals(_sourceitemtypeid)) {
					itemtypetomove = itemtypelist.get(i);
					// Removal happens first, as in moveStory, so moving R before P in P,Q,R gives
					// R,P,Q.
					itemtypelist.remove(i);
					break;
				}
			}

			if (itemtypetomove != null) {
				if (!MosFileUtils.isNullOrEmpty(_targetitemid)) {
					for (int i = 0; i < itemtypelist.size(); i++) {
						ItemType itemtype = itemtypelist.get(i);
						if (itemtype.getItemID().equals(_targetitemid)) {
							itemtypelist.add(i, itemtypetomove);
							break;
						}
					}
				} else {
					itemtypelist.add(itemtypetomove);
				}
				ReOrderItems(itemtypelist);
			}
		}
		// Returns null when the story id is unknown, letting the caller see that nothing was
		// moved.
		return targetstorytype;
	}

	/**
	 * Internal helper to delete story in _rolisttype.
	 *
	 * @param _rolisttype     current rundown object.
	 * @param _storytypeid story to remove.
	 * @throws java.lang.Exception Exception if _storytypeid is empty, null or could not be found.
	 */
	private void deleteStory(RoCreateType _rolisttype, String _storytypeid) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		if (MosFileUtils.isNullOrEmpty(_storytypeid))
			throw new Exception("Delete Story: no valid id provided.");

		// Only the first story with the id is removed; the rest of the rundown is then renumbered.
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_storytypeid)) {
				storytypelist.remove(i);
				ReOrderStories(storytypelist);
				return;
			}
		}
		// A missing id is an error here, and roElementAction reports it as FAILED for that id.
		throw new Exception("targetStoryID " + _storytypeid + " not found.");
	}

	/**
	 * Internal helper to delete an item in mos-structure.
	 *
	 * @param _rolisttype     current rundown object.
	 * @param _targetstoryid story of item.
	 * @param _sourceitemid Item id to be deleted.
	 * @return Returns the story the item was removed from.
	 * @throws java.lang.Exception Exception if _targetstoryid is Empty/null or id of item could not be found.
	 */
	private StoryType deleteItem(RoCreateType _rolisttype, String _targetstoryid, String _sourceitemid) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		if (MosFileUtils.isNullOrEmpty(_targetstoryid))
			throw new Exception("Deleting item without targetStoryID not possible.");

		StoryType targetstorytype = null;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				targetstorytype = storytype;
				break;
			}
		}
		if (targetstorytype != null) {
			List<ItemType> itemtypelist = targetstorytype.getItem().getItemType();
			// The item id is checked only after the story was found, so an unknown story wins over
			// an empty item id in the error message.
			if (MosFileUtils.isNullOrEmpty(_sourceitemid))
				throw new Exception("Replacing item without _targetitemid not possible.");

			for (int i = 0; i < itemtypelist.size(); i++) {
				ItemType itemtype = itemtypelist.get(i);
				if (itemtype.getItemID().equals(_sourceitemid)) {
					// The item is removed from its story and the remaining items are renumbered
					// from 0.
					itemtypelist.remove(i);
					ReOrderItems(itemtypelist);
					return targetstorytype;

				}
			}
			throw new Exception("targetItemID " + _sourceitemid + " not found.");
		} else {
			throw new Exception("targetStoryID " + _targetstoryid + " not found.");
		}
	}

	/**
	 * Swap stories in mos-java-structure.
	 *
	 * @param _rolisttype      current rundown object.
	 * @param _targetstoryid story id of first story.
	 * @param _sourcestoryid story id of second story.
	 * @throws java.lang.Exception Exception thrown if _targetstoryid or _sourcestoryid is empty.
	 */
	private void swapStories(RoCreateType _rolisttype, String _targetstoryid, String _sourcestoryid) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// Both ids are required; either one empty throws before any change.
		if (MosFileUtils.isNullOrEmpty(_targetstoryid) || MosFileUtils.isNullOrEmpty(_sourcestoryid))
			throw new Exception("Swapping stories without targetStoryID or targetStoryId not possible.");

		StoryType storyF = null;
		int f = 0;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_sourcestoryid)) {
				storyF = storytypelist.get(i);
				// f and t start at 0 but are used only when both stories were found, so the
				// defaults never cause a swap.
				f = i;
				break;
			}
		}

		StoryType storyT = null;
		int t = 0;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				storyT = storytypelist.get(i);
				t = i;
				break;
			}
			// These order values are overwritten by ReOrderStories at the end.
			storytype.setOrder(i);
		}
		if (storyF != null && storyT != null) {
			// For A,B,C with target A and source C, f is 2 and t is 0, giving C,B,A.
			storytypelist.set(f, storyT);
			storytypelist.set(t, storyF);
			// The order fields are exchanged as well, though ReOrderStories renumbers everything
			// by position right after.
			long tmpOrder = storyT.getOrder();
			storyT.setOrder(storyF.getOrder());
			storyF.setOrder(tmpOrder);
		}

		// If either story is missing the list keeps its sequence and is only renumbered; no
		// exception is raised.
		ReOrderStories(storytypelist);

	}

	/**
	 * Swap two items in mos-java-structure.
	 *
	 * @param _rolisttype       current rundown object.
	 * @param _targetstoryid  story of items.
	 * @param _targetitemid   id of first item.
	 * @param _sourceitemtypeid id of second item.
	 * @return Returns changed story-type.
	 * @throws java.lang.Exception Thrown, if _targetstoryid is Empty or null.
	 */
	private StoryType swapItems(RoCreateType _rolisttype, String _targetstoryid, String _targetitemid, String _sourceitemtypeid) throws Exception {
		List<StoryType> storytypelist = _rolisttype.getStory().getStoryType();

		// Items are swapped only within one story, so the story id is required.
		if (MosFileUtils.isNullOrEmpty(_targetstoryid))
			throw new Exception("Swapping items without targetStoryID not possible.");

		StoryType targetstorytype = null;
		for (int i = 0; i < storytypelist.size(); i++) {
			StoryType storytype = storytypelist.get(i);
			if (storytype.getStoryID().equals(_targetstoryid)) {
				targetstorytype = storytype;
				break;
			}
		}
		if (targetstorytype != null) {
			List<ItemType> itemtypelist = targetstorytype.getItem().getItemType();

			ItemType itemF = null;
			int f = 0;
			for (int i = 0; i < itemtypelist.size(); i++) {
				ItemType itemtype = itemtypelist.get(i);
				if (itemtype.getItemID().equals(_sourceitemtypeid)) {
					itemF = itemtypelist.get(i);
					f = i;
					break;
				}
			}

			ItemType itemT = null;
			int t = 0;
			for (int i = 0; i < itemtypelist.size(); i++) {
				ItemType itemtype = itemtypelist.get(i);
				if (itemtype.getItemID().equals(_targetitemid)) {
					itemT = itemtypelist.get(i);
					t = i;
					break;
				}
			}
			// Nothing changes when either item id is unknown; the items are still renumbered and
			// the story is returned.
			if (itemF != null && itemT != null) {
				itemtypelist.set(f, itemT);
				itemtypelist.set(t, itemF);

				long tmpOrder = itemT.getItemOrder();
				itemT.setItemOrder(itemF.getItemOrder());
				itemF.setItemOrder(tmpOrder);
			}
			ReOrderItems(itemtypelist);
		}
		// Returns null when the story was not found, which the caller passes on to updateOrdering.
		return targetstorytype;
	}

	/**
	 * Sets new order of stories.
	 *
	 * @param _storytypelist List of story-type-objects.
	 */
	private void ReOrderStories(List<StoryType> _storytypelist) {
		for (int i = 0; i < _storytypelist.size(); i++) {
			StoryType storytype = _storytypelist.get(i);
			// Order is the zero-based list index, so after any edit the stored order matches the
			// list position.
			storytype.setOrder(i);
		}
	}

	/**
	 * Sets new order of items in story.
	 *
	 * @param _itemtypelist List of related Item-Type-Objects.
	 */
	private void ReOrderItems(List<ItemType> _itemtypelist) {
		for (int i = 0; i < _itemtypelist.size(); i++) {
			ItemType itemtype = _itemtypelist.get(i);
			// Same rule as for stories: item order becomes the zero-based index within its story.
			itemtype.setItemOrder(i);
		}
	}

	/**
	 * Webservice method to handle RoElementStat object in OMM style.
	 *
	 * @param _roElementStat instance of RoElementStat.
	 * @return Returns RoElementStatResponse response to roElementStat.
	 */
	@WebMethod(operationName = "roElementStat")
	public RoElementStatResponse roElementStat(RoElementStat _roElementStat) {
		if (_roElementStat != null) {
			Logging.debug("Received RoElementStat: " + _roElementStat.toString());
		} else {
			Logging.debug("Received RoElementStat");
		}
		RoElementStatResponse roelementstatresponse = new RoElementStatResponse();
		RoAckType roacktype = new RoAckType();
		// UNKNOWN stays the RoStatus of the returned ack; lookups below only add ids and the
		// element's status.
		roacktype.setRoStatus(STATUS_UNKNOWN);

		roelementstatresponse.setRoElementStatResult(roacktype);

		RoElementStatType roelementstattype = _roElementStat.getRoElementStatInput();

		if (roelementstattype != null) {
			// The element value is compared case-sensitively with RO, STORY and ITEM; any other
			// value leaves the ack with only the UNKNOWN status.
			if (ListOfRunningOrders.containsKey(roelementstattype.getRoID())) {
				RoCreateType rocreatetype = ListOfRunningOrders.get(roelementstattype.getRoID());
				if (rocreatetype != null) {
					if (_roElementStat.getElement().equals("RO")) {
						roacktype.setRoID(rocreatetype.getRoID());
						roacktype.setStatus(rocreatetype.getStatus());
					}
					if (_roElementStat.getElement().equals("STORY")) {
						roacktype.setRoID(rocreatetype.getRoID());

						if (!MosFileUtils.isNullOrEmpty(roelementstattype.getStoryID())) {
							String storytypeid = roelementstattype.getStoryID();
							List<StoryType> storytypelist = rocreatetype.getStory().getStoryType();

							StoryType storytype = null;
							for (int i = 0; i < storytypelist.size(); i++) {
								storytype = storytypelist.get(i);
								if (storytype.getStoryID().equals(storytypeid)) {
									// For a STORY request the ack carries the story's own status
									// as stored in the rundown.
									roacktype.setStoryID(storytype.getStoryID());
									roacktype.setStatus(storytype.getStatus());

									break;
								}

							}
						}
					}
					if (_roElementStat.getElement().equals("ITEM")) {
						roacktype.setRoID(rocreatetype.getRoID());

						if (!MosFileUtils.isNullOrEmpty(roelementstattype.getStoryID())) {
							String storytypeid = roelementstattype.getStoryID();
							List<StoryType> storytypelist = rocreatetype.getStory().getStoryType();

							StoryType storytype = null;
							for (int i = 0; i < storytypelist.size(); i++) {
								storytype = storytypelist.get(i);
								if (storytype.getStoryID().equals(storytypeid)) {
									roacktype.setStoryID(storytype.getStoryID());
									if (!MosFileUtils.isNullOrEmpty(roelementstattype.getItemID())) {
										String itemtypeid = roelementstattype.getItemID();
										// For an ITEM request both the story and item ids must
										// match; the channel in the ack is copied from the
										// request, not from the item.
										List<ItemType> itemtypelist = storytype.getItem().getItemType();

										ItemType itemtype = null;
										for (int j = 0; j < itemtypelist.size(); j++) {
											itemtype = itemtypelist.get(j);
											if (itemtype.getItemID().equals(itemtypeid)) {
												roacktype.setItemChannel(roelementstattype.getItemChannel());
												roacktype.setItemID(itemtypeid);
												roacktype.setStatus(itemtype.getStatus());
												break;
											}
										}
									}
									break;
								}

							}
						}
					}
				}
			}
			// Whenever input is present the request is forwarded to the newsroom system on the
			// high channel, even when the rundown or element was not found.
			MosHeaderType mosheadertype = new MosHeaderType();
			// A fresh id is drawn for the header and reused as the id of the sent message, so both
			// match.
			int nextMessageID = ToAMessage.getNextMessageId();
			mosheadertype.setMessageID(nextMessageID);
			mosheadertype.setMosID(config.MosID);
			mosheadertype.setNcsID(config.NcsID);

			// send roElementStat-Message to NRCS:
			sh.sendMessageHigh(nextMessageID, config.NcsID, config.MosID, ToAMessage.MT_ROELEMENTSTAT, _roElementStat, mosxmlparser.getRoElementStatXML(mosheadertype, _roElementStat), false);

		} else {
			// Reached when the request carries no RoElementStat input; nothing is sent then.
			Logging.debug("Running Order not found.");
		}

		// The response is serialized only for the debug log; the object itself is returned.
		Logging.debug("Returning RoElementStat: " + mosxmlparser.getRoElementStatResponseXML(roelementstatresponse));
		return roelementstatresponse;
	}

	/**
	 * RoCreate function of OMM-interface.
	 *
	 * @param _roCreate RoCreate object.
	 * @return Returns response to roCreate-message.
	 */
	@WebMethod(operationName = "roCreate")
	public RoCreateResponse roCreate(RoCreate _roCreate) {

		if (_roCreate != null) {
			Logging.debug("Received RoCreate: " + _roCreate.toString());
		} else {
			Logging.debug("Received RoCreate:");
		}

		RoAckType roAckType = new RoAckType();
		roAckType.setRoStatus(STATUS_NACK);

		if (_roCreate != null) {
			try {
				RoCreateType rocreatetype = _roCreate.getRoCreateInput();

				// An existing rundown with the same id is removed from the database and the map
				// first, so roCreate acts as create-or-replace.
				if (ListOfRunningOrders.containsKey(rocreatetype.getRoID())) {
					RoCreateType delrocreatetype = ListOfRunningOrders.get(rocreatetype.getRoID());
					dbrocreatetype.deleteObject(delrocreatetype, null);
					ListOfRunningOrders.remove(rocreatetype.getRoID());

				}
				// The rundown is stored before it is put in the map; if the insert throws, the
				// catch reports FAILED and the map holds no entry for this id.
				dbrocreatetype.insertObject(rocreatetype, null);
				ListOfRunningOrders.put(rocreatetype.getRoID(), rocreatetype);

				roAckType.setRoID(rocreatetype.getRoID());
				// Success is reported as LOADED rather than ACK.
				roAckType.setRoStatus("LOADED");

				// After loading, the status of every item and story is pushed to the newsroom
				// system.
				updateRundownStatusOnNCS(rocreatetype);
			} catch (Exception e) {
				Logging.logException(e);
				roAckType.setRoStatus(STATUS_FAILED);
			}
		}

		RoCreateResponse rocreateresponse = new RoCreateResponse();
		rocreateresponse.setRoCreateResult(roAckType);

		return rocreateresponse;
	}

	/**
	 * RoReplace function of OMM-interface.
	 *
	 * @param _roReplace RoReplace object.
	 * @return Returns response to roReplace message.
	 */
	@WebMethod(operationName = "roReplace")
	public RoReplaceResponse roReplace(RoReplace _roReplace) {

		if (_roReplace != null) {
			Logging.debug("Received RoReplace: " + _roReplace.toString());
		} else {
			Logging.debug("Received RoReplace");
		}

		RoAckType roAckType = new RoAckType();
		roAckType.setRoStatus(STATUS_NACK);

		if (_roReplace != null) {
			try {
				RoReplaceType roreplacetype = _roReplace.getRoReplaceInput();

				// A new rundown object is built from the replace message; only the fields copied
				// below carry over, so other state of the old rundown, such as its status, is not
				// taken over.
				RoCreateType rocreatetype = new RoCreateType();

				rocreatetype.setMacroIn(roreplacetype.getMacroIn());
				rocreatetype.setMacroOut(roreplacetype.getMacroOut());

				rocreatetype.setMosExternalMetadata(roreplacetype.getMosExternalMetadata());

				rocreatetype.setRoChannel(roreplacetype.getRoChannel());
				rocreatetype.setRoEdDur(roreplacetype.getRoEdDur());
				rocreatetype.setRoEdStart(roreplacetype.getRoEdStart());
				rocreatetype.setRoID(roreplacetype.getRoID());
				rocreatetype.setRoSlug(roreplacetype.getRoSlug());
				rocreatetype.setRoTrigger(roreplacetype.getRoTrigger());
				rocreatetype.setStory(roreplacetype.getStory());

				// Replace works only on known rundowns; an unknown id is logged as a warning and
				// the ack stays NACK.
				if (ListOfRunningOrders.containsKey(rocreatetype.getRoID())) {
					dbrocreatetype.deleteObject(ListOfRunningOrders.get(rocreatetype.getRoID()), null);
					ListOfRunningOrders.remove(rocreatetype.getRoID());
					dbrocreatetype.insertObject(rocreatetype, null);
					ListOfRunningOrders.put(rocreatetype.getRoID(), rocreatetype);

					roAckType.setRoID(rocreatetype.getRoID());
					// Success is reported as REPLACED, and item and story statuses are then pushed
					// just as after roCreate.
					roAckType.setRoStatus("REPLACED");

					updateRundownStatusOnNCS(rocreatetype);
				} else
					Logging.warn("Rundown " + rocreatetype.getRoID() + " can not be replaced because it does not exist.");
			} catch (Exception e) {
				Logging.logException(e);
				roAckType.setRoStatus(STATUS_FAILED);
			}
		}

		RoReplaceResponse roreplaceresponse = new RoReplaceResponse();
		roreplaceresponse.setRoReplaceResult(roAckType);

		return roreplaceresponse;
	}

	/**
	 * RoMetadataReplace function of OMM-interface.
	 *
	 * @param _roMetadataReplace RoMetadataReplace object.
	 * @return Returns response to roMetadataReplace-message.
	 */
	@WebMethod(operationName = "roMetadataReplace")
	public RoMetadataReplaceResponse roMetadataReplace(RoMetadataReplace _roMetadataReplace) {

		if (_roMetadataReplace != null) {
			Logging.debug("Received RoMetadataReplace: " + _roMetadataReplace.toString());
		} else {
			Logging.debug("Received RoMetadataReplace");
		}

		RoAckType roAckType = new RoAckType();
		roAckType.setRoStatus(STATUS_NACK);

		if (_roMetadataReplace != null) {
			try {
				RoMetadataReplaceType rometadatareplacetype = _roMetadataReplace.getRoMetadataReplaceInput();

				String repl_roID = rometadatareplacetype.getRoID();
				if (ListOfRunningOrders.containsKey(repl_roID)) {

					RoCreateType rocreatetype = ListOfRunningOrders.get(repl_roID);

					// The slug is always overwritten; channel, start, duration and trigger change
					// only when non-empty, and a null value among them throws and ends as FAILED.
					rocreatetype.setRoSlug(rometadatareplacetype.getRoSlug());
					if (!rometadatareplacetype.getRoChannel().isEmpty()) {
						rocreatetype.setRoChannel(rometadatareplacetype.getRoChannel());
					}
					if (!rometadatareplacetype.getRoEdStart().isEmpty()) {
						rocreatetype.setRoEdStart(rometadatareplacetype.getRoEdStart());
					}
					if (!rometadatareplacetype.getRoEdDur().isEmpty()) {
						rocreatetype.setRoEdDur(rometadatareplacetype.getRoEdDur());
					}
					if (!rometadatareplacetype.getRoTrigger().isEmpty()) {
						rocreatetype.setRoTrigger(rometadatareplacetype.getRoTrigger());
					}

					// External metadata is merged by schema: an entry with the same schema is
					// replaced and moved to the end, new schemas are appended. Existing S1,S2 with
					// incoming S2',S3 gives S1,S2',S3.
					if (rometadatareplacetype.getMosExternalMetadata() != null) {
						ArrayOfMosExternalMetadataType mosmetadatarray = rocreatetype.getMosExternalMetadata();
						if (mosmetadatarray == null)
							mosmetadatarray = new ArrayOfMosExternalMetadataType();

						for (int i = 0; i < rometadatareplacetype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++) {
							MosExternalMetadataType metaTypeNew = rometadatareplacetype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
							boolean emadded = false;

							// When the rundown had no metadata, the array is the fresh empty one
							// and every incoming entry is appended.
							if (rocreatetype.getMosExternalMetadata() != null) {
								for (int j = 0; j < mosmetadatarray.getMosExternalMetadataType().size(); j++) {
									MosExternalMetadataType metaTypeExisting = mosmetadatarray.getMosExternalMetadataType().get(j);
									if (metaTypeNew.getMosSchema().equals(metaTypeExisting.getMosSchema())) {
										mosmetadatarray.getMosExternalMetadataType().remove(j);
										mosmetadatarray.getMosExternalMetadataType().add(metaTypeNew);
										emadded = true;
										break;
									}
								}
							}
							if (!emadded) {
								mosmetadatarray.getMosExternalMetadataType().add(metaTypeNew);
							}
						}

						rocreatetype.setMosExternalMetadata(mosmetadatarray);
						dbrocreatetype.updateObject(rocreatetype, null);
					}

					// ACK is returned for any known rundown; an unknown id keeps NACK.
					roAckType.setRoStatus(STATUS_ACK);
				}
			} catch (Exception e) {
				roAckType.setRoStatus(STATUS_FAILED);
			}
		}

		RoMetadataReplaceResponse rometadatareplaceresponse = new RoMetadataReplaceResponse();
		rometadatareplaceresponse.setRoMetadataReplaceResult(roAckType);

		return rometadatareplaceresponse;
	}

	/**
	 * RoDelete function of OMM-interface.
	 *
	 * @param _roDelete RoDelete object.
	 * @return Returns response to roDelete message.
	 */
	@WebMethod(operationName = "roDelete")
	public RoDeleteResponse roDelete(RoDelete _roDelete) {

		if (_roDelete != null) {
			Logging.debug("Received RoDelete: " + _roDelete.toString());
		} else {
			Logging.debug("Received RoDelete");
		}

		RoAckType roAckType = new RoAckType();
		// This handler starts from FAILED rather than NACK, so an unknown id also comes back as
		// FAILED.
		roAckType.setRoStatus(STATUS_FAILED);

		if (_roDelete != null) {
			try {
				String del_roID = _roDelete.getRoID();
				roAckType.setRoID(del_roID);

				if (ListOfRunningOrders.containsKey(del_roID)) {
					RoCreateType rocreatetype = ListOfRunningOrders.get(del_roID);
					// The map entry is removed only when the database delete reports success, so
					// memory and database stay in step on a failed delete.
					boolean deleted = dbrocreatetype.deleteObject(rocreatetype, null);
					if (deleted) {
						ListOfRunningOrders.remove(del_roID);

						roAckType.setRoStatus(STATUS_ACK);
					}
				}
			} catch (Exception e) {
				Logging.logException(e);
				roAckType.setRoStatus(STATUS_FAILED);
			}
		}

		RoDeleteResponse rodeleteresponse = new RoDeleteResponse();
		rodeleteresponse.setRoDeleteResult(roAckType);

		return rodeleteresponse;
	}

	/**
	 * RoReq function of OMM-interface.
	 *
	 * @param _roReq RoReq object.
	 * @return Returns response to roReq message.
	 */
	@WebMethod(operationName = "roReq")
	public RoReqResponse roReq(RoReq _roReq) {

		if (_roReq != null) {
			Logging.debug("Received RoReq: " + _roReq.toString());
		} else {
			Logging.debug("Received RoReq");
		}
		RoAckType roAckType = new RoAckType();
		roAckType.setRoStatus(STATUS_NACK);

		RoCreateType rocreatetype = null;
		if (_roReq != null) {
			String find_roID = _roReq.getRoID();

			// A found rundown leaves RoStatus at NACK; success is signalled by a non-null
			// RoReqResult, while a miss gets NOTFOUND and no result.
			if (ListOfRunningOrders.containsKey(find_roID)) {
				rocreatetype = ListOfRunningOrders.get(find_roID);
			} else {
				// Not longer existing:
				roAckType.setRoID(find_roID);
				roAckType.setRoStatus("NOTFOUND");
			}
		}
		RoReqResponse roreqresponse = new RoReqResponse();
		roreqresponse.setRoAckResult(roAckType);

		if (rocreatetype != null) {
			// The reply copies the rundown's fields into a list type; the story list and metadata
			// are passed by reference, not duplicated.
			RoListType rolisttype = new RoListType();

			rolisttype.setId(rocreatetype.getId());
			rolisttype.setLastModificationDate(rocreatetype.getLastModificationDate());
			rolisttype.setLastModifier(rocreatetype.getLastModifier());

			rolisttype.setMacroIn(rocreatetype.getMacroIn());
			rolisttype.setMacroOut(rocreatetype.getMacroOut());

			rolisttype.setMosExternalMetadata(rocreatetype.getMosExternalMetadata());
			rolisttype.setRoChannel(rocreatetype.getRoChannel());
			rolisttype.setRoEdDur(rocreatetype.getRoEdDur());
			rolisttype.setRoEdStart(rocreatetype.getRoEdStart());
			rolisttype.setRoID(rocreatetype.getRoID());
			rolisttype.setRoSlug(rocreatetype.getRoSlug());
			rolisttype.setRoTrigger(rocreatetype.getRoTrigger());
			rolisttype.setStory(rocreatetype.getStory());
			rolisttype.setMosExternalMetadata(rocreatetype.getMosExternalMetadata());

			roreqresponse.setRoReqResult(rolisttype);
		}

		return roreqresponse;
	}

	/**
	 * RoReqAll function of OMM-interface.
	 *
	 * @param _roReqAll RoReqAll object.
	 * @return Returns response to roAll message.
	 */
	@WebMethod(operationName = "roReqAll")
	public RoReqAllResponse roReqAll(RoReqAll _roReqAll) {

		if (_roReqAll != null) {
			Logging.debug("Received RoReqAll: " + _roReqAll.toString());
		} else {
			Logging.debug("Received RoReqAll: ");
		}

		RoAckType roAckType = new RoAckType();
		// ACK is set up front, so an empty rundown map still answers ACK with an empty array.
		roAckType.setRoStatus(STATUS_ACK);

		ArrayOfRoType arrayofrotype = new ArrayOfRoType();

		try {
			Iterator<String> e = ListOfRunningOrders.keySet().iterator();
			while (e.hasNext()) {
				// Only summary fields are returned per rundown, without stories, in HashMap
				// iteration order.
				RoCreateType rocreatetype = ListOfRunningOrders.get(e.next());
				RoType ro = new RoType();

				ro.setRoID(rocreatetype.getRoID());
				ro.setRoSlug(rocreatetype.getRoSlug());
				ro.setRoChannel(rocreatetype.getRoChannel());
				ro.setRoEdStart(rocreatetype.getRoEdStart());
				ro.setRoEdDur(rocreatetype.getRoEdDur());
				ro.setRoTrigger(rocreatetype.getRoTrigger());
				ro.setMosExternalMetadata(rocreatetype.getMosExternalMetadata());

				arrayofrotype.getRoType().add(ro);
			}
		} catch (Exception e) {
			Logging.logException(e);
			// On failure the ack turns FAILED but the array keeps the rundowns added before the
			// exception.
			roAckType.setRoStatus(STATUS_FAILED);
		}

		RoReqAllResponse roreqallresponse = new RoReqAllResponse();
		roreqallresponse.setRoAckResult(roAckType);
		roreqallresponse.setRoReqAllResult(arrayofrotype);

		return roreqallresponse;
	}

	/**
	 * RoReady2Air function of OMM-interface.
	 *
	 * @param _roreadytoair RoReady2Air object.
	 * @return Returns response to roReady2Air message.
	 */
	@WebMethod(operationName = "roReadyToAir")
	public RoReadyToAirResponse roReadyToAir(RoReadyToAir _roreadytoair) {

		if (_roreadytoair != null) {
			Logging.debug("Received RoReadyToAir: " + _roreadytoair.toString());
		} else {
			Logging.debug("Received RoReadyToAir: ");
		}

		RoReadyToAirResponse roreadytoairresponse = new RoReadyToAirResponse();
		RoAckType roacktype = new RoAckType();
		roacktype.setRoStatus(STATUS_NACK);

		if (_roreadytoair != null) {
			try {
				String find_roID = _roreadytoair.getRoID();
				roacktype.setRoID(find_roID);

				if (ListOfRunningOrders.containsKey(find_roID)) {

					RoCreateType rocreatetype = ListOfRunningOrders.get(find_roID);

					// The ready-to-air value is stored as the rundown's status and persisted;
					// getRoReadyToAir later reports it through RoStatus.
					rocreatetype.setStatus(_roreadytoair.getRoAir());
					dbrocreatetype.updateObject(rocreatetype, null);

					roacktype.setRoStatus(STATUS_ACK);
				}
			} catch (Exception e) {
				Logging.logException(e);
				roacktype.setRoStatus(STATUS_FAILED);
			}
		}

		roreadytoairresponse.setRoReadyToAirResult(roacktype);
		return roreadytoairresponse;
	}

	/**
	 * getRoReady2Air: mos-java-specific function.
	 *
	 * @param _roReq instance of RoReq.
	 * @return Returns the status of related rundown.
	 */
	@WebMethod(operationName = "getRoReadyToAir")
	public RoReadyToAirResponse getRoReadyToAir(RoReq _roReq) {

		if (_roReq != null) {
			Logging.debug("Received RoReq: " + _roReq.toString());
		} else {
			Logging.debug("Received RoReq: ");
		}

		RoReadyToAirResponse roreadytoairresponse = new RoReadyToAirResponse();
		RoAckType roacktype = new RoAckType();
		roacktype.setRoStatus(STATUS_NACK);

		if (_roReq != null) {
			try {
				String find_roID = _roReq.getRoID();

				if (ListOfRunningOrders.containsKey(find_roID)) {

					RoCreateType rocreatetype = ListOfRunningOrders.get(find_roID);

					// The stored status is returned in the RoStatus field, so an unknown rundown
					// and a status of NACK look the same to the caller.
					roacktype.setRoStatus(rocreatetype.getStatus());
				}

			} catch (Exception e) {
				Logging.logException(e);
				roacktype.setRoStatus(STATUS_FAILED);
			}
		}

		roreadytoairresponse.setRoReadyToAirResult(roacktype);
		return roreadytoairresponse;
	}

	/**
	 * mosObjCreate-Objects from OMM-interface.
	 *
	 * @param _mosObjCreate MosObjCreate object.
	 * @return Returns response to mosObjCreate message.
	 */
	@WebMethod(operationName = "mosObjCreate")
	public MosObjCreateResponse mosObjCreate(MosObjCreate _mosObjCreate) {

		if (_mosObjCreate != null) {
			Logging.debug("Received MosObjCreate: " + _mosObjCreate.toString());
		} else {
			Logging.debug("Received MosObjCreate");
		}

		MosAckType mosAckType = new MosAckType();
		mosAckType.setStatus(STATUS_NACK);
		MosObjCreateResponse mosobjcreateresponse = new MosObjCreateResponse();

		if (_mosObjCreate != null) {
			try {
				MosObjCreateType mosobjcreatetype = _mosObjCreate.getMosObjCreateInput();

				// An object with the same slug is reused and updated instead of creating a
				// duplicate; the first match in HashMap order wins.
				MosObjType mosObjType = getObjectWithSlug(mosobjcreatetype.getObjSlug());
				if (mosObjType == null)
					mosObjType = new MosObjType();

				mosObjType.setObjSlug(mosobjcreatetype.getObjSlug());

				// Empty group and type fall back to the static defaults taken from the
				// configuration in init.
				if (MosFileUtils.isNullOrEmpty(mosobjcreatetype.getObjGroup())) {
					mosObjType.setObjGroup(MosXMLParser.DefaultGroup);
				} else {
					mosObjType.setObjGroup(mosobjcreatetype.getObjGroup());
				}

				if (MosFileUtils.isNullOrEmpty(mosobjcreatetype.getObjType())) {
					mosObjType.setObjType(MosXMLParser.DefaultObjectType);
				} else {
					mosObjType.setObjType(mosobjcreatetype.getObjType());
				}

				mosObjType.setObjTB(mosobjcreatetype.getObjTB());

				mosObjType.setObjDur(mosobjcreatetype.getObjDur());

				// Created and changed get the current time in the UTC pattern of dateformatter,
				// and both authors are set to "0".
				mosObjType.setCreated(dateformatter.format(new Date()));

				mosObjType.setCreatedBy("0");
				mosObjType.setDescription(mosobjcreatetype.getDescription());

				mosObjType.setMosExternalMetadata(mosobjcreatetype.getMosExternalMetadata());

				mosObjType.setChanged(dateformatter.format(new Date()));

				mosObjType.setChangedBy("0");
				mosObjType.setStatus("NEW"); // set default status
				mosObjType.setObjAir("NOT READY");

				// Empty timebase and duration become "0", and an empty abstract is filled with the
				// slug, so these fields are never empty after creation.
				if (MosFileUtils.isNullOrEmpty(mosObjType.getObjTB())) {
					mosObjType.setObjTB("0");
				}
				if (MosFileUtils.isNullOrEmpty(mosObjType.getObjDur())) {
					mosObjType.setObjDur("0");
				}
				if (MosFileUtils.isNullOrEmpty(mosObjType.getMosAbstract()))
					mosObjType.setMosAbstract(mosObjType.getObjSlug());

				long nid = 0;

				try {
					// A positive DB id marks an object that is already stored, which is updated;
					// otherwise it gets a new UUID as object id and is inserted.
					if (mosObjType.getId() > 0) {
						nid = dbmosobjtype.updateObject(mosObjType, null);
					} else {
						mosObjType.setObjID(RandomStringUUID.generateUUID());
						nid = dbmosobjtype.insertObject(mosObjType, null);
					}
				} catch (Exception e) {
					Logging.logException(e);
					nid = 0;
				}
				// Success needs an id above 0 from the database; only then is the object put into
				// the map. Both outcomes use the object id as status description.
				if (nid > 0) {
					ListOfMosObjs.put(mosObjType.getObjID(), mosObjType);
					mosAckType.setObjID(mosObjType.getObjID());
					mosAckType.setStatus(STATUS_ACK);
					mosAckType.setStatusDescription(mosObjType.getObjID());
				} else {
					mosAckType.setObjID(mosObjType.getObjID());
					mosAckType.setStatus(STATUS_NACK);
					mosAckType.setStatusDescription(mosObjType.getObjID());
				}
			} catch (Exception e) {
				Logging.logException(e);
				mosAckType.setStatus(STATUS_NACK);
			}
		}

		mosobjcreateresponse.setMosObjCreateResult(mosAckType);

		return mosobjcreateresponse;
	}

	/**
	 * Internal helper to update a mos object in list of mosObjs in mos-java-structure.
	 *
	 * @param _mosObjType MosObjType object to be updated.
	 * @return Returns MosObjCreateResponse result of update.
	 */
	private MosObjCreateResponse updateMosObj(MosObjType _mosObjType) {
		MosAckType mosAckType = new MosAckType();
		mosAckType.setStatus(STATUS_NACK);
		MosObjCreateResponse mosobjcreateresponse = new MosObjCreateResponse();

		if (_mosObjType != null) {
			try {
				MosObjType mosObjType = _mosObjType;

				// The map is updated before the database, so if the update throws the map already
				// holds the new object while the ack says NACK.
				ListOfMosObjs.put(mosObjType.getObjID(), mosObjType);

				dbmosobjtype.updateObject(mosObjType, null);

				mosAckType.setObjID(mosObjType.getObjID());

				mosAckType.setStatus(STATUS_ACK);
				mosAckType.setStatusDescription(mosObjType.getObjID());
			} catch (Exception e) {
				Logging.logException(e);
				mosAckType.setStatus(STATUS_NACK);
			}
		}

		mosobjcreateresponse.setMosObjCreateResult(mosAckType);

		return mosobjcreateresponse;
	}

	/**
	 * Method to replace items from OMM-interface.
	 *
	 * @param _mosItemReplace MosItemReplace object.
	 * @return Returns response to mosItemReplace message.
	 */
	@WebMethod(operationName = "mosItemReplace")
	public MosItemReplaceResponse mosItemReplace(MosItemReplace _mosItemReplace) {

		if (_mosItemReplace != null) {
			Logging.debug("Received MosItemReplace: " + _mosItemReplace.toString());
		} else {
			Logging.debug("Received MosItemReplace");
		}
		RoAckType roacktype = new RoAckType();
		roacktype.setStatus(STATUS_NACK);
		roacktype.setRoStatus("Ro/Storyid not found");

		// Without a known rundown the ack keeps NACK and the text "Ro/Storyid not found".
		if (ListOfRunningOrders.containsKey(_mosItemReplace.getRoID())) {
			try {
				RoCreateType ro = ListOfRunningOrders.get(_mosItemReplace.getRoID());
				List<StoryType> storytypelist = ro.getStory().getStoryType();

				String sto_id = _mosItemReplace.getStoryID();
				// The item input must be present, since its id is read without a check.
				String item_id = _mosItemReplace.getItemInput().getItemID();

				if (!MosFileUtils.isNullOrEmpty(sto_id) && !MosFileUtils.isNullOrEmpty(item_id)) {

					ItemType repl_itemtype = _mosItemReplace.getItemInput();

					for (int i = 0; i < storytypelist.size(); i++) {

						StoryType storytype = storytypelist.get(i);
						if (storytype.getStoryID().equals(sto_id)) {

							List<ItemType> itemtypelist = storytype.getItem().getItemType();
							for (int j = 0; j < itemtypelist.size(); j++) {

								ItemType itemtype = itemtypelist.get(j);
								if (itemtype.getItemID().equals(item_id)) {

									// The replacement takes the old item's index; items are not
									// renumbered, so its order value is whatever the request
									// carried.
									itemtypelist.remove(j);
									dbitemtype.checkIfGraphics(repl_itemtype, storytype.getStorySlug());
									itemtypelist.add(j, repl_itemtype);

									roacktype.setStatus(STATUS_ACK);
									roacktype.setRoStatus(STATUS_ACK);
									break;
								}
							}
						}
					}
					// save updated Rundown
					dbrocreatetype.updateObject(ro, null);
				}
			} catch (Exception e) {
				Logging.logException(e);
				roacktype.setStatus(STATUS_FAILED);
			}
		}

		MosItemReplaceResponse mositemreplaceresponse = new MosItemReplaceResponse();
		mositemreplaceresponse.setMosItemReplaceResult(roacktype);

		return mositemreplaceresponse;
	}

	/**
	 * Deletes Asset from database and Filesystem
	 *
	 * @param _assetId         Asset id to identify right asset.
	 * @param _deleteHiRes     HiRes Asset will be deleted if true.
	 * @param _deleteProxy     Proxy Asset will be deleted if true.
	 * @param _deleteThumbNail ThumbNail will be deleted if true.
	 * @return Returns true if the deletion was acknowledged.
	 */
	@WebMethod(operationName = "deleteAsset")
	public boolean deleteAsset(String _assetId, boolean _deleteHiRes, boolean _deleteProxy, boolean _deleteThumbNail) {
		// The four delete flags are saved so the finally block can restore them even when
		// mosReqObjAction throws.
		boolean saveDeleteEnabled = config.DeleteEnabled;
		boolean saveDeleteHires = config.DeleteHires;
		boolean saveDeleteProxy = config.DeleteProxy;
		boolean saveDeleteThumbnail = config.DeleteThumbnail;

		try {
			// Deletion is forced on for this call regardless of the configured setting, with the
			// three parts chosen by the caller.
			config.DeleteEnabled = true;
			config.DeleteHires = _deleteHiRes;
			config.DeleteProxy = _deleteProxy;
			config.DeleteThumbnail = _deleteThumbNail;

			// First Create MosReqObjAction
			MosReqObjAction deleteAction = new MosReqObjAction();
			MosHeaderType deleteHeader = new MosHeaderType();
			// The action is built in-process and passed straight to mosReqObjAction, so its header
			// is never sent over a socket.
			deleteHeader.setMessageID(-1);
			deleteHeader.setMosID(config.MosID);
			deleteHeader.setNcsID(config.NcsID);
			deleteAction.setMosHeaderInput(deleteHeader);

			MosReqObjActionType deleteActionInput = new MosReqObjActionType();
			deleteActionInput.setOperation("DELETE");
			deleteActionInput.setObjID(_assetId);
			deleteAction.setMosReqObjActionInput(deleteActionInput);

			MosReqObjActionResponse response = this.mosReqObjAction(deleteAction);
			MosAckType ackResp = response.getMosReqObjActionResult();
			// True only for the exact status "ACK"; NACK, a disabled delete or an unknown status
			// all return false.
			return ackResp.getStatus().equals("ACK");
		} finally {
			config.DeleteEnabled = saveDeleteEnabled;
			config.DeleteHires = saveDeleteHires;
			config.DeleteProxy = saveDeleteProxy;
			config.DeleteThumbnail = saveDeleteThumbnail;
		}

	}

	/**
	 * mosReqObjAction from OMM-interface.
	 *
	 * @param _mosreqobjaction _mosreqobjaction MosReqObjAction object.
	 * @return Returns secured (minimum) MosReqObjActionResponse object.
	 */
	@WebMethod(operationName = "mosReqObjAction")
	public MosReqObjActionResponse mosReqObjAction(MosReqObjAction _mosreqobjaction) {

		if (_mosreqobjaction != null) {
			Logging.debug("Received MosReqObjAction: " + _mosreqobjaction.toString());
		}
		// This line is logged for every call, in addition to the detailed line above when a
		// request is present.
		Logging.debug("Received MosReqObjAction:");
		MosAckType mosacktype = new MosAckType();
		mosacktype.setStatus(STATUS_NACK);

		if (_mosreqobjaction != null) {
			try {
				MosReqObjActionType mosreqobjactiontype = _mosreqobjaction.getMosReqObjActionInput();

				// The operation is compared upper-cased, so "new", "New" and "NEW" are equal; a
				// null operation throws and the catch answers NACK.
				if (mosreqobjactiontype.getOperation().toUpperCase().equals("NEW")) {
					// handle new mos object:

					MosObjType newMosObjType = new MosObjType();
					newMosObjType.setChanged(mosreqobjactiontype.getChanged());
					newMosObjType.setChangedBy(mosreqobjactiontype.getChangedBy());
					newMosObjType.setCreatedBy(mosreqobjactiontype.getCreatedBy());
					newMosObjType.setDescription(mosreqobjactiontype.getDescription());
					newMosObjType.setMosAbstract(mosreqobjactiontype.getMosAbstract());
					newMosObjType.setObjGroup(mosreqobjactiontype.getObjGroup());
					newMosObjType.setObjType(mosreqobjactiontype.getObjType());
					newMosObjType.setObjTB(mosreqobjactiontype.getObjTB());
					newMosObjType.setObjDur(mosreqobjactiontype.getObjDur());
					newMosObjType.setObjRev(mosreqobjactiontype.getObjRev());
					newMosObjType.setObjSlug(mosreqobjactiontype.getObjSlug());
					newMosObjType.setMosExternalMetadata(mosreqobjactiontype.getMosExternalMetadata());
					newMosObjType.setObjAir("NOT READY");
					newMosObjType.setStatus("NEW");

					if (MosFileUtils.isNullOrEmpty(newMosObjType.getMosAbstract())) {
						newMosObjType.setMosAbstract(newMosObjType.getObjSlug());
					}

					MosObj newMosObj = new MosObj();
					newMosObj.setMosObjInput(newMosObjType);
					MosObjResponse mosobjresponse = this.mosObj(newMosObj);
					// The ack returned by mosObj replaces the local one, carrying its id, revision
					// and status.
					mosacktype = mosobjresponse.getMosObjResult();
				}

				if (mosreqobjactiontype.getOperation().toUpperCase().equals("UPDATE")) {
					// handle update mos object:

					if (ListOfMosObjs.containsKey(mosreqobjactiontype.getObjID())) {
						MosObjType updateMosObjType = (MosObjType) ListOfMosObjs.get(mosreqobjactiontype.getObjID());

						// Each field is overwritten only when the request supplies a non-empty
						// value, so omitted fields keep their stored values.
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getChanged())) {
							updateMosObjType.setChanged(mosreqobjactiontype.getChanged());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getChangedBy())) {
							updateMosObjType.setChangedBy(mosreqobjactiontype.getChangedBy());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getCreatedBy())) {
							updateMosObjType.setCreatedBy(mosreqobjactiontype.getCreatedBy());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getDescription())) {
							updateMosObjType.setDescription(mosreqobjactiontype.getDescription());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getMosAbstract())) {
							updateMosObjType.setMosAbstract(mosreqobjactiontype.getMosAbstract());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getObjGroup())) {
							updateMosObjType.setObjGroup(mosreqobjactiontype.getObjGroup());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getObjType())) {
							updateMosObjType.setObjType(mosreqobjactiontype.getObjType());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getObjTB())) {
							updateMosObjType.setObjTB(mosreqobjactiontype.getObjTB());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getObjDur())) {
							updateMosObjType.setObjDur(mosreqobjactiontype.getObjDur());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getObjRev())) {
							updateMosObjType.setObjRev(mosreqobjactiontype.getObjRev());
						}
						if (!MosFileUtils.isNullOrEmpty(mosreqobjactiontype.getObjSlug())) {
							updateMosObjType.setObjSlug(mosreqobjactiontype.getObjSlug());
						}

						// Metadata is merged by schema the same way roMetadataReplace merges
						// rundown metadata: same schema replaces and moves to the end, new schemas
						// are appended.
						if (mosreqobjactiontype.getMosExternalMetadata() != null) {
							ArrayOfMosExternalMetadataType mosmetadatarray = updateMosObjType.getMosExternalMetadata();
							if (mosmetadatarray == null)
								mosmetadatarray = new ArrayOfMosExternalMetadataType();

							for (int i = 0; i < mosreqobjactiontype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++) {
								MosExternalMetadataType metaTypeNew = mosreqobjactiontype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
								boolean emadded = false;

								if (updateMosObjType.getMosExternalMetadata() != null) {
									for (int j = 0; j < mosmetadatarray.getMosExternalMetadataType().size(); j++) {
										MosExternalMetadataType metaTypeExisting = mosmetadatarray.getMosExternalMetadataType().get(j);
										if (metaTypeNew.getMosSchema().equals(metaTypeExisting.getMosSchema())) {
											mosmetadatarray.getMosExternalMetadataType().remove(j);
											mosmetadatarray.getMosExternalMetadataType().add(metaTypeNew);
											emadded = true;
											break;
										}
									}
								}
								if (!emadded) {
									mosmetadatarray.getMosExternalMetadataType().add(metaTypeNew);
								}
							}

							updateMosObjType.setMosExternalMetadata(mosmetadatarray);
						}
						// The object is marked UPDATED before it is written, so the stored row
						// carries that status.
						updateMosObjType.setStatus("UPDATED");
						dbmosobjtype.updateObject(updateMosObjType, null);
						mosacktype.setStatus(STATUS_ACK);
						mosacktype.setObjID(updateMosObjType.getObjID());
					}
				}
				// DELETE runs only when deletion is enabled in the configuration; otherwise the
				// ack stays NACK.
				if (mosreqobjactiontype.getOperation().toUpperCase().equals("DELETE") && config.DeleteEnabled) {
					// delete object:
					if (ListOfMosObjs.containsKey(mosreqobjactiontype.getObjID())) {
						MosObjType deleteMosObjType = (MosObjType) ListOfMosObjs.get(mosreqobjactiontype.getObjID());
						// Files are removed before the database row; the row is deleted only if
						// the files went away or ContinueDeleteOnError is set.
						boolean succ_delfiles = MosMosUtils.deleteObjectFiles(deleteMosObjType, config);
						if (succ_delfiles || config.ContinueDeleteOnError) {

							if (dbmosobjtype.deleteObject(deleteMosObjType, null)) {
								mosacktype.setStatus(STATUS_ACK);
								mosacktype.setObjID(deleteMosObjType.getObjID());
								deleteMosObjType.setStatus("DELETED");
								ListOfMosObjs.remove(mosreqobjactiontype.getObjID());

								// After the row and map entry are gone, a DELETED notification for
								// the object is sent on the low channel.
								DeleteMosObj(deleteMosObjType);
							}
						}
					} else {
						// Object is already not found. So ACK the deletion
						mosacktype.setStatus(STATUS_ACK);
						mosacktype.setObjID(mosreqobjactiontype.getObjID());

					}
				}
			} catch (Exception e) // Catch all exceptions
			{
				Logging.logException(e);
				mosacktype.setStatus(STATUS_NACK);
			}
		}

		MosReqObjActionResponse mosreqobjactionresponse = new MosReqObjActionResponse();
		mosreqobjactionresponse.setMosReqObjActionResult(mosacktype);

		return mosreqobjactionresponse;
	}

	/**
	 * Stores an object sent by a client: without an id it either upgrades a matching placeholder
	 * or creates a new object, with an id it replaces the stored object. Only when the result is
	 * ACK is the final object sent back on the low channel and described in the returned ack.
	 */
	@WebMethod(operationName = "mosObj")
	public MosObjResponse mosObj(MosObj _mosObj) {
		Logging.debug("Entering Function mosObj ...");
		MosAckType ackres = new MosAckType();
		ackres.setStatus(STATUS_NACK);

		MosObjType returnobjtype = null;

		if (_mosObj != null) {
			MosObjType mosobjtype = _mosObj.getMosObjInput();

			// Empty group and type get the configured defaults before any lookup or insert.
			if (MosFileUtils.isNullOrEmpty(mosobjtype.getObjGroup()))
				mosobjtype.setObjGroup(MosXMLParser.DefaultGroup);
			if (MosFileUtils.isNullOrEmpty(mosobjtype.getObjType()))
				mosobjtype.setObjType(MosXMLParser.DefaultObjectType);

			MosHeaderType mosheadertype = new MosHeaderType();
			// The message id drawn here is used both in the header and for the outgoing
			// notification at the end.
			int nextMessageID = ToAMessage.getNextMessageId();
			mosheadertype.setMessageID(nextMessageID);
			mosheadertype.setMosID(config.MosID);
			mosheadertype.setNcsID(config.NcsID);

			MosObjCreateResponse mosobjcreateresponse = null;

			if (MosFileUtils.isNullOrEmpty(mosobjtype.getObjID())) // Create NEW Object if no ID has been given //
			{
				Logging.debug("Try to add new mosObj " + mosobjtype.getObjSlug());

				MosObjType placeholder = null;
				// A slug that has a file ending after getWithOutUnderScore is treated as a
				// possible reference to a placeholder: its ending is removed and the rest is tried
				// as an object id and then as a slug.
				String slugAsObjId = mosobjtype.getObjSlug();
				slugAsObjId = MosFileUtils.getWithOutUnderScore(slugAsObjId);
				if (!MosFileUtils.isNullOrEmpty(slugAsObjId) && MosFileUtils.hasFileEnding(slugAsObjId)) {
					String lookForObjId = MosFileUtils.removeFileEnding(slugAsObjId);
					placeholder = getObjectWithObjID(lookForObjId);
					if (placeholder == null) // try if there is a slug- match:
						placeholder = getObjectWithSlug(lookForObjId);
				}

				if (placeholder == null) // No placeholder found, lets create a new Object //
				{
					// For a new object a slug with a file ending is stored without the ending,
					// after getWithOutUnderScore, and the object gets a fresh UUID.
					if (MosFileUtils.hasFileEnding(mosobjtype.getObjSlug())) {
						String objSlugWithoutEnding = MosFileUtils.removeFileEnding(mosobjtype.getObjSlug());
						objSlugWithoutEnding = MosFileUtils.getWithOutUnderScore(objSlugWithoutEnding);
						mosobjtype.setObjSlug(objSlugWithoutEnding);
					}
					mosobjtype.setObjID(RandomStringUUID.generateUUID());
					Logging.debug("New mosObj created and added to list.");
					mosobjtype.setStatus("NEW");
					mosobjtype.setCreated(dateformatter.format(new Date()));
					mosobjcreateresponse = insertMosObj(mosobjtype);
					returnobjtype = mosobjtype;
				} else {
					// Placeholder found, upgrade it with the paths from object:
					try {
						// Update the placeholder, unless a real media object arrives and AddAssetHandling is not "UPDATE":
						if (MosMosUtils.isPlaceholder(placeholder) || MosMosUtils.isMediaPathEmpty(mosobjtype.getObjPaths()) || config.AddAssetHandling.equals("UPDATE")) {
							// handle DUR and TB first:
							float fDur = 0;
							String objDur = mosobjtype.getObjDur();
							try {
								// Duration is taken only if it parses as a number above 0; "250"
								// overwrites the placeholder's value, while "0", "" or "abc" keep
								// it.
								fDur = Float.parseFloat(objDur);
							} catch (Exception e) {
								fDur = 0;
							}
							if (fDur > 0)
								placeholder.setObjDur(objDur); // overwrite placeholder objects dur!

							float fTB = 0;
							String objTB = mosobjtype.getObjTB();
							try {
								fTB = Float.parseFloat(objTB);
							} catch (Exception e) {
								fTB = 0;
							}
							// The timebase follows the same rule as the duration: only a positive
							// number replaces the placeholder's value.
							if (fTB > 0)
								placeholder.setObjTB(objTB);

							if (!MosMosUtils.isMediaPathEmpty(mosobjtype.getObjPaths())) {
								MosMosUtils.replaceMediaPath(placeholder, mosobjtype.getObjPaths().getObjPath());
							}
							// Proxy paths are copied even when no main media path came with the
							// object.
							if (!MosMosUtils.isProxyPathEmpty(mosobjtype.getObjPaths())) { // extension to allow proxy files without posting lowres version
								MosMosUtils.replaceProxyPath(placeholder, mosobjtype.getObjPaths().getObjProxyPath(), true);
							}

							// An upgraded placeholder is marked UPDATED and READY with a fresh
							// change time.
							placeholder.setStatus("UPDATED");
							placeholder.setObjAir("READY");
							placeholder.setChanged(dateformatter.format(new Date()));
							// An update result of -1 or less counts as failure;
							// mosobjcreateresponse stays null on this path, so the ack is wrapped
							// into a response further down.
							if (dbmosobjtype.updateObject(placeholder, null) > -1) {
								returnobjtype = placeholder;
								ackres.setObjID(placeholder.getObjID());
								ackres.setStatus("ACK");
								ackres.setStatusDescription(placeholder.getObjID());
							} else
								ackres.setStatus("NACK");
						} else {
							// Add the object as a new one; with "REPLACE" handling an existing one is removed first:
							if (ListOfMosObjs.containsKey(placeholder.getObjID())) {
								MosObjType oldmosobjtype = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(placeholder.getObjID()));
								if (config.AddAssetHandling.equals("REPLACE")) {
									dbmosobjtype.deleteObject(oldmosobjtype, null);
									ListOfMosObjs.remove(placeholder.getObjID());
								}
							}
							if (MosFileUtils.hasFileEnding(mosobjtype.getObjSlug())) {
								String objSlugWithoutEnding = MosFileUtils.removeFileEnding(mosobjtype.getObjSlug());
								objSlugWithoutEnding = MosFileUtils.getWithOutUnderScore(objSlugWithoutEnding);
								mosobjtype.setObjSlug(objSlugWithoutEnding);
							}
							mosobjtype.setObjID(RandomStringUUID.generateUUID());
							mosobjtype.setStatus("NEW");
							mosobjtype.setChanged(dateformatter.format(new Date()));
							mosobjcreateresponse = insertMosObj(mosobjtype);
							// The new object is stored under the id returned in the create ack,
							// which insertMosObj sets to the object's own id.
							ListOfMosObjs.put(mosobjcreateresponse.getMosObjCreateResult().getObjID(), mosobjtype);
							returnobjtype = mosobjtype;
						}

					} catch (Exception e) {
						Logging.logException(e);
						ackres.setStatus("NACK");
					}
					// Wraps the ack built in the placeholder path so the final ACK check works the
					// same for all paths.
					if (mosobjcreateresponse == null) {
						mosobjcreateresponse = new MosObjCreateResponse();
						mosobjcreateresponse.setMosObjCreateResult(ackres);
					}
				}
			} else {
				try {
					Logging.debug("Try to replace new mosObj " + mosobjtype.getObjSlug());

					if (ListOfMosObjs.containsKey(mosobjtype.getObjID())) {
						MosObjType oldmosobjtype = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(mosobjtype.getObjID()));
						// A replacement without a slug keeps the stored slug, creation time,
						// description and abstract; with a slug the request replaces them all.
						if (mosobjtype.getObjSlug() == null) {
							mosobjtype.setObjSlug(oldmosobjtype.getObjSlug());
							mosobjtype.setCreated(oldmosobjtype.getCreated());
							mosobjtype.setDescription(oldmosobjtype.getDescription());
							mosobjtype.setMosAbstract(oldmosobjtype.getMosAbstract());
						}
						// The old object is deleted and the request reinserted under the same
						// object id rather than updated in place.
						dbmosobjtype.deleteObject(oldmosobjtype, null);
						ListOfMosObjs.remove(mosobjtype.getObjID());
					}

					mosobjtype.setStatus("UPDATED");
					mosobjtype.setChanged(dateformatter.format(new Date()));
					mosobjcreateresponse = insertMosObj(mosobjtype);

					ListOfMosObjs.put(mosobjtype.getObjID(), mosobjtype);
					returnobjtype = mosobjtype;
				} catch (Exception e) {
					Logging.logException(e);
				}
			}

			// Fill Response if ACK:

			if (mosobjcreateresponse != null && returnobjtype != null && mosobjcreateresponse.getMosObjCreateResult() != null && mosobjcreateresponse.getMosObjCreateResult().getStatus().equals(STATUS_ACK)) {

				try {
					MosReqObjResponse mosreqobjresponse = new MosReqObjResponse();
					mosreqobjresponse.setMosReqObjResult(returnobjtype);

					sh.sendMessageLow(nextMessageID, mosheadertype.getNcsID(), mosheadertype.getMosID(), ToAMessage.MT_MOSOBJ_RESPONSE, mosreqobjresponse, mosxmlparser.getMosReqObjResponseXML(mosheadertype, returnobjtype), true);

					ackres.setObjID(returnobjtype.getObjID());

					try {
						// Same rule as in mosReqObj: a non-numeric revision is reported as 0.
						ackres.setObjRev(Integer.parseInt(returnobjtype.getObjRev()));
					} catch (Exception e) {
						ackres.setObjRev(0);
					}

					ackres.setStatus("ACK");
					ackres.setStatusDescription(returnobjtype.getDescription());
				} catch (Exception e) {
					Logging.logException("Can not send socket message <mosreqobjresponse>: ", e);
				}
			}

		}
		MosObjResponse mosobjresponse = new MosObjResponse();
		mosobjresponse.setMosObjResult(ackres);

		Logging.debug("Finished Function mosObj.");
		return mosobjresponse;
	}

	/**
	 * Delete MosObj by sending <mosreqobjresponse>.
	 *
	 * @param _mosObjType _mosObjType MosObj object.
	 */
	private void DeleteMosObj(MosObjType _mosObjType) {
		MosReqObjResponse mosreqobjresponse = new MosReqObjResponse();

		MosHeaderType mosheadertype = new MosHeaderType();
		int nextMessageID = ToAMessage.getNextMessageId();
		mosheadertype.setMessageID(nextMessageID);
		mosheadertype.setMosID(config.MosID);
		mosheadertype.setNcsID(config.NcsID);

		// The passed object itself is marked DELETED, so any other holder of the reference sees
		// the new status.
		_mosObjType.setStatus("DELETED");

		mosreqobjresponse.setMosReqObjResult(_mosObjType);

		// The send call draws its own message id from ToAMessage.getNextMessageId, separate from
		// the one stored in the header.
		sh.sendMessageLow(ToAMessage.getNextMessageId(), config.NcsID, config.MosID, ToAMessage.MT_MOSOBJ_RESPONSE, mosreqobjresponse, mosxmlparser.getMosReqObjResponseXML(mosheadertype, _mosObjType), true);
	}

	/**
	 * Tries to find MosObjType object with searched objId.
	 *
	 * @param _objId Searched ID.
	 * @return Returns found MosObjType object or null.
	 */
	public MosObjType getObjectWithObjID(String _objId) {
		// Scans every entry and fully loads each visited object before comparing ids, so a lookup
		// costs a pass over the map.
		Iterator<String> e = ListOfMosObjs.keySet().iterator();
		while (e.hasNext()) {
			MosObjType mosObjType = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(e.next()));
			if (mosObjType.getObjID().equals(_objId)) {
				return mosObjType;
			}
		}
		return null;
	}

	/**
	 * Tries to find MosObjType object with searched objSlug.
	 *
	 * @param _slug Searched SlugName.
	 * @return Returns found MosObjType object or null.
	 */
	public MosObjType getObjectWithSlug(String _slug) {
		// Returns the first object whose slug equals the given one, in HashMap iteration order, so
		// with duplicate slugs the result is not fixed.
		Iterator<String> e = ListOfMosObjs.keySet().iterator();
		while (e.hasNext()) {
			MosObjType mosObjType = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(e.next()));
			if (mosObjType.getObjSlug().equals(_slug)) {
				return mosObjType;
			}
		}
		return null;
	}

	/**
	 * Helper method to insert MosObjType in internal list (and DBManager).
	 *
	 * @param _mosObjType MosObjType object to insert.
	 * @return Returns MosObjCreateResponse result of operation.
	 */
	private MosObjCreateResponse insertMosObj(MosObjType _mosObjType) {
		MosAckType mosAckType = new MosAckType();
		mosAckType.setStatus(STATUS_NACK);
		MosObjCreateResponse mosobjcreateresponse = new MosObjCreateResponse();

		if (_mosObjType != null) {
			MosObjType mosObjType = _mosObjType;
			try {

				mosAckType.setObjID(mosObjType.getObjID());

				// A result above -1 counts as stored; only then does the object enter the map and
				// the ack become ACK.
				long ni = dbmosobjtype.insertObject(mosObjType, null);
				if (ni > -1) {
					ListOfMosObjs.put(mosObjType.getObjID(), mosObjType);
					mosAckType.setStatus(STATUS_ACK);
					mosAckType.setStatusDescription(mosObjType.getObjID());
				}

			} catch (Exception e) {
				Logging.logException(e);
				mosAckType.setStatus(STATUS_NACK);
			}
		}
		mosobjcreateresponse.setMosObjCreateResult(mosAckType);

		return mosobjcreateresponse;
	}

	/**
	 * Helper to load lazy-loaded data by force. Should be called before read actual structure.
	 *
	 * @param mosobjtype mosobject to be loaded.
	 * @return Returns the updated mosobject.
	 */
	private MosObjType FullyLoadMosObjType(MosObjType mosobjtype) {
		// Null is passed through unchanged, and the fullyLoaded flag makes repeated calls cheap
		// after the first load.
		if (mosobjtype != null && mosobjtype.fullyLoaded == false) {
			dbmosobjtype.fullyLoadObject(mosobjtype);
		}
		return mosobjtype;
	}

	/**
	 * Method to use RoStorySend-Method of OMM-Specification.
	 *
	 * @param _roStorySend RoStorySend object.
	 * @return Returns response to roStorySend-message.
	 */
	@WebMethod(operationName = "roStorySend")
	public RoStorySendResponse roStorySend(RoStorySend _roStorySend) {
		if (_roStorySend != null) {
			Logging.debug("Received RoStorySend: " + _roStorySend.toString());
		} else {
			Logging.debug("Received empty _roStorySend");
		}
		RoAckType roacktype = new RoAckType();
		roacktype.setStatus(STATUS_NACK);
		roacktype.setRoStatus("Ro/Storyid not found");

		if (_roStorySend != null) {
			try {
				RoStorySendType roStorySendType = _roStorySend.getRoStorySendInput();
				if (roStorySendType != null) {
					roStorySendType.getStoryBody();

					// The parser turns the send message into a story; a null result leaves the ack
					// at NACK with its not-found text.
					StoryType storytype = mosxmlparser.getStoryFromRoStorySendType(roStorySendType);
					if (storytype != null) {
						if (ListOfRunningOrders.containsKey(roStorySendType.getRoID())) {
							synchronized (lockobj) {
								try {
									RoCreateType rocreatetype = ListOfRunningOrders.get(roStorySendType.getRoID());

									// Backup of ID and FK
									StoryType oldstorytype = getStoryTypeById(rocreatetype, roStorySendType.getStoryID());
									long oldid = -1;
									if (oldstorytype != null) {
										oldid = oldstorytype.getId();
										oldstorytype.setActive(false);
										dbstorytype.updateObject(oldstorytype, null); // Deactivate old story.
									}

									// Remove all existing ENPS entries:
									storytype.deleteENPSGraphicEntries();

									// fill ENPS Entries with FillItemIDs for ENPS-Graphics:
									storytype.updateENPSGraphicEntriesFromStoryBody();

									// The new story takes the old one's list position;
									// replaceStory throws for an unknown story id, which ends as
									// FAILED.
									replaceStory(rocreatetype, roStorySendType.getStoryID(), storytype);

									// Reusing the old DB id lets updateObject overwrite the old
									// story row instead of adding a new one.
									storytype.setId(oldid);
									storytype.setFkId(rocreatetype.getId());
									storytype.setActive(true);
									if (oldid == -1) {
										dbrocreatetype.updateObject(rocreatetype, null); // full re-insert of rolist happens here, but nessessary for new stories.
									} else {
										// transfer old existing item-type list:
										storytype.setItem(oldstorytype.getItem());
										storytype.setActive(true);
										dbstorytype.updateObject(storytype, null);
									}
									roacktype.setRoStatus(STATUS_ACK);
								} catch (Exception e) {
									Logging.logException(e);
									roacktype.setRoStatus(STATUS_FAILED);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				Logging.logException(e);
				roacktype.setRoStatus(STATUS_FAILED);
			}
		}

		RoStorySendResponse rostorysendresponse = new RoStorySendResponse();
		rostorysendresponse.setRoStorySendResult(roacktype);

		return rostorysendresponse;
	}

	/**
	 * Searches for rundowns containing MosObjID and updates Rundown on NCS.
	 *
	 * @param _mosObjType inner MosObjType object to search for.
	 */
	private void updateRelatedRundown(MosObjType _mosObjType) {
		if (_mosObjType != null) {
			String searchMosObjId = _mosObjType.getObjID();
			try {
				Iterator<String> e = ListOfRunningOrders.keySet().iterator();
				while (e.hasNext()) {
					boolean processed = false;
					RoCreateType rocreatetype = ListOfRunningOrders.get(e.next());

					List<StoryType> storytypelist = rocreatetype.getStory().getStoryType();
					for (int s = 0; s < storytypelist.size(); s++) {

						StoryType storytype = storytypelist.get(s);
						List<ItemType> itemtypelist = storytype.getItem().getItemType();
						for (int i = 0; i < itemtypelist.size(); i++) {
							ItemType itemtype = itemtypelist.get(i);
							if (itemtype.getObjID().equals(searchMosObjId)) {
								// found Related object:
								updateRundownStatusOnNCS(rocreatetype);
								processed = true;
								break;
							}
						}

						if (processed)
							break;
					}
				}
			} catch (Exception e) {
				Logging.logException(e);
			}
		}
	}

	/**
	 * Updates Rundown Status on NCS; sending <roelementstat> for each item and story.
	 *
	 * @param _rolisttype Related RoCreateType object.
	 */
	private void updateRundownStatusOnNCS(RoCreateType _rolisttype) {

		List<StoryType> storytypelist = null;
		try {
			// For each story one ITEM status message is sent per item, followed by one STORY
			// message; two stories with 3 and 1 items give 6 messages.
			storytypelist = _rolisttype.getStory().getStoryType();

			for (int s = 0; s < storytypelist.size(); s++) {
				StoryType storytype = storytypelist.get(s);

				List<ItemType> itemtypelist = storytype.getItem().getItemType();
				for (int i = 0; i < itemtypelist.size(); i++) {
					ItemType itemtype = itemtypelist.get(i);

					// Sending "ENPS" ItemStatus:
					MosHeaderType mosheadertype = new MosHeaderType();
					// Each message gets its own id, reused for the header and the send call.
					int nextMessageID = ToAMessage.getNextMessageId();
					mosheadertype.setMessageID(nextMessageID);
					mosheadertype.setMosID(config.MosID);
					mosheadertype.setNcsID(config.NcsID);

					RoElementStatType roelementstattype = new RoElementStatType();
					roelementstattype.setRoID(_rolisttype.getRoID());
					roelementstattype.setStoryID(storytype.getStoryID());
					roelementstattype.setItemID(itemtype.getItemID());
					roelementstattype.setObjID(itemtype.getObjID());

					RoElementStat roelementstat = new RoElementStat();
					roelementstat.setMosHeaderInput(mosheadertype);

					roelementstat.setElement("ITEM");
					roelementstat.setRoElementStatInput(roelementstattype);

					// The status combines a stored item status with a media path check in
					// getItemStatus.
					roelementstattype.setStatus(getItemStatus(itemtype));

					sh.sendMessageHigh(nextMessageID, config.NcsID, config.MosID, ToAMessage.MT_ROELEMENTSTAT, roelementstat, mosxmlparser.getRoElementStatXML(mosheadertype, roelementstat), false);
				}

				// Sending "ENPS" StoryStatus:
				MosHeaderType mosheadertype = new MosHeaderType();
				int nextMessageID = ToAMessage.getNextMessageId();
				mosheadertype.setMessageID(nextMessageID);
				mosheadertype.setMosID(config.MosID);
				mosheadertype.setNcsID(config.NcsID);

				RoElementStatType rostorystattype = new RoElementStatType();
				rostorystattype.setRoID(_rolisttype.getRoID());
				rostorystattype.setStoryID(storytype.getStoryID());

				RoElementStat rostorystat = new RoElementStat();
				rostorystat.setMosHeaderInput(mosheadertype);

				rostorystat.setElement("STORY");
				rostorystat.setRoElementStatInput(rostorystattype);
				rostorystattype.setStatus(getStoryStatus(storytype));

				sh.sendMessageHigh(nextMessageID, config.NcsID, config.MosID, ToAMessage.MT_ROELEMENTSTAT, rostorystat, mosxmlparser.getRoElementStatXML(mosheadertype, rostorystat), false);
			}
		} catch (Exception e) {
			// Any exception stops the remaining messages for this rundown and is logged only as a
			// warning.
			Logging.warn(e.toString());
		}
	}

	/**
	 * String representation of _itemtype status.
	 *
	 * @param _itemtype ItemType object to get status.
	 * @return Returns item status.
	 */
	private String getItemStatus(ItemType _itemtype) {
		String returnStatus = "NOT READY";
		if (_itemtype != null) {
			// Items whose object id is EMBEDDED always count as READY.
			if (_itemtype.getObjID().equals("EMBEDDED"))
				return "READY";

			String currentItemStatus = _itemtype.getStatus();
			// A stored status wins; an empty one is derived: READY when the item has a media path,
			// otherwise NOT READY.
			if (MosFileUtils.isNullOrEmpty(currentItemStatus)) // when updateRundownStatusOnNCS was called by DB-Tables after restart, we already have an Item-status from DB -
			// after replacing a complete rundown or deleting items, we have to set a new status
			{
				if (!MosMosUtils.isMediaPathEmpty(_itemtype.getObjPaths())) // we are looking for objpath entries
				{
					returnStatus = "READY";
				}
			} else {
				returnStatus = currentItemStatus;
			}
		}
		return returnStatus;
	}

	/**
	 * String representation of _storytype status.
	 *
	 * @param _storytype StoryType object to get status.
	 * @return Returns story status.
	 */
	private String getStoryStatus(StoryType _storytype) {
		String returnStatus = "NOT READY";
		if (_storytype != null) {
			String currentStoryStatus = _storytype.getStatus();
			if (MosFileUtils.isNullOrEmpty(currentStoryStatus)) // when updateRundownStatusOnNCS was called by DB-Tables after restart, we already have an Item-status from DB -
			// after replacing a complete rundown or deleting items, we have to set a new status
			{
				ItemType itemtype = null;
				List<ItemType> itemtypelist = _storytype.getItem().getItemType();
				// A story without a stored status is READY only if every item has a media path; a
				// story without items counts as READY.
				boolean everythingReady = true;
				// we have to check all associated items for correct status:
				for (int j = 0; j < itemtypelist.size(); j++) {
					itemtype = itemtypelist.get(j);
					if (MosMosUtils.isMediaPathEmpty(itemtype.getObjPaths())) {
						// found an item, which is not Ready = STory is not Ready:
						everythingReady = false;
						break;
					}
				}
				if (everythingReady) {
					returnStatus = "READY";
				}
			} else {
				returnStatus = currentStoryStatus;
			}
		}
		return returnStatus;
	}

	/**
	 * Allows to get list of placeholders from mos-java-structure.
	 *
	 * @return Returns found MosObjType placeholders.
	 */
	@WebMethod(operationName = "toaGetPlaceholders")
	public MosObjType[] toaGetPlaceholders() {
		Logging.info("Received toaGetPlaceholders");

		ArrayList<MosObjType> returnlist = new ArrayList<MosObjType>();

		try {
			Iterator<String> e = ListOfMosObjs.keySet().iterator();
			while (e.hasNext()) {
				MosObjType mosObjType = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(e.next()));

				Logging.info("Checking placeholders: " + mosObjType.getObjSlug());

				// An object with no paths, or with an empty path list, counts as a placeholder.
				if (mosObjType.getObjPaths() == null || mosObjType.getObjPaths().getObjPath().getObjPathType().size() == 0) {
					returnlist.add(mosObjType);
					Logging.info("Found placeholder: " + mosObjType.getObjSlug());
				}
			}
		} catch (Exception e) {
			Logging.logException(e);
		}

		if (returnlist.size() > 0) {
			// The array is created with the runtime class of the first element; when nothing is
			// found the method returns null rather than an empty array.
			return returnlist.toArray((MosObjType[]) Array.newInstance(returnlist.iterator().next().getClass(), returnlist.size()));
		}

		return null;
	}

	/**
	 * mosReqSearchableSchema from OMM-interface.
	 *
	 * @param _mosReqSearchableSchema _mosReqSearchableSchema MosReqSearchableSchema object.
	 * @return Returns MosReqSearchableSchemaResponse with an empty schema.
	 */
	public MosReqSearchableSchemaResponse mosReqSearchableSchema(MosReqSearchableSchema _mosReqSearchableSchema) {

		_mosReqSearchableSchema.getUsername();

		MosReqSearchableSchemaResponse mosreqsearchableschemaresponse = new MosReqSearchableSchemaResponse();

		MosListSearchableSchemaType moslistsearchableschematype = new MosListSearchableSchemaType();
		// The schema is always empty, so the answer does not depend on the request.
		moslistsearchableschematype.setMosSchema("");

		mosreqsearchableschemaresponse.setMosReqSearchableSchemaResult(moslistsearchableschematype);

		return mosreqsearchableschemaresponse;
	}

	/**
	 * mosReqObjList from OMM-interface.
	 *
	 * @param _mosReqObjList _mosReqObjList MosReqObjList object.
	 * @return Returns MosReqObjListResponse with the found objects.
	 */
	public MosReqObjListResponse mosReqObjList(MosReqObjList _mosReqObjList) {

		_mosReqObjList.getUsername();

		MosReqObjListType mosreqobjlisttype = _mosReqObjList.getMosReqObjListInput();

		MosReqObjListResponse mosreqobjlistresponse = new MosReqObjListResponse();
		MosObjListType mosobjlisttype = new MosObjListType();
		ArrayOfMosObjType mosList = new ArrayOfMosObjType();

		mosobjlisttype.setQueryID(mosreqobjlisttype.getQueryID());
		mosobjlisttype.setListReturnStart(mosreqobjlisttype.getListReturnStart());
		// The defaults describe an empty result and stay in place when nothing matches.
		mosobjlisttype.setListReturnTotal("0");
		mosobjlisttype.setListReturnStatus("No object found.");

		if (mosreqobjlisttype != null) {
			List<Asset> resultList = new ArrayList<Asset>();

			String generalsearch = mosreqobjlisttype.getGeneralSearch();

			List<MosObjType> mosObjList = mosList.getMosObjType();

			// Positions are 1-based; an unparsable start falls back to 1 and an unparsable end to
			// 0.
			int astart = 1;
			try {
				astart = Integer.parseInt(mosreqobjlisttype.getListReturnStart());
			} catch (Exception e) {
				astart = 1;
			}
			int aend = 1;
			try {
				aend = Integer.parseInt(mosreqobjlisttype.getListReturnEnd());
			} catch (Exception e) {
				aend = 0;
			}

			int cnt = 0;
			int cnt_general = 0;
			int cnt_group = 0;

			// Searching by general Search-Filter:
			if (generalsearch != null && generalsearch != "")
				cnt_general = findObjectsInAllFields(generalsearch, resultList);

			// Searching by XPath Query:
			if (mosreqobjlisttype.getSearchGroup() != null && mosreqobjlisttype.getSearchGroup().getSearchField() != null && mosreqobjlisttype.getSearchGroup().getSearchField().getSearchFieldType() != null
					&& mosreqobjlisttype.getSearchGroup().getSearchField().getSearchFieldType().size() > 0)

			{
				List<SearchFieldType> listofsearchfields = mosreqobjlisttype.getSearchGroup().getSearchField().getSearchFieldType();
				for (int i = 0; i < listofsearchfields.size(); i++) {
					SearchFieldType searchfield = listofsearchfields.get(i);
					// Hits of every search field are added up; the helpers skip objects already in
					// the result, so an object is counted once.
					cnt_group += findObjectsByXPath(searchfield, resultList);
				}
			}

			cnt = cnt_general + cnt_group;

			// An end before the start means open-ended, e.g. start 1 with a missing end returns
			// all cnt results.
			if (aend < astart)
				aend = cnt;

			// Now get requested interval into ArrayList.:
			if (cnt > 0) {
				int curr_i = 1;

				// Results are numbered from 1 in the order they were found; start 2 and end 3 with
				// five hits return the second and third.
				for (Asset asset : resultList) {
					if (curr_i >= astart && curr_i <= aend) {
						if (!mosObjList.contains(asset))
							mosObjList.add((MosObjType) asset);
					}
					curr_i++;
				}
			}

			mosobjlisttype.setListReturnStart(String.valueOf(astart));
			// The total is the full hit count, not the size of the returned slice.
			mosobjlisttype.setListReturnTotal(String.valueOf(cnt));
			if (mosObjList.size() > 0)
				mosobjlisttype.setListReturnStatus(String.valueOf(cnt) + " object(s) found.");

		}

		mosobjlisttype.setMosList(mosList);
		mosreqobjlistresponse.setMosReqObjListResult(mosobjlisttype);

		return mosreqobjlistresponse;
	}

	/**
	 * Internal helper caring of generalSearchFilter.
	 *
	 * @param _searchWord  searched search word.
	 * @param returnList return-list for found searched mos objects.
	 * @return number of found objects.
	 */
	private int findObjectsInAllFields(String _searchWord, List<Asset> returnList) {
		Iterator<String> e = ListOfMosObjs.keySet().iterator();
		int cnt = 0;
		while (e.hasNext()) {
			MosObjType mosobjtype = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(e.next()));

			// Seven text fields are tested with wildCardMatch; a search word of exactly "*"
			// matches every object even when its fields are empty.
			if (MosFileUtils.wildCardMatch(mosobjtype.getDescription(), _searchWord) || MosFileUtils.wildCardMatch(mosobjtype.getKeywords(), _searchWord)
					|| MosFileUtils.wildCardMatch(mosobjtype.getMosAbstract(), _searchWord) || MosFileUtils.wildCardMatch(mosobjtype.getObjGroup(), _searchWord) || MosFileUtils.wildCardMatch(mosobjtype.getObjID(), _searchWord)
					|| MosFileUtils.wildCardMatch(mosobjtype.getObjSlug(), _searchWord) || MosFileUtils.wildCardMatch(mosobjtype.getObjType(), _searchWord) || _searchWord.equals("*")) {
				// Objects already collected by an earlier search are skipped and not counted
				// again.
				if (returnList.contains(mosobjtype))
					continue;

				returnList.add(mosobjtype);
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * Internal helper caring of XPathSearchFilter.
	 *
	 * @param _searchField SearchField object.
	 * @param returnList List of found objects.
	 * @return Returns number of found objects.
	 */
	private int findObjectsByXPath(SearchFieldType _searchField, List<Asset> returnList) {
		int cnt = 0;
		if (_searchField != null) {

			Logging.debug("Searching objects by XPath-Query: " + _searchField.getXPath());

			// The expression is evaluated against the collection of all stored objects.
			JXPathContext context = JXPathContext.newContext(ListOfMosObjs.values());
			// no Java extension functions: the expression comes from the client
			context.setFunctions(new FunctionLibrary());
			try {
				// Each result is cast to Asset; only results not yet in the list are added and
				// counted, and an evaluation error is logged with the count so far returned.
				Iterator assets = context.iterate(_searchField.getXPath());
				while (assets.hasNext()) {

					Asset asset = (Asset) assets.next();
					if (asset != null) {
						Logging.debug("Found Asset: " + ((MosObjType) asset).getObjSlug());
						if (!returnList.contains(asset)) {
							returnList.add(asset);
							cnt++;
						}
					}
				}
			} catch (Exception ex) {
				Logging.logException(ex);
			}
		}
		return cnt;
	}

	/**
	 * Helper method to print all Object-IDs and Slug names.
	 *
	 * @param _objId Id of object to find.
	 */
	public void printIdsAndSlugs(String _objId) {
		Iterator it = ListOfMosObjs.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pairs = (Map.Entry) it.next();
			MosObjType mosObjType = this.FullyLoadMosObjType((MosObjType) pairs.getValue());
			// The matching id is logged at info level and all others at debug; key and slug are
			// joined without a separator.
			if (mosObjType.getObjID().equals(_objId))
				Logging.info(pairs.getKey().toString() + "" + mosObjType.getObjSlug());
			else
				Logging.debug(pairs.getKey().toString() + "" + mosObjType.getObjSlug());
		}
	}

	/**
	 * Sets the source name of each EDL object from the first path entry of its mos object.
	 *
	 * @param edlList List of objects to check and fill.
	 * @return Returns false if an error occurred, otherwise true.
	 */
	public boolean checkEDLList(ArrayList<EDLObject> edlList) {
		try {
			for (EDLObject objEdl : edlList) {
				// Entries whose source id is unknown are left untouched; any exception returns
				// false, possibly after some entries were already filled.
				MosObjType mosobjtype = getObjectWithObjID(objEdl.getSourceObjId());
				if (mosobjtype != null)
					objEdl.setSourcename(mosobjtype.getFirstPathEntry());
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Removes all content: each stored object is first announced as DELETED, then the metadata,
	 * path, item, story, rundown and object tables are cleared, and finally both maps.
	 */
	public void ClearTables() {
		Iterator<String> e = ListOfMosObjs.keySet().iterator();
		while (e.hasNext()) {
			MosObjType mosobjtype = FullyLoadMosObjType((MosObjType) ListOfMosObjs.get(e.next()));
			DeleteMosObj(mosobjtype);
		}

		DBMosExternalMetadataType dbmosexternalmetadatatype = new DBMosExternalMetadataType(db);
		dbmosexternalmetadatatype.clearTable();
		DBObjPathType dbobjpathtype = new DBObjPathType(db);
		dbobjpathtype.clearTable();

		dbitemtype.clearTable();
		dbstorytype.clearTable();
		dbrocreatetype.clearTable();

		dbmosobjtype.clearTable();

		ListOfMosObjs.clear();
		ListOfRunningOrders.clear();
	}

	/**
	 * Loads objects, metadata, paths and proxy paths, attaches them to the objects, then loads
	 * rundowns, stories and items and attaches those; every stage is followed by a cancel check
	 * that returns without setting finishedLoading.
	 */
	public void LoadTables() {

		Logging.info("Loading mosobject-list ....");
		HashMap<Long, MosObjType> ListOfMosObjInt = new HashMap<Long, MosObjType>();
		dbmosobjtype.loadListLong(ListOfMosObjInt);
		Logging.info("Loaded mosobject-list with " + ListOfMosObjInt.size() + " entries.");
		if (canceltoken)
			return;

		HashMap<Long, MosExternalMetadataType> ListOfMetadata = new HashMap<Long, MosExternalMetadataType>();
		DBMosExternalMetadataType dbmetadata = new DBMosExternalMetadataType(db);
		dbmetadata.loadList(ListOfMetadata);
		Logging.info("Loaded mosmetadata-list with " + ListOfMetadata.size() + " entries.");
		if (canceltoken)
			return;

		HashMap<Long, ObjPathType> ListOfObjPathType = new HashMap<Long, ObjPathType>();
		DBObjPathType dbobjpathtype = new DBObjPathType(db);
		dbobjpathtype.loadList(ListOfObjPathType);
		Logging.info("Loaded path-list with " + ListOfObjPathType.size() + " entries.");
		if (canceltoken)
			return;

		HashMap<Long, ObjProxyPathType> ListOfObjProxyPathType = new HashMap<Long, ObjProxyPathType>();
		DBObjProxyPathType dbobjproxypathtype = new DBObjProxyPathType(db);
		dbobjproxypathtype.loadList(ListOfObjProxyPathType);
		Logging.info("Loaded proxypath-list with " + ListOfObjProxyPathType.size() + " entries.");
		if (canceltoken)
			return;

		Logging.info("Assigning mos objects.");
		// Assigning fills ListOfMosObjs from the id-keyed list together with the metadata and path
		// lists loaded before.
		dbmosobjtype.assignObjects(ListOfMosObjs, ListOfMosObjInt, ListOfMetadata, ListOfObjPathType, ListOfObjProxyPathType);
		if (canceltoken)
			return;

		Logging.info("Loading ro-list ....");
		HashMap<Long, RoCreateType> ListOfRunningOrdersLong = new HashMap<Long, RoCreateType>();
		dbrocreatetype.loadListLong(ListOfRunningOrdersLong);
		Logging.info("Loaded ro-list with " + ListOfRunningOrdersLong.size() + " entries.");
		if (canceltoken)
			return;

		// A LinkedHashMap keeps stories in the order loadList inserted them, which assignObjects
		// then receives.
		HashMap<Long, StoryType> ListOfStoryType = new LinkedHashMap<Long, StoryType>();
		// These locals shadow the fields with new table instances for the same database, used only
		// for loading.
		DBStoryType dbstorytype = new DBStoryType(db);
		dbstorytype.loadList(ListOfStoryType);
		Logging.info("Loaded storytype-list with " + ListOfStoryType.size() + " entries.");
		if (canceltoken)
			return;

		HashMap<Long, ItemType> ListOfItemType = new LinkedHashMap<Long, ItemType>();
		DBItemType dbitemtype = new DBItemType(db);
		dbitemtype.loadList(ListOfItemType);
		Logging.info("Loaded itemtype-list with " + ListOfItemType.size() + " entries.");
		if (canceltoken)
			return;

		Logging.info("Assigning rundown objects.");
		// Rundowns are assembled with their stories, items, metadata and paths and placed into
		// ListOfRunningOrders.
		dbrocreatetype.assignObjects(ListOfRunningOrders, ListOfRunningOrdersLong, ListOfStoryType, ListOfItemType, ListOfMetadata, ListOfObjPathType, ListOfObjProxyPathType);
		if (canceltoken)
			return;

		finishedLoading = true;
	}

	/**
	 * Runs the configured backup command with a target file name added and reports whether the
	 * process exited with 0.
	 */
	public boolean backupTables() {
		if (DBManager.BackupStatement.isEmpty())
			Logging.error("Can not execute Backup -> no Backup Statement configured.");
		if (DBManager.BackupStatementTargetFileBase.isEmpty())
			Logging.error("Can not execute Backup -> no TargetFileBase configured.");

		// The file name is the configured base plus the current epoch milliseconds and ".sql", so
		// each run writes a new file.
		String backupFile = DBManager.BackupStatementTargetFileBase + String.valueOf(new Date().getTime()) + ".sql";
		String executeCmd = DBManager.BackupStatement + backupFile;

		 try {
             // Runtime.exec with one string splits the command on whitespace, so no part of the
             // command or file path may contain spaces.
             Process runtimeProcess =  Runtime.getRuntime().exec(executeCmd);
             String msgs = "";
             // Standard output is read to its end before waiting, so the child cannot stall on a
             // full pipe; the collected text is only used in the error log.
             try (BufferedReader in = new BufferedReader(new InputStreamReader(runtimeProcess.getInputStream()))) {
                 String line = "";
                 while ((line = in.readLine()) != null) {
                     msgs+=line;
                 }
             }
             int processComplete = runtimeProcess.waitFor();
             // Only exit code 0 counts as success; any other code logs the collected output and
             // returns false.
             if(processComplete == 0) {
                 Logging.info("Backup created successfully");
                 return true;
             }
             else {
                 Logging.error("Could not create the backup: " + msgs);
             }
         } catch (Exception ex) {
        	 Logging.logException(ex);
         }
         return false;
	}

	/**
	 * Handles a message received from tool, that will be sent like a webservice call.
	 *
	 * @param _msg Message text.
	 * @return Related response message.
	 */
	public String handleSocketMessage(String _msg) {
		// Unparsable text yields an empty reply and no handler runs.
		boolean validmsg = mosxmlparser.parseMosXML(_msg);
		if (validmsg == false)
			return "";

		// message type ids as determined by MosXMLParser
		switch (mosxmlparser.messageType) {
			case ToAMessage.MT_HEARTBEAT:
				HeartbeatResponse heartbeatresponse = this.heartbeat(mosxmlparser.getHeartbeatObj());
				return mosxmlparser.getHeartbeatResponseXML(heartbeatresponse);
			case ToAMessage.MT_REQMACHINFO:
				ReqMachInfoResponse reqmachinforesponse = this.reqMachInfo(mosxmlparser.getReqMachInfoObj());
				return mosxmlparser.getReqMachInfoResponseXML(reqmachinforesponse);
			case ToAMessage.MT_MOSOBJ:
				MosObjResponse mosobjresponse = this.mosObj(mosxmlparser.getMosObjObj());
				return mosxmlparser.getMosObjResponseXML(mosobjresponse);
			case ToAMessage.MT_MOSREQALL:
				MosReqAll mosreqall = mosxmlparser.getMosReqAllObj();
				MosReqAllResponse mosreqallresponse = this.mosReqAll(mosreqall);
				// A pause of 0 replaces the plain ack with the complete object list.
				if (mosreqall.getPauseInput() == 0) // Only in this case we have to reply with a complete <moslistall>
				{
					MosListAll moslistall = new MosListAll();
					moslistall = this.mosListAll(moslistall);
					return mosxmlparser.getMosListAllXML(moslistall);
				} else {
					return mosxmlparser.getMosReqAllResponseXML(mosreqallresponse);
				}
			case ToAMessage.MT_MOSOBJCREATE:
				MosObjCreateResponse mosobjcreateresponse = this.mosObjCreate(mosxmlparser.getMosObjCreateObj());
				// After a successful create the new object's description is queued on the socket
				// handler as an extra message, in addition to the create reply.
				if (mosobjcreateresponse.getMosObjCreateResult().getStatus().equals(STATUS_ACK)) {
					MosReqObjResponse mosreqobjresponse = this.mosReqObjByID(mosobjcreateresponse.getMosObjCreateResult().getObjID());
					// queue into additional messages:
					this.sh.additional_messages.add(this.mosxmlparser.getMosReqObjResponseXML(mosreqobjresponse));
				}
				return mosxmlparser.getMosObjCreateResponseXML(mosobjcreateresponse);
			case ToAMessage.MT_ROCREATE:
				RoCreateResponse rocreateresponse = this.roCreate(mosxmlparser.getRoCreateObj());
				return mosxmlparser.getRoCreateResponseXML(rocreateresponse);
			case ToAMessage.MT_ROREPLACE:
				RoReplaceResponse roreplaceresponse = this.roReplace(mosxmlparser.getRoReplaceObj());
				return mosxmlparser.getRoReplaceResponseXML(roreplaceresponse);
			case ToAMessage.MT_ROMETADATAREPLACE:
				RoMetadataReplaceResponse rometadatareplaceresponse = this.roMetadataReplace(mosxmlparser.getRoMetadataReplaceObj());
				return mosxmlparser.getRoMetadataReplaceResponseXML(rometadatareplaceresponse);
			case ToAMessage.MT_RODELETE:
				RoDeleteResponse rodeleteresponse = this.roDelete(mosxmlparser.getRoDeleteObj());
				return mosxmlparser.getRoDeleteResponseXML(rodeleteresponse);

			case ToAMessage.MT_ROREQ:
				RoReqResponse roreqresponse = this.roReq(mosxmlparser.getRoReqObj());
				return mosxmlparser.getRoReqResponseXML(roreqresponse);

			case ToAMessage.MT_ROREQALL:
				RoReqAllResponse roreqallresponse = this.roReqAll(mosxmlparser.getRoReqAllObj());
				return mosxmlparser.getRoReqAllResponseXML(roreqallresponse);

			case ToAMessage.MT_MOSREQOBJ:
				MosReqObjResponse mosreqobjresponse = this.mosReqObj(mosxmlparser.getMosReqObjObj());
				return mosxmlparser.getMosReqObjResponseXML(mosreqobjresponse);
			case ToAMessage.MT_MOSITEMREPLACE:
				MosItemReplaceResponse mositemreplaceresponse = this.mosItemReplace(mosxmlparser.getMosItemReplaceObj());
				return mosxmlparser.getMosItemReplaceResponseXML(mositemreplaceresponse);
			case ToAMessage.MT_MOSREQOBJACTION:
				MosReqObjActionResponse mosreqobjactionresponse = this.mosReqObjAction(mosxmlparser.getMosReqObjActionObj());
				return mosxmlparser.getMosReqObjActionResponseXML(mosreqobjactionresponse);

			case ToAMessage.MT_ROELEMENTACTION:
				RoElementActionResponse roelementactionresponse = this.roElementAction(mosxmlparser.getRoElementActionObj());
				return mosxmlparser.getRoElementActionResponseXML(roelementactionresponse);

			case ToAMessage.MT_ROELEMENTSTAT:
				RoElementStatResponse roelementstatresponse = this.roElementStat(mosxmlparser.getRoElementStatObj());
				return mosxmlparser.getRoElementStatResponseXML(roelementstatresponse);
			case ToAMessage.MT_ROREADYTOAIR:
				RoReadyToAirResponse roreadytoairresponse = this.roReadyToAir(mosxmlparser.getRoReadyToAirObj());
				return mosxmlparser.getRoReadyToAirResponseXML(roreadytoairresponse);
			case ToAMessage.MT_ROSTORYSEND:
				RoStorySendResponse rostorysendresponse = this.roStorySend(mosxmlparser.getRoStorySendObj());
				return mosxmlparser.getRoStorySendResponseXML(rostorysendresponse);

			default:
				break;
		}
		// Message types without a case here also get an empty reply.
		return "";
	}

	/**
	 * Loads the named class with the system class loader and creates it through its no-argument
	 * constructor; a class that does not implement IToAMAMPlugin fails at the cast.
	 */
	private IToAMAMPlugin getMAMPlugin(String pluginname) throws  ClassNotFoundException, IllegalAccessException, InstantiationException
	{

		ClassLoader pluginClassLoader = ClassLoader.getSystemClassLoader();
		Class pluginClass;
			pluginClass = pluginClassLoader.loadClass(pluginname);
			return (IToAMAMPlugin) pluginClass.newInstance();
	}

	// Wrapper functions for plugged Asset Manager:
	@WebMethod(operationName = "copy")
	public int copy(Asset asset, String target_folder)
	{
		// Each asset wrapper delegates to the plugin when one is set; without it the int methods
		// return 0 and the others return null.
		if(MAMPlugin != null)
			return  MAMPlugin.copy(asset,target_folder);
		return 0;

	}

	@WebMethod(operationName = "delete")
	public int delete(Asset asset)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.delete(asset);
		return 0;
	}

	@WebMethod(operationName = "getAssetByID")
	public Asset getAssetByID(String id)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.getAssetByID(id);
		return null;
	}

	@WebMethod(operationName = "getAssetsByFolder")
	public Asset[] getAssetsByFolder(String location)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.getAssetsByFolder(location);
		return null;
	}

	@WebMethod(operationName = "getAssetsByLocation")
	public Asset[] getAssetsByLocation(String location)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.getAssetsByLocation(location);
		return null;
	}

	@WebMethod(operationName = "getAssetsByMetaData")
	public Asset[] getAssetsByMetaData(String metadata_list)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.getAssetsByMetaData(metadata_list);
		return null;
	}

	@WebMethod(operationName = "getAssetsByName")
	public Asset[] getAssetsByName(String name)
	{
		if(MAMPlugin!= null)
			return  MAMPlugin.getAssetsByName(name);
		return null;
	}

	@WebMethod(operationName = "getNewAsset")
	public Asset getNewAsset()
	{
		if(MAMPlugin != null)
			return  MAMPlugin.getNewAsset();
		return null;
	}

	@WebMethod(operationName = "move")
	public int move(Asset asset, String target_folder)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.move(asset,target_folder);
		return 0;
	}

	@WebMethod(operationName = "storeAssetMetaData")
	public int storeAssetMetaData(Asset asset)
	{
		if(MAMPlugin != null)
			return  MAMPlugin.storeAssetMetaData(asset);
		return 0;
	}
}
