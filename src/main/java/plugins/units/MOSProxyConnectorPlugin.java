/*
 * Runs a workflow unit that keeps a MOS client connected and, when triggered, registers a proxy
 * file with the MOS server. startUp clears the Connected output and starts a timer that checks
 * every 3000 ms and, while Connected is false, builds a new client from the MosServer input.
 * shutDown cancels that timer. execute passes the proxy, file ID, tech description, web server and
 * path inputs to processProxyFile. That method writes state structures to the Log output and
 * reports whether the send happened, which decides whether the default output trigger fires. The
 * mosclient field and the Connected output are shared by the timer task and execute.
 */
package plugins.units;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.AnyPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.core.workflow.model.port.param.AnyPortParam;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.IndexPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.util.Timer;
import java.util.TimerTask;

import toa.service.MOSClient;

@UnitPluginImpl(name = "MOS Proxy Connector", uid = -2651001284806834424L, version = "1.0", defaultOutputTriggerUid = "P013", defaultInputTriggerUid = "Pc09")
public class MOSProxyConnectorPlugin extends UnitPlugin {

	protected static final long serialVersionUID = -2651001284806834424L;
	
	private static final String MOSSERVERURL = "MosServer";
	private static final String PROXYWEBSERVER = "Proxy Web Server";
	private static final String PATH_PROXYREPOSITORY = "Proxy Path";
	private static final String PATH_THUMBNAILREPOSITORY = "Thumbnail Path";
	private static final String PROXYFILE = "Proxyfile";
	private static final String TECHDESCRIPTION = "Tech Description";
	private static final String CONNECTTOSERVER = "Connect to Server";
	private static final String MOSCONNECTED = "Connected";
	private static final String SENDPROXYCOMMAND = "Send";

	private static final String SENDINGCOMPLETED = "Sending Completed";

	/**
	 * Items of the Tech Description index port; execute uses the port's index into this array, so
	 * 0 sends "QT" and 1 sends "JPG".
	 */
	private static final String[] mosTechDescription = {"QT","JPG"};
	
	@StringPortParam( uid = "Pc01", name = MOSSERVERURL, isInput = true)
	public StringPort inputMosServer;
	
    @StringPortParam( uid = "Pc02", name = PROXYWEBSERVER, isInput = true)
	public StringPort inputProxyWebServer;
    
	@StringPortParam( uid = "Pc03", name = PATH_PROXYREPOSITORY, isInput = true)
	public StringPort inputPathPartProxyRepository;
		
	@StringPortParam( uid = "Pc04", name = "FileID", isInput = true)
	public StringPort inputFileID;
	
	@StringPortParam( uid = "Pc05", name = PROXYFILE, isInput = true)
	public StringPort inputProxy;
	
	@IndexPortParam( uid = "Pc06", name = TECHDESCRIPTION, isInput = true)
	public IndexPort inputTechDescription;
	
	@PortDoc(doc = "Logging action in LogStructureUnit")
	@AnyPortParam( uid = "Pc10", name = "Log", isOutput = true)
	public AnyPort outputLog;
	
	/**
	 * Mirrors inputFileID through the listener set in setupPorts; it shares the port name "FileID"
	 * with the input but has its own uid.
	 */
	@StringPortParam( uid = "Pc11", name = "FileID", isOutput = true)
	public StringPort outputFileID;
	
	/**
	 * Besides reporting status, this output is the flag ConnectToMOSTask reads to decide whether
	 * to reconnect.
	 */
	@BooleanPortParam( uid = "P011", name = MOSCONNECTED, isOutput = true)
	public BooleanPort outputConnected;
	
