/*
 * Converts between MOS XML message text and the web-service request and response objects, in both
 * directions. parseMosXML parses one `<mos>` document, fills the shared header from mosID, ncsID
 * and messageID, and keeps the first recognised body element in mosMessage with a messageType
 * code. The get...Obj builders then read that kept element, so a successful parseMosXML call must
 * come before any of them. The get...ResponseXML writers go the other way: they concatenate
 * escaped strings inside `<mos>`, using the header of the last parsed message. parseEdlXML and
 * getStoryFromRoStorySendType parse their own separate XML fragments.
 */
package toa;

import com.obdalor.webservices.ActiveXType;
import com.obdalor.webservices.ArrayOfItemID;
import com.obdalor.webservices.ArrayOfItemType;
import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfMosObjType;
import com.obdalor.webservices.ArrayOfObjPathType;
import com.obdalor.webservices.ArrayOfObjProxyPathType;
import com.obdalor.webservices.ArrayOfSearchFieldType;
import com.obdalor.webservices.ArrayOfStoryID;
import com.obdalor.webservices.ArrayOfStoryType;
import com.obdalor.webservices.ElementSourceType;
import com.obdalor.webservices.ElementTargetType;
import com.obdalor.webservices.Heartbeat;
import com.obdalor.webservices.HeartbeatResponse;
import com.obdalor.webservices.HeartbeatType;
import com.obdalor.webservices.ItemType;
import com.obdalor.webservices.MachInfoType;
import com.obdalor.webservices.MosAckType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.MosHeaderType;
import com.obdalor.webservices.MosItemReplace;
import com.obdalor.webservices.MosItemReplaceResponse;
import com.obdalor.webservices.MosListAll;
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
import com.obdalor.webservices.ObjPathsType;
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
import com.obdalor.webservices.SearchGroupType;
import com.obdalor.webservices.StoryBodyType;
import com.obdalor.webservices.StoryType;
import com.toolsonair.core.lib.Logging;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import toa.utils.MosFileUtils;

public class MosXMLParser {

	/**
	 * Header of the most recently parsed message. parseMosXML overwrites its fields in place, and
	 * every builder attaches this same instance. Every no-argument response writer echoes it back
	 * through getMosHeader(). Clear does not reset it, so the previous header stays until the next
	 * parse.
	 */
	private MosHeaderType mosHeaderInput = new MosHeaderType();
	/**
	 * Raw text passed to the last parseMosXML call. It is kept only so that a parse failure can be
	 * logged together with the full input.
	 */
	private String xmlRecords;
	/**
	 * Body type code found by the last successful parseMosXML. It stays MT_UNDEFINED only until a
	 * body tag is first matched. parseMosXML does not reset it at the start, so after a failed
	 * parse it still holds the earlier value unless Clear ran in between.
	 */
	public int messageType = ToAMessage.MT_UNDEFINED;
	/**
	 * Body element of the last parsed message, such as `<roCreate>` or `<mosObj>`. Every reader
	 * searches it with getElementsByTagName, which matches descendants at any depth in document
	 * order. A field name that also occurs deeper in the body can therefore be taken from the
	 * nested occurrence when the outer one is absent.
	 */
	private Element mosMessage;

	/**
	 * Written verbatim into `<objGroup>` by the object writers whenever an object's group is null
	 * or empty. Because the value goes in without escaping, whatever is stored here appears
	 * unchanged in the output XML.
	 */
	public static String DefaultGroup = null; 

	/**
	 * Written verbatim into `<objType>` by the object writers whenever an object's type is null or
	 * empty, in the same way that DefaultGroup fills in a missing group.
	 */
	public static String DefaultObjectType = null;

	/**
	 * Drops the parsed body, type code and raw input so that stale data cannot be read. Builders
	 * that dereference mosMessage without a try block, such as getMosAckObj and getRoAckObj, throw
	 * a NullPointerException after this until parseMosXML succeeds again.
	 */
	public void Clear() {
		mosMessage = null;
		messageType = ToAMessage.MT_UNDEFINED;
		xmlRecords = null;
	}

	public MosHeaderType getMosHeaderInput() {
		return mosHeaderInput;
	}

	public void setMosHeaderInput(MosHeaderType mosHeaderInput) {
		this.mosHeaderInput = mosHeaderInput;
	}	

	/**
	 * Appends one EDLObject per `<event>` element to the caller's vector and tags each with
	 * targetName. It copies objID, the source in and out frames, timelineIn and track into each
	 * object. It returns false only when building or parsing the document throws; since the loop
	 * starts after the parse, a malformed document appends nothing. A missing child tag yields an
	 * empty string or 0, not an error.
	 */
	public boolean parseEdlXML(String _edlXml, Vector<EDLObject> edllist, String targetName, boolean deliveredAsFieldValues) {
		try {
			DocumentBuilderFactory edl_dbf = DocumentBuilderFactory.newInstance();
			// incoming XML must not pull in external entities or DTDs
			edl_dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			edl_dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			edl_dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder edl_db = edl_dbf.newDocumentBuilder();
			InputSource edl_is = new InputSource();		
			edl_is.setCharacterStream(new StringReader(_edlXml));		
			Document edl_doc = edl_db.parse(edl_is);

			// Matches `<event>` at any depth, so events need not sit directly under a wrapper
			// element.
			NodeList nodes = edl_doc.getElementsByTagName("event");

			for (int i=0; i<nodes.getLength(); i++) {
				EDLObject edlobject = new EDLObject();
				edlobject.setTargetname(targetName);
				Element element		= (Element) nodes.item(i);
				NodeList mosID		= element.getElementsByTagName("mosID");
				Element line		= (Element) mosID.item(0);
				getCharacterDataFromElement(line);

				// Only the first objID inside this event is used. If the event has no objID,
				// getCharacterDataFromElement receives null and returns an empty string.
				NodeList objID		= element.getElementsByTagName("objID");
				line				= (Element) objID.item(0);
				edlobject.setSourceObjId(getCharacterDataFromElement(line));

				NodeList sourceIn	= element.getElementsByTagName("sourceIn");
				line				= (Element) sourceIn.item(0);
				String edl_sourceIn	= getCharacterDataFromElement(line);
				// The source in point defaults to 0 when the text is missing or not an integer,
				// because parseInt throws and the catch resets the value.
				int int_sourceIn = 0;
				try {
					int_sourceIn = Integer.parseInt(edl_sourceIn);
					// Field-based values are halved to frames, and the cast truncates toward zero.
					// For example, 101 becomes 50.5 and then 50, and -3 becomes -1.5 and then -1.
					if(deliveredAsFieldValues) {
						int_sourceIn = (int) (int_sourceIn / 2d);
					}
				} catch(Exception e) {
					int_sourceIn = 0;
				}
				edlobject.setStartframe(int_sourceIn);

				NodeList sourceOut	= element.getElementsByTagName("sourceOut");
				line				= (Element) sourceOut.item(0);
				String edl_sourceOut= getCharacterDataFromElement(line);
				int int_sourceOut = 0;
				try {
					int_sourceOut = Integer.parseInt(edl_sourceOut);
					if(deliveredAsFieldValues) {
						int_sourceOut = (int) (int_sourceOut / 2d);
					}
				} catch(Exception e) {
					int_sourceOut = 0;
				}
				edlobject.setEndframe(int_sourceOut);

				// The timeline in point is parsed like the source points but is never halved,
				// whatever deliveredAsFieldValues says.
				NodeList timelineIn		= element.getElementsByTagName("timelineIn");
				line					= (Element) timelineIn.item(0);
				String edl_timelineIn	= getCharacterDataFromElement(line);
				int int_timelineIn = 0;
				try {
					int_timelineIn = Integer.parseInt(edl_timelineIn);
				} catch(Exception e) {
					int_timelineIn = 0;
				}
				edlobject.setTimelineIn(int_timelineIn);

				// The track is kept as raw text, with no numeric conversion.
				NodeList track		= element.getElementsByTagName("track");
				line				= (Element) track.item(0);
				edlobject.setTrack(getCharacterDataFromElement(line));

				// Events are appended in document order, after any entries the caller already put
				// in the vector.
				edllist.add(edlobject);
			}

		} catch (Exception e) {
			Logging.logException(e);
			return false;
		} 

		return true;
	}

