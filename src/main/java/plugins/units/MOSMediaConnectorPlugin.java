/*
 * Registers media files with a MOS server through a MOSClient that a background timer keeps
 * connected. On startup a timer task runs immediately and then every 3000 ms, and creates a new
 * client whenever the unit is started but the Connected output is false. Execution sends the
 * current media file details, with empty timing fields replaced by "0", and fires the output
 * trigger only if the send went out. Each send attempt writes a state record to the Log output.
 * Shutdown cancels the timer and then tears the client down, so reconnection stops with the unit.
 */
package plugins.units;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.AnyPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.TriggerPort;
import com.toolsonair.core.workflow.model.port.param.AnyPortParam;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.util.Timer;
import java.util.TimerTask;

import toa.service.MOSClient;

@UnitPluginImpl(name = "MOS Media Connector", uid = -2651001284806834434L, version = "1.0")
public class MOSMediaConnectorPlugin extends UnitPlugin {
	protected static final long serialVersionUID = -2651001284806834434L;
	private static final String MOSSERVERURL = "MosServer";
	private static final String PATH_MEDIAREPOSITORY = "Media Path";
	private static final String MEDIAFILE = "Mediafile";
	private static final String TIMEBASE = "Timebase";
	private static final String DURATIONINSEC = "Duration (Seconds)";
	private static final String DURATIONINFRAMES = "Duration (Frames)";
	private static final String CONNECTTOSERVER = "Connect to Server";
	private static final String MOSCONNECTED = "Connected";
	private static final String SENDMEDIACOMMAND = "Send";
	private static final String SENDINGCOMPLETED = "Sending Completed";
	private static final String USEFIELDVALUES = "Use field values";

	@StringPortParam(name = "MosServer", isInput = true, uid = "Ac01")
	public StringPort inputMosServer;
	
	@StringPortParam(name = "Media Path", isInput = true, uid = "Ac02")
	public StringPort inputPathPartMediaRepository;
	
	@StringPortParam(name = "FileID", isInput = true, uid = "Ac03")
	public StringPort inputFileID;
	
	@StringPortParam(name = "Mediafile", isInput = true, uid = "Ac04")
	public StringPort inputMediaFile;
	
	@StringPortParam(name = "Timebase", isInput = true, uid = "Ac05")
	public StringPort inputTimeBase;
	
	@StringPortParam(name = "Duration (Seconds)", isInput = true, uid = "Ac06")
	public StringPort inputDurationInSec;
	
	@StringPortParam(name = "Duration (Frames)", isInput = true, uid = "Ac07")
	public StringPort inputDurationInFrames;
	
	public TriggerPort inputSendMediaCommand;
	
	@BooleanPortParam(name = "Use field values", isInput = true, uid = "Ac08")
	public BooleanPort inputUsefieldvalues;
	
	@PortDoc(doc = "Logging action in LogStructureUnit")
	@AnyPortParam(name = "Log", isOutput = true, uid = "Ac10")
	public AnyPort outputLog;
	
	// Mediafile/FileID output
	@StringPortParam(name = "FileID", isOutput = true, uid = "Ac11")
	public StringPort outputFileID;

	
	@BooleanPortParam(name = "MOSCONNECTED", isOutput = true, uid = "Ac12")
	public BooleanPort outputConnected;

	/**
	 * Shared by the timer thread, which replaces it, and execute, which sends through it; null
	 * means no usable client.
	 */
	private MOSClient mosclient;
	/**
	 * Non-null only between a successful startUp and shutDown.
	 */
	private Timer connectTimer;

	// Constructor
	public MOSMediaConnectorPlugin() {
		super();
	}

	@Override
	public UnitCategory[] getCategories()
	{
		return new UnitCategory[] { UnitCategory.MOS };
	}

	@Override
	public void setupPorts() {
		// Mirrors every change of the FileID input straight to the FileID output, with no need to
		// wait for execute.
		setValueChangeListener(inputFileID, (_var) -> outputFileID.setValue(inputFileID.getValue()));	
	}

	@Override
	public boolean startUp(Workflow _workflow, long _delay) {
		// Ports are reset and the timer is started only if the base startup succeeds; otherwise no
		// reconnect loop exists.
		if (super.startUp(_workflow, _delay)) {
			inputSendMediaCommand.set(false);
			outputConnected.set(false);
			connectTimer = new Timer();
			// Delay 0 makes the first connection attempt immediate; later attempts follow every
			// 3000 ms on the timer's own thread.
			connectTimer.schedule(new ConnectToMOSTask(), 0, 3000);
			return(true);
		}else{return(false);}
	}
	
