/*
 * Holds startup settings in static fields, builds a MosManager from them and publishes that
 * manager as a SOAP web service. Static setters fill the shared config, dbmanager and workingDir
 * before startUpImpl runs. startUpImpl parses key=value arguments, then publish creates and
 * initialises the manager, optionally clears its tables, loads them and publishes the endpoint,
 * stopping early if the manager's cancel token is set. executeImpl then waits for a dialog or for
 * the manager's shutdown flag, shuts the manager and endpoint down and ends the JVM. The remaining
 * instance methods pass calls and structured messages through to the manager, most of them needing
 * publish to have created it first.
 */
package toa;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.Structure;

import java.util.ArrayList;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.swing.JOptionPane;
import javax.xml.ws.Endpoint;

import org.apache.log4j.BasicConfigurator;

import plugins.units.db.DBManager;

import toa.configuration.MosConfiguration;

/**
 * This class implements a MosService.
 *
 */
@WebService(name = "MosService")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT)
public class MosService
{
	/**
	 * Address the endpoint is published at; an endpoint=... argument in parseArgs can replace it,
	 * so publish must run after parsing.
	 */
	public static String ENDPOINT_ADDR = "http://0.0.0.0:8096/MosService?wsdl";
	/**
	 * When true, publish clears the manager's tables before loading them; a cleartables=...
	 * argument sets it.
	 */
	public static boolean clearTables = false;
	/**
	 * True only while publish runs; the finally block resets it even when publish returns early or
	 * throws.
	 */
	public static boolean serverStarting = false;

	/**
	 * Passed to the MosManager constructor in publish; setWorkingDir or a workingdir=... argument
	 * sets it.
	 */
	public static String workingDir = "";

	// CONFIG
	static MosConfiguration config = new MosConfiguration(new ArrayList<>());

	/**
	 * Handed to the MosManager in publish, so setDBManager must be called before that or the
	 * manager gets null.
	 */
	static DBManager dbmanager = null;

	/**
	 * Static, so the static shutDown and every instance share one manager; null until publish
	 * runs, and replaced each time publish runs.
	 */
	private static MosManager mosmanager = null;
	/**
	 * Stays null when publish returns before publishing, in which case the stop call in
	 * shutDownImpl fails inside its catch.
	 */
	private Endpoint endpoint = null;

	public static void main(String[] args)
	{
		// Sets up a basic log4j console configuration before anything is logged.
		BasicConfigurator.configure();
		new MosService();
	}

	public static void setWorkingDir(String workingDir)
	{
		MosService.workingDir = workingDir;
	}

	/**
	 * These setters write into the shared static config, which publish hands to MosManager.init,
	 * so they only take effect if called before publish.
	 */
	public static void setMosID(String mosID)
	{
		config.MosID = mosID;
	}

	public static void setNcsID(String ncsID)
	{
		config.NcsID = ncsID;
	}

	public static void setSupportedProfile(String supportedProfile)
	{
		config.SupportedProfile = supportedProfile;
	}

	public static void setManufacturer(String manufacturer)
	{
		config.Manufacturer = manufacturer;
	}

	public static void setSerialNumber(String serialNumber)
	{
		config.SerialNumber = serialNumber;
	}

	public static void setDefaultGroup(String defaultGroup)
	{
		config.DefaultGroup = defaultGroup;
	}

	public static void setDefaultObjectType(String defaultObjectType)
	{
		config.DefaultObjectType = defaultObjectType;
	}

	/**
	 * A MosConfiguration rate like this becomes SocketHandler.MaxMessagesPerSec, from which
	 * OutgoingMessageHandler derives its pause between sends.
	 */
	public static void setMaxMessagesPerSec(int maxMessagesPerSec)
	{
		config.MaxMessagesPerSec = maxMessagesPerSec;
	}

	/**
	 * In a MosConfiguration given to SocketHandler, a value above zero is the heartbeat timer
	 * period in milliseconds; zero or less disables heartbeats.
	 */
	public static void setHeatbeatsPerMilliSec(long heatbeatsPerMilliSec)
	{
		config.HeatbeatsPerMilliSec = heatbeatsPerMilliSec;
	}

	public static void setMessageResendInMilliSec(long messageResendInMilliSec)
	{
		config.MessageResendInMilliSec = messageResendInMilliSec;
	}

