/*
 * Builds MOS object messages and sends them through a remote MOS manager port, for bare
 * placeholders, media files, and proxy or thumbnail links. init creates the service locator,
 * optionally points it at a given endpoint, fetches the port and sets the static connected flag.
 * The send methods need that port, so they depend on a successful init. If it is missing, the call
 * throws inside their try block and the exception is only logged. Every message gets its header
 * from getMosHeaderType, which advances this instance's message counter. No send method rethrows
 * or reports failure to its caller.
 */
package toa.service;

import com.obdalor.webservices.MosHeader_type;
import com.obdalor.webservices.MosObj_Impl;
import com.obdalor.webservices.MosObj_type;
import com.obdalor.webservices.ObjPath_type;
import com.obdalor.webservices.ObjPaths_type;
import com.obdalor.webservices.ObjProxyPath_type;
import com.toolsonair.core.lib.Logging;

import java.net.URI;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.xml.ws.WebServiceRef;

public class MOSClient {
	/**
	 * Static, so shared by all instances; it becomes true only when init reaches the port and the
	 * manager reports loading finished, and init failures and deinit reset it.
	 */
	public static boolean connected = false;
	/**
	 * Also static and shared. init replaces whatever this reference holds with a fresh locator on
	 * every call.
	 */
	@WebServiceRef(wsdlLocation = "http://0.0.0.0:8096/MosService?wsdl")
	static MosManagerService wsservice;
    MosManagerClient mosmanager=null;
    DecimalFormat df_timebase =new DecimalFormat("0.00");
    /**
     * Math.random() is in [0,1), so the first message number lies between 15000 and 34999;
     * getMosHeaderType increments it per message.
     */
    int start_msgnumber=15000 + (int)(Math.random()*20000);

	
	/**
	 * Passing "" keeps the locator's default endpoint, since the override below is skipped for
	 * empty input.
	 */
	public void init()
	{
		init("");
	}
	
	public void init(String mosServerUrl)
	{
		try
		{
			Logging.debug("MosClient: Init ServiceLocator. ");
			wsservice = new MosManagerServiceLocator();
			if(mosServerUrl != null && !mosServerUrl.isEmpty())
				((MosManagerServiceLocator)wsservice).setMosManagerPortEndpointAddress(mosServerUrl);
			Logging.debug("MosClient: Init ManagerPort. ");
			mosmanager = wsservice.getMosManagerPort();
			// The flag reflects the manager's own loading state, so a reachable but still loading
			// manager leaves connected false.
			connected =mosmanager.isFinishedLoading() ;		
			Logging.debug("MosClient: Init finished. ");
			df_timebase.setMaximumFractionDigits(2);
		}
		catch(Exception e)
		{
			// Clearing both references means later send calls fail inside their own try blocks and
			// are logged rather than using a stale port.
			connected = false;
			wsservice=null;
			mosmanager=null;
			Logging.debug("MosClient: "+e.getMessage());
		}		
	}
	
	public void deinit()
	{
		mosmanager=null;
		wsservice=null;	
		connected = false;
	}
	
