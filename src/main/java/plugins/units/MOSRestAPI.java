/*
 * Serves MOS manager lookups as JSON under the /mamapi JAX-RS path. A single static mosManager
 * web-service client serves all requests, together with the static service and media addresses.
 * MOSRestConnectorPlugin.startServer overwrites all three before starting its HTTP server. Remote
 * errors are logged and turn into a null asset, false, or an empty list. getAssets and
 * getPlaceholder both run generalSearch and keep the assets with or without a hi-res path.
 */
package plugins.units;

import com.fasterxml.jackson.databind.ObjectWriter;
import com.obdalor.webservices.MosObjList_type;
import com.obdalor.webservices.MosObj_type;
import com.obdalor.webservices.MosReqObjListResult_Impl;
import com.obdalor.webservices.MosReqObjList_Impl;
import com.obdalor.webservices.MosReqObjList_type;
import com.obdalor.webservices.MosReqObjResponse_Impl;
import com.toolsonair.core.lib.Logging;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;
import javax.xml.rpc.ServiceException;

import toa.service.MosManagerClient;
import toa.service.MosManagerService;
import toa.service.MosManagerServiceLocator;
import toa.service.RestAsset;

@Path("/mamapi")
public class MOSRestAPI {

    /**
     * Public and static so the connector plugin can replace these defaults before requests arrive;
     * MediaPort_address is passed into every RestAsset built here.
     */
    static public String MosManagerPort_address = "http://0.0.0.0:8096/MosService";
    static public String MediaPort_address = "http://0.0.0.0:8000";
	
	static MosManagerClient mosManager;
	static ObjectWriter ow;
	static {
		// Runs once when the class loads; on a service or URL error the exception is only logged
		// and mosManager keeps null until startServer assigns it.
		MosManagerService mosManagerService = new MosManagerServiceLocator();
        try {
			mosManager = mosManagerService.getMosManagerPort(new URL(MosManagerPort_address));
		} catch (ServiceException e) {
			Logging.logException(e);
		} catch (MalformedURLException e) {
			Logging.logException(e);
		}

	}
	
	@GET
	@Path("/dummy")
	@Produces("application/json")
	public Response dummy() {	
	    // Always answers 200 with fixed text, whatever the MOS state.
	    return Response.status(200).entity("No data found").build();
	}
	
	@GET
	@Path("/getasset")
	@Produces("application/json")
	public RestAsset getAsset(@QueryParam("id") String searchObjId) {
		MosReqObjResponse_Impl objresponse= null;
		try {
			// A RemoteException leaves objresponse null, so the method returns null.
			objresponse = mosManager.mosReqObjByID(searchObjId);
		} catch (RemoteException e) {
			Logging.logException(e);
		}
		RestAsset result = null;
		// Only an "ACK" status yields an asset; any other status also returns null.
		if(objresponse!=null && "ACK".equals(objresponse.getMosAckResult().getStatus())) {
			result = new RestAsset(objresponse.getMosReqObjResult(), MediaPort_address); 
		}
		return result;
	}
	
	@GET
	@Path("/deleteasset")
	@Produces("application/json")
	public boolean deleteAsset(@QueryParam("id") String searchObjId, 
			@QueryParam("deletehires") boolean deleteHiRes,
			@QueryParam("deleteproxy") boolean deleteProxy,
			@QueryParam("deletethumbnail") boolean deleteThumbnail) {
		try {
			// The three flags pass through unchanged; a remote error gives false, the same as a
			// refused delete.
			return mosManager.deleteAsset(searchObjId, deleteHiRes, deleteProxy, deleteThumbnail);
		} catch (RemoteException e) {
			Logging.logException(e);
		}		
		return false;
	}
	
	@GET
	@Path("/search")
	@Produces("application/json")
    public List<RestAsset> generalSearch(@QueryParam("searchstring") String searchstr) {
		
		// Null or blank input becomes "*": "  news " searches "news", and "   " or a missing
		// parameter searches "*".
		if(searchstr!=null) {
		  searchstr = searchstr.trim();
		} else {
			searchstr = "";
		}
	    if(searchstr.isEmpty()) {
		  searchstr = "*";  
		} 
		
		// Wraps the search string in the list-request types that mosReqObjList expects.
		MosReqObjList_Impl mosreqobjlistImpl = new MosReqObjList_Impl();
		MosReqObjList_type mosreqobjlisttype = new MosReqObjList_type();
	    mosreqobjlisttype.setGeneralSearch(searchstr);
		mosreqobjlistImpl.setMosReqObjList_input( mosreqobjlisttype);
	    MosReqObjListResult_Impl foundlist = null;
		try {
			foundlist = mosManager.mosReqObjList(mosreqobjlistImpl);
		} catch (RemoteException e) {
			Logging.logException(e);
		}
	    List<RestAsset> resultlist = new ArrayList<RestAsset>();
	    
	    // A failed remote call leaves foundlist null and returns an empty list.
	    if(foundlist!=null) {
	      MosObjList_type result_list = foundlist.getMosReqObjListResult();  
	      MosObj_type[] moslist = result_list.getMosList();
	      for(MosObj_type mosObj : moslist) {
	    	  // Each MOS object becomes a RestAsset tied to the current media address.
	    	  resultlist.add(new RestAsset(mosObj, MediaPort_address));
	      }
	    }
		return resultlist;
		
    }
	 
	@GET
	@Path("/getassets")
	@Produces("application/json")
	public List<RestAsset> getAssets(@QueryParam("searchstring") String searchstring) {
		// call service
		List<RestAsset> assetList = generalSearch(searchstring);
		List<RestAsset> resultList = new ArrayList<RestAsset>();

		if (assetList.isEmpty() == false) {
			try {
				Iterator<RestAsset> it = assetList.iterator();
				while (it.hasNext()) {
					RestAsset asset = it.next();
					// resulting list should contain only assets with a hi-res path
					if (RestAsset.isNullOrEmpty(asset.getPathHiRes()) == false) {
						resultList.add(asset);
					}
				}
			} catch (RuntimeException  e) {
				Logging.logException(e);
			}
		}

		return resultList;
	}
	    
	@GET
	@Path("/getplaceholder")
	@Produces("application/json")
	public List<RestAsset> getPlaceholder(@QueryParam("searchstring") String searchstring) {
		// call service
		List<RestAsset> assetList = generalSearch(searchstring);
		List<RestAsset> resultList = new ArrayList<RestAsset>();

		if (assetList.isEmpty() == false) {
			try {
				Iterator<RestAsset> it = assetList.iterator();
				while (it.hasNext()) {
					RestAsset asset = it.next();
					// resulting list should contain only placeholders without a hi-res path
					if (RestAsset.isNullOrEmpty(asset.getPathHiRes())) {
						resultList.add(asset);
					}
				}
			} catch (RuntimeException  e) {
				Logging.logException(e);
			}
		}

		return resultList;
	}
	    
}