	/**
	 * SocketHandler schedules resends only when both this and the resend interval are above zero.
	 */
	public static void setMessageResendMaxRetries(int messageResendMaxRetries)
	{
		config.MessageResendMaxRetries = messageResendMaxRetries;
	}

	public static void setDeleteEnabled(boolean deleteEnabled)
	{
		config.DeleteEnabled = deleteEnabled;
	}

	public static void setDeleteHires(boolean deleteHires)
	{
		config.DeleteHires = deleteHires;
	}

	public static void setDeleteProxy(boolean deleteProxy)
	{
		config.DeleteProxy = deleteProxy;
	}

	public static void setDeleteThumbnail(boolean deleteThumbnail)
	{
		config.DeleteThumbnail = deleteThumbnail;
	}

	public static void setContinueDeleteOnError(boolean continueDeleteOnError)
	{
		config.ContinueDeleteOnError = continueDeleteOnError;
	}

	/**
	 * The HiRes prefix is stored in the Prefix_RepositoryPath field.
	 */
	public static void setPrefix_HiResPath(String prefix_HiResPath)
	{
		config.Prefix_RepositoryPath = prefix_HiResPath;
	}

	public static void setPrefix_ProxyPath(String prefix_ProxyPath)
	{
		config.Prefix_ProxyPath = prefix_ProxyPath;
	}

	public static void setPrefix_ThumbnailPath(String prefix_ThumbnailPath)
	{
		config.Prefix_ThumbnailPath = prefix_ThumbnailPath;
	}

	public static void setBuddyID(String buddyID)
	{
		config.BuddyID = buddyID;
	}

	public static void setAddAssetHandling(String addAssetHandling)
	{
		config.AddAssetHandling = addAssetHandling;
	}

	public static void setDBManager(DBManager _db)
	{
		dbmanager = _db;
	}

	@WebMethod(exclude = true)
	public MosManager getMosManager()
	{
		return mosmanager;
	}
	public boolean backupTables()
	{
		return mosmanager.backupTables();
	}
	
	/**
	 * Sets the flag publish checks after clearing and after loading tables; needs publish to have
	 * created mosmanager first.
	 */
	public void setCancelToken(boolean tokenvalue)
	{
		mosmanager.canceltoken = tokenvalue;
	}
	
	/**
	 * Checks the Java version, parses the command line arguments and publishes the webservice.
	 * @param args
	 */
	public void startUpImpl(String[] args)
	{
		Logging.info("Starting MOSService at: " + ENDPOINT_ADDR);
		// The specification version parses as a number, e.g. "1.8" gives 1.8 and "11" gives 11;
		// below 1.6 an error is logged and startup continues.
		double version = Double.valueOf(System.getProperty("java.specification.version"));
		if (version < 1.6)
		{
			Logging.error("Wrong Java Version, exiting MOSService!");
		}
		// With null args nothing is parsed, so the static defaults or earlier setter values are
		// used.
		if (args != null)
		{
			parseArgs(args);
		}
		publish();
	}
	
	/**
	 * Reads arguments of the form key=value (endpoint, cleartables, workingdir).
	 */
	public void parseArgs(String[] args)
	{
		// Each argument is split at '=' and its key compared case-insensitively; unknown keys are
		// ignored. Example: "endpoint=a=b" keeps only "a", and "cleartables" with no '=' throws on
		// arg_parts[1], which is logged while the loop goes on.
		for (String s : args)
		{
			try
			{
				String[] arg_parts = s.split("=");
				if (arg_parts[0].toLowerCase().equals("endpoint"))
				{
					ENDPOINT_ADDR = arg_parts[1];
				}
				if (arg_parts[0].toLowerCase().equals("cleartables"))
				{
					// Boolean.parseBoolean gives true only for "true" in any letter case; every
					// other value gives false.
					clearTables = Boolean.parseBoolean(arg_parts[1]);
				}
				if (arg_parts[0].toLowerCase().equals("workingdir"))
				{
					workingDir = arg_parts[1];
				}
			}
			catch (Exception e)
			{
				Logging.logException("Wrong command line argument: ", e);
			}
		}
	}

