/*
 * Wraps one MOS XML message and keeps its raw XML text and its typed object in step, converting in
 * whichever direction the caller set last. setMosMessage runs the text through this instance's
 * MosXMLParser, then stores the header, the message type code and the matching object. setObject
 * works the other way: it picks the type code from the object's class and renders XML, reusing any
 * stored header. Alongside this the message carries delivery bookkeeping (acknowledgement flags,
 * tries, done and out flags, socket id, socket type and port), which this class only stores
 * through setters. A static counter hands out message ids.
 */
package toa;

import com.obdalor.webservices.Heartbeat;
import com.obdalor.webservices.HeartbeatResponse;
import com.obdalor.webservices.MosHeaderType;
import com.obdalor.webservices.MosItemReplace;
import com.obdalor.webservices.MosItemReplaceResponse;
import com.obdalor.webservices.MosListAll;
import com.obdalor.webservices.MosObj;
import com.obdalor.webservices.MosObjCreate;
import com.obdalor.webservices.MosObjCreateResponse;
import com.obdalor.webservices.MosObjResponse;
import com.obdalor.webservices.MosObjType;
import com.obdalor.webservices.MosReqAll;
import com.obdalor.webservices.MosReqAllResponse;
import com.obdalor.webservices.MosReqObj;
import com.obdalor.webservices.MosReqObjAction;
import com.obdalor.webservices.MosReqObjActionResponse;
import com.obdalor.webservices.MosReqObjListResponse;
import com.obdalor.webservices.MosReqObjResponse;
import com.obdalor.webservices.MosReqSearchableSchemaResponse;
import com.obdalor.webservices.ReqMachInfo;
import com.obdalor.webservices.ReqMachInfoResponse;
import com.obdalor.webservices.RoCreate;
import com.obdalor.webservices.RoCreateResponse;
import com.obdalor.webservices.RoDelete;
import com.obdalor.webservices.RoDeleteResponse;
import com.obdalor.webservices.RoElementAction;
import com.obdalor.webservices.RoElementActionResponse;
import com.obdalor.webservices.RoElementStat;
import com.obdalor.webservices.RoElementStatResponse;
import com.obdalor.webservices.RoMetadataReplace;
import com.obdalor.webservices.RoMetadataReplaceResponse;
import com.obdalor.webservices.RoReadyToAir;
import com.obdalor.webservices.RoReadyToAirResponse;
import com.obdalor.webservices.RoReplace;
import com.obdalor.webservices.RoReplaceResponse;
import com.obdalor.webservices.RoReq;
import com.obdalor.webservices.RoReqAll;
import com.obdalor.webservices.RoReqAllResponse;
import com.obdalor.webservices.RoReqResponse;
import com.obdalor.webservices.RoStorySendResponse;
import com.toolsonair.core.lib.Logging;

import cxdb.dbentities.Entity;

/**
 * Each instance holds one message in both forms, so code that needs the XML or the object reads
 * whichever getter it needs without converting again.
 */
public class ToAMessage extends Entity {

	/**
	 * Each request code is followed by its response code one higher. The exceptions are
	 * MT_STORYBODY and the two ack codes, which have no response code. The values 7 and 8 are not
	 * assigned.
	 */
	public static final int MT_UNDEFINED = -1;
	public static final int MT_HEARTBEAT = 1;
	public static final int MT_HEARTBEAT_RESPONSE = 2;
	public static final int MT_REQMACHINFO = 3;
	public static final int MT_REQMACHINFO_RESPONSE = 4;