	public void sendCreateNewPlaceholder(String ph_name,String ph_duration,String ph_description)
	{
		try
		{
			// Name and duration are required; an empty description is still sent.
			if(ph_name.isEmpty() || ph_duration.isEmpty())
				return;
			MosObj_Impl mosobj = new MosObj_Impl();
			mosobj.setMosHeader_input(getMosHeaderType());
			
			MosObj_type mosObj_input = new MosObj_type();
			mosObj_input.setObjSlug(ph_name);
			mosObj_input.setObjDur(ph_duration);
			mosObj_input.setDescription(ph_description);
			mosobj.setMosObj_input(mosObj_input);
			
			mosmanager.mosObj(mosobj);
			

		}
		catch (Exception e)
		{
			Logging.logException(e);
		}
	}
	/**
	 * Post-increment means the first header carries the random start value itself, and each later
	 * call adds one; the MOS and NCS IDs are fixed literals.
	 */
	private MosHeader_type getMosHeaderType()
	{
		MosHeader_type mosHeader_input = new MosHeader_type();
		mosHeader_input.setMessageID(start_msgnumber++);
		mosHeader_input.setMosID("MOSID");
		mosHeader_input.setNcsID("NCSID");
		return mosHeader_input;
	}
	public void sendPlaceHolderMediaFile(String moviename,String path_prefix,String timebase,String durinsec,String durinframe, Boolean usefields)
	{
		try
		{			
			if (moviename.isEmpty())
				return;
			// Only the last path element is kept, e.g. "/media/clips/news.mov" gives "news.mov";
			// names starting with "." are skipped.
			String filename =Paths.get(moviename).getFileName().toString();
			if(filename.startsWith("."))
				return;
			if (filename.isEmpty())
				return;
			if(filename.startsWith("."))
				return;
	
			// The prefix is normalised to end in "/": "clips" plus "news.mov" gives
			// "clips/news.mov", a null prefix gives "news.mov", and an empty prefix gives
			// "/news.mov".
			if(path_prefix !=null && !path_prefix.endsWith("/"))
			{
				path_prefix+="/";
			}
			
			String filenameToStore = (path_prefix != null ? path_prefix : "") + filename;				
			MosObj_Impl mosobj = new MosObj_Impl();
			mosobj.setMosHeader_input(getMosHeaderType());
			
			ObjPath_type mediaPath= new ObjPath_type();
			mediaPath.setObjPath(filenameToStore);
			mediaPath.setTechDescription("QT");

			ObjPaths_type objPaths = new ObjPaths_type();
			ObjPath_type[] objPath = new ObjPath_type[1];
			objPath[0] = mediaPath;
			objPaths.setObjPath(objPath);
			
			MosObj_type mosObj_input = new MosObj_type();
			mosObj_input.setObjSlug(filename);
			mosObj_input.setObjDur(durinframe);
			mosObj_input.setObjTB(timebase);

			try
			{
				// With fields the frame count and timebase are both doubled: "250" and "25" become
				// "500" and "50.00". Locale.ENGLISH keeps "." as the decimal separator, and "%.0f"
				// rounds, so "12.6" becomes "13". A null usefields fails here and falls back to
				// "0".
				float d_durinframe = Float.parseFloat(durinframe);
				if(usefields)
					d_durinframe*=2;
				mosObj_input.setObjDur( String.format(Locale.ENGLISH,"%.0f", d_durinframe));
			}
			catch(Exception e)
			{
				Logging.logException(e);
				mosObj_input.setObjDur("0");
			
			}
			try
			{
				float d_timebase = Float.parseFloat(timebase);
				if(usefields)
					d_timebase*=2;
				mosObj_input.setObjTB(String.format(Locale.ENGLISH,"%.2f", d_timebase));
			}
			catch(Exception e)
			{
				// Unlike the duration branch, a bad timebase is replaced by "0" without logging.
				mosObj_input.setObjTB("0");
				
			}
		
			mosObj_input.setObjPaths(objPaths);
			mosobj.setMosObj_input(mosObj_input);
			
			mosmanager.mosObj(mosobj);
		}
		catch (Exception e)
		{
			Logging.logException(e);
		}
		
	}

