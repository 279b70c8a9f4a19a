/*
 * Handles incoming MOS messages one at a time. Each call takes the message at the head of the
 * queue kept by MessageHandler, passes its payload to the matching MosManager method, and queues a
 * reply on the parent SocketHandler. The reply is addressed with the request header's message, NCS
 * and MOS ids and the request's socket id, type and port. roCreate, roReplace, roMetadataReplace,
 * roDelete, roElementAction and roStorySend are answered with an ACK built here before MosManager
 * applies them; other requests get whatever MosManager returns. Acknowledgements only reach
 * acknowledgeMessage, and the message is removed after handling or after an error.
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
import com.obdalor.webservices.MosReqObjActionType;
import com.obdalor.webservices.MosReqObjList;
import com.obdalor.webservices.MosReqObjListResponse;
import com.obdalor.webservices.MosReqObjResponse;
import com.obdalor.webservices.MosReqSearchableSchema;
import com.obdalor.webservices.MosReqSearchableSchemaResponse;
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
import com.obdalor.webservices.RoElementStat;
import com.obdalor.webservices.RoElementStatResponse;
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
import com.toolsonair.core.lib.Logging;

public class IncomingMessageHandler extends MessageHandler{
    /**
     * The superclass keeps parent and sets mosmanager from parent.getParent(), so the parent must
     * already hold its MosManager when this handler is built.
     */
    public IncomingMessageHandler(SocketHandler parent){
        super(parent);
    }
    
    @Override
    public void ProcessMessages(){
        // GetNextMessage only peeks, so the message stays at the head until RemoveMessage below;
        // an empty queue gives null and the call does nothing. One message is handled per call,
        // and run calls this after a 100 ms sleep each round, so at most about ten messages a
        // second go through.
        ToAMessage curMessage = GetNextMessage();
        if(curMessage != null){
            try{
                // Every incoming message is logged at warn level before dispatch.
                Logging.warn("Processing incoming message: " + curMessage.toString());
                // Each case casts the payload to the type its message type implies; a mismatched
                // payload throws ClassCastException, which the catch below logs before removing
                // the message.
                switch(curMessage.getMessageType()){
                    case ToAMessage.MT_HEARTBEAT:
                        MosHeaderType hMHType = curMessage.getMosheadertype();
                        HeartbeatResponse heartbeatResponse = mosmanager.heartbeat((Heartbeat)curMessage.getObject());
                        // A heartbeat response is queued only when acknowledgeMessage returns
                        // false for this heartbeat; when it returns true no reply is sent.
                        if(!parent.acknowledgeMessage(curMessage))
                            parent.AddOutGoingMessage(hMHType.getMessageID(), hMHType.getNcsID(), hMHType.getMosID(), ToAMessage.MT_HEARTBEAT_RESPONSE, heartbeatResponse, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_REQMACHINFO:
                        MosHeaderType rMMHType = curMessage.getMosheadertype();
                        ReqMachInfoResponse mhiResponse = mosmanager.reqMachInfo((ReqMachInfo)curMessage.getObject());
                        // Here the reply is queued first and acknowledgeMessage is called
                        // afterwards, with its result ignored.
                        parent.AddOutGoingMessage(rMMHType.getMessageID(), rMMHType.getNcsID(), rMMHType.getMosID(), ToAMessage.MT_REQMACHINFO_RESPONSE, mhiResponse, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        parent.acknowledgeMessage(curMessage);
                        break;
                    case ToAMessage.MT_MOSOBJ:
                        MosHeaderType mOMHType = curMessage.getMosheadertype();
                        // A mosObj gets the MosManager response but no acknowledgeMessage call.
                        MosObjResponse mosObjResponse = mosmanager.mosObj((MosObj)curMessage.getObject());
                        parent.AddOutGoingMessage(mOMHType.getMessageID(), mOMHType.getNcsID(), mOMHType.getMosID(), ToAMessage.MT_MOSOBJ_RESPONSE, mosObjResponse, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_MOSREQALL:
                    {
                        MosHeaderType mRAMHType = curMessage.getMosheadertype();
                        MosReqAll mReqAll = (MosReqAll)curMessage.getObject();
                        // The mosReqAll response is queued before any object list, whatever the
                        // pause value.
                        MosReqAllResponse mosReqAllResponse = mosmanager.mosReqAll(mReqAll);
                        parent.AddOutGoingMessage(mRAMHType.getMessageID(), mRAMHType.getNcsID(), mRAMHType.getMosID(), ToAMessage.MT_MOSREQALL_RESPONSE, mosReqAllResponse, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        // A pause of 0 sends every object in one mosListAll message built by
                        // mosListAll(null); any other value takes the branch below.
                        if(mReqAll.getPauseInput() == 0){
                            MosListAll mroa = mosmanager.mosListAll(null);
                            parent.AddOutGoingMessage(mRAMHType.getMessageID(), mRAMHType.getNcsID(), mRAMHType.getMosID(), ToAMessage.MT_MOSLISTALL, mroa, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        }else{
                            // with a pause each object goes out in a mosObj message of its own
                            for(MosObjType mOType : mosmanager.mosListAll(null).getMosListAllInput().getMosObj().getMosObjType()){
                                MosObj mO = new MosObj();
                                mO.setMosObjInput(mOType);
                                parent.AddOutGoingMessage(mRAMHType.getMessageID(), mRAMHType.getNcsID(), mRAMHType.getMosID(), ToAMessage.MT_MOSOBJ, mO, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                            }
                        }
                        break;
                    }
                    case ToAMessage.MT_MOSOBJCREATE:
                        MosHeaderType mOCMHType = curMessage.getMosheadertype();
                        MosObjCreateResponse mosObjCreateResponse = mosmanager.mosObjCreate((MosObjCreate)curMessage.getObject());
                        parent.AddOutGoingMessage(mOCMHType.getMessageID(), mOCMHType.getNcsID(), mOCMHType.getMosID(), ToAMessage.MT_MOSOBJCREATE_RESPONSE, mosObjCreateResponse,curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        // Only a result status of exactly "ACK" leads to the follow-up. The
                        // created object is read back by the id in the result and queued through
                        // AddOutGoingMessageLow, which, unlike the direct reply, is given no
                        // socket id, type or port.
                        if(mosObjCreateResponse.getMosObjCreateResult().getStatus().equals("ACK")){
                            MosReqObjResponse mrOR = mosmanager.mosReqObjByID(mosObjCreateResponse.getMosObjCreateResult().getObjID());
                            parent.AddOutGoingMessageLow(mOCMHType.getMessageID(), mOCMHType.getNcsID(), mOCMHType.getMosID(), ToAMessage.MT_MOSREQOBJ_RESPONSE, mrOR, false);
                        }
                        break;
                    case ToAMessage.MT_ROCREATE:
                        RoCreate roC = (RoCreate) curMessage.getObject();
                        RoCreateType roCT = roC.getRoCreateInput();
                        
                        MosHeaderType rOCeMHType = curMessage.getMosheadertype();
                        
                        // The ACK reply is built from the request's roID alone and queued before
                        // mosmanager.roCreate runs, so the reply does not depend on what roCreate
                        // does.
                        RoAckType rCAck = new RoAckType();
                        rCAck.setRoStatus("ACK");
                        rCAck.setRoID(roCT.getRoID());
                        RoCreateResponse roCR = new RoCreateResponse();
                        roCR.setRoCreateResult(rCAck);
                        parent.AddOutGoingMessage(rOCeMHType.getMessageID(), rOCeMHType.getNcsID(), rOCeMHType.getMosID(), ToAMessage.MT_ROCREATE_RESPONSE, roCR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        roCR = mosmanager.roCreate(roC);
                        break;
                    case ToAMessage.MT_ROREPLACE:
                        RoReplace roR = (RoReplace) curMessage.getObject();
                        RoReplaceType roRT = roR.getRoReplaceInput();
                        
                        
                        // Same order as roCreate: ACK with the request's roID, reply queued, then
                        // roReplace applied.
                        RoAckType rRAck = new RoAckType();
                        rRAck.setRoStatus("ACK");
                        rRAck.setRoID(roRT.getRoID());
                        RoReplaceResponse roRR = new RoReplaceResponse();
                        roRR.setRoReplaceResult(rRAck);
                        
                        MosHeaderType rRMHType = curMessage.getMosheadertype();
                        parent.AddOutGoingMessage(rRMHType.getMessageID(), rRMHType.getNcsID(), rRMHType.getMosID(), ToAMessage.MT_ROREPLACE_RESPONSE, roRR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        roRR = mosmanager.roReplace(roR);
                        break;
                    case ToAMessage.MT_ROMETADATAREPLACE:
                        RoMetadataReplace rMR = (RoMetadataReplace) curMessage.getObject();
                        RoMetadataReplaceType rMRT = rMR.getRoMetadataReplaceInput();                     
                        // The ACK is built from the metadata-replace input's roID, before
                        // roMetadataReplace runs.
                        RoAckType rAck = new RoAckType();
                        rAck.setRoStatus("ACK");
                        rAck.setRoID(rMRT.getRoID());
                        
                        
                        RoMetadataReplaceResponse rMRre = new RoMetadataReplaceResponse();
                        rMRre.setRoMetadataReplaceResult(rAck);
                        
                        MosHeaderType rMRMHT = curMessage.getMosheadertype();
                        parent.AddOutGoingMessage(rMRMHT.getMessageID(), rMRMHT.getNcsID(), rMRMHT.getMosID(), ToAMessage.MT_ROMETADATAREPLACE_RESPONSE, rMRre,curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        rMRre = mosmanager.roMetadataReplace(rMR);
                        
                        break;
                    case ToAMessage.MT_RODELETE:
                        RoDelete roD = (RoDelete)curMessage.getObject();
                        
                        
                        // roDelete follows the same ACK-first order; the roID comes straight from
                        // the request rather than from an input object.
                        RoAckType rDAck = new RoAckType();
                        rDAck.setRoID(roD.getRoID());
                        rDAck.setRoStatus("ACK");
                        
                        RoDeleteResponse rDR = new RoDeleteResponse();
                        rDR.setRoDeleteResult(rDAck);
                        
                        MosHeaderType rdMHT = curMessage.getMosheadertype();
                        parent.AddOutGoingMessage(rdMHT.getMessageID(), rdMHT.getNcsID(), rdMHT.getMosID(), ToAMessage.MT_RODELETE_RESPONSE, rDR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        rDR = mosmanager.roDelete(roD);
                        break;
                    case ToAMessage.MT_ROREQ:
                        MosHeaderType rrMHT = curMessage.getMosheadertype();
                        
                        RoReq rReq = (RoReq)curMessage.getObject();
                        // roReq and roReqAll reply with what MosManager returns, so its result is
                        // the reply body.
                        RoReqResponse rRsp = mosmanager.roReq(rReq);
                        parent.AddOutGoingMessage(rrMHT.getMessageID(), rrMHT.getNcsID(), rrMHT.getMosID(), ToAMessage.MT_ROREQ_RESPONSE, rRsp, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_ROREQALL:
                        MosHeaderType rRAMHT = curMessage.getMosheadertype();
                        
                        RoReqAll rRA = (RoReqAll)curMessage.getObject();
                        RoReqAllResponse rRAR = mosmanager.roReqAll(rRA);
                        parent.AddOutGoingMessage(rRAMHT.getMessageID(), rRAMHT.getNcsID(), rRAMHT.getMosID(), ToAMessage.MT_ROREQALL_RESPONSE, rRAR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_MOSREQOBJ:
                        MosHeaderType mRMHT = curMessage.getMosheadertype();
                        MosReqObj mRO = (MosReqObj)curMessage.getObject();
                        // The reply is the MosReqObjResponse that MosManager builds for the
                        // request.
                        MosReqObjResponse mOR = mosmanager.mosReqObj(mRO);
                        parent.AddOutGoingMessage(mRMHT.getMessageID(), mRMHT.getNcsID(), mRMHT.getMosID(), ToAMessage.MT_MOSREQOBJ_RESPONSE, mOR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_MOSITEMREPLACE:
                        MosHeaderType mIRMHT = curMessage.getMosheadertype();
                        MosItemReplace mIR = (MosItemReplace)curMessage.getObject();
                        // mosItemReplace replies with MosManager's result; no ACK is built here.
                        MosItemReplaceResponse mIRR = mosmanager.mosItemReplace(mIR);
                        parent.AddOutGoingMessage(mIRMHT.getMessageID(), mIRMHT.getNcsID(), mIRMHT.getMosID(), ToAMessage.MT_MOSITEMREPLACE_RESPONSE, mIRR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_MOSREQOBJACTION:
                        MosHeaderType mOAMHT = curMessage.getMosheadertype();
                        MosReqObjAction mOA = (MosReqObjAction)curMessage.getObject();
                        MosReqObjActionResponse mOAR = mosmanager.mosReqObjAction(mOA);
                        parent.AddOutGoingMessage(mOAMHT.getMessageID(), mOAMHT.getNcsID(), mOAMHT.getMosID(), ToAMessage.MT_MOSREQOBJACTION_RESPONSE, mOAR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        // The request's input is read now because its operation and objID decide
                        // the removal below.
                        MosReqObjActionType mROAT = mOA.getMosReqObjActionInput();
                        // On an "ACK" result the object is read back by the result's objID and
                        // queued through AddOutGoingMessageLow; this happens before the remove
                        // call below.
                        if(mOAR.getMosReqObjActionResult().getStatus().equals("ACK")){
                            MosReqObjResponse mOAmROBJR = mosmanager.mosReqObjByID(mOAR.getMosReqObjActionResult().getObjID());
                            parent.AddOutGoingMessageLow(mOAMHT.getMessageID(), mOAMHT.getNcsID(), mOAMHT.getMosID(), ToAMessage.MT_MOSREQOBJ_RESPONSE, mOAmROBJR, false);
                            // The operation is compared after toUpperCase, so "delete" or "Delete"
                            // also match. The entry removed from ListOfMosObjs is keyed by the
                            // request's objID, not by the result's.
                            if(mROAT.getOperation().toUpperCase().equals("DELETE"))
                                mosmanager.ListOfMosObjs.remove(mROAT.getObjID());
                        }
                        
                        break;
                    case ToAMessage.MT_ROELEMENTACTION:
                        RoElementAction roEA = (RoElementAction) curMessage.getObject();
                        // ACK-first as with roCreate; the roID comes from the element-action
                        // input.
                        RoAckType rEAck = new RoAckType();
                        rEAck.setRoStatus("ACK");
                        rEAck.setRoID(roEA.getRoElementActionInput().getRoID());
                        
                        RoElementActionResponse roEAR = new RoElementActionResponse();
                        roEAR.setRoElementActionResult(rEAck);
                        
                        MosHeaderType rEAMHT = curMessage.getMosheadertype();
                        parent.AddOutGoingMessage(rEAMHT.getMessageID(), rEAMHT.getNcsID(), rEAMHT.getMosID(), ToAMessage.MT_ROELEMENTACTION_RESPONSE, roEAR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        // The message id is logged at info level after the ACK is queued and
                        // before roElementAction runs.
                        Logging.info("Received roElementAction: " + rEAMHT.getMessageID());
                        roEAR = mosmanager.roElementAction(roEA);
                        
                        break;
                    case ToAMessage.MT_ROELEMENTSTAT:
                        MosHeaderType rSMHT = curMessage.getMosheadertype();
                        RoElementStat rEs = (RoElementStat)curMessage.getObject();
                        // roElementStat and roReadyToAir reply with MosManager's result.
                        RoElementStatResponse rSR = mosmanager.roElementStat(rEs);
                        parent.AddOutGoingMessage(rSMHT.getMessageID(), rSMHT.getNcsID(), rSMHT.getMosID(), ToAMessage.MT_ROELEMENTSTAT_RESPONSE, rSR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        
                        break;
                    case ToAMessage.MT_ROREADYTOAIR:
                        MosHeaderType rRTAMHT = curMessage.getMosheadertype();
                        RoReadyToAir rRTA = (RoReadyToAir)curMessage.getObject();
                        RoReadyToAirResponse rRTAR = mosmanager.roReadyToAir(rRTA);
                        parent.AddOutGoingMessage(rRTAMHT.getMessageID(), rRTAMHT.getNcsID(), rRTAMHT.getMosID(), ToAMessage.MT_ROREADYTOAIR_RESPONSE, rRTAR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        
                        break;
                    case ToAMessage.MT_ROSTORYSEND:
                        RoStorySend rSS = (RoStorySend) curMessage.getObject();
                        // The story-send ACK carries the input's roID and storyID and sets both
                        // roStatus and status to "ACK"; it is queued before roStorySend runs.
                        RoAckType rAS = new RoAckType();
                        rAS.setRoStatus("ACK");
                        rAS.setRoID(rSS.getRoStorySendInput().getRoID());
                        rAS.setStoryID(rSS.getRoStorySendInput().getStoryID());
                        rAS.setStatus("ACK");
                        RoStorySendResponse rSSRs = new RoStorySendResponse();
                        rSSRs.setRoStorySendResult(rAS);
                        MosHeaderType rStorySMHT = curMessage.getMosheadertype();
                        parent.AddOutGoingMessage(rStorySMHT.getMessageID(), rStorySMHT.getNcsID(), rStorySMHT.getMosID(), ToAMessage.MT_ROSTORYSEND_RESPONSE, rSSRs, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        rSSRs = mosmanager.roStorySend(rSS);
                        break;
                    case ToAMessage.MT_MOSREQSEARCHABLESCHEMA:
                        MosHeaderType rSSMHT = curMessage.getMosheadertype();
                        MosReqSearchableSchema rSSchema = (MosReqSearchableSchema)curMessage.getObject() ;
                        // Schema and object-list requests reply with MosManager's result.
                        MosReqSearchableSchemaResponse rMRSR = mosmanager.mosReqSearchableSchema(rSSchema);
                        parent.AddOutGoingMessage(rSSMHT.getMessageID(), rSSMHT.getNcsID(), rSSMHT.getMosID(), ToAMessage.MT_MOSREQSEARCHABLESCHEMA_RESPONSE, rMRSR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    case ToAMessage.MT_MOSREQOBJLIST:
                        MosHeaderType mRMHTOL = curMessage.getMosheadertype();
                        MosReqObjList mROL = (MosReqObjList)curMessage.getObject();
                        MosReqObjListResponse mrOLR = mosmanager.mosReqObjList(mROL);
                        parent.AddOutGoingMessage(mRMHTOL.getMessageID(), mRMHTOL.getNcsID(), mRMHTOL.getMosID(), ToAMessage.MT_MOSREQOBJLIST_RESPONSE, mrOLR, curMessage.getSocketId(), curMessage.getSocketType(), curMessage.getPort(), false);
                        break;
                    // Acknowledgements get no reply; they are only handed to acknowledgeMessage on
                    // the parent.
                    case ToAMessage.MT_MOSACK:
                        parent.acknowledgeMessage(curMessage);
                        // falls through
                    case ToAMessage.MT_ROACK:
                        parent.acknowledgeMessage(curMessage);
                        break;
                    // Unknown types send nothing, but still reach RemoveMessage after the switch.
                    default:
                        break;
                }
                // RemoveMessage polls the head, marks it done and, for non-heartbeat types,
                // updates its stored record.
                RemoveMessage();
            }catch(Exception e){
                Logging.logException("Error on Processing Message: ",e);
                // Removing after an error keeps a failing message from staying at the head, where
                // the next peek would return it again every round.
                RemoveMessage();
            }
            

        }
        
    }
    
}