	public static final int MT_MOSOBJ = 5;
	public static final int MT_MOSOBJ_RESPONSE = 6;
	public static final int MT_MOSREQALL = 9;
	public static final int MT_MOSREQALL_RESPONSE = 10;
	public static final int MT_MOSLISTALL = 11;
	public static final int MT_MOSLISTALL_RESPONSE = 12;
	public static final int MT_MOSOBJCREATE = 13;
	public static final int MT_MOSOBJCREATE_RESPONSE = 14;
	public static final int MT_ROCREATE = 15;
	public static final int MT_ROCREATE_RESPONSE = 16;
	public static final int MT_ROREPLACE = 17;
	public static final int MT_ROREPLACE_RESPONSE = 18;
	public static final int MT_ROMETADATAREPLACE = 19;
	public static final int MT_ROMETADATAREPLACE_RESPONSE = 20;
	public static final int MT_RODELETE = 21;
	public static final int MT_RODELETE_RESPONSE = 22;
	public static final int MT_ROREQ = 23;
	public static final int MT_ROREQ_RESPONSE = 24;
	public static final int MT_ROREQALL = 25;
	public static final int MT_ROREQALL_RESPONSE = 26;
	public static final int MT_MOSREQOBJ = 27;
	public static final int MT_MOSREQOBJ_RESPONSE = 28;
	public static final int MT_MOSITEMREPLACE = 29;
	public static final int MT_MOSITEMREPLACE_RESPONSE = 30;
	public static final int MT_MOSREQOBJACTION = 31;
	public static final int MT_MOSREQOBJACTION_RESPONSE = 32;
	public static final int MT_ROELEMENTACTION = 33;
	public static final int MT_ROELEMENTACTION_RESPONSE = 34;
	public static final int MT_ROELEMENTSTAT = 35;
	public static final int MT_ROELEMENTSTAT_RESPONSE = 36;
	public static final int MT_ROREADYTOAIR = 37;
	public static final int MT_ROREADYTOAIR_RESPONSE = 38;
	public static final int MT_ROSTORYSEND = 39;
	public static final int MT_ROSTORYSEND_RESPONSE = 40;
	public static final int MT_STORYBODY = 41;
	public static final int MT_MOSREQSEARCHABLESCHEMA = 42;
	public static final int MT_MOSREQSEARCHABLESCHEMA_RESPONSE = 43;
	public static final int MT_MOSREQOBJLIST = 44;
	public static final int MT_MOSREQOBJLIST_RESPONSE = 45;

	/**
	 * The ack codes sit apart from the request and response pairs, and parseMosMessage turns them
	 * into ack objects.
	 */
	public static final int MT_MOSACK = 50;
	public static final int MT_ROACK = 51;

	/**
	 * Values meant for socketType, one for each combination of client or server side and low or
	 * high port.
	 */
	public static final int SOCKET_CLIENT_LOW = 1;
	public static final int SOCKET_SERVER_LOW = 2;
	public static final int SOCKET_CLIENT_HIGH = 3;
	public static final int SOCKET_SERVER_HIGH = 4;

	public static final String NOCLIENTID = "";

	/**
	 * Values meant for the port field.
	 */
	public static final int PORT_LOW = 1;
	public static final int PORT_HIGH = 2;

	/**
	 * Shared by all instances and advanced only by getNextMessageId, so the first id it hands out
	 * is 10001.
	 */
	public static int currentMessageId = 10000;

	/**
	 * One parser per message, because parseMosMessage reads the parser's header and messageType
	 * right after parseMosXML, and that state belongs to the last parse.
	 */
	MosXMLParser mosxmlparser = new MosXMLParser();

	private String mosmessage;
	private Object object;
	private MosHeaderType mosheadertype;
	/**
	 * Acknowledgement state is kept only through the setters below; nothing in this class sets
	 * either flag by itself.
	 */
	private boolean mustbeacknowledged = false;
	private boolean isacknowledged = false;

	private int tries = 0;

	/**
	 * Starts at 0, which is neither MT_UNDEFINED nor any message code, until a parse, an object or
	 * setMessageType sets it.
	 */
	private int type = 0;

	private String socketid;// use socketid to retrieve
	// the clientid or channel
	private int port = 0;
	private int socketType = 0;

	private boolean done = false;
	private boolean out = false;

	/**
	 * Increments before returning, so the value handed out is always one past the previous one,
	 * for example 10001 and then 10002.
	 */
	public static int getNextMessageId() {
		currentMessageId++;
		return currentMessageId;
	}

	public String getMosMessage() {
		return mosmessage;
	}

	/**
	 * Replaces the object with the parse result, so invalid XML leaves the object null, while the
	 * type and header keep their earlier values.
	 */
	public void setMosMessage(String mosmessage) {
		this.mosmessage = mosmessage;
		this.object = parseMosMessage();

	}