	/**
	 * Returns the text of the element's first child node, and only when that child is character
	 * data. Text, CDATA and comment nodes all qualify. For `<objID>A<b/>B</objID>` it returns "A".
	 * For `<objID><b>A</b></objID>` it returns an empty string. A null element throws inside the
	 * try and also yields an empty string, so the method never returns null.
	 */
	public static String getCharacterDataFromElement(Element e) {
		try {
			Node child = e.getFirstChild();
			// An element with no children, or whose first child is an element, has no direct text,
			// so it reads as empty.
			if(!(child instanceof CharacterData)) {
				return "";
			}
			CharacterData cd = (CharacterData) child;
			// The null check keeps the guarantee that callers receive a non-null string.
			if(cd.getData() == null) {
				return "";
			}
			return cd.getData();
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Classifies the message by searching each `<mos>` element for a fixed list of body tags, in
	 * order. It stores the first match in mosMessage and messageType and returns true immediately.
	 * The header fields are written before the body search, so they reflect the `<mos>` element
	 * being examined. It returns false when no known body tag exists or when parsing throws.
	 */
	public boolean parseMosXML(String _xmlRecords) {
		xmlRecords = _xmlRecords;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// incoming XML must not pull in external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(xmlRecords));

			Document doc = db.parse(is);

			// Every `<mos>` element in the document is tried in turn, but the method returns at
			// the first one that carries a recognised body.
			NodeList nodes = doc.getElementsByTagName("mos");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);

				// The first mosID in document order is used. In a normal message that is the
				// header one, because the header precedes the body, whose items may carry their
				// own mosID.
				NodeList mosID = element.getElementsByTagName("mosID");
				Element line = (Element) mosID.item(0);
				mosHeaderInput.setMosID(getCharacterDataFromElement(line));

				NodeList ncsID = element.getElementsByTagName("ncsID");
				line = (Element) ncsID.item(0);
				mosHeaderInput.setNcsID(getCharacterDataFromElement(line));

				// messageID is stored as an int. A missing or non-numeric value becomes 0 and is
				// logged, rather than rejecting the message.
				NodeList messageID = element.getElementsByTagName("messageID");
				line = (Element) messageID.item(0);
				try {
					mosHeaderInput.setMessageID(Integer.parseInt(getCharacterDataFromElement(line)));
				} catch (Exception e) {
					mosHeaderInput.setMessageID(0);
					Logging.logException("MessageID is 0: ", e);
				}

				// Tag order matters, because getElementsByTagName finds nested elements too. For
				// example, a `<mosListAll>` body is not in the list, but its `<mosObj>` children
				// match the third check, so it is classified as MT_MOSOBJ with the first listed
				// object as the body. Each check has its own try block, so a failure in one lookup
				// does not stop the later ones.
				NodeList bodyelement = null;

				try {
					// heartbeat is checked first, and the messages that carry only a header and a
					// short body are matched before the object and running-order ones.
					bodyelement = element.getElementsByTagName("heartbeat");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_HEARTBEAT; // heartbeat
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("reqMachInfo");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_REQMACHINFO; // reqMachInfo
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosObj");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSOBJ; // mosobj
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosReqObj");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSREQOBJ; // mosreqobj
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosReqAll");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSREQALL; // mosreqall
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roCreate");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROCREATE; // rocreate
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roReplace");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROREPLACE; // roReplace
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roDelete");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_RODELETE; // roDelete
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roReq");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROREQ; // roReq
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roReqAll");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROREQALL; // roreqall
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosObjCreate");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSOBJCREATE; // mosobjcreate
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roElementAction");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROELEMENTACTION; // roElementAction
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roMetadataReplace");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROMETADATAREPLACE; // roMetadataReplace
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosItemReplace");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSITEMREPLACE; // mosItemReplace
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosReqObjAction");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSREQOBJACTION; // mosReqObjAction
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roElementStat");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROELEMENTSTAT; // roElementStat
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roReadyToAir");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROREADYTOAIR; // roReadyToAir
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roStorySend");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROSTORYSEND; // roStorySend
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosReqSearchableSchema");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSREQSEARCHABLESCHEMA; // mosReqSearchableSchema
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("mosReqObjList");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSREQOBJLIST; // mosReqObjList
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					// mosAck and roAck are acknowledgements received from the peer. They are read
					// later by getMosAckObj and getRoAckObj rather than answered.
					bodyelement = element.getElementsByTagName("mosAck");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_MOSACK; // mosAck
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}

				try {
					bodyelement = element.getElementsByTagName("roAck");
					if (bodyelement != null && bodyelement.getLength() > 0) {
						messageType = ToAMessage.MT_ROACK; // roAck
						mosMessage = (Element) bodyelement.item(0);
						return true;
					}
				} catch (Exception e) {
					Logging.warn("Invalid message: " + e.getMessage());
				}
			}
		} catch (Exception e) {
			// On a parse error the whole input text is written to the log, and messageType and
			// mosMessage keep whatever they held before.
			Logging.logException("error parsing MOS for input XML [" + xmlRecords + "]: ", e);
			return false;
		}
		// Reached when the document parsed but no `<mos>` element held a recognised body tag. The
		// header may already have been overwritten from that document.
		return false;
	}

	public MosHeaderType getMosHeaderType() {
		return mosHeaderInput;
	}

	/**
	 * Builds the heartbeat request from the shared header and the time read from the parsed body.
	 * If the body cannot be read, the heartbeat input is null.
	 */
	public Heartbeat getHeartbeatObj() {
		Heartbeat heartbeat = new Heartbeat();
		heartbeat.setMosHeaderInput(mosHeaderInput);
		heartbeat.setHeartbeatInput(getHeartbeatTypeObj());
		return heartbeat;
	}

	/**
	 * Reads the first `<time>` under the body. Any exception, including a null mosMessage when
	 * nothing has been parsed, is logged and turned into a null return.
	 */
	private HeartbeatType getHeartbeatTypeObj() {
		try {
			HeartbeatType heartbeatinput = new HeartbeatType();

			// An absent `<time>` gives an empty string, not an exception, because
			// getCharacterDataFromElement absorbs the null element.
			NodeList time = mosMessage.getElementsByTagName("time");
			Element line = (Element) time.item(0);
			heartbeatinput.setTime(getCharacterDataFromElement(line));

			return heartbeatinput;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Builds the heartbeat reply around the header of the last parsed message, not a header from
	 * the response object. A null response gives an empty string. For mosID "m", ncsID "n",
	 * messageID 7 and time "t", the result is
	 * `<mos><mosID>m</mosID><ncsID>n</ncsID><messageID>7</messageID><heartbeat><time>t</time></heartbeat></mos>`.
	 */
	public String getHeartbeatResponseXML(HeartbeatResponse _heartbeatresponse) {
		String xmlstring = "";

		if (_heartbeatresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			// If the response carries no heartbeat result, getHeartbeatTypeXML catches the failure
			// and adds nothing, so the reply holds only the header.
			xmlstring = xmlstring + getHeartbeatTypeXML(_heartbeatresponse.getHeartbeatResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	private String openRootTag() {
		return "<mos>";
	}

	/**
	 * Header taken from the shared mosHeaderInput. Text fields are escaped and null text becomes
	 * empty, while messageID is written in decimal. For example, mosID "a&b" is written as
	 * `<mosID>a&amp;b</mosID>`.
	 */
	private String getMosHeader() {
		return "<mosID>" + ConvertToString(mosHeaderInput.getMosID()) + "</mosID>" + "<ncsID>"
				+ ConvertToString(mosHeaderInput.getNcsID()) + "</ncsID>" + "<messageID>"
				+ String.valueOf(mosHeaderInput.getMessageID()) + "</messageID>";
	}

	/**
	 * A null heartbeat input throws inside the try and returns an empty string, so the caller's
	 * reply simply lacks a `<heartbeat>` element.
	 */
	private String getHeartbeatTypeXML(HeartbeatType _heartbeattype) {
		try {
			return "<heartbeat>" + "<time>" + escapeXml(_heartbeattype.getTime()) + "</time>" + "</heartbeat>";
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	private String closeRootTag() {
		return "</mos>";
	}

	/**
	 * Null maps to an empty string, whereas escapeXml itself passes null through. The writers use
	 * this wrapper wherever a field may be unset.
	 */
	private String ConvertToString(String _str) {
		if (_str != null) {
			return escapeXml(_str);
		} else {
			return "";
		}
	}

	/**
	 * Replaces the five characters that XML reserves and copies every other character unchanged.
	 * For example, `Tom's <A&B>` becomes `Tom&apos;s &lt;A&amp;B&gt;`. Each character is handled
	 * once, so text that already contains "&lt;" becomes "&amp;lt;" and still reads back as the
	 * original text. It returns null for null input.
	 */
	private static String escapeXml(String _str) {
		if (_str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(_str.length());
		for (int i = 0; i < _str.length(); i++) {
			char c = _str.charAt(i);
			// Escaping both quote characters keeps values usable inside the single-quoted
			// attributes that some writers produce.
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Serialises a heartbeat that the caller builds itself, using the header inside that object
	 * instead of the parsed one. The header must be non-null, because the header writer has no try
	 * block. A null heartbeat gives an empty string.
	 */
	public String getHeartbeatXML(Heartbeat _heartbeat) {
		String xmlstring = "";

		if (_heartbeat != null) {
			xmlstring = openRootTag();
			// This overload reads the given header, so outgoing messages can carry their own IDs
			// independent of the last received message.
			xmlstring = xmlstring + getMosHeader(_heartbeat.getMosHeaderInput());
			xmlstring = xmlstring + getHeartbeatTypeXML(_heartbeat.getHeartbeatInput());
			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	private String getMosHeader(MosHeaderType _mosheadertype) {
		return "<mosID>" + ConvertToString(_mosheadertype.getMosID()) + "</mosID>" + "<ncsID>"
				+ ConvertToString(_mosheadertype.getNcsID()) + "</ncsID>" + "<messageID>"
				+ String.valueOf(_mosheadertype.getMessageID()) + "</messageID>";
	}

	/**
	 * A machine-info request has no body fields to read, so only the shared header is attached.
	 */
	public ReqMachInfo getReqMachInfoObj() {
		ReqMachInfo reqmachinfo = new ReqMachInfo();
		reqmachinfo.setMosHeaderInput(mosHeaderInput);
		return reqmachinfo;
	}

	/**
	 * Wraps the machine-info result in the parsed header. A null response gives an empty string.
	 */
	public String getReqMachInfoResponseXML(ReqMachInfoResponse _reqmachinforesponse) {
		String xmlstring = "";

		if (_reqmachinforesponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getReqMachInfoXML(_reqmachinforesponse.getReqMachInfoResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Writes every machine-info field in a fixed order, covering mosProfile0 through mosProfile7,
	 * with unset fields left empty. Each non-null ActiveX entry adds its five elements directly
	 * inside the single `<defaultActiveX>`, so two entries give two consecutive
	 * mode-to-controlDefaultParams runs. A null argument is caught and gives an empty string.
	 */
	private String getReqMachInfoXML(MachInfoType _machinfotype) {
		try {
			String xmlstring = "<listMachInfo>" + "<manufacturer>" + ConvertToString(_machinfotype.getManufacturer())
					+ "</manufacturer>" + "<model>" + ConvertToString(_machinfotype.getModel()) + "</model>"
					+ "<hwRev>" + ConvertToString(_machinfotype.getHwRev()) + "</hwRev>" + "<swRev>"
					+ ConvertToString(_machinfotype.getSwRev()) + "</swRev>" + "<dom>"
					+ ConvertToString(_machinfotype.getDOM()) + "</dom>" + "<sn>"
					+ ConvertToString(_machinfotype.getSN()) + "</sn>" + "<id>" + ConvertToString(_machinfotype.getID())
					+ "</id>" + "<time>" + ConvertToString(_machinfotype.getTime()) + "</time>" + "<opTime>"
					+ ConvertToString(_machinfotype.getOpTime()) + "</opTime>" + "<mosRev>"
					+ ConvertToString(_machinfotype.getMosRev()) + "</mosRev>" + "<mosProfile0>"
					+ ConvertToString(_machinfotype.getMosProfile0()) + "</mosProfile0>" + "<mosProfile1>"
					+ ConvertToString(_machinfotype.getMosProfile1()) + "</mosProfile1>" + "<mosProfile2>"
					+ ConvertToString(_machinfotype.getMosProfile2()) + "</mosProfile2>" + "<mosProfile3>"
					+ ConvertToString(_machinfotype.getMosProfile3()) + "</mosProfile3>" + "<mosProfile4>"
					+ ConvertToString(_machinfotype.getMosProfile4()) + "</mosProfile4>" + "<mosProfile5>"
					+ ConvertToString(_machinfotype.getMosProfile5()) + "</mosProfile5>" + "<mosProfile6>"
					+ ConvertToString(_machinfotype.getMosProfile6()) + "</mosProfile6>" + "<mosProfile7>"
					+ ConvertToString(_machinfotype.getMosProfile7()) + "</mosProfile7>" + "<defaultActiveX>";

			// A null or empty list leaves `<defaultActiveX>` with no content, but the element is
			// still closed below.
			List<ActiveXType> list = (List<ActiveXType>) _machinfotype.getDefaultActiveX();

			if (list != null && !list.isEmpty()) {
				for (int i = 0; i < list.size(); i++) {

					ActiveXType activextype = list.get(i);
					if (activextype != null) {
						// Null entries in the list are skipped and add nothing.
						xmlstring = xmlstring + "<mode>" + ConvertToString(activextype.getMode()) + "</mode>"
								+ "<controlFileLocation>" + ConvertToString(activextype.getControlFileLocation())
								+ "</controlFileLocation>" + "<controlSlug>" + ConvertToString(activextype.getControlSlug())
								+ "</controlSlug>" + "<controlName>" + ConvertToString(activextype.getControlName())
								+ "</controlName>" + "<controlDefaultParams>"
								+ ConvertToString(activextype.getControlDefaultParams()) + "</controlDefaultParams>";
					}
				}
			}

			xmlstring = xmlstring + "</defaultActiveX></listMachInfo>";

			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Builds the mosObj request from the shared header and the object fields read from the parsed
	 * body.
	 */
	public MosObj getMosObjObj() {
		MosObj mosobj = new MosObj();
		mosobj.setMosHeaderInput(mosHeaderInput);
		mosobj.setMosObjInput(getMosObjTypeObj());
		return mosobj;
	}

	/**
	 * Fills each object field from the first matching tag under the body. Absent tags become empty
	 * strings, and any failure, such as no parsed message, is logged and returns null.
	 */
	private MosObjType getMosObjTypeObj() {
		try {
			MosObjType mosobjinput = new MosObjType();

			// objID, like every other field here, comes from the first occurrence in document
			// order anywhere under `<mosObj>`.
			NodeList objID = mosMessage.getElementsByTagName("objID");
			Element line = (Element) objID.item(0);
			mosobjinput.setObjID(getCharacterDataFromElement(line));

			NodeList objSlug = mosMessage.getElementsByTagName("objSlug");
			line = (Element) objSlug.item(0);
			mosobjinput.setObjSlug(getCharacterDataFromElement(line));

			NodeList mosAbstract = mosMessage.getElementsByTagName("mosAbstract");
			line = (Element) mosAbstract.item(0);
			mosobjinput.setMosAbstract(getCharacterDataFromElement(line));

			NodeList objGroup = mosMessage.getElementsByTagName("objGroup");
			line = (Element) objGroup.item(0);
			mosobjinput.setObjGroup(getCharacterDataFromElement(line));

			NodeList objType = mosMessage.getElementsByTagName("objType");
			line = (Element) objType.item(0);
			mosobjinput.setObjType(getCharacterDataFromElement(line));

			NodeList objTB = mosMessage.getElementsByTagName("objTB");
			line = (Element) objTB.item(0);
			mosobjinput.setObjTB(getCharacterDataFromElement(line));

			NodeList objRev = mosMessage.getElementsByTagName("objRev");
			line = (Element) objRev.item(0);
			mosobjinput.setObjRev(getCharacterDataFromElement(line));

			NodeList objDur = mosMessage.getElementsByTagName("objDur");
			line = (Element) objDur.item(0);
			mosobjinput.setObjDur(getCharacterDataFromElement(line));

			NodeList status = mosMessage.getElementsByTagName("status");
			line = (Element) status.item(0);
			mosobjinput.setStatus(getCharacterDataFromElement(line));

			NodeList objAir = mosMessage.getElementsByTagName("objAir");
			line = (Element) objAir.item(0);
			mosobjinput.setObjAir(getCharacterDataFromElement(line));

			NodeList createdBy = mosMessage.getElementsByTagName("createdBy");
			line = (Element) createdBy.item(0);
			mosobjinput.setCreatedBy(getCharacterDataFromElement(line));

			NodeList created = mosMessage.getElementsByTagName("created");
			line = (Element) created.item(0);
			mosobjinput.setCreated(getCharacterDataFromElement(line));

			NodeList changedBy = mosMessage.getElementsByTagName("changedBy");
			line = (Element) changedBy.item(0);
			mosobjinput.setChangedBy(getCharacterDataFromElement(line));

			NodeList changed = mosMessage.getElementsByTagName("changed");
			line = (Element) changed.item(0);
			mosobjinput.setChanged(getCharacterDataFromElement(line));

			NodeList description = mosMessage.getElementsByTagName("description");
			line = (Element) description.item(0);
			mosobjinput.setDescription(getCharacterDataFromElement(line));

			// Only the first `<objPaths>` element is used. The inner try makes a path failure log
			// but not lose the other fields.
			NodeList objpaths = mosMessage.getElementsByTagName("objPaths");
			try {
				if (objpaths != null) {
					// When `<objPaths>` is absent, item(0) is null, and getobjPathTypeObj then
					// returns empty path lists rather than null.
					Element element = (Element) objpaths.item(0);
					mosobjinput.setObjPaths(getobjPathTypeObj(element));
				}
			} catch (Exception e) {
				Logging.logException(e);
			}

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();

			// Every `<mosExternalMetadata>` at any depth is collected, in document order, and the
			// list is set even when empty.
			NodeList metadata_nodes = mosMessage.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				arrayofmosexternalmetadatatype.getMosExternalMetadataType().add(getMosExternalMetadataTypeObj(element));
			}

			mosobjinput.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			return mosobjinput;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Pairs the objPath and objProxyPath lists by index, looping up to the longer of the two. Each
	 * list receives only the elements that exist, in order. For example, two objPath elements and
	 * one objProxyPath give arrays of sizes 2 and 1. A missing techDescription attribute reads as
	 * an empty string, and a null element gives an object with two empty arrays, never null.
	 */
	private ObjPathsType getobjPathTypeObj(Element _objpaths_element) {
		ObjPathsType objpaths = new ObjPathsType();
		ArrayOfObjPathType arrayofobjpathtype = new ArrayOfObjPathType();
		ArrayOfObjProxyPathType arrayofobjproxypathtype = new ArrayOfObjProxyPathType();

		if (_objpaths_element != null) {
			NodeList objpath_node = _objpaths_element.getElementsByTagName("objPath");
			NodeList objproxypath_node = _objpaths_element.getElementsByTagName("objProxyPath");

			// The bound is the larger count, so the shorter list returns null from item(i) for the
			// extra indexes, and that is checked below.
			for (int i = 0; i < Math.max(objpath_node.getLength(), objproxypath_node.getLength()); i++) {
				try {
					ObjPathType objpathtype = new ObjPathType();

					Element path_element = (Element) objpath_node.item(i);
					// A path is added only for an index that exists in the objPath list.
					if (path_element != null) {
						objpathtype.setObjPath(getCharacterDataFromElement(path_element));
						objpathtype.setTechDescription(path_element.getAttribute("techDescription"));

						arrayofobjpathtype.getObjPathType().add(objpathtype);
					}

					try {
						ObjProxyPathType objproxytype = new ObjProxyPathType();

						// The proxy is read in its own try, so a failure here still keeps the path
						// added for the same index.
						Element proxy_element = (Element) objproxypath_node.item(i);
						if (proxy_element != null) {
							objproxytype.setObjProxyPath(getCharacterDataFromElement(proxy_element));
							objproxytype.setTechDescription(proxy_element.getAttribute("techDescription"));
							arrayofobjproxypathtype.getObjProxyPathType().add(objproxytype);
						}
					} catch (Exception e) {
						Logging.logException(e);
					}
				} catch (Exception e) {
					Logging.logException(e);
				}
			}
		}
		// Both arrays are always set, even when empty, so writers can walk them without a null
		// check on the arrays.
		objpaths.setObjPath(arrayofobjpathtype);
		objpaths.setObjProxyPath(arrayofobjproxypathtype);
		return objpaths;
	}

	/**
	 * Reads one metadata block into scope, schema, payload markup and EDL markup. Scope and schema
	 * are plain text. Payload and EDL are serialised XML strings, and either is empty when absent
	 * or when serialisation fails. A null element returns null.
	 */
	private MosExternalMetadataType getMosExternalMetadataTypeObj(Element _metadata_element) {
		if (_metadata_element != null) {
			MosExternalMetadataType metadatatype = new MosExternalMetadataType();

			NodeList mosScope = _metadata_element.getElementsByTagName("mosScope");
			Element line = (Element) mosScope.item(0);
			metadatatype.setMosScope(getCharacterDataFromElement(line));

			NodeList mosSchema = _metadata_element.getElementsByTagName("mosSchema");
			line = (Element) mosSchema.item(0);
			metadatatype.setMosSchema(getCharacterDataFromElement(line));

			// The payload becomes the serialised inner markup, because
			// getCharacterDataFromElement_Ext strips the `<mosPayload>` tags. For example,
			// `<mosPayload><a>1</a></mosPayload>` is stored as `<a>1</a>`.
			String payload_str = "";
			// Nested `<mosPayload>` elements would match here too, since the search covers every
			// descendant.
			NodeList mosPayload = _metadata_element.getElementsByTagName("mosPayload");
			if (mosPayload != null) {
				try {
					payload_str = getCharacterDataFromElement_Ext(mosPayload);
				} catch (Exception e) {
					payload_str = "";
				}
			}
			metadatatype.setMosPayload(payload_str);

			// Unlike the payload, the `<edl>` wrapper tags are kept, because only mosPayload tags
			// are stripped. When the edl sits inside the payload, the payload string already
			// contains the same markup.
			String edl_str = "";
			// All `<edl>` elements in the block are serialised one after another into a single
			// string.
			NodeList edlList = _metadata_element.getElementsByTagName("edl");
			if (edlList != null) {
				try {
					edl_str = getCharacterDataFromElement_Ext(edlList);
				} catch (Exception e) {
					edl_str = "";
				}
			}
			// no <edl> wrapper: collect bare <event> elements and wrap them
			if (edl_str == null || edl_str.isEmpty()) {
				edlList = _metadata_element.getElementsByTagName("event");
				if (edlList != null) {
					try {
						edl_str = getCharacterDataFromElement_Ext(edlList);
						if(!edl_str.isEmpty()) {
							edl_str = "<edl>" + edl_str + "</edl>";
						}
					} catch (Exception e) {
						edl_str = "";
					}
				}
			}
			metadatatype.setEdlEvent(edl_str);

			return metadatatype;
		}
		return null;
	}

	/**
	 * Serialises every node in the list with an identity transformer into one writer, leaving out
	 * the XML declaration, and returns the markup rather than plain text. It then removes every
	 * literal `<mosPayload>` and `</mosPayload>` in the result. Only these exact forms are
	 * removed, so an opening tag with attributes stays. An empty list gives an empty string, and
	 * any failure also gives an empty string.
	 */
	public static String getCharacterDataFromElement_Ext(NodeList e) {
		try {
			StringWriter sw = new StringWriter();

			try (StringWriter strstream = sw) {

				// newTransformer() with no stylesheet gives an identity copy, so the nodes are
				// written out as they are.
				Transformer serializer = TransformerFactory.newInstance().newTransformer();
				serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

				// All nodes share one writer, so their markup is concatenated in list order with
				// no separator.
				for (int i = 0; i < e.getLength(); i++)
					serializer.transform(new DOMSource(e.item(i)), new StreamResult(sw));

				// The replacements run on the whole string, so nested payload tags are removed as
				// well as the outer pair.
				String result = sw.toString();
				result = result.replace("<mosPayload>", "");
				result = result.replace("</mosPayload>", "");

				return result;

			}
		} catch (Exception ex) {
			return "";
		}

	}

	/**
	 * Writes a mosObj message under the parsed header. When the object input is null, the
	 * `<mosObj>` element is left out and only the header remains inside `<mos>`.
	 */
	public String getMosObjXML(MosObj _mosobj) {
		String xmlstring = "";

		if (_mosobj != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();

			if (_mosobj.getMosObjInput() != null) {
				xmlstring = xmlstring + "<mosObj>";
				xmlstring = xmlstring + getMosObjTypeXML(_mosobj.getMosObjInput());
				xmlstring = xmlstring + "</mosObj>";
			}
			xmlstring = xmlstring + closeRootTag();
		}

		return xmlstring;
	}

	/**
	 * Writes the object fields in a fixed order, with paths between objAir and createdBy, followed
	 * by any metadata. A missing group or type falls back to the static defaults. Any exception
	 * discards the partial text and returns an empty string.
	 */
	private String getMosObjTypeXML(MosObjType _mosobjtype) {
		try {
			String xmlstring = "<objID>" + ConvertToString(_mosobjtype.getObjID()) + "</objID>" + "<objSlug>"
					+ ConvertToString(_mosobjtype.getObjSlug()) + "</objSlug>" + "<mosAbstract>"
					+ ConvertToString(_mosobjtype.getMosAbstract()) + "</mosAbstract>";

			// MosFileUtils.isNullOrEmpty decides the fallback, and the default value is inserted
			// without passing through ConvertToString.
			if (MosFileUtils.isNullOrEmpty(_mosobjtype.getObjGroup())) {
				xmlstring = xmlstring + "<objGroup>" + DefaultGroup + "</objGroup>";
			} else {
				xmlstring = xmlstring + "<objGroup>" + ConvertToString(_mosobjtype.getObjGroup()) + "</objGroup>";
			}
			// Same fallback rule as for the group, using DefaultObjectType.
			if (MosFileUtils.isNullOrEmpty(_mosobjtype.getObjType())) {
				xmlstring = xmlstring + "<objType>" + DefaultObjectType + "</objType>";
			} else {
				xmlstring = xmlstring + "<objType>" + ConvertToString(_mosobjtype.getObjType()) + "</objType>";
			}

			xmlstring = xmlstring + "<objTB>" + ConvertToString(_mosobjtype.getObjTB()) + "</objTB>" + "<objRev>"
					+ ConvertToString(_mosobjtype.getObjRev()) + "</objRev>" + "<objDur>"
					+ ConvertToString(_mosobjtype.getObjDur()) + "</objDur>" + "<status>"
					+ ConvertToString(_mosobjtype.getStatus()) + "</status>" + "<objAir>"
					+ ConvertToString(_mosobjtype.getObjAir()) + "</objAir>" + "<status>"
					+ ConvertToString(_mosobjtype.getStatus()) + "</status>";

			// `<objPaths>` is always written, as an empty pair when there are no paths, because
			// getobjPathTypeXML returns an empty string for null.
			String xmlpath = "";
			try {
				xmlpath = xmlpath + "<objPaths>" + getobjPathTypeXML(_mosobjtype.getObjPaths()) + "</objPaths>";
			} catch (Exception e) {
				xmlpath = "";
			}

			xmlstring = xmlstring + xmlpath;

			xmlstring = xmlstring + "<createdBy>" + ConvertToString(_mosobjtype.getCreatedBy()) + "</createdBy>"
					+ "<created>" + ConvertToString(_mosobjtype.getCreated()) + "</created>" + "<changedBy>"
					+ ConvertToString(_mosobjtype.getChangedBy()) + "</changedBy>" + "<changed>"
					+ ConvertToString(_mosobjtype.getChanged()) + "</changed>" + "<description>"
					+ ConvertToString(_mosobjtype.getDescription()) + "</description>";

			// The metadata payload is written as raw markup, so whatever was read in by
			// getMosExternalMetadataTypeObj round-trips unchanged.
			xmlstring = xmlstring + getArrayOfMosExternalMetadataTypeXML(_mosobjtype.getMosExternalMetadata());

			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Writes each non-null path, then each non-null proxy path, as elements with a single-quoted
	 * techDescription attribute. A null argument gives an empty string.
	 */
	private String getobjPathTypeXML(ObjPathsType _objpathstype) {
		String xmlstring = "";

		if (_objpathstype != null) {
			List<ObjPathType> pathlist = _objpathstype.getObjPath() != null ? _objpathstype.getObjPath().getObjPathType() : null;

			if (pathlist != null && !pathlist.isEmpty()) {
				for (int i = 0; i < pathlist.size(); i++) {
					ObjPathType objpathtype = pathlist.get(i);
					if (objpathtype != null) {
						// ConvertToString escapes the apostrophe, so a description cannot end the
						// attribute early. For example, MPEG2 'HD' becomes `techDescription='MPEG2
						// &apos;HD&apos;'`.
						xmlstring = xmlstring + "<objPath techDescription='"
								+ ConvertToString(objpathtype.getTechDescription()) + "'>";
						xmlstring = xmlstring + escapeXml(objpathtype.getObjPath());
						xmlstring = xmlstring + "</objPath>";
					}
				}
			}

			// When the proxy array is null, the exception is swallowed, so the proxies are left
			// out but the path elements already built are kept.
			try {
				List<ObjProxyPathType> proxylist = null;
				proxylist = _objpathstype.getObjProxyPath().getObjProxyPathType();

				if (proxylist != null) {
					for (int i = 0; i < proxylist.size(); i++) {
						ObjProxyPathType objproxypathtype = proxylist.get(i);
						if (objproxypathtype != null) {
							xmlstring = xmlstring + "<objProxyPath techDescription='"
									+ ConvertToString(objproxypathtype.getTechDescription()) + "'>";
							xmlstring = xmlstring + escapeXml(objproxypathtype.getObjProxyPath());

							xmlstring = xmlstring + "</objProxyPath>";
						}
					}
				}
			} catch (Exception e) {
			}
		}
		return xmlstring;
	}

	/**
	 * Concatenates one `<mosExternalMetadata>` block per list entry. Null entries add nothing, and
	 * a null or empty array gives an empty string.
	 */
	private String getArrayOfMosExternalMetadataTypeXML(ArrayOfMosExternalMetadataType _arrayofmosexternalmetadatatype) {
		String xmlstring = "";

		if (_arrayofmosexternalmetadatatype != null) {
			List<MosExternalMetadataType> list = _arrayofmosexternalmetadatatype.getMosExternalMetadataType();

			if (list != null && !list.isEmpty()) {
				for (MosExternalMetadataType mosexternalmetadatatype : list) {
					xmlstring = xmlstring + getMosExternalMetadataTypeXML(mosexternalmetadatatype);
				}
			}

		}
		return xmlstring;
	}

	/**
	 * Writes scope and schema escaped, but puts the payload in unescaped because it holds markup
	 * produced by getCharacterDataFromElement_Ext. The EDL string is not written back.
	 */
	private String getMosExternalMetadataTypeXML(MosExternalMetadataType _mosexternalmetadatatype) {
		try {
			if (_mosexternalmetadatatype == null) {
				return "";
			}

			// For a stored payload `<a>1</a>`, this gives `<mosPayload><a>1</a></mosPayload>`,
			// restoring the wrapper that was stripped on input.
			return "<mosExternalMetadata>" + "<mosScope>" + ConvertToString(_mosexternalmetadatatype.getMosScope())
					+ "</mosScope>" + "<mosSchema>" + ConvertToString(_mosexternalmetadatatype.getMosSchema())
					+ "</mosSchema>" + "<mosPayload>"
					+ (_mosexternalmetadatatype.getMosPayload() != null ? _mosexternalmetadatatype.getMosPayload() : "")
					+ "</mosPayload>" + "</mosExternalMetadata>";

		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Answers a mosObj with a `<mosAck>` built from the result object, under the parsed header.
	 */
	public String getMosObjResponseXML(MosObjResponse _mosobjresponse) {
		String xmlstring = "";

		if (_mosobjresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getAckXML(_mosobjresponse.getMosObjResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Writes the object acknowledgement, with objRev going through the int overload of
	 * ConvertToString. A null acknowledgement is caught and gives an empty string.
	 */
	private String getAckXML(MosAckType _mosacktype) {
		try {
			return "<mosAck>" + "<objID>" + ConvertToString(_mosacktype.getObjID()) + "</objID>" + "<objRev>"
					+ ConvertToString(_mosacktype.getObjRev()) + "</objRev>" + "<status>"
					+ ConvertToString(_mosacktype.getStatus()) + "</status>" + "<statusDescription>"
					+ ConvertToString(_mosacktype.getStatusDescription()) + "</statusDescription>" + "</mosAck>";
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Overload for integer fields such as revisions and timings, written in decimal. 0 becomes
	 * "0".
	 */
	private String ConvertToString(int _int) {
		return Integer.toString(_int);
	}

	/**
	 * A mosReqObj carries only the requested object ID, which is added to the shared header.
	 */
	public MosReqObj getMosReqObjObj() {

		MosReqObj mosreqobj = new MosReqObj();

		mosreqobj.setMosHeaderInput(mosHeaderInput);
		mosreqobj.setObjID(getMosReqObjString());
		return mosreqobj;
	}

	/**
	 * Returns an empty string when the body has no objID, and null only when reading fails, for
	 * example when no message has been parsed.
	 */
	private String getMosReqObjString() {
		try {
			NodeList objID = mosMessage.getElementsByTagName("objID");
			Element line = (Element) objID.item(0);
			return getCharacterDataFromElement(line);
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Answers with the full object when the result is present and falls back to the
	 * acknowledgement otherwise. In both cases the parsed header is used.
	 */
	public String getMosReqObjResponseXML(MosReqObjResponse _mosreqobjresponse) {
		String xmlstring = "";

		if (_mosreqobjresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();

			// The object result takes priority over the acknowledgement, so the acknowledgement is
			// written only when there is no object.
			if (_mosreqobjresponse.getMosReqObjResult() != null) {
				xmlstring = xmlstring + "<mosObj>";
				xmlstring = xmlstring + getMosObjTypeXML(_mosreqobjresponse.getMosReqObjResult());
				xmlstring = xmlstring + "</mosObj>";
			} else {
				xmlstring = xmlstring + getAckXML(_mosreqobjresponse.getMosAckResult());
			}

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Sends an object with a header supplied by the caller, independent of any parsed message. It
	 * returns an empty string unless both arguments are non-null.
	 */
	public String getMosReqObjResponseXML(MosHeaderType _mosheader, MosObjType _mosobjtype) {
		String xmlstring = "";

		if (_mosheader != null && _mosobjtype != null) {
			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader(_mosheader);

			xmlstring = xmlstring + "<mosObj>";
			xmlstring = xmlstring + getMosObjTypeXML(_mosobjtype);
			xmlstring = xmlstring + "</mosObj>";

			xmlstring = xmlstring + closeRootTag();

		}
		return xmlstring;
	}

	/**
	 * Builds the mosReqAll request from the header and the pause value.
	 */
	public MosReqAll getMosReqAllObj() {
		MosReqAll mosreqall = new MosReqAll();
		mosreqall.setMosHeaderInput(mosHeaderInput);
		mosreqall.setPauseInput(getMosReqAllInt());
		return mosreqall;
	}

	/**
	 * Reads `<pause>` as an int. A missing or non-numeric value gives 0, and a failure such as no
	 * parsed message is logged and also gives 0.
	 */
	private int getMosReqAllInt() {
		try {
			NodeList pause = mosMessage.getElementsByTagName("pause");
			Element line = (Element) pause.item(0);

			String str_value = getCharacterDataFromElement(line);
			int int_value = 0;

			try {
				int_value = Integer.parseInt(str_value);
			} catch (Exception e) {
				int_value = 0;
			}

			return int_value;
		} catch (Exception e) {
			Logging.logException(e);
			return 0;
		}
	}

	/**
	 * Answers mosReqAll with the acknowledgement from the result under the parsed header.
	 */
	public String getMosReqAllResponseXML(MosReqAllResponse _mosreqallresponse) {
		String xmlstring = "";

		if (_mosreqallresponse != null) {
			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getAckXML(_mosreqallresponse.getMosReqAllResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Reads a received `<mosAck>` into a fresh object. There is no surrounding try, so a message
	 * must have been parsed first or a NullPointerException reaches the caller.
	 */
	public MosAckType getMosAckObj() {
		MosAckType mosacktype = new MosAckType();

		NodeList objID = mosMessage.getElementsByTagName("objID");
		Element line = (Element) objID.item(0);
		mosacktype.setObjID(getCharacterDataFromElement(line));

		NodeList objRev = mosMessage.getElementsByTagName("objRev");
		line = (Element) objRev.item(0);
		// objRev is numeric here. "3" gives 3, while an empty or non-numeric text gives 0 through
		// the NumberFormatException catch.
		try {
			mosacktype.setObjRev(Integer.parseInt(getCharacterDataFromElement(line)));
		} catch (NumberFormatException e) {
			mosacktype.setObjRev(0);
		}

		NodeList status = mosMessage.getElementsByTagName("status");
		line = (Element) status.item(0);
		mosacktype.setStatus(getCharacterDataFromElement(line));

		NodeList statusDescription = mosMessage.getElementsByTagName("statusDescription");
		line = (Element) statusDescription.item(0);
		mosacktype.setStatusDescription(getCharacterDataFromElement(line));

		return mosacktype;
	}

	/**
	 * Lists every non-null object inside `<mosListAll>` under the parsed header. The input's list
	 * holder and its object array must be non-null, because the getter chain below has no try.
	 */
	public String getMosListAllXML(MosListAll _moslistall) {
		String xmlstring = "";
		if (_moslistall != null) {
			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + "<mosListAll>";

			// A null or empty list still produces an empty `<mosListAll></mosListAll>` pair.
			List<MosObjType> list = _moslistall.getMosListAllInput().getMosObj().getMosObjType();

			if (list != null && !list.isEmpty()) {
				for (int i = 0; i < list.size(); i++) {
					MosObjType mosobjtype = list.get(i);
					if (mosobjtype != null) {
						xmlstring = xmlstring + "<mosObj>";
						xmlstring = xmlstring + getMosObjTypeXML(mosobjtype);
						xmlstring = xmlstring + "</mosObj>";
					}
				}
			}

			xmlstring = xmlstring + "</mosListAll>";
			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Builds the roCreate request from the shared header and the running-order fields read from
	 * the body.
	 */
	public RoCreate getRoCreateObj() {
		RoCreate rocreate = new RoCreate();
		rocreate.setMosHeaderInput(mosHeaderInput);
		rocreate.setRoCreateInput(getRoCreateTypeObj());
		return rocreate;
	}

	/**
	 * Reads running-order fields, top-level metadata and every story. Each single field comes from
	 * the first matching tag anywhere under the body. Any failure is logged and returns null.
	 * getRoReplaceTypeObj reuses this method for roReplace bodies.
	 */
	public RoCreateType getRoCreateTypeObj() {
		try {
			RoCreateType rocreateinput = new RoCreateType();

			NodeList roID = mosMessage.getElementsByTagName("roID");
			Element line = (Element) roID.item(0);
			rocreateinput.setRoID(getCharacterDataFromElement(line));

			NodeList roSlug = mosMessage.getElementsByTagName("roSlug");
			line = (Element) roSlug.item(0);
			rocreateinput.setRoSlug(getCharacterDataFromElement(line));

			NodeList roChannel = mosMessage.getElementsByTagName("roChannel");
			line = (Element) roChannel.item(0);
			rocreateinput.setRoChannel(getCharacterDataFromElement(line));

			NodeList roEdStart = mosMessage.getElementsByTagName("roEdStart");
			line = (Element) roEdStart.item(0);
			rocreateinput.setRoEdStart(getCharacterDataFromElement(line));

			NodeList roEdDur = mosMessage.getElementsByTagName("roEdDur");
			line = (Element) roEdDur.item(0);
			rocreateinput.setRoEdDur(getCharacterDataFromElement(line));

			NodeList roTrigger = mosMessage.getElementsByTagName("roTrigger");
			line = (Element) roTrigger.item(0);
			rocreateinput.setRoTrigger(getCharacterDataFromElement(line));

			// The search covers items too. For example, if the running order has no macroIn of its
			// own but an item has macroIn "M1", then "M1" is stored here.
			NodeList macroIn = mosMessage.getElementsByTagName("macroIn");
			line = (Element) macroIn.item(0);
			rocreateinput.setMacroIn(getCharacterDataFromElement(line));

			NodeList macroOut = mosMessage.getElementsByTagName("macroOut");
			line = (Element) macroOut.item(0);
			rocreateinput.setMacroOut(getCharacterDataFromElement(line));

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();

			// Only metadata whose direct parent is not an item or story is kept here, because
			// story and item metadata are collected into their own objects.
			NodeList metadata_nodes = mosMessage.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				// The test looks only at the immediate parent's name, so metadata nested deeper
				// inside a story or item, under another element, still counts as running-order
				// metadata.
				if (element.getParentNode().getNodeName().equals("item")
						|| element.getParentNode().getNodeName().equals("story")) {
				} else {
					arrayofmosexternalmetadatatype.getMosExternalMetadataType()
							.add(getMosExternalMetadataTypeObj(element));
				}
			}

			rocreateinput.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			// Every `<story>` at any depth becomes a StoryType, in document order.
			ArrayOfStoryType arrayofstorytype = new ArrayOfStoryType();
			NodeList nodes = mosMessage.getElementsByTagName("story");

			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);

				arrayofstorytype.getStoryType().add(getStoryTypeObj(element));
			}

			rocreateinput.setStory(arrayofstorytype);

			return rocreateinput;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Reads the story's ID, slug and number, its own metadata and every item under it. A null
	 * element returns null.
	 */
	private StoryType getStoryTypeObj(Element storyelement) {
		if (storyelement != null) {
			StoryType storytype = new StoryType();

			NodeList storyID = storyelement.getElementsByTagName("storyID");
			Element line = (Element) storyID.item(0);
			storytype.setStoryID(getCharacterDataFromElement(line));

			NodeList storySlug = storyelement.getElementsByTagName("storySlug");
			line = (Element) storySlug.item(0);
			storytype.setStorySlug(getCharacterDataFromElement(line));

			NodeList storyNum = storyelement.getElementsByTagName("storyNum");
			line = (Element) storyNum.item(0);
			storytype.setStoryNum(getCharacterDataFromElement(line));

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();
			// Items carry their own metadata, so the identity check below keeps only blocks that
			// are direct children of this story.
			NodeList metadata_nodes = storyelement.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				// This compares node identity, not names, so only metadata placed directly in this
				// `<story>` is kept.
				if (element.getParentNode() == storyelement) {
					arrayofmosexternalmetadatatype.getMosExternalMetadataType().add(getMosExternalMetadataTypeObj(element));
				}
			}
			storytype.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			ArrayOfItemType arrayofitemtype = new ArrayOfItemType();
			// All `<item>` descendants of this story are read, in document order.
			NodeList nodes = storyelement.getElementsByTagName("item");

			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				arrayofitemtype.getItemType().add(getItemTypeObj(element));
			}

			storytype.setItem(arrayofitemtype);

			return storytype;
		}
		return null;
	}

	/**
	 * Reads one item. Text fields come from the first matching descendant, and the three timing
	 * fields are parsed as ints. A null element returns null.
	 */
	private ItemType getItemTypeObj(Element itemelement) {

		if (itemelement != null) {
			ItemType itemtype = new ItemType();

			NodeList itemID = itemelement.getElementsByTagName("itemID");
			Element line = (Element) itemID.item(0);
			itemtype.setItemID(getCharacterDataFromElement(line));

			NodeList itemSlug = itemelement.getElementsByTagName("itemSlug");
			line = (Element) itemSlug.item(0);
			itemtype.setItemSlug(getCharacterDataFromElement(line));

			NodeList objID = itemelement.getElementsByTagName("objID");
			line = (Element) objID.item(0);
			itemtype.setObjID(getCharacterDataFromElement(line));

			NodeList mosID = itemelement.getElementsByTagName("mosID");
			line = (Element) mosID.item(0);
			itemtype.setMosID(getCharacterDataFromElement(line));

			NodeList mosAbstract = itemelement.getElementsByTagName("mosAbstract");
			line = (Element) mosAbstract.item(0);
			itemtype.setMosAbstract(getCharacterDataFromElement(line));

			NodeList itemChannel = itemelement.getElementsByTagName("itemChannel");
			line = (Element) itemChannel.item(0);
			itemtype.setItemChannel(getCharacterDataFromElement(line));

			// The timing fields default to 0 when missing or non-integer. "1200" gives 1200, but
			// "12.5" throws in parseInt and gives 0.
			NodeList itemEdStart = itemelement.getElementsByTagName("itemEdStart");
			line = (Element) itemEdStart.item(0);
			try {
				itemtype.setItemEdStart(Integer.parseInt(getCharacterDataFromElement(line)));
			} catch (Exception e) {
				itemtype.setItemEdStart(0);
			}

			NodeList itemEdDur = itemelement.getElementsByTagName("itemEdDur");
			line = (Element) itemEdDur.item(0);
			try {
				itemtype.setItemEdDur(Integer.parseInt(getCharacterDataFromElement(line)));
			} catch (Exception e) {
				itemtype.setItemEdDur(0);
			}

			NodeList itemUserTimingDur = itemelement.getElementsByTagName("itemUserTimingDur");
			line = (Element) itemUserTimingDur.item(0);
			try {
				itemtype.setItemUserTimingDur(Integer.parseInt(getCharacterDataFromElement(line)));
			} catch (Exception e) {

				itemtype.setItemUserTimingDur(0);
			}

			NodeList itemTrigger = itemelement.getElementsByTagName("itemTrigger");
			line = (Element) itemTrigger.item(0);
			itemtype.setItemTrigger(getCharacterDataFromElement(line));

			NodeList macroIn = itemelement.getElementsByTagName("macroIn");
			line = (Element) macroIn.item(0);
			itemtype.setMacroIn(getCharacterDataFromElement(line));

			NodeList macroOut = itemelement.getElementsByTagName("macroOut");
			line = (Element) macroOut.item(0);
			itemtype.setMacroOut(getCharacterDataFromElement(line));

			// Only the first `<objPaths>` is used, and an absent one yields empty path lists, as
			// for objects.
			NodeList objpaths = itemelement.getElementsByTagName("objPaths");
			try {
				if (objpaths != null) {
					Element element = (Element) objpaths.item(0);

					itemtype.setObjPaths(getobjPathTypeObj(element));
				}
			} catch (Exception e) {
				Logging.logException(e);
			}

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();

			// Item metadata is collected at any depth under the item, with no filter on the
			// parent.
			NodeList metadata_nodes = itemelement.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				arrayofmosexternalmetadatatype.getMosExternalMetadataType().add(getMosExternalMetadataTypeObj(element));
			}

			itemtype.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			return itemtype;
		}
		return null;
	}

	/**
	 * Answers roCreate with an `<roAck>` under the parsed header.
	 */
	public String getRoCreateResponseXML(RoCreateResponse _rocreateresponse) {
		String xmlstring = "";

		if (_rocreateresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_rocreateresponse.getRoCreateResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Writes the running-order acknowledgement with one storyID, itemID and objID each, with unset
	 * values left empty. A null acknowledgement is caught and gives an empty string.
	 */
	private String getRoAckXML(RoAckType _roacktype) {
		try {
			return "<roAck>" + "<roID>" + ConvertToString(_roacktype.getRoID()) + "</roID>" + "<roStatus>"
					+ ConvertToString(_roacktype.getRoStatus()) + "</roStatus>" + "<storyID>"
					+ ConvertToString(_roacktype.getStoryID()) + "</storyID>" + "<itemID>"
					+ ConvertToString(_roacktype.getItemID()) + "</itemID>" + "<objID>"
					+ ConvertToString(_roacktype.getObjID()) + "</objID>" + "<status>"
					+ ConvertToString(_roacktype.getStatus()) + "</status>" + "</roAck>";
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Writes the body of an `<roList>`: fixed running-order fields, metadata, then each non-null
	 * story. Any exception, for example a null story array, discards everything built so far and
	 * returns an empty string.
	 */
	private String getRoXML(RoListType _ro) {
		try {
			String xmlstring = "<roID>" + ConvertToString(_ro.getRoID()) + "</roID>" + "<roSlug>"
					+ ConvertToString(_ro.getRoSlug()) + "</roSlug>" + "<roChannel>"
					+ ConvertToString(_ro.getRoChannel()) + "</roChannel>" + "<roEdStart>"
					+ ConvertToString(_ro.getRoEdStart()) + "</roEdStart>" + "<roEdDur>"
					+ ConvertToString(_ro.getRoEdDur()) + "</roEdDur>" + "<roTrigger>"
					+ ConvertToString(_ro.getRoTrigger()) + "</roTrigger>" + "<macroIn>"
					+ ConvertToString(_ro.getMacroIn()) + "</macroIn>" + "<macroOut>"
					+ ConvertToString(_ro.getMacroOut()) + "</macroOut>";

			xmlstring = xmlstring + getArrayOfMosExternalMetadataTypeXML(_ro.getMosExternalMetadata());

			// The story holder must be present, because a null from getStory() is caught by the
			// outer try and empties the whole running order.
			List<StoryType> list = _ro.getStory().getStoryType();

			if (list != null && !list.isEmpty()) {

				for (int i = 0; i < list.size(); i++) {
					StoryType storytype = list.get(i);
					if (storytype != null) {
						xmlstring = xmlstring + "<story>";
						xmlstring = xmlstring + getStoryTypeXML(storytype);
						xmlstring = xmlstring + "</story>";
					}
				}
			}

			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Writes a story's ID, slug, number, metadata and its non-null items. A null item holder
	 * empties the whole story output through the outer catch.
	 */
	private String getStoryTypeXML(StoryType _storytype) {
		try {
			String xmlstring = "<storyID>" + ConvertToString(_storytype.getStoryID()) + "</storyID>" + "<storySlug>"
					+ ConvertToString(_storytype.getStorySlug()) + "</storySlug>" + "<storyNum>"
					+ ConvertToString(_storytype.getStoryNum()) + "</storyNum>";

			xmlstring = xmlstring + getArrayOfMosExternalMetadataTypeXML(_storytype.getMosExternalMetadata());

			// Items are wrapped in `<item>` here, while getItemTypeXML writes only their inner
			// fields.
			List<ItemType> list = _storytype.getItem().getItemType();

			if (list != null && !list.isEmpty()) {
				for (int i = 0; i < list.size(); i++) {
					ItemType itemtype = list.get(i);
					if (itemtype != null) {
						xmlstring = xmlstring + "<item>";
						xmlstring = xmlstring + getItemTypeXML(itemtype);
						xmlstring = xmlstring + "</item>";
					}
				}
			}

			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Builds the roReplace request. The replace body has the same child layout as roCreate, so it
	 * is read with the create parser.
	 */
	public RoReplace getRoReplaceObj() {
		RoReplace roreplace = new RoReplace();
		roreplace.setMosHeaderInput(mosHeaderInput);
		roreplace.setRoReplaceInput(getRoReplaceTypeObj());

		return roreplace;
	}

	/**
	 * Copies the fields from the create parse into the replace type. If that parse returns null,
	 * for example with no parsed message, the first getter throws, and nothing here catches it.
	 */
	public RoReplaceType getRoReplaceTypeObj() {
		RoCreateType rocreatetype = getRoCreateTypeObj();

		RoReplaceType roreplacetype = new RoReplaceType();

		roreplacetype.setRoID(rocreatetype.getRoID());
		roreplacetype.setRoSlug(rocreatetype.getRoSlug());
		roreplacetype.setRoChannel(rocreatetype.getRoChannel());
		roreplacetype.setRoEdStart(rocreatetype.getRoEdStart());
		roreplacetype.setRoEdDur(rocreatetype.getRoEdDur());
		roreplacetype.setRoTrigger(rocreatetype.getRoTrigger());
		roreplacetype.setMacroIn(rocreatetype.getMacroIn());
		roreplacetype.setMacroOut(rocreatetype.getMacroOut());
		roreplacetype.setMosExternalMetadata(rocreatetype.getMosExternalMetadata());
		roreplacetype.setStory(rocreatetype.getStory());
		return roreplacetype;
	}

	/**
	 * Answers roReplace with an `<roAck>` under the parsed header.
	 */
	public String getRoReplaceResponseXML(RoReplaceResponse _roreplaceresponse) {
		String xmlstring = "";

		if (_roreplaceresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_roreplaceresponse.getRoReplaceResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	public RoMetadataReplace getRoMetadataReplaceObj() {
		RoMetadataReplace rometadatareplace = new RoMetadataReplace();
		rometadatareplace.setMosHeaderInput(mosHeaderInput);
		rometadatareplace.setRoMetadataReplaceInput(getRoMetadataReplaceTypeObj());

		return rometadatareplace;
	}

	/**
	 * Reads the running-order fields that can change without touching stories: no macros and no
	 * story list. Metadata is collected at any depth without the parent filter used by roCreate.
	 * Any failure gives null.
	 */
	public RoMetadataReplaceType getRoMetadataReplaceTypeObj() {
		try {
			RoMetadataReplaceType rometadatareplacetype = new RoMetadataReplaceType();
			NodeList roID = mosMessage.getElementsByTagName("roID");
			Element line = (Element) roID.item(0);
			rometadatareplacetype.setRoID(getCharacterDataFromElement(line));

			NodeList roSlug = mosMessage.getElementsByTagName("roSlug");
			line = (Element) roSlug.item(0);
			rometadatareplacetype.setRoSlug(getCharacterDataFromElement(line));

			NodeList roChannel = mosMessage.getElementsByTagName("roChannel");
			line = (Element) roChannel.item(0);
			rometadatareplacetype.setRoChannel(getCharacterDataFromElement(line));

			NodeList roEdStart = mosMessage.getElementsByTagName("roEdStart");
			line = (Element) roEdStart.item(0);
			rometadatareplacetype.setRoEdStart(getCharacterDataFromElement(line));

			NodeList roEdDur = mosMessage.getElementsByTagName("roEdDur");
			line = (Element) roEdDur.item(0);
			rometadatareplacetype.setRoEdDur(getCharacterDataFromElement(line));

			NodeList roTrigger = mosMessage.getElementsByTagName("roTrigger");
			line = (Element) roTrigger.item(0);
			rometadatareplacetype.setRoTrigger(getCharacterDataFromElement(line));

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();

			// Every metadata block under the body is taken, in document order.
			NodeList metadata_nodes = mosMessage.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);

				arrayofmosexternalmetadatatype.getMosExternalMetadataType().add(getMosExternalMetadataTypeObj(element));
			}

			rometadatareplacetype.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			return rometadatareplacetype;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	public String getRoMetadataReplaceResponseXML(RoMetadataReplaceResponse _rometadatareplaceresponse) {
		String xmlstring = "";

		if (_rometadatareplaceresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_rometadatareplaceresponse.getRoMetadataReplaceResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * The delete request uses setMosHeader, unlike the other requests, and carries only the
	 * running-order ID.
	 */
	public RoDelete getRoDeleteObj() {
		RoDelete rodelete = new RoDelete();
		rodelete.setMosHeader(mosHeaderInput);
		rodelete.setRoID(getRoDeleteString());

		return rodelete;
	}

	/**
	 * Returns the first roID text, an empty string when the tag is absent, or null when reading
	 * fails.
	 */
	private String getRoDeleteString() {
		try {
			NodeList roID = mosMessage.getElementsByTagName("roID");
			Element line = (Element) roID.item(0);
			return getCharacterDataFromElement(line);
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	public String getRoDeleteResponseXML(RoDeleteResponse _rodeleteresponse) {
		String xmlstring = "";

		if (_rodeleteresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_rodeleteresponse.getRoDeleteResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * An roReq asks for one running order by its ID.
	 */
	public RoReq getRoReqObj() {
		RoReq roreq = new RoReq();

		roreq.setMosHeaderInput(mosHeaderInput);
		roreq.setRoID(getRoReqString());

		return roreq;
	}

	/**
	 * Same lookup as for the delete request: the first `<roID>` under the body.
	 */
	private String getRoReqString() {
		try {
			NodeList roID = mosMessage.getElementsByTagName("roID");
			Element line = (Element) roID.item(0);
			return getCharacterDataFromElement(line);
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Sends the full running order inside `<roList>` when a result exists, and the acknowledgement
	 * otherwise.
	 */
	public String getRoReqResponseXML(RoReqResponse _roreqresponse) {
		String xmlstring = "";

		if (_roreqresponse != null) {
			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader();

			// A null running order means the request could not be served, so the acknowledgement
			// is written in its place.
			RoListType ro = _roreqresponse.getRoReqResult();
			if (ro != null) {
				xmlstring = xmlstring + "<roList>";
				xmlstring = xmlstring + getRoXML(ro);
				xmlstring = xmlstring + "</roList>";
			} else {
				xmlstring = xmlstring + getRoAckXML(_roreqresponse.getRoAckResult());
			}
			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Lists every non-null running order inside `<roListAll>`. The result holder must be non-null,
	 * because the getter chain has no try.
	 */
	public String getRoReqAllResponseXML(RoReqAllResponse _roreqallresponse) {
		String xmlstring = "";

		if (_roreqallresponse != null) {
			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader();

			xmlstring = xmlstring + "<roListAll>";

			// A null or empty list still produces an empty `<roListAll></roListAll>` pair.
			List<RoType> list = _roreqallresponse.getRoReqAllResult().getRoType();

			if (list != null && !list.isEmpty()) {
				for (int i = 0; i < list.size(); i++) {
					RoType rotype = list.get(i);
					if (rotype != null) {
						xmlstring = xmlstring + "<ro>";
						xmlstring = xmlstring + getRoTypeXML(rotype);
						xmlstring = xmlstring + "</ro>";
					}
				}
			}
			xmlstring = xmlstring + "</roListAll>";
			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Summary form of a running order: the fixed fields and metadata only, with no macros or
	 * stories. A failure returns an empty string.
	 */
	private String getRoTypeXML(RoType _ro) {
		try {
			String xmlstring = "<roID>" + ConvertToString(_ro.getRoID()) + "</roID>" + "<roSlug>"
					+ ConvertToString(_ro.getRoSlug()) + "</roSlug>" + "<roChannel>"
					+ ConvertToString(_ro.getRoChannel()) + "</roChannel>" + "<roEdStart>"
					+ ConvertToString(_ro.getRoEdStart()) + "</roEdStart>" + "<roEdDur>"
					+ ConvertToString(_ro.getRoEdDur()) + "</roEdDur>" + "<roTrigger>"
					+ ConvertToString(_ro.getRoTrigger()) + "</roTrigger>";

			xmlstring = xmlstring + getArrayOfMosExternalMetadataTypeXML(_ro.getMosExternalMetadata());

			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * roReqAll has no body fields, so only the header is attached.
	 */
	public RoReqAll getRoReqAllObj() {
		RoReqAll roreqall = new RoReqAll();
		roreqall.setMosHeaderInput(mosHeaderInput);

		return roreqall;
	}

	/**
	 * Builds the mosObjCreate request from the header and the proposed object fields.
	 */
	public MosObjCreate getMosObjCreateObj() {
		MosObjCreate mosobjcreate = new MosObjCreate();

		mosobjcreate.setMosHeaderInput(mosHeaderInput);
		mosobjcreate.setMosObjCreateInput(getMosObjCreateTypeObj());

		return mosobjcreate;
	}

	/**
	 * Reads the fields that a new object proposal carries. There is no objID or revision, and
	 * `<time>` is read instead. Metadata is taken at any depth, and any failure gives null.
	 */
	private MosObjCreateType getMosObjCreateTypeObj() {
		try {
			MosObjCreateType mosobjinput = new MosObjCreateType();

			NodeList objSlug = mosMessage.getElementsByTagName("objSlug");
			Element line = (Element) objSlug.item(0);
			mosobjinput.setObjSlug(getCharacterDataFromElement(line));

			NodeList objGroup = mosMessage.getElementsByTagName("objGroup");
			line = (Element) objGroup.item(0);
			mosobjinput.setObjGroup(getCharacterDataFromElement(line));

			NodeList objType = mosMessage.getElementsByTagName("objType");
			line = (Element) objType.item(0);
			mosobjinput.setObjType(getCharacterDataFromElement(line));

			NodeList objTB = mosMessage.getElementsByTagName("objTB");
			line = (Element) objTB.item(0);
			mosobjinput.setObjTB(getCharacterDataFromElement(line));

			NodeList objDur = mosMessage.getElementsByTagName("objDur");
			line = (Element) objDur.item(0);
			mosobjinput.setObjDur(getCharacterDataFromElement(line));

			NodeList createdBy = mosMessage.getElementsByTagName("createdBy");
			line = (Element) createdBy.item(0);
			mosobjinput.setCreatedBy(getCharacterDataFromElement(line));

			// `<time>` is only present in this body type among the object messages, and an absent
			// tag gives an empty string.
			NodeList time = mosMessage.getElementsByTagName("time");
			line = (Element) time.item(0);
			mosobjinput.setTime(getCharacterDataFromElement(line));

			NodeList description = mosMessage.getElementsByTagName("description");
			line = (Element) description.item(0);
			mosobjinput.setDescription(getCharacterDataFromElement(line));

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();

			NodeList metadata_nodes = mosMessage.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				arrayofmosexternalmetadatatype.getMosExternalMetadataType().add(getMosExternalMetadataTypeObj(element));
			}

			mosobjinput.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			return mosobjinput;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	public String getMosObjCreateResponseXML(MosObjCreateResponse _mosobjcreateresponse) {
		String xmlstring = "";

		if (_mosobjcreateresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getAckXML(_mosobjcreateresponse.getMosObjCreateResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Assembles the item replacement from three independent lookups on the same body: the item,
	 * the running-order ID and the story ID.
	 */
	public MosItemReplace getMosItemReplaceObj() {
		MosItemReplace mositemreplace = new MosItemReplace();
		mositemreplace.setMosHeaderInput(mosHeaderInput);

		mositemreplace.setItemInput(getMosItemReplaceTypeObj());
		mositemreplace.setRoID(getMosItemReplaceTypeRoID());
		mositemreplace.setStoryID(getMosItemReplaceTypeStoryID());

		return mositemreplace;
	}

	/**
	 * Returns the first `<item>` read as an ItemType. When there is no item, item(0) is null and
	 * getItemTypeObj returns null.
	 */
	private ItemType getMosItemReplaceTypeObj() {
		try {
			try {
				// getElementsByTagName returns a list rather than null, so a missing item reaches
				// the null check in getItemTypeObj.
				NodeList item_element = mosMessage.getElementsByTagName("item");
				if (item_element == null) {
					return null;
				}
				return getItemTypeObj((Element) item_element.item(0));
			} catch (Exception e) {
				Logging.logException(e);
				return null;
			}
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * On failure this returns an empty string, whereas the story ID lookup below returns null.
	 */
	private String getMosItemReplaceTypeRoID() {
		try {
			try {
				NodeList roID = mosMessage.getElementsByTagName("roID");
				Element line = (Element) roID.item(0);
				return getCharacterDataFromElement(line);
			} catch (Exception e) {
				Logging.logException(e);
				return "";
			}
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Takes the first `<storyID>` anywhere under the body, and returns null on failure.
	 */
	private String getMosItemReplaceTypeStoryID() {
		try {
			try {
				NodeList storyID = mosMessage.getElementsByTagName("storyID");
				Element line = (Element) storyID.item(0);
				return getCharacterDataFromElement(line);
			} catch (Exception e) {
				Logging.logException(e);
				return null;
			}
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Answers mosItemReplace with an `<roAck>` under the parsed header.
	 */
	public String getMosItemReplaceResponseXML(MosItemReplaceResponse _mositemreplaceresponse) {
		String xmlstring = "";

		if (_mositemreplaceresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_mositemreplaceresponse.getMosItemReplaceResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Writes an outgoing mosItemReplace under a header supplied by the caller. It returns an empty
	 * string unless both arguments are non-null. A null item still gives an empty `<item></item>`
	 * pair, because getItemTypeXML catches the failure.
	 */
	public String getMosItemReplaceXML(MosHeaderType _mosheader, MosItemReplace _mositemreplace) {
		String xmlstring = "";

		if (_mosheader != null && _mositemreplace != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader(_mosheader);

			xmlstring = xmlstring + "<mosItemReplace>";
			// The two leading spaces are written as literal text inside `<mosItemReplace>`.
			xmlstring = xmlstring + "  <roID>" + ConvertToString(_mositemreplace.getRoID()) + "</roID>";
			xmlstring = xmlstring + "  <storyID>" + ConvertToString(_mositemreplace.getStoryID()) + "</storyID>";

			xmlstring = xmlstring + "<item>";
			xmlstring = xmlstring + getItemTypeXML(_mositemreplace.getItemInput());
			xmlstring = xmlstring + "</item>";

			xmlstring = xmlstring + "</mosItemReplace>";

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Writes an item's inner fields in a fixed order, with objPaths between mosAbstract and
	 * itemChannel, followed by metadata. The three timing fields are written in decimal. Any
	 * exception, such as a null item, discards the partial text and returns an empty string.
	 */
	private String getItemTypeXML(ItemType _itemtype) {
		try {
			String xmlstring = "<itemID>" + ConvertToString(_itemtype.getItemID()) + "</itemID>" + "<itemSlug>"
					+ ConvertToString(_itemtype.getItemSlug()) + "</itemSlug>" + "<objID>"
					+ ConvertToString(_itemtype.getObjID()) + "</objID>" + "<mosID>"
					+ ConvertToString(_itemtype.getMosID()) + "</mosID>" + "<mosAbstract>"
					+ ConvertToString(_itemtype.getMosAbstract()) + "</mosAbstract>" + "<objPaths>"
					+ getobjPathTypeXML(_itemtype.getObjPaths()) + "</objPaths>" + "<itemChannel>"
					+ ConvertToString(_itemtype.getItemChannel()) + "</itemChannel>" + "<itemEdStart>"
					+ ConvertToString(_itemtype.getItemEdStart()) + "</itemEdStart>" + "<itemEdDur>"
					+ ConvertToString(_itemtype.getItemEdDur()) + "</itemEdDur>" + "<itemUserTimingDur>"
					+ ConvertToString(_itemtype.getItemUserTimingDur()) + "</itemUserTimingDur>" + "<itemTrigger>"
					+ ConvertToString(_itemtype.getItemTrigger()) + "</itemTrigger>" + "<macroIn>"
					+ ConvertToString(_itemtype.getMacroIn()) + "</macroIn>" + "<macroOut>"
					+ ConvertToString(_itemtype.getMacroOut()) + "</macroOut>";

			xmlstring = xmlstring + getArrayOfMosExternalMetadataTypeXML(_itemtype.getMosExternalMetadata());

			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Builds the roElementAction request from the header, the target and source parsed from the
	 * body, and its operation attribute.
	 */
	public RoElementAction getRoElementActionObj() {
		RoElementAction roelementaction = new RoElementAction();

		roelementaction.setMosHeaderInput(mosHeaderInput);

		roelementaction.setRoElementActionInput(getRoElementActionTypeObj());

		roelementaction.setOperation(getRoElementOperationType());

		return roelementaction;
	}

	public String getRoElementActionResponseXML(RoElementActionResponse _roelementactionresponse) {
		String xmlstring = "";

		if (_roelementactionresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_roelementactionresponse.getRoElementActionResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * getAttribute returns an empty string when the attribute is absent, and the catch covers the
	 * case where nothing has been parsed.
	 */
	private String getRoElementOperationType() {
		try {
			return mosMessage.getAttribute("operation");
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Reads the running-order ID, then the target and source. A failure in either of those is
	 * swallowed and leaves it null, while the rest of the action is still returned.
	 */
	private RoElementActionType getRoElementActionTypeObj() {
		try {
			RoElementActionType roelementactiontype = new RoElementActionType();

			NodeList roID = mosMessage.getElementsByTagName("roID");
			Element line = (Element) roID.item(0);
			roelementactiontype.setRoID(getCharacterDataFromElement(line));

			// A body without `<element_target>` passes null to the helper, which returns null.
			ElementTargetType elementtargettype = null;
			try {
				elementtargettype = getElementTargetTypeObj(
						(Element) mosMessage.getElementsByTagName("element_target").item(0));
			} catch (Exception e) {
			}

			roelementactiontype.setElementTargetType(elementtargettype);

			ElementSourceType elementsourcetype = null;
			try {
				elementsourcetype = getElementSourceTypeObj(
						(Element) mosMessage.getElementsByTagName("element_source").item(0));
			} catch (Exception e) {
			}

			roelementactiontype.setElementSource(elementsourcetype);

			return roelementactiontype;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Reads the storyID and itemID from inside the target. The new object is created before the
	 * null check, but a null target still returns null.
	 */
	private ElementTargetType getElementTargetTypeObj(Element target_element) {
		try {
			ElementTargetType elementtargettype = new ElementTargetType();

			if (target_element == null) {
				return null;
			}

			NodeList storyID = target_element.getElementsByTagName("storyID");
			Element line = (Element) storyID.item(0);
			elementtargettype.setStoryID(getCharacterDataFromElement(line));

			NodeList itemID = target_element.getElementsByTagName("itemID");
			line = (Element) itemID.item(0);
			elementtargettype.setItemID(getCharacterDataFromElement(line));

			return elementtargettype;

		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Picks one kind of source, in priority order: whole stories, then whole items, then story
	 * IDs, then item IDs. For example, a source holding only
	 * `<itemID>A</itemID><itemID>B</itemID>` reaches the last branch and gives the ID list [A, B].
	 * A null source throws inside the try, is logged, and gives null.
	 */
	private ElementSourceType getElementSourceTypeObj(Element source_element) {
		try {
			ElementSourceType elementsourcetype = new ElementSourceType();

			// When stories are present, items nested in them are read into those stories, not into
			// a separate item list.
			NodeList story_element = source_element.getElementsByTagName("story");
			if (story_element.item(0) != null) {
				ArrayOfStoryType arrayofstorytype = new ArrayOfStoryType();

				NodeList elementsource_story_nodes = source_element.getElementsByTagName("story");
				for (int i = 0; i < elementsource_story_nodes.getLength(); i++) {
					Element element = (Element) elementsource_story_nodes.item(i);

					arrayofstorytype.getStoryType().add(getStoryTypeObj(element));
				}

				elementsourcetype.setStory(arrayofstorytype);

			} else {
				// Items are considered only when there are no stories.
				NodeList item_element = source_element.getElementsByTagName("item");
				if (item_element.item(0) != null) {
					ArrayOfItemType arrayofitemtype = new ArrayOfItemType();

					NodeList elementsource_item_nodes = source_element.getElementsByTagName("item");
					for (int i = 0; i < elementsource_item_nodes.getLength(); i++) {
						Element element = (Element) elementsource_item_nodes.item(i);

						arrayofitemtype.getItemType().add(getItemTypeObj(element));
					}

					elementsourcetype.setItem(arrayofitemtype);
				} else {
					// Story IDs are considered only when there are no stories or items.
					NodeList storyID = source_element.getElementsByTagName("storyID");
					if (storyID.item(0) != null) {
						ArrayOfStoryID arrayofstoryid = new ArrayOfStoryID();

						NodeList elementsource_storyid_nodes = source_element.getElementsByTagName("storyID");
						for (int i = 0; i < elementsource_storyid_nodes.getLength(); i++) {
							Element element = (Element) elementsource_storyid_nodes.item(i);

							arrayofstoryid.getStoryID().add(getCharacterDataFromElement(element));
						}

						elementsourcetype.setStoryID(arrayofstoryid);
					} else {
						// This is the fallback: if the source has no item IDs either, an empty ID
						// list is still set.
						ArrayOfItemID arrayofitemid = new ArrayOfItemID();

						NodeList elementsource_itemid_nodes = source_element.getElementsByTagName("itemID");
						for (int i = 0; i < elementsource_itemid_nodes.getLength(); i++) {
							Element element = (Element) elementsource_itemid_nodes.item(i);

							arrayofitemid.getItemID().add(getCharacterDataFromElement(element));
						}

						elementsourcetype.setItemID(arrayofitemid);
					}
				}
			}

			return elementsourcetype;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Builds the status request from the header, the body's element attribute and the status
	 * fields.
	 */
	public RoElementStat getRoElementStatObj() {
		RoElementStat roelementstat = new RoElementStat();
		roelementstat.setMosHeaderInput(mosHeaderInput);
		roelementstat.setElement(getRoElementStatElement());

		roelementstat.setRoElementStatInput(getRoElementStatTypeObj());

		return roelementstat;
	}

	/**
	 * Reads the element attribute. An absent attribute gives an empty string through DOM's
	 * getAttribute.
	 */
	private String getRoElementStatElement() {
		try {
			return mosMessage.getAttribute("element");
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Each status field comes from the first matching descendant, and absent ones are empty. A
	 * failure such as no parsed message gives null.
	 */
	private RoElementStatType getRoElementStatTypeObj() {
		try {
			RoElementStatType roelementstatinput = new RoElementStatType();

			NodeList itemChannel = mosMessage.getElementsByTagName("itemChannel");
			Element line = (Element) itemChannel.item(0);
			roelementstatinput.setItemChannel(getCharacterDataFromElement(line));

			NodeList itemId = mosMessage.getElementsByTagName("itemID");
			line = (Element) itemId.item(0);
			roelementstatinput.setItemID(getCharacterDataFromElement(line));

			NodeList objID = mosMessage.getElementsByTagName("objID");
			line = (Element) objID.item(0);
			roelementstatinput.setObjID(getCharacterDataFromElement(line));

			NodeList roID = mosMessage.getElementsByTagName("roID");
			line = (Element) roID.item(0);
			roelementstatinput.setRoID(getCharacterDataFromElement(line));

			NodeList status = mosMessage.getElementsByTagName("status");
			line = (Element) status.item(0);
			roelementstatinput.setStatus(getCharacterDataFromElement(line));

			NodeList storyID = mosMessage.getElementsByTagName("storyID");
			line = (Element) storyID.item(0);
			roelementstatinput.setStoryID(getCharacterDataFromElement(line));

			NodeList time = mosMessage.getElementsByTagName("time");
			line = (Element) time.item(0);
			roelementstatinput.setTime(getCharacterDataFromElement(line));

			return roelementstatinput;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Writes an outgoing roElementStat under a header supplied by the caller. It returns an empty
	 * string unless both arguments are non-null.
	 */
	public String getRoElementStatXML(MosHeaderType _mosheader, RoElementStat _roelementstat) {
		String xmlstring = "";

		if (_mosheader != null && _roelementstat != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader(_mosheader);

			// The element attribute is single-quoted, and ConvertToString escapes the apostrophe
			// and maps null to empty.
			xmlstring = xmlstring + "<roElementStat element='" + ConvertToString(_roelementstat.getElement()) + "'>";

			xmlstring = xmlstring + getRoElementStatTypeXML(_roelementstat.getRoElementStatInput());

			xmlstring = xmlstring + "</roElementStat>";

			xmlstring = xmlstring + closeRootTag();

		}

		return xmlstring;

	}

	/**
	 * Writes roID, then the optional IDs and channel, then status and time. A failure returns an
	 * empty string.
	 */
	private String getRoElementStatTypeXML(RoElementStatType _roelementstattype) {
		try {
			String xmlstring = "<roID>" + ConvertToString(_roelementstattype.getRoID()) + "</roID>";

			// Optional fields are left out when null or empty. For example, storyID "S1" with an
			// empty itemID writes only `<storyID>S1</storyID>` among the optional elements.
			if (!MosFileUtils.isNullOrEmpty(_roelementstattype.getStoryID())) {
				xmlstring = xmlstring + "<storyID>" + ConvertToString(_roelementstattype.getStoryID()) + "</storyID>";
			}

			if (!MosFileUtils.isNullOrEmpty(_roelementstattype.getItemID())) {
				xmlstring = xmlstring + "<itemID>" + ConvertToString(_roelementstattype.getItemID()) + "</itemID>";
			}

			if (!MosFileUtils.isNullOrEmpty(_roelementstattype.getObjID())) {
				xmlstring = xmlstring + "<objID>" + ConvertToString(_roelementstattype.getObjID()) + "</objID>";
			}

			if (!MosFileUtils.isNullOrEmpty(_roelementstattype.getItemChannel())) {
				xmlstring = xmlstring + "<itemChannel>" + ConvertToString(_roelementstattype.getItemChannel())
						+ "</itemChannel>";
			}

			// status and time are always written, as empty elements when unset.
			xmlstring = xmlstring + "<status>" + ConvertToString(_roelementstattype.getStatus()) + "</status>";

			xmlstring = xmlstring + "<time>" + ConvertToString(_roelementstattype.getTime()) + "</time>";

			return xmlstring;

		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Answers roElementStat with an `<roAck>` under the parsed header.
	 */
	public String getRoElementStatResponseXML(RoElementStatResponse _roelementstatresponse) {
		String xmlstring = "";

		if (_roelementstatresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_roelementstatresponse.getRoElementStatResult());

			xmlstring = xmlstring + closeRootTag();
		}
		return xmlstring;
	}

	/**
	 * Builds the mosReqObjAction request, taking the operation and objID from attributes of the
	 * body element. If the body cannot be read, the returned null makes setOperation throw to the
	 * caller.
	 */
	public MosReqObjAction getMosReqObjActionObj() {
		MosReqObjAction mosreqobjaction = new MosReqObjAction();
		mosreqobjaction.setMosHeaderInput(mosHeaderInput);

		// The objID is set only from the attribute, because the body parser below does not read an
		// objID child.
		MosReqObjActionType mosreqobjactiontype = getMosReqObjActionTypeObj();
		mosreqobjactiontype.setOperation(getMosReqObjActionOperationType());
		mosreqobjactiontype.setObjID(getMosReqObjActionObjID());

		mosreqobjaction.setMosReqObjActionInput(mosreqobjactiontype);

		return mosreqobjaction;

	}

	/**
	 * Reads the object fields proposed by the action, with the revision kept as text here, unlike
	 * in acknowledgements. Metadata is taken at any depth. Any failure gives null.
	 */
	private MosReqObjActionType getMosReqObjActionTypeObj() {
		try {
			MosReqObjActionType mosobjinput = new MosReqObjActionType();

			NodeList objSlug = mosMessage.getElementsByTagName("objSlug");
			Element line = (Element) objSlug.item(0);
			mosobjinput.setObjSlug(getCharacterDataFromElement(line));

			NodeList mosAbstract = mosMessage.getElementsByTagName("mosAbstract");
			line = (Element) mosAbstract.item(0);
			mosobjinput.setMosAbstract(getCharacterDataFromElement(line));

			NodeList objGroup = mosMessage.getElementsByTagName("objGroup");
			line = (Element) objGroup.item(0);
			mosobjinput.setObjGroup(getCharacterDataFromElement(line));

			NodeList objType = mosMessage.getElementsByTagName("objType");
			line = (Element) objType.item(0);
			mosobjinput.setObjType(getCharacterDataFromElement(line));

			NodeList objTB = mosMessage.getElementsByTagName("objTB");
			line = (Element) objTB.item(0);
			mosobjinput.setObjTB(getCharacterDataFromElement(line));

			NodeList objDur = mosMessage.getElementsByTagName("objDur");
			line = (Element) objDur.item(0);
			mosobjinput.setObjDur(getCharacterDataFromElement(line));

			// The revision is stored as the raw string, so no numeric check happens at this point.
			NodeList rev = mosMessage.getElementsByTagName("objRev");
			line = (Element) rev.item(0);
			mosobjinput.setObjRev(getCharacterDataFromElement(line));

			NodeList createdBy = mosMessage.getElementsByTagName("createdBy");
			line = (Element) createdBy.item(0);
			mosobjinput.setCreatedBy(getCharacterDataFromElement(line));

			NodeList changedBy = mosMessage.getElementsByTagName("changedBy");
			line = (Element) changedBy.item(0);
			mosobjinput.setChangedBy(getCharacterDataFromElement(line));

			NodeList changed = mosMessage.getElementsByTagName("changed");
			line = (Element) changed.item(0);
			mosobjinput.setChanged(getCharacterDataFromElement(line));

			NodeList description = mosMessage.getElementsByTagName("description");
			line = (Element) description.item(0);
			mosobjinput.setDescription(getCharacterDataFromElement(line));

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();

			NodeList metadata_nodes = mosMessage.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				arrayofmosexternalmetadatatype.getMosExternalMetadataType().add(getMosExternalMetadataTypeObj(element));
			}

			mosobjinput.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			return mosobjinput;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Reads the operation attribute, which is empty when absent.
	 */
	private String getMosReqObjActionOperationType() {
		try {
			return mosMessage.getAttribute("operation");
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Reads the objID attribute, which is empty when absent.
	 */
	private String getMosReqObjActionObjID() {
		try {
			return mosMessage.getAttribute("objID");
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Answers mosReqObjAction with a `<mosAck>` under the parsed header.
	 */
	public String getMosReqObjActionResponseXML(MosReqObjActionResponse _mosreqobjactionresponse) {
		String xmlstring = "";

		if (_mosreqobjactionresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getAckXML(_mosreqobjactionresponse.getMosReqObjActionResult());

			xmlstring = xmlstring + closeRootTag();

		}

		return xmlstring;
	}

	/**
	 * Writes an outgoing mosReqObjAction under the header inside the argument. Operation and objID
	 * are written as single-quoted attributes and the object fields as children. A null argument
	 * gives an empty string.
	 */
	public String getMosReqObjActionXML(MosReqObjAction _mosreqobjaction) {
		String xmlstring = "";

		if (_mosreqobjaction != null) {
			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader(_mosreqobjaction.getMosHeaderInput());

			MosReqObjActionType mosreqobjactiontype = _mosreqobjaction.getMosReqObjActionInput();

			// escapeXml turns apostrophes into &apos;, so attribute values cannot close the single
			// quotes early.
			xmlstring = xmlstring + "<mosReqObjAction operation='" + escapeXml(mosreqobjactiontype.getOperation()) + "' objID='"
					+ escapeXml(mosreqobjactiontype.getObjID()) + "'>";

			xmlstring = xmlstring + getMosReqObjActionTypeXML(mosreqobjactiontype);

			xmlstring = xmlstring + "</mosReqObjAction>";
			xmlstring = xmlstring + closeRootTag();
		}

		return xmlstring;
	}

	/**
	 * Same field rules as getMosObjTypeXML, including the default group and type, but without
	 * objID, status, objAir, created, or object paths.
	 */
	private String getMosReqObjActionTypeXML(MosReqObjActionType _mosreqobjactiontype) {
		try {
			String xmlstring = "<objSlug>" + ConvertToString(_mosreqobjactiontype.getObjSlug()) + "</objSlug>"
					+ "<mosAbstract>" + ConvertToString(_mosreqobjactiontype.getMosAbstract()) + "</mosAbstract>";

			if (MosFileUtils.isNullOrEmpty(_mosreqobjactiontype.getObjGroup())) {
				xmlstring = xmlstring + "<objGroup>" + DefaultGroup + "</objGroup>";
			} else {
				xmlstring = xmlstring + "<objGroup>" + ConvertToString(_mosreqobjactiontype.getObjGroup())
						+ "</objGroup>";
			}
			if (MosFileUtils.isNullOrEmpty(_mosreqobjactiontype.getObjType())) {
				xmlstring = xmlstring + "<objType>" + DefaultObjectType + "</objType>";
			} else {
				xmlstring = xmlstring + "<objType>" + ConvertToString(_mosreqobjactiontype.getObjType()) + "</objType>";
			}

			xmlstring = xmlstring + "<objTB>" + ConvertToString(_mosreqobjactiontype.getObjTB()) + "</objTB>"
					+ "<objRev>" + ConvertToString(_mosreqobjactiontype.getObjRev()) + "</objRev>" + "<objDur>"
					+ ConvertToString(_mosreqobjactiontype.getObjDur()) + "</objDur>";

			xmlstring = xmlstring + "<createdBy>" + ConvertToString(_mosreqobjactiontype.getCreatedBy()) + "</createdBy>"
					+ "<changedBy>" + ConvertToString(_mosreqobjactiontype.getChangedBy()) + "</changedBy>"
					+ "<changed>" + ConvertToString(_mosreqobjactiontype.getChanged()) + "</changed>" + "<description>"
					+ ConvertToString(_mosreqobjactiontype.getDescription()) + "</description>";

			xmlstring = xmlstring + getArrayOfMosExternalMetadataTypeXML(_mosreqobjactiontype.getMosExternalMetadata());
			return xmlstring;
		} catch (Exception e) {
			Logging.logException(e);
			return "";
		}
	}

	/**
	 * Reads roID and roAir from the body. There is no try block, so a message must have been
	 * parsed first.
	 */
	public RoReadyToAir getRoReadyToAirObj() {
		RoReadyToAir roreadytoair = new RoReadyToAir();
		roreadytoair.setMosHeaderInput(mosHeaderInput);

		NodeList roID = mosMessage.getElementsByTagName("roID");
		Element line = (Element) roID.item(0);
		roreadytoair.setRoID(getCharacterDataFromElement(line));

		NodeList roAir = mosMessage.getElementsByTagName("roAir");
		line = (Element) roAir.item(0);
		roreadytoair.setRoAir(getCharacterDataFromElement(line));

		return roreadytoair;
	}

	public String getRoReadyToAirResponseXML(RoReadyToAirResponse _roreadytoairresponse) {
		String xmlstring = "";

		if (_roreadytoairresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_roreadytoairresponse.getRoReadyToAirResult());

			xmlstring = xmlstring + closeRootTag();

		}

		return xmlstring;
	}

	/**
	 * Builds the roStorySend request from the header and the story fields read from the body.
	 */
	public RoStorySend getRoStorySendObj() {
		RoStorySend rostorysend = new RoStorySend();
		rostorysend.setMosHeaderInput(mosHeaderInput);
		rostorysend.setRoStorySendInput(getRoStorySendInputObj());
		return rostorysend;
	}

	/**
	 * Reads the story's identifiers, its body markup and the top-level metadata. Any failure gives
	 * null.
	 */
	public RoStorySendType getRoStorySendInputObj() {
		try {
			RoStorySendType rostorysendtype = new RoStorySendType();
			NodeList roID = mosMessage.getElementsByTagName("roID");
			Element line = (Element) roID.item(0);
			rostorysendtype.setRoID(getCharacterDataFromElement(line));

			NodeList storyID = mosMessage.getElementsByTagName("storyID");
			line = (Element) storyID.item(0);
			rostorysendtype.setStoryID(getCharacterDataFromElement(line));

			NodeList storySlug = mosMessage.getElementsByTagName("storySlug");
			line = (Element) storySlug.item(0);
			rostorysendtype.setStorySlug(getCharacterDataFromElement(line));

			NodeList storyNum = mosMessage.getElementsByTagName("storyNum");
			line = (Element) storyNum.item(0);
			rostorysendtype.setStoryNum(getCharacterDataFromElement(line));

			// The first `<storyBody>` provides the Read1stMEMasBody flag, while its content is
			// serialised in getStoryBodyTypeObj.
			NodeList nlStoryBody = mosMessage.getElementsByTagName("storyBody");
			line = (Element) nlStoryBody.item(0);
			rostorysendtype.setStoryBody(getStoryBodyTypeObj(line));

			ArrayOfMosExternalMetadataType arrayofmosexternalmetadatatype = new ArrayOfMosExternalMetadataType();
			// As in roCreate, metadata whose direct parent is an item or story is excluded.
			NodeList metadata_nodes = mosMessage.getElementsByTagName("mosExternalMetadata");
			for (int i = 0; i < metadata_nodes.getLength(); i++) {
				Element element = (Element) metadata_nodes.item(i);
				if (element.getParentNode().getNodeName().equals("item")
						|| element.getParentNode().getNodeName().equals("story")) {
				} else {
					arrayofmosexternalmetadatatype.getMosExternalMetadataType()
							.add(getMosExternalMetadataTypeObj(element));
				}
			}

			rostorysendtype.setMosExternalMetadata(arrayofmosexternalmetadatatype);

			return rostorysendtype;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Sets the flag to true only when the attribute equals "true" ignoring case. A missing
	 * attribute or a null argument gives false. The stored body is serialised markup, not plain
	 * text.
	 */
	public StoryBodyType getStoryBodyTypeObj(Element storyBody) {
		try {
			StoryBodyType storybodytype = new StoryBodyType();

			try {
				// DOM's getAttribute returns an empty string for an absent attribute, so the null
				// test rarely decides here, and an empty value also gives false.
				String Read1StMEMasBody = storyBody.getAttribute("Read1stMEMasBody");
				if (Read1StMEMasBody != null && Read1StMEMasBody.equalsIgnoreCase("true")) {
					storybodytype.setRead1StMEMasBody(true);
				} else {
					storybodytype.setRead1StMEMasBody(false);
				}
			} catch (Exception e) {
				storybodytype.setRead1StMEMasBody(false);
			}
			
			// The body is taken from every `<storyBody>` in the parsed message, not from the
			// argument. Because only mosPayload tags are stripped, the string keeps its
			// `<storyBody>` wrapper, which getStoryFromRoStorySendType relies on to parse it
			// again.
			NodeList nlStoryBody = mosMessage.getElementsByTagName("storyBody");
			storybodytype.setStoryBody(getCharacterDataFromElement_Ext(nlStoryBody));

			return storybodytype;
		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	public String getRoStorySendResponseXML(RoStorySendResponse _rostorysendresponse) {
		String xmlstring = "";

		if (_rostorysendresponse != null) {
			xmlstring = openRootTag();

			xmlstring = xmlstring + getMosHeader();
			xmlstring = xmlstring + getRoAckXML(_rostorysendresponse.getRoStorySendResult());

			xmlstring = xmlstring + closeRootTag();

		}

		return xmlstring;
	}

	/**
	 * Parses the stored body markup again and reads its first `<storyItem>` as a story. It then
	 * overwrites the number, ID, slug, body and metadata with the values from the send request and
	 * stamps the current time. Parse errors give null after logging.
	 */
	public StoryType getStoryFromRoStorySendType(RoStorySendType _rostorysendtype) {
		if (_rostorysendtype != null) {
			try {
				DocumentBuilderFactory sb_dbf = DocumentBuilderFactory.newInstance();
				// incoming XML must not pull in external entities or DTDs
				sb_dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				sb_dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				sb_dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder sb_db = sb_dbf.newDocumentBuilder();
				InputSource sb_is = new InputSource();

				StoryBodyType storybodytype = _rostorysendtype.getStoryBody();

				// The serialised body starts with its `<storyBody>` element, which gives the
				// parser a single root. A null body string fails here and returns null.
				sb_is.setCharacterStream(new StringReader(storybodytype.getStoryBody()));
				Document doc = sb_db.parse(sb_is);
				// Only the first `<storyItem>` is used. For a body with two story items, the
				// second is ignored.
				NodeList nodes = doc.getElementsByTagName("storyItem");

				// Without a `<storyItem>`, item(0) is null, so getStoryTypeObj returns null and an
				// empty StoryType is used instead.
				StoryType retstorytype = getStoryTypeObj((Element) nodes.item(0));
				if (retstorytype == null) {
					retstorytype = new StoryType();
				}

				// The stamp comes from the local clock at parse time, not from the message.
				retstorytype.setLastModificationDate(new Date());

				retstorytype.setStoryNum(_rostorysendtype.getStoryNum());

				retstorytype.setStoryID(_rostorysendtype.getStoryID());
				retstorytype.setStorySlug(_rostorysendtype.getStorySlug());
				retstorytype.setStoryBody(storybodytype.getStoryBody());

				retstorytype.setMosExternalMetadata(_rostorysendtype.getMosExternalMetadata());

				return retstorytype;
			} catch (Exception e) {
				Logging.logException(e);
				return null;
			}
		} else {
			Logging.warn("StoryBody is empty!");
			return null;
		}
	}

	/**
	 * Reads the username attribute. There is no try block, so a message must have been parsed
	 * first.
	 */
	public MosReqSearchableSchema getMosReqSearchableSchemaObj() {
		MosReqSearchableSchema mosreqsearchableschema = new MosReqSearchableSchema();
		mosreqsearchableschema.setMosHeaderInput(mosHeaderInput);
		mosreqsearchableschema.setUsername(mosMessage.getAttribute("username"));

		return mosreqsearchableschema;
	}

	/**
	 * Wraps the schema string from the result under the parsed header. A null result writes an
	 * empty `<mosSchema>`.
	 */
	public String getMosReqSearchableSchemaResponseXML(MosReqSearchableSchemaResponse _mosreqsearchableschemaresponse) {
		String xmlstring = "";

		if (_mosreqsearchableschemaresponse != null) {
			String str_mosschema = "";
			if (_mosreqsearchableschemaresponse.getMosReqSearchableSchemaResult() != null) {
				str_mosschema = _mosreqsearchableschemaresponse.getMosReqSearchableSchemaResult().getMosSchema();
			}

			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader();

			// The schema is escaped, so it is sent as text rather than as nested markup.
			xmlstring = xmlstring + "<mosListSearchableSchema><mosSchema>" + escapeXml(str_mosschema) + "</mosSchema></mosListSearchableSchema>";

			xmlstring = xmlstring + closeRootTag();
		}

		return xmlstring;
	}

	/**
	 * Builds the mosReqObjList request from the header, the username attribute and the query
	 * fields.
	 */
	public MosReqObjList getMosReqObjListObj() {
		MosReqObjList mosreqobjlist = new MosReqObjList();

		mosreqobjlist.setMosHeaderInput(mosHeaderInput);
		mosreqobjlist.setUsername(mosMessage.getAttribute("username"));

		mosreqobjlist.setMosReqObjListInput(getMosReqObjListInputObj());

		return mosreqobjlist;
	}

	/**
	 * Reads the query parameters, all as text, and flattens the search fields of every
	 * `<searchGroup>` into one group. Any failure gives null.
	 */
	public MosReqObjListType getMosReqObjListInputObj() {
		try {
			MosReqObjListType mosreqobjlisttype = new MosReqObjListType();

			NodeList queryID = mosMessage.getElementsByTagName("queryID");
			Element line = (Element) queryID.item(0);
			mosreqobjlisttype.setQueryID(getCharacterDataFromElement(line));

			NodeList listReturnStart = mosMessage.getElementsByTagName("listReturnStart");
			line = (Element) listReturnStart.item(0);
			mosreqobjlisttype.setListReturnStart(getCharacterDataFromElement(line));

			NodeList listReturnEnd = mosMessage.getElementsByTagName("listReturnEnd");
			line = (Element) listReturnEnd.item(0);
			mosreqobjlisttype.setListReturnEnd(getCharacterDataFromElement(line));

			NodeList generalSearch = mosMessage.getElementsByTagName("generalSearch");
			line = (Element) generalSearch.item(0);
			mosreqobjlisttype.setGeneralSearch(getCharacterDataFromElement(line));

			NodeList mosSchema = mosMessage.getElementsByTagName("mosSchema");
			line = (Element) mosSchema.item(0);
			mosreqobjlisttype.setMosSchema(getCharacterDataFromElement(line));

			SearchGroupType sgt = new SearchGroupType();

			ArrayOfSearchFieldType arrayofsearchfieldType = new ArrayOfSearchFieldType();
			// For example, two groups with 2 and 1 fields give one SearchGroupType with 3 fields,
			// in document order.
			NodeList searchgroup_nodes = mosMessage.getElementsByTagName("searchGroup");
			for (int i = 0; i < searchgroup_nodes.getLength(); i++) {
				Element searchgroup_element = (Element) searchgroup_nodes.item(i);
				NodeList searchfield_nodes = searchgroup_element.getElementsByTagName("searchField");

				for (int j = 0; j < searchfield_nodes.getLength(); j++) {
					Element searchfield_element = (Element) searchfield_nodes.item(j);
					arrayofsearchfieldType.getSearchFieldType().add(getSearchFieldTypeObj(searchfield_element));
				}
			}

			sgt.setSearchField(arrayofsearchfieldType);

			mosreqobjlisttype.setSearchGroup(sgt);

			return mosreqobjlisttype;

		} catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}

	/**
	 * Keeps only the XPath attribute, which is empty when absent. A null element returns null.
	 */
	private SearchFieldType getSearchFieldTypeObj(Element _searchfield_element) {
		if (_searchfield_element != null) {
			SearchFieldType searchfieldtype = new SearchFieldType();

			try {
				// DOM returns an empty string for a missing attribute, so the catch is reached
				// only on other failures.
				searchfieldtype.setXPath(_searchfield_element.getAttribute("XPath"));
			} catch (Exception e) {
				searchfieldtype.setXPath("");
			}
			try {
				_searchfield_element.getAttribute("sortByOrder");
			} catch (Exception e) {
			}
			try {
				_searchfield_element.getAttribute("sortType");
			} catch (Exception e) {
			}
			return searchfieldtype;
		}
		return null;
	}

	/**
	 * Writes the query result and each non-null object inside `<list>` under the parsed header.
	 * The result and its object array must be non-null, because nothing here catches a failure.
	 */
	public String getMosReqObjListResponseXML(MosReqObjListResponse _mosreqobjlistresponse) {
		String xmlstring = "";

		if (_mosreqobjlistresponse != null) {
			MosObjListType mosobjlisttype = _mosreqobjlistresponse.getMosReqObjListResult();

			xmlstring = openRootTag();
			xmlstring = xmlstring + getMosHeader();

			xmlstring = xmlstring + "<mosObjList>";

			// The four counters go through String.valueOf and then escapeXml, so both numeric and
			// text getters are written as text.
			xmlstring = xmlstring + "<queryID>" + escapeXml(String.valueOf(mosobjlisttype.getQueryID())) + "</queryID>";
			xmlstring = xmlstring + "<listReturnStart>" + escapeXml(String.valueOf(mosobjlisttype.getListReturnStart())) + "</listReturnStart>";
			xmlstring = xmlstring + "<listReturnStatus>" + escapeXml(String.valueOf(mosobjlisttype.getListReturnStatus())) + "</listReturnStatus>";
			xmlstring = xmlstring + "<listReturnTotal>" + escapeXml(String.valueOf(mosobjlisttype.getListReturnTotal())) + "</listReturnTotal>";

			// An empty list still produces an empty `<list></list>` pair.
			ArrayOfMosObjType arrayofmosobjtype = mosobjlisttype.getMosList();
			List<MosObjType> list = arrayofmosobjtype.getMosObjType();

			xmlstring = xmlstring + "<list>";

			if (list != null && !list.isEmpty()) {
				for (int i = 0; i < list.size(); i++) {
					MosObjType mosobjtype = list.get(i);

					if (mosobjtype != null) {
						xmlstring = xmlstring + "<mosObj>";
						xmlstring = xmlstring + getMosObjTypeXML(mosobjtype);
						xmlstring = xmlstring + "</mosObj>";
					}
				}

			}

			xmlstring = xmlstring + "</list>";

			xmlstring = xmlstring + "</mosObjList>";

			xmlstring = xmlstring + closeRootTag();

		}

		return xmlstring;
	}

	/**
	 * Reads roID and roStatus from a received `<roAck>`, ignoring any other fields. There is no
	 * try block, so a message must have been parsed first.
	 */
	public RoAckType getRoAckObj() {
		RoAckType roacktype = new RoAckType();

		NodeList roID = mosMessage.getElementsByTagName("roID");
		Element line = (Element) roID.item(0);
		roacktype.setRoID(getCharacterDataFromElement(line));

		NodeList roStatus = mosMessage.getElementsByTagName("roStatus");
		line = (Element) roStatus.item(0);
		roacktype.setRoStatus(getCharacterDataFromElement(line));

		return roacktype;
	}

}