	/**
	 * Replaced by each connect attempt and set to null on disconnect or connect failure;
	 * processProxyFile sends only while it is non-null.
	 */
	private MOSClient mosclient;
	private Timer connectTimer;
	
	
	/**
	 * Default constructor.
	 */
	public MOSProxyConnectorPlugin() {
		super(2048);
	}

	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[] { UnitCategory.MOS };
	}

	public void setupPorts() {
		// Fills the index port's choices so its value can serve as an index into
		// mosTechDescription.
		inputTechDescription.setItems(mosTechDescription);
		// Copies the file ID to the output as soon as the input changes, without waiting for
		// execute.
		setValueChangeListener(inputFileID, (var) -> {
			outputFileID.setValueFrom(inputFileID);
		});

	}

	@Override
	public boolean startUp(Workflow _workflow, long _delay) {
		if(super.startUp(_workflow, _delay)) {
			// periodically try to (re)connect to the MOS server
			this.outputConnected.set(false);			
			connectTimer =  new Timer();
			// Zero delay makes the first attempt immediate; later attempts follow every 3 seconds
			// on the timer's own thread.
			connectTimer.schedule(new ConnectToMOSTask(), 0, 3000);			
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean shutDown(Workflow _workflow) {
		if (connectTimer != null) {
			// Cancelling stops further reconnect attempts; clearing the field keeps a second
			// shutDown from acting on it.
			connectTimer.cancel();
			connectTimer = null;
		}
		return super.shutDown(_workflow);
	}


	public void execute(Workflow _workflow) {		
		// With an empty proxy input nothing is logged and no trigger fires.
		if(this.inputProxy.isEmpty()==false) {		
		  this.warn("Now registering proxy file "+inputProxy.get());
		  // The trigger fires only when processProxyFile returns true, that is, when a connected
		  // client took the file.
		  if(this.processProxyFile(
				  this.inputFileID.get(),this.inputProxy.get(), this.mosTechDescription[inputTechDescription.get()],
				  this.inputProxyWebServer.get(), this.inputPathPartProxyRepository.get())==true) {
			  this.setDefaultOutputTrigger();
		  };
		}
	}

	/**
	 * Packs name, state, message and id into one Structure; each call overwrites the previous
	 * value on the Log output.
	 */
	private void writeLogStateEntry(String lid, String lname, String lstate, String lmsg) {
		Structure logStruct = new Structure();
		logStruct.addMember("name",lname);
		logStruct.addMember("state", lstate);
		logStruct.addMember("message", lmsg);
		logStruct.addMember("id", lid);
		
		this.outputLog.set(logStruct);	
		
	}
	

	/**
	 * Always deinits an existing client first, so at most one client is held. After init,
	 * Connected takes MOSClient's static connected flag. Any Exception or Throwable drops the
	 * client and sets Connected to false, so the next timer tick tries again.
	 */
	private void connectToMosServer(String MosServerUrl) {

		try {
			this.disconnectFromMOSServer();
			this.debug("MosProxyConnector: Creating new client. ");
			this.mosclient = new MOSClient();  //call MOS
			this.debug("MosProxyConnector: Init client. ");
			this.mosclient.init(MosServerUrl);
			this.debug("MosProxyConnector: client connected. ");
			this.outputConnected.setBooleanValue(MOSClient.connected);
			this.debug("MosProxyConnector: client connection status: "+MOSClient.connected);
		} catch (Exception e) {
			this.mosclient = null;
			this.outputConnected.setBooleanValue(false);
			Logging.logException("MosProxyConnector: Error connecting client: ", e);
		} catch (Throwable e) {
			this.mosclient = null;
			this.outputConnected.setBooleanValue(false);
			Logging.logException("MosProxyConnector: Throwable connecting client: ", e);
		}
	}


	/**
	 * Does nothing without a client; otherwise deinits it and clears Connected, which makes the
	 * timer reconnect on its next run.
	 */
	public void disconnectFromMOSServer() {
		if (this.mosclient != null) {
			this.debug("MosProxyConnector: Existing MosClient, deinit. ");
			this.mosclient.deinit();
			this.mosclient = null;
			this.outputConnected.setBooleanValue(false);
		}
	}

	

/**
 * Logs "MM_S" before the send and "MM_F" after it, or "MM_E" when no connected client exists. If
 * sendPlaceHolderProxyFile throws, "MM_F" is never written and the exception reaches execute.
 */
private boolean processProxyFile(String fileID, String filename, String techdesc, 
		                         String weburl,String proxyrep) {
	
	this.debug("Filenames: "+filename);
    boolean success = false;	
		if(mosclient!=null&&this.mosclient.connected) {
			this.writeLogStateEntry(fileID, filename, "MM_S", "");		
			this.mosclient.sendPlaceHolderProxyFile(filename, techdesc,weburl,proxyrep);		
			this.writeLogStateEntry(fileID, filename, "MM_F", "");
            success = true; 
		} else {
			this.writeLogStateEntry(fileID, filename, "MM_E", "");
			this.debug("MosProxyConnector: No valid connection to Mosserver!");
		}
		return success;
}
	
	/**
	 * Timer task that skips its run while the unit is not started up and reconnects only when the
	 * Connected output is false.
	 */
	class ConnectToMOSTask extends TimerTask {
		@Override
		public void run() {
			if(!MOSProxyConnectorPlugin.this.isStartedUp()) {				
				return;  
			}
			if(!MOSProxyConnectorPlugin.this.  outputConnected.get()) {
				MOSProxyConnectorPlugin.this.connectToMosServer(MOSProxyConnectorPlugin.this. inputMosServer.get());
			}
		}
	}	

}