	/**
	 * Returns null for invalid XML, and otherwise the parser's object for the parsed message type.
	 */
	private Object parseMosMessage() {

		boolean validmsg = mosxmlparser.parseMosXML(mosmessage);
		if (!validmsg) {
			Logging.warn("Message is not a valid MosXML-Message");
			return null;
		}

		// The header is stored here so that a later setObject or getMosID call reuses the sender's
		// ids.
		setMosheadertype(mosxmlparser.getMosHeaderType());

		// The type is recorded even for codes the switch does not handle. For example, parsed XML
		// of type 2 (heartbeat response) leaves type 2 set and returns a null object.
		type = mosxmlparser.messageType;

		switch (mosxmlparser.messageType) {
		case MT_HEARTBEAT:
			return mosxmlparser.getHeartbeatObj();
		case MT_REQMACHINFO:
			return mosxmlparser.getReqMachInfoObj();
		case MT_MOSOBJ:
			return mosxmlparser.getMosObjObj();
		case MT_MOSREQALL:
			return mosxmlparser.getMosReqAllObj();
		case MT_MOSOBJCREATE:
			return mosxmlparser.getMosObjCreateObj();
		case MT_ROCREATE:
			return mosxmlparser.getRoCreateObj();
		case MT_ROREPLACE:
			return mosxmlparser.getRoReplaceObj();
		case MT_ROMETADATAREPLACE:
			return mosxmlparser.getRoMetadataReplaceObj();
		case MT_RODELETE:
			return mosxmlparser.getRoDeleteObj();
		case MT_ROREQ:
			return mosxmlparser.getRoReqObj();
		case MT_ROREQALL:
			return mosxmlparser.getRoReqAllObj();
		case MT_MOSREQOBJ:
			return mosxmlparser.getMosReqObjObj();
		case MT_MOSITEMREPLACE:
			return mosxmlparser.getMosItemReplaceObj();
		case MT_MOSREQOBJACTION:
			return mosxmlparser.getMosReqObjActionObj();
		case MT_ROELEMENTACTION:
			return mosxmlparser.getRoElementActionObj();
		case MT_ROELEMENTSTAT:
			return mosxmlparser.getRoElementStatObj();
		case MT_ROREADYTOAIR:
			return mosxmlparser.getRoReadyToAirObj();
		case MT_ROSTORYSEND:
			return mosxmlparser.getRoStorySendObj();

		case MT_MOSREQSEARCHABLESCHEMA:
			return mosxmlparser.getMosReqSearchableSchemaObj();
		case MT_MOSREQOBJLIST:
			return mosxmlparser.getMosReqObjListObj();

		case MT_MOSACK:
			return mosxmlparser.getMosAckObj();
		case MT_ROACK:
			return mosxmlparser.getRoAckObj();
		// Response codes, MT_STORYBODY and any unknown code end here with no object.
		default:
			return null;

		}

	}

	public Object getObject() {
		return object;
	}

	/**
	 * Overwrites mosmessage with the rendered XML, which is an empty string when no branch in
	 * parseMosObject renders the object.
	 */
	public void setObject(Object object) {
		this.object = object;
		mosmessage = parseMosObject();

	}

