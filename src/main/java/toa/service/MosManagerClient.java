/*
 * Describes the remote port of the MOS manager web service as an RMI Remote interface, so every
 * call can fail with RemoteException. It covers several groups of calls: session handling, message
 * passing in both directions, table maintenance, MOS object and running-order requests that pair
 * an *_Impl request with a response type, placeholder queries and asset deletion. MOSClient
 * obtains an implementation from the service locator, checks isFinishedLoading once in init and
 * then sends every object through mosObj.
 */
package toa.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Callers must handle RemoteException on every call; MOSClient does so by catching Exception
 * around each use.
 */
public interface MosManagerClient extends Remote {
    public boolean init() throws RemoteException;

    public boolean login(java.lang.String user, java.lang.String password) throws RemoteException;

    /**
     * The Low and High received and send variants all take an origin string and a message string
     * and return nothing.
     */
    public void serverMessageReceivedLow(java.lang.String origin, java.lang.String msg) throws RemoteException;

    public void serverMessageReceivedHigh(java.lang.String origin, java.lang.String msg) throws RemoteException;

    public void clientMessageReceivedLow(java.lang.String origin, java.lang.String msg) throws RemoteException;

    public void clientMessageReceivedHigh(java.lang.String origin, java.lang.String msg) throws RemoteException;

    /**
     * The configuration arrives as an untyped Object array, so this signature fixes no element
     * layout.
     */
    public void setConfiguration(java.lang.Object[] configuration) throws RemoteException;

    /**
     * Looks an object up by a plain string ID, returning the same response type as mosReqObj.
     */
    public com.obdalor.webservices.MosReqObjResponse_Impl mosReqObjByID(java.lang.String a_Id) throws RemoteException;

    /**
     * MOSClient.init copies this result into its static connected flag.
     */
    public boolean isFinishedLoading() throws RemoteException;

    public boolean getShutDown() throws RemoteException;

    public boolean getShowWindow() throws RemoteException;

    public void shutDownMos() throws RemoteException;

    /**
     * Together with setCanceltoken, forms a getter and setter pair for one boolean property.
     */
    public boolean isCanceltoken() throws RemoteException;

    public void setCanceltoken(boolean canceltoken) throws RemoteException;

    public void serverMessageSendLow(java.lang.String origin, java.lang.String msg) throws RemoteException;

    public void serverMessageSendHigh(java.lang.String origin, java.lang.String msg) throws RemoteException;

    public void clientMessageSendLow(java.lang.String origin, java.lang.String msg) throws RemoteException;

    public void clientMessageSendHigh(java.lang.String origin, java.lang.String msg) throws RemoteException;

    /**
     * Accepts an RoReq_Impl but returns the same response type as roReadyToAir, which takes an
     * RoReadyToAir_Impl.
     */
    public com.obdalor.webservices.RoReadyToAirResponse_Impl getRoReadyToAir(com.obdalor.webservices.RoReq_Impl a_roReq_Impl) throws RemoteException;

    /**
     * Returns MosObj_type, the same type MOSClient fills as the body of the messages it sends.
     */
    public com.obdalor.webservices.MosObj_type getObjectWithSlug(java.lang.String slug) throws RemoteException;

    public com.obdalor.webservices.MosObj_type[] toaGetPlaceholders() throws RemoteException;

    public boolean logout(java.lang.String user) throws RemoteException;

    public void clearTables() throws RemoteException;

    public void loadTables() throws RemoteException;

    public boolean backupTables() throws RemoteException;

    /**
     * Takes a raw message string and returns a string answer, with no typed wrapper.
     */
    public java.lang.String handleSocketMessage(java.lang.String msg) throws RemoteException;

    /**
     * From here on, each call takes a request *_Impl object and returns its matching
     * *Response_Impl type.
     */
    public com.obdalor.webservices.RoReqResponse_Impl roReq(com.obdalor.webservices.RoReq_Impl request) throws RemoteException;

    public com.obdalor.webservices.HeartbeatResponse_Impl heartbeat(com.obdalor.webservices.Heartbeat_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosItemReplaceResponse_Impl mosItemReplace(com.obdalor.webservices.MosItemReplace_Impl request) throws RemoteException;

    /**
     * This one returns the same type it accepts instead of a separate response type.
     */
    public com.obdalor.webservices.MosListAll_Impl mosListAll(com.obdalor.webservices.MosListAll_Impl request) throws RemoteException;

    /**
     * MOSClient sends all of its placeholder, media and proxy messages through this call and
     * ignores the response.
     */
    public com.obdalor.webservices.MosObjResponse_Impl mosObj(com.obdalor.webservices.MosObj_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosObjCreateResponse_Impl mosObjCreate(com.obdalor.webservices.MosObjCreate_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosReqAllResponse_Impl mosReqAll(com.obdalor.webservices.MosReqAll_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosReqObjResponse_Impl mosReqObj(com.obdalor.webservices.MosReqObj_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosReqObjActionResponse_Impl mosReqObjAction(com.obdalor.webservices.MosReqObjAction_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosReqObjListResult_Impl mosReqObjList(com.obdalor.webservices.MosReqObjList_Impl request) throws RemoteException;

    public com.obdalor.webservices.ReqMachInfoResponse_Impl reqMachInfo(com.obdalor.webservices.ReqMachInfo_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoCreateResponse_Impl roCreate(com.obdalor.webservices.RoCreate_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoDeleteResponse_Impl roDelete(com.obdalor.webservices.RoDelete_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoElementActionResponse_Impl roElementAction(com.obdalor.webservices.RoElementAction_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoElementStatResponse_Impl roElementStat(com.obdalor.webservices.RoElementStat_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoMetadataReplaceResponse_Impl roMetadataReplace(com.obdalor.webservices.RoMetadataReplace_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoReadyToAirResponse_Impl roReadyToAir(com.obdalor.webservices.RoReadyToAir_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoReplaceResponse_Impl roReplace(com.obdalor.webservices.RoReplace_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoReqAllResponse_Impl roReqAll(com.obdalor.webservices.RoReqAll_Impl request) throws RemoteException;

    public com.obdalor.webservices.RoStorySendResponse_Impl roStorySend(com.obdalor.webservices.RoStorySend_Impl request) throws RemoteException;

    public com.obdalor.webservices.MosReqSearchableSchemaResponse_Impl mosReqSearchableSchema(com.obdalor.webservices.MosReqSearchableSchema_Impl request) throws RemoteException;

    /**
     * Takes an asset ID and three separate boolean flags, named for the hires, proxy and thumbnail
     * files, and reports its outcome as a boolean.
     */
    public boolean deleteAsset(java.lang.String a_assetId, boolean a_flagdeletehires, boolean a_flagdeleteproxy, boolean a_flagdeletethumbnail) throws RemoteException;
    
}