	/**
	 * Creates the endpoint for the webservices.
	 */
	@WebMethod(exclude = true)
	public void publish()
	{
		serverStarting = true;
		try
		{
			Logging.info("Creating MosManager.");
			// A new manager is created on every call, using whatever workingDir and dbmanager were
			// set before.
			mosmanager = new MosManager(workingDir, dbmanager);
			mosmanager.init(config);
			Logging.info("MosManager created.");

			if (clearTables)
			{
				Logging.info("Clearing Tables.");
				mosmanager.ClearTables();
			}
			// Checked after each table step so a cancel set through setCancelToken stops startup
			// before the endpoint is published.
			if (mosmanager.canceltoken)
			{
				return;
			}
			Logging.info("Loading Tables.");
			mosmanager.LoadTables();
			if (mosmanager.canceltoken)
			{
				return;
			}
			Logging.info("Publishing Mos Webservice at Endpoint: " + ENDPOINT_ADDR);
			// The manager itself, not this class, is published as the service implementation.
			endpoint = Endpoint.publish(ENDPOINT_ADDR, mosmanager);
			Logging.info("Endpoint created.");
		}
		finally
		{
			serverStarting = false;
		}
	}

	/**
	 * Blocks the caller: with a window it waits until the modal dialog is closed, otherwise it
	 * polls getShutDown every 100 ms; both paths then shut down and exit.
	 */
	public void executeImpl()
	{
		//Show Window?
		//yes - Show Message
		if (getShowWindow())
		{
			JOptionPane.showMessageDialog(null, "Running Mos-Webservices at: " + ENDPOINT_ADDR, "Info", JOptionPane.INFORMATION_MESSAGE);
		}
		//no - Loop until Shutdown
		else
		{
			while (!getShutDown())
			{
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					// An interrupt is only logged; the loop keeps polling.
					Logging.logException(e);
				}
			}
		}
		shutDownImpl();
		// Exit status 0 ends the process even if other threads are still running.
		System.exit(0);
	}

	public boolean getShowWindow()
	{
		return mosmanager.getShowWindow();
	}

	public boolean getShutDown()
	{
		return mosmanager.getShutDown();
	}

	/**
	 * Stops the manager before the endpoint; any exception from stopping the endpoint, including a
	 * null endpoint, is swallowed.
	 */
	public void shutDownImpl()
	{
		shutDown();
		Logging.info("Stopped MOSService.");
		try
		{
			getEndpoint().stop();
		}
		catch (Exception e)
		{
		}

	}

	public static void shutDown()
	{
		mosmanager.ShutDownMos();
	}

	@WebMethod(exclude = true)
	public Endpoint getEndpoint()
	{
		return endpoint;
	}

	/**
	 * Expects members keyed "clientid" and "xmlmessage", both turned into strings for the manager;
	 * does nothing when the structure is null or no manager exists yet.
	 */
	public void setServerMessageLow(Structure struct_low)
	{
		if (struct_low != null && mosmanager != null)
		{
			mosmanager.ServerMessageReceivedLow(struct_low.getMemberWithKey("clientid").toString(), struct_low.getMemberWithKey("xmlmessage").toString());
		}
	}

	public void setServerMessageHigh(Structure struct_high)
	{
		if (struct_high != null && mosmanager != null)
		{
			mosmanager.ServerMessageReceivedHigh(struct_high.getMemberWithKey("clientid").toString(), struct_high.getMemberWithKey("xmlmessage").toString());
		}
	}

	/**
	 * Same key layout as the server variants, but routed to the manager's client-side receive
	 * methods.
	 */
	public void setClientMessageLow(Structure struct_low)
	{
		if (struct_low != null && mosmanager != null)
		{
			mosmanager.ClientMessageReceivedLow(struct_low.getMemberWithKey("clientid").toString(), struct_low.getMemberWithKey("xmlmessage").toString());
		}
	}

	public void setClientMessageHigh(Structure struct_high)
	{
		if (struct_high != null && mosmanager != null)
		{
			mosmanager.ClientMessageReceivedHigh(struct_high.getMemberWithKey("clientid").toString(), struct_high.getMemberWithKey("xmlmessage").toString());
		}
	}
	
	/**
	 * Returns false instead of failing when publish has not created a manager.
	 */
	@WebMethod(exclude = true)
	public boolean checkEDLList(ArrayList<EDLObject> edlList) 
	{
		if (mosmanager != null)
		{
			 return mosmanager.checkEDLList(edlList);
		}
		return false;
	}
}