	/**
	 * Walks a chain of instanceof checks, and the first branch that returns decides the XML. Some
	 * branches, such as those for ReqMachInfo, RoCreate or MosReqAll, only set the type and fall
	 * through. A RoCreate therefore gets type 15 and, unless it also matches a later check, ends
	 * at the final return with an empty string.
	 */
	private String parseMosObject() {

		// Without a stored header the parser keeps whatever header input it already had.
		if (mosheadertype != null) {
			mosxmlparser.setMosHeaderInput(mosheadertype);
		}

		if (object instanceof Heartbeat) {
			type = MT_HEARTBEAT;
			return mosxmlparser.getHeartbeatXML((Heartbeat) object);
		}
		if (object instanceof HeartbeatResponse) {
			type = MT_HEARTBEAT_RESPONSE;
			return mosxmlparser.getHeartbeatResponseXML((HeartbeatResponse) object);
		}

		if (object instanceof ReqMachInfo) {
			type = MT_REQMACHINFO;
		}

		if (object instanceof ReqMachInfoResponse) {
			type = MT_REQMACHINFO_RESPONSE;
			return mosxmlparser.getReqMachInfoResponseXML((ReqMachInfoResponse) object);
		}

		// MosObjType only sets the type; XML is rendered only if the object also passes the MosObj
		// check below.
		if (object instanceof MosObjType) {
			type = MT_MOSOBJ;
		}
		if (object instanceof MosObj) {
			type = MT_MOSOBJ;

			return mosxmlparser.getMosObjXML((MosObj) object);
		}
		if (object instanceof MosObjResponse) {
			type = MT_MOSOBJ_RESPONSE;
			return mosxmlparser.getMosObjResponseXML((MosObjResponse) object);
		}

		if (object instanceof MosReqObj) {
			type = MT_MOSREQOBJ;
		}
		if (object instanceof MosReqObjResponse) {
			type = MT_MOSREQOBJ_RESPONSE;
			return mosxmlparser.getMosReqObjResponseXML((MosReqObjResponse) object);
		}

		if (object instanceof MosReqAll) {
			type = MT_MOSREQALL;
		}
		if (object instanceof MosReqAllResponse) {
			type = MT_MOSREQALL_RESPONSE;
			return mosxmlparser.getMosReqAllResponseXML((MosReqAllResponse) object);
		}
		if (object instanceof MosListAll) {
			type = MT_MOSLISTALL;
			return mosxmlparser.getMosListAllXML((MosListAll) object);
		}

		if (object instanceof RoCreate) {
			type = MT_ROCREATE;
		}
		if (object instanceof RoCreateResponse) {
			type = MT_ROCREATE_RESPONSE;
			return mosxmlparser.getRoCreateResponseXML((RoCreateResponse) object);
		}

		if (object instanceof RoReplace) {
			type = MT_ROREPLACE;
		}
		if (object instanceof RoReplaceResponse) {
			type = MT_ROREPLACE_RESPONSE;
			return mosxmlparser.getRoReplaceResponseXML((RoReplaceResponse) object);
		}

		if (object instanceof RoMetadataReplace) {
			type = MT_ROMETADATAREPLACE;
		}
		if (object instanceof RoMetadataReplaceResponse) {
			type = MT_ROMETADATAREPLACE_RESPONSE;
			return mosxmlparser.getRoMetadataReplaceResponseXML((RoMetadataReplaceResponse) object);
		}

		if (object instanceof RoDelete) {
			type = MT_RODELETE;
		}
		if (object instanceof RoDeleteResponse) {
			type = MT_RODELETE_RESPONSE;
			return mosxmlparser.getRoDeleteResponseXML((RoDeleteResponse) object);
		}

		if (object instanceof RoReq) {
			type = MT_ROREQ;
		}
		if (object instanceof RoReqResponse) {
			type = MT_ROREQ_RESPONSE;
			return mosxmlparser.getRoReqResponseXML((RoReqResponse) object);
		}

		if (object instanceof RoReqAll) {
			type = MT_ROREQALL;
		}
		if (object instanceof RoReqAllResponse) {
			type = MT_ROREQALL_RESPONSE;
			return mosxmlparser.getRoReqAllResponseXML((RoReqAllResponse) object);
		}

		if (object instanceof MosObjCreate) {
			type = MT_MOSOBJCREATE;
		}
		if (object instanceof MosObjCreateResponse) {
			type = MT_MOSOBJCREATE_RESPONSE;
			return mosxmlparser.getMosObjCreateResponseXML((MosObjCreateResponse) object);
		}

		if (object instanceof MosItemReplace) {
			type = MT_MOSITEMREPLACE;
		}
		if (object instanceof MosItemReplaceResponse) {
			type = MT_MOSITEMREPLACE_RESPONSE;
			return mosxmlparser.getMosItemReplaceResponseXML((MosItemReplaceResponse) object);
		}

		if (object instanceof MosReqObjAction) {
			type = MT_MOSREQOBJACTION;
			return mosxmlparser.getMosReqObjActionXML((MosReqObjAction) object);
		}
		if (object instanceof MosReqObjActionResponse) {
			type = MT_MOSREQOBJACTION_RESPONSE;
			return mosxmlparser.getMosReqObjActionResponseXML((MosReqObjActionResponse) object);
		}

		if (object instanceof RoElementAction) {
			type = MT_ROELEMENTACTION;
		}
		if (object instanceof RoElementActionResponse) {
			type = MT_ROELEMENTACTION_RESPONSE;
			return mosxmlparser.getRoElementActionResponseXML((RoElementActionResponse) object);
		}

		// The header is also passed directly here, so this renderer can read it even when
		// mosheadertype is null.
		if (object instanceof RoElementStat) {
			type = MT_ROELEMENTSTAT;
			return mosxmlparser.getRoElementStatXML(mosheadertype, (RoElementStat) object);
		}
		if (object instanceof RoElementStatResponse) {
			type = MT_ROELEMENTSTAT_RESPONSE;
			return mosxmlparser.getRoElementStatResponseXML((RoElementStatResponse) object);
		}

		if (object instanceof RoReadyToAir) {
			type = MT_ROREADYTOAIR;
		}
		if (object instanceof RoReadyToAirResponse) {
			type = MT_ROREADYTOAIR_RESPONSE;
			return mosxmlparser.getRoReadyToAirResponseXML((RoReadyToAirResponse) object);
		}

		if (object instanceof RoStorySendResponse) {
			type = MT_ROSTORYSEND_RESPONSE;
			return mosxmlparser.getRoStorySendResponseXML((RoStorySendResponse) object);
		}

		if (object instanceof MosReqSearchableSchemaResponse) {
			type = MT_MOSREQSEARCHABLESCHEMA_RESPONSE;
			return mosxmlparser.getMosReqSearchableSchemaResponseXML((MosReqSearchableSchemaResponse) object);
		}
		if (object instanceof MosReqObjListResponse) {
			type = MT_MOSREQOBJLIST_RESPONSE;
			return mosxmlparser.getMosReqObjListResponseXML((MosReqObjListResponse) object);
		}

		// Reached when nothing rendered the object. If no check matched at all, for example for a
		// null object, type keeps its previous value.
		return "";
	}