	public void sendPlaceHolderProxyFile(String moviename,String techdesc,String weburl,String proxypath_prefix)
	{
		try
		{		
			if (moviename.isEmpty())
				return;
			
			String proxylink=moviename;
			String filename = Paths.get(moviename).getFileName().toString();
			if (filename.isEmpty())
				return;
			if(filename.startsWith("."))
				return;
			if(filename.startsWith("_."))
				return;
			
			// A null prefix throws here and aborts the whole send. With an empty prefix, the full
			// moviename is used as the link instead of the bare file name.
			if(!proxypath_prefix.isEmpty() && !proxypath_prefix.endsWith("/"))
			{
				proxypath_prefix+="/";
			}
			if(!proxypath_prefix.isEmpty())
			{
				proxylink=proxypath_prefix+filename; 
			}
			
			MosObj_Impl mosobj = new MosObj_Impl();
			mosobj.setMosHeader_input(getMosHeaderType());
			
			String request="";
			if(!weburl.isEmpty())
			{
				URI urlproxylink = new URI("http", weburl, proxylink.startsWith("/") ? proxylink : "/" + proxylink, null);				
				request = urlproxylink.toASCIIString();			
			}
			else
			{
				try
				{
					// The placeholder host only lets the URI constructor quote the path, and its
					// prefix is stripped again afterwards. A relative link has no leading "/",
					// which the constructor rejects when a host is given, so it falls back to the
					// raw link.
					URI urlproxylink = new URI("http", "www.dummy.at", proxylink, null);				
				    request = urlproxylink.toASCIIString().substring("http://www.dummy.at".length());					
				} 
				catch(Exception e)
				{
					Logging.logException(e);					
					request=proxylink;
				}
			}
			
	
			
			ObjProxyPath_type proxyPath= new ObjProxyPath_type();
			proxyPath.setObjProxyPath(request);
			proxyPath.setTechDescription(techdesc);
			ObjPaths_type objPaths = new ObjPaths_type();
			ObjProxyPath_type[] objProxyPath = new ObjProxyPath_type[1];
			objProxyPath[0] = proxyPath;
			objPaths.setObjProxyPath(objProxyPath);
			MosObj_type mosObj_input = new MosObj_type();
			mosObj_input.setObjSlug(filename);
			mosObj_input.setObjDur("0");
			mosObj_input.setObjTB("0");
			mosObj_input.setObjPaths(objPaths);
			mosobj.setMosObj_input(mosObj_input);
			
			mosmanager.mosObj(mosobj);
		}
		catch (Exception e)
		{
			Logging.logException(e);
		}
	}
	
	

	
	
	
	/**
	 * Sends a QT proxy and a JPG thumbnail entry in one message. Timebase and duration are passed
	 * through unchanged unless usefields is set.
	 */
	public void sendPlaceHolderProxyFile(String moviename,String picname,String weburl,String proxypath_prefix, String thumbnailpath_prefix,String timebase,String durinsec,String durinframe,Boolean usefields)
	{
		try
		{
			if (moviename.isEmpty())
				return;
			String proxylink=moviename;
			String filename = Paths.get(moviename).getFileName().toString();;
			String thumbnaillink=picname;
			String thumbnailfilename=Paths.get(picname).getFileName().toString();
			if (filename.isEmpty())
				return;
			if(filename.startsWith("."))
				return;
			if(filename.startsWith("_."))
				return;
			
			if(!proxypath_prefix.isEmpty() && !proxypath_prefix.endsWith("/"))
			{
				proxypath_prefix+="/";
			}
			if(!proxypath_prefix.isEmpty())
			{
				proxylink=proxypath_prefix+filename; 
			}
			if(!thumbnailpath_prefix.isEmpty() && !thumbnailpath_prefix.endsWith("/"))
			{
				thumbnailpath_prefix+="/";
			}
			if(!thumbnailpath_prefix.isEmpty())
			{
				thumbnaillink=thumbnailpath_prefix + thumbnailfilename;
			}

			
			MosObj_Impl mosobj = new MosObj_Impl();
			mosobj.setMosHeader_input(getMosHeaderType());
			
			String request="";
			String thumbnailrequest="";
			if(!weburl.isEmpty())
			{
				URI urlproxylink = new URI("http", weburl, proxylink.startsWith("/") ? proxylink : "/" + proxylink, null);				
				request = urlproxylink.toASCIIString();
				URI urlthumbnaillink = new URI("http", weburl, thumbnaillink.startsWith("/") ? thumbnaillink : "/" + thumbnaillink, null);				
				thumbnailrequest = urlthumbnaillink.toASCIIString();
			}
			else
			{
				try
				{
					URI urlproxylink = new URI("http", "www.dummy.at", proxylink, null);				
				    request = urlproxylink.toASCIIString().substring("http://www.dummy.at".length());					
				} 
				catch(Exception e)
				{
					Logging.logException(e);					
					request=proxylink;
				}
				try
				{
					URI urlthumbnaillink = new URI("http", "www.dummy.at", thumbnaillink, null);				
				    thumbnailrequest = urlthumbnaillink.toASCIIString().substring("http://www.dummy.at".length());	
				
				} 
				catch(Exception e)
				{
					Logging.logException(e);					
					thumbnailrequest=thumbnaillink;
				}
			}
			
	
			
			ObjProxyPath_type proxyPath= new ObjProxyPath_type();
			proxyPath.setObjProxyPath(request);
			proxyPath.setTechDescription("QT");
			
			ObjProxyPath_type thumbnailPath= new ObjProxyPath_type();
			thumbnailPath.setObjProxyPath(thumbnailrequest);
			thumbnailPath.setTechDescription("JPG");	
			
			ObjPaths_type objPaths = new ObjPaths_type();
			// The order is fixed: the proxy entry first, then the thumbnail.
			ObjProxyPath_type[] objProxyPath = new ObjProxyPath_type[2];
			objProxyPath[0] = proxyPath;
			objProxyPath[1] = thumbnailPath;
			objPaths.setObjProxyPath(objProxyPath);
			MosObj_type mosObj_input = new MosObj_type();
			mosObj_input.setObjSlug(filename);
			mosObj_input.setObjDur(durinframe);
			mosObj_input.setObjTB(timebase);
			// This unboxing sits outside the inner try blocks, so a null usefields aborts the send
			// through the outer catch rather than writing "0".
			if(usefields)
			{
				try
				{
					float d_timebase = Float.parseFloat(timebase);
					mosObj_input.setObjTB(String.format(Locale.ENGLISH,"%.2f", d_timebase*2));
				
				}
				catch(Exception e)
				{
					Logging.logException(e);
					mosObj_input.setObjTB("0");
				
				}
				try
				{
					float d_durinframe = Float.parseFloat(durinframe);
					mosObj_input.setObjDur(String.format(Locale.ENGLISH,"%.0f", d_durinframe*2));
				
				}
				catch(Exception e)
				{
					Logging.logException(e);
					mosObj_input.setObjDur("0");
				
				}
			
			}
			mosObj_input.setObjPaths(objPaths);
			
			mosobj.setMosObj_input(mosObj_input);
			
			mosmanager.mosObj(mosobj);
		}
		catch (Exception e)
		{
			Logging.logException(e);
		}
		
	}
	
	
}