	@Override
	public boolean shutDown(Workflow _workflow) {
		// The timer is cancelled before disconnecting, so no further reconnect runs are scheduled
		// once the client is dropped.
		if (connectTimer != null) {
			connectTimer.cancel();
			connectTimer = null;
		}
		disconnectFromMOSServer();
		return(super.shutDown(_workflow));
	}


	@Override
	public void execute(Workflow _workflow) {
		// An empty media file name skips the whole send, and no trigger fires.
		if(!inputMediaFile.getValue().isEmpty()){
			warn("Now registering hires file " + inputMediaFile.get());
			String timebase=inputTimeBase.get();
			String durinsec=inputDurationInSec.get();
			String durinframe=inputDurationInFrames.get();
			// Empty timing fields become "0": a timebase "" with 25 frames gives timebase "0" and
			// durations passed as given.
			if (timebase.isEmpty()){timebase="0";}
			if (durinsec.isEmpty()){durinsec="0";}
			if (durinframe.isEmpty()){durinframe="0";}
			if (processMediaFile(inputFileID.get(), inputMediaFile.get(), inputPathPartMediaRepository.get(), timebase, durinsec, durinframe, inputUsefieldvalues.get())) {
				
				// Downstream units are triggered only when processMediaFile reports that the send
				// was issued.
				setDefaultOutputTrigger();
				
			}
		}
	}

	/**
	 * Builds a structure with name, state, message and id members and sets it on the Log output.
	 */
	private void writeLogStateEntry(String lid, String lname, String lstate, String lmsg) {
		Structure logStruct = new Structure();
		logStruct.addMember("name", lname);
		logStruct.addMember("state", lstate);
		logStruct.addMember("message", lmsg);
		logStruct.addMember("id", lid);
		
		outputLog.set(logStruct);
	}

	// connect to MOS Server
	private void connectToMosServer() {
		try{	
			// Any earlier client is deinitialised first, so only one client is held at a time.
			disconnectFromMOSServer();
			debug("MosMediaConnector: Creating new client. ");
			mosclient = new MOSClient();
			debug("MosMediaConnector: Init client. ");
			mosclient.init(inputMosServer.get());
			debug("MosMediaConnector: client connected. ");
			// Reads the class-level MOSClient.connected flag, so the value comes from the
			// MOSClient class and not this instance.
			outputConnected.setBooleanValue(MOSClient.connected);
			debug("MosMediaConnector: client connection status: " + MOSClient.connected);
		} catch (Exception e) {
			// Both branches null the client; the Throwable branch also catches Errors raised
			// inside the client library.
			mosclient = null;
			Logging.logException("MosMediaConnector: Error connecting client:  ", e);
		} catch(Throwable e) {
			mosclient = null;
			Logging.logException("MosMediaConnector: Throwable connecting client:  ", e);
		}
	}
	
	public void disconnectFromMOSServer() {
		if (mosclient != null) {
			debug("MosPlaceholder: Existing MosClient, deinit. ");
			mosclient.deinit();
			mosclient = null;
			// Setting Connected to false lets the next timer run start a new connection.
			outputConnected.setBooleanValue(false);
		}
	}
		
	// send media file information to mosserver
	private boolean processMediaFile(String fileID, String filename, String path_prefix, String mtimebase, String mdurinsec,String mdurinframe, Boolean usefields) {
		debug("Filenames: " + filename);
		boolean success = false;
		// Needs both a client object and the class-level connected flag; either missing gives
		// state MM_E and returns false.
		if ((mosclient != null) && MOSClient.connected) {
			// MM_S is logged before the send and MM_F after it returns, so an MM_S with no MM_F
			// marks a send that threw.
			writeLogStateEntry(fileID, filename, "MM_S", "");
			mosclient.sendPlaceHolderMediaFile(filename, path_prefix, mtimebase, mdurinsec, mdurinframe, usefields);
			writeLogStateEntry(fileID, filename, "MM_F", "");
			success = true;
		} else {
			writeLogStateEntry(fileID, filename, "MM_E", "");
			debug("MosMediaConnector: No valid connection to Mosserver!");
		}
		return(success);
	}
	
	class ConnectToMOSTask extends TimerTask {
		@Override
		public void run() {
			// Runs on the timer thread: it reconnects only while the unit is started and only when
			// Connected is false, so a live connection is left alone.
			if (isStartedUp()) {
				if (!outputConnected.get()) {
					connectToMosServer();
				}
			}
		}
	}
}