	public MosHeaderType getMosheadertype() {
		return mosheadertype;
	}

	/**
	 * Called by parseMosMessage on every valid parse, so a parse replaces any header built earlier
	 * through setMosID, setNcsID or setMessageID.
	 */
	public void setMosheadertype(MosHeaderType mosheadertype) {
		this.mosheadertype = mosheadertype;
	}

	public int getMessageType() {
		return type;
	}

	public void setMessageType(int type) {
		this.type = type;
	}

	public int getSocketType() {
		return socketType;
	}

	public void setSocketType(int socketType) {
		this.socketType = socketType;
	}

	/**
	 * Plain flag; whether the message was acknowledged is decided by the code that handles the
	 * reply.
	 */
	public void setIsAcknowledged(boolean isacknowledged) {
		this.isacknowledged = isacknowledged;
	}

	public boolean IsAcknowledged() {
		return this.isacknowledged;
	}

	public void setMustBeAcknowledged(boolean mustbeacknowledged) {
		this.mustbeacknowledged = mustbeacknowledged;
	}

	public boolean MustBeAcknowledged() {
		return this.mustbeacknowledged;
	}

	/**
	 * @param done
	 *            the done to set
	 */
	public void setDone(boolean done) {
		this.done = done;
	}

	/**
	 * @return the done
	 */
	public boolean IsDone() {
		return done;
	}

	/**
	 * @param out
	 *            the out to set
	 */
	public void setOut(boolean out) {
		this.out = out;
	}

	/**
	 * @return the out
	 */
	public boolean IsOut() {
		return out;
	}

	/**
	 * Only stored here; any counting of tries happens in the caller through setTries.
	 */
	public int getTries() {
		return tries;
	}

	public void setTries(int tries) {
		this.tries = tries;
	}

	/**
	 * An empty string stands for "no header yet", so callers can compare ids without a null check.
	 */
	public String getMosID() {
		if (mosheadertype == null) {
			return "";
		}
		return mosheadertype.getMosID();
	}

	/**
	 * Creates an empty header on demand, so ids can be set before any XML or object exists.
	 * setObject then passes that header to the parser.
	 */
	public void setMosID(String mosID) {
		if (mosheadertype == null) {
			mosheadertype = new MosHeaderType();
		}

		mosheadertype.setMosID(mosID);
	}

	public String getNcsID() {
		if (mosheadertype == null) {
			return "";
		}

		return mosheadertype.getNcsID();
	}

	public void setNcsID(String ncsID) {
		if (mosheadertype == null) {
			mosheadertype = new MosHeaderType();
		}

		mosheadertype.setNcsID(ncsID);
	}

	/**
	 * Returns -1 when there is no header, a value that getNextMessageId never hands out because it
	 * starts above 10000.
	 */
	public int getMessageID() {
		if (mosheadertype == null) {
			return -1;
		}

		return mosheadertype.getMessageID();
	}

	/**
	 * Like setMosID, this creates the header lazily when none exists.
	 */
	public void setMessageID(int messageID) {
		if (mosheadertype == null) {
			mosheadertype = new MosHeaderType();
		}

		mosheadertype.setMessageID(messageID);
	}

	/**
	 * Compared against PORT_LOW or PORT_HIGH by callers. It stays 0 until set.
	 */
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * Sets the socket id and the socket type together, so the pair cannot get out of step the way
	 * separate setSocketType and setSocketId calls could.
	 */
	public void setSocket(int type, String channel) {
		this.socketid = channel;
		this.socketType = type;
	}

	public String getSocketId() {
		return socketid;
	}

	public void setSocketId(String socketid) {
		this.socketid = socketid;
	}

	/**
	 * Returns the XML text, which is null until setMosMessage or setObject has been called.
	 */
	@Override
	public String toString() {
		return mosmessage;
	}

}
