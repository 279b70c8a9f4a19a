/*
 * Wraps a web-service client so callers hold one object whose remote stub is created lazily and
 * rebuilt on demand. _initMosManagerProxy asks a fresh MosManagerServiceLocator for a stub, then
 * syncs the endpoint address in one direction: an address already held in _endpoint is pushed onto
 * the stub, otherwise the stub's own address is copied into _endpoint. Each forwarding method
 * first retries that initialisation while no stub exists, then passes its arguments to the stub
 * and returns the stub's result unchanged. _endpoint and mosManager are the only state, shared by
 * all methods with no synchronisation.
 */
package toa.service;

import com.obdalor.webservices.MosObj_type;
import com.toolsonair.core.lib.Logging;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/**
 * Implements the same MosManagerClient interface as the stub it wraps, so it can be handed to any
 * code that expects the client directly.
 */
public class MosManagerProxy implements MosManagerClient
{
  /**
   * Null means "use whatever address the locator gives the stub"; once a stub exists it holds
   * either that default address or the one supplied by the caller.
   */
  private String _endpoint = null;
  /**
   * Stays null when the locator throws or returns null, and every delegating method retries
   * creation before using it.
   */
  private MosManagerClient mosManager = null;

  /**
   * With _endpoint still null here, initialisation copies the locator's default address into
   * _endpoint instead of overriding it.
   */
  public MosManagerProxy()
  {
    _initMosManagerProxy();
  }

  /**
   * Can run many times, once per call that finds mosManager null; each run replaces the whole stub
   * rather than repairing the old one.
   */
  private void _initMosManagerProxy()
  {
    try
    {
      // A new locator is built each time, so any address set on an earlier locator instance is not
      // carried over; only _endpoint carries a custom address across re-creations.
      mosManager = (new MosManagerServiceLocator()).getMosManagerPort();
      // The locator returns null when building the stub fails, in which case _endpoint is left as
      // it was.
      if (mosManager != null)
      {
        // Direction matters: a non-null _endpoint wins and is written to the stub, otherwise the
        // stub's default is read back so getEndpoint reports the real target; the casts assume the
        // locator hands back a JAX-RPC Stub.
        if (_endpoint != null)
          ((Stub)mosManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((Stub)mosManager)._getProperty("javax.xml.rpc.service.endpoint.address");
      }

    }
    catch (ServiceException e)
    {
      // Failure is only logged, not rethrown, so construction still succeeds with mosManager null
      // and the next forwarding call tries again.
      Logging.logException(e);
    }
  }

  /**
   * Assigning _endpoint before initialising is what makes the override reach the new stub; in the
   * reverse order init would store the default address and the stub would keep it.
   */
  public MosManagerProxy(String endpoint)
  {
    _endpoint = endpoint;
    _initMosManagerProxy();
  }

  /**
   * Can be null if no stub was ever created and no address was supplied.
   */
  public String getEndpoint()
  {
    return _endpoint;
  }

  /**
   * With no stub yet the value is only stored, and because _endpoint is then non-null the next
   * lazy initialisation applies it to the new stub.
   */
  public void setEndpoint(String endpoint)
  {
    _endpoint = endpoint;
    if (mosManager != null)
      ((Stub)mosManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }

  /**
   * Returns the raw delegate after one retry, so the result can still be null if the locator keeps
   * failing.
   */
  public MosManagerClient getMosManager()
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager;
  }

  /**
   * Same pattern as every method below: retry creation if needed, then forward; RemoteException
   * from the stub reaches the caller unchanged.
   */
  public boolean init() throws RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.init();
  }

  /**
   * Credentials go to the delegate as given; the proxy keeps no login state, so logout later must
   * be called with the same user by the caller.
   */
  public boolean login(java.lang.String user, java.lang.String password) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.login(user, password);
  }

  /**
   * The Received and Send methods differ only in which remote operation they reach; origin and msg
   * are passed through untouched and nothing comes back.
   */
  public void serverMessageReceivedLow(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.serverMessageReceivedLow(origin, msg);
  }

  public void serverMessageReceivedHigh(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.serverMessageReceivedHigh(origin, msg);
  }

  public void clientMessageReceivedLow(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.clientMessageReceivedLow(origin, msg);
  }

  public void clientMessageReceivedHigh(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.clientMessageReceivedHigh(origin, msg);
  }

  /**
   * The array reference is handed over as is; the proxy neither copies nor checks its contents.
   */
  public void setConfiguration(java.lang.Object[] config) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.setConfiguration(config);
  }

  /**
   * No caching here, so each lookup by ID goes to the delegate again.
   */
  public com.obdalor.webservices.MosReqObjResponse_Impl mosReqObjByID(java.lang.String objID) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosReqObjByID(objID);
  }

  /**
   * The flag getters below read remote state on every call; this class holds no local copy to fall
   * back on.
   */
  public boolean isFinishedLoading() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.isFinishedLoading();
  }

  public boolean getShutDown() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.getShutDown();
  }

  public boolean getShowWindow() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.getShowWindow();
  }

  public void shutDownMos() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.shutDownMos();
  }

  /**
   * The cancel flag lives only on the delegate side, so a value set through setCanceltoken is seen
   * here only by asking the delegate again.
   */
  public boolean isCanceltoken() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.isCanceltoken();
  }

  public void setCanceltoken(boolean canceltoken) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.setCanceltoken(canceltoken);
  }

  /**
   * Outgoing counterparts of the Received methods, forwarded with the same argument order.
   */
  public void serverMessageSendLow(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.serverMessageSendLow(origin, msg);
  }

  public void serverMessageSendHigh(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.serverMessageSendHigh(origin, msg);
  }

  public void clientMessageSendLow(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.clientMessageSendLow(origin, msg);
  }

  public void clientMessageSendHigh(java.lang.String origin, java.lang.String msg) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.clientMessageSendHigh(origin, msg);
  }

  /**
   * Takes an RoReq_Impl request yet returns the same response type as roReadyToAir, which takes an
   * RoReadyToAir_Impl; the two are separate remote operations.
   */
  public com.obdalor.webservices.RoReadyToAirResponse_Impl getRoReadyToAir(com.obdalor.webservices.RoReq_Impl data) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.getRoReadyToAir(data);
  }

  /**
   * Returns whatever object the delegate finds for the slug, unchanged.
   */
  public MosObj_type getObjectWithSlug(java.lang.String slug) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.getObjectWithSlug(slug);
  }

  /**
   * The returned array comes straight from the delegate; no filtering or copying happens here.
   */
  public MosObj_type[] toaGetPlaceholders() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.toaGetPlaceholders();
  }

  public boolean logout(java.lang.String user) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.logout(user);
  }

  /**
   * The proxy imposes no order among clearTables, loadTables and backupTables; any required
   * sequence is up to the caller.
   */
  public void clearTables() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.clearTables();
  }

  public void loadTables() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    mosManager.loadTables();
  }

  public boolean backupTables() throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.backupTables();
  }

  /**
   * The reply string from the delegate is returned as is.
   */
  public java.lang.String handleSocketMessage(java.lang.String message) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.handleSocketMessage(message);
  }

  /**
   * From here the methods take one request object and return the delegate's response object
   * without inspecting either.
   */
  public com.obdalor.webservices.RoReqResponse_Impl roReq(com.obdalor.webservices.RoReq_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roReq(parameters);
  }

  public com.obdalor.webservices.HeartbeatResponse_Impl heartbeat(com.obdalor.webservices.Heartbeat_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.heartbeat(parameters);
  }

  public com.obdalor.webservices.MosItemReplaceResponse_Impl mosItemReplace(com.obdalor.webservices.MosItemReplace_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosItemReplace(parameters);
  }

  /**
   * Request and response share the MosListAll_Impl type, so the returned object is whatever the
   * delegate produced, not the argument echoed back by this code.
   */
  public com.obdalor.webservices.MosListAll_Impl mosListAll(com.obdalor.webservices.MosListAll_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosListAll(parameters);
  }

  public com.obdalor.webservices.MosObjResponse_Impl mosObj(com.obdalor.webservices.MosObj_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosObj(parameters);
  }

  public com.obdalor.webservices.MosObjCreateResponse_Impl mosObjCreate(com.obdalor.webservices.MosObjCreate_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosObjCreate(parameters);
  }

  public com.obdalor.webservices.MosReqAllResponse_Impl mosReqAll(com.obdalor.webservices.MosReqAll_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosReqAll(parameters);
  }

  public com.obdalor.webservices.MosReqObjResponse_Impl mosReqObj(com.obdalor.webservices.MosReqObj_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosReqObj(parameters);
  }

  public com.obdalor.webservices.MosReqObjActionResponse_Impl mosReqObjAction(com.obdalor.webservices.MosReqObjAction_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosReqObjAction(parameters);
  }

  public com.obdalor.webservices.MosReqObjListResult_Impl mosReqObjList(com.obdalor.webservices.MosReqObjList_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosReqObjList(parameters);
  }

  public com.obdalor.webservices.ReqMachInfoResponse_Impl reqMachInfo(com.obdalor.webservices.ReqMachInfo_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.reqMachInfo(parameters);
  }

  /**
   * The running-order create, delete, replace and action calls that follow keep the same
   * one-object-in, one-object-out shape.
   */
  public com.obdalor.webservices.RoCreateResponse_Impl roCreate(com.obdalor.webservices.RoCreate_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roCreate(parameters);
  }

  public com.obdalor.webservices.RoDeleteResponse_Impl roDelete(com.obdalor.webservices.RoDelete_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roDelete(parameters);
  }

  public com.obdalor.webservices.RoElementActionResponse_Impl roElementAction(com.obdalor.webservices.RoElementAction_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roElementAction(parameters);
  }

  public com.obdalor.webservices.RoElementStatResponse_Impl roElementStat(com.obdalor.webservices.RoElementStat_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roElementStat(parameters);
  }

  public com.obdalor.webservices.RoMetadataReplaceResponse_Impl roMetadataReplace(com.obdalor.webservices.RoMetadataReplace_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roMetadataReplace(parameters);
  }

  public com.obdalor.webservices.RoReadyToAirResponse_Impl roReadyToAir(com.obdalor.webservices.RoReadyToAir_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roReadyToAir(parameters);
  }

  public com.obdalor.webservices.RoReplaceResponse_Impl roReplace(com.obdalor.webservices.RoReplace_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roReplace(parameters);
  }

  public com.obdalor.webservices.RoReqAllResponse_Impl roReqAll(com.obdalor.webservices.RoReqAll_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roReqAll(parameters);
  }

  public com.obdalor.webservices.RoStorySendResponse_Impl roStorySend(com.obdalor.webservices.RoStorySend_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.roStorySend(parameters);
  }

  public com.obdalor.webservices.MosReqSearchableSchemaResponse_Impl mosReqSearchableSchema(com.obdalor.webservices.MosReqSearchableSchema_Impl parameters) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.mosReqSearchableSchema(parameters);
  }

  /**
   * The three flags are forwarded in the order hi-res, proxy, thumbnail; because all are boolean,
   * swapped arguments compile without warning.
   */
  public boolean deleteAsset(java.lang.String assetId, boolean deleteHiRes, boolean deleteProxy, boolean deleteThumbnail) throws java.rmi.RemoteException
  {
    if (mosManager == null)
      _initMosManagerProxy();
    return mosManager.deleteAsset(assetId, deleteHiRes, deleteProxy, deleteThumbnail);
  }

  
}
