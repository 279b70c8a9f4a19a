/*
 * Creates placeholders on a MOS server, with the connection switched on and off by the "Connect to
 * Server" input. A listener on all inputs reacts after startup: toggling the connect flag connects
 * or disconnects, and setting "Send" with a non-empty name and duration sends a placeholder. A
 * timer task, every 3000 ms, brings the actual connection back in line with the connect flag.
 * Connection changes are synchronized because the listener and the timer thread both make them.
 */
package plugins.units;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.util.Timer;
import java.util.TimerTask;

import toa.service.MOSClient;

@UnitPluginImpl(name = "MOS Placeholder Connector", uid = -2651001284806836434L, version = "1.0")
public class MOSPlaceholderConnectorPlugin extends UnitPlugin {
	protected static final long serialVersionUID = -2651001284806836434L;
	private static final String MOSSERVERURL = "MosServer";
	private static final String PLACEHOLDERNAME = "Name";
	private static final String DURATION = "Duration";
	private static final String DESCRIPTION = "Description";
	
	private static final String CONNECTTOSERVER = "Connect to Server";
	private static final String MOSCONNECTED = "Connected";
	private static final String SENDPLACEHOLDERCOMMAND = "Send";
	private static final String SENDINGCOMPLETED = "Sending Completed";

	@StringPortParam(name = MOSSERVERURL, isInput = true, uid = "mp01")
	public StringPort inputMosServer;
	
	@StringPortParam(name = PLACEHOLDERNAME, isInput = true, uid = "mp02")
	public StringPort inputPlaceholderName;
	
	@StringPortParam(name = DURATION, isInput = true, uid = "mp03")
	public StringPort inputDuration;
	
	@StringPortParam(name = DESCRIPTION, isInput = true, uid = "mp04")
	public StringPort inputDescription;
	
	@BooleanPortParam(name = CONNECTTOSERVER, isInput = true, uid = "mp05")
	public BooleanPort inputConnectToServer;
	
	@BooleanPortParam(name = SENDPLACEHOLDERCOMMAND, isInput = true, uid = "mp06")
	public BooleanPort inputSendPlaceholderCommand;
	
	@BooleanPortParam(name = MOSCONNECTED, isOutput = true, uid = "mc10")
	public BooleanPort outputConnected;
	
	@BooleanPortParam(name = SENDINGCOMPLETED, isOutput = true, uid = "mc11")
	public BooleanPort outputSendingCompleted;
	
	public MOSClient mosclient;
	/**
	 * Created in startUp and cancelled and cleared in shutDown.
	 */
	public Timer connectTimer;
	
	// Constructor
	public MOSPlaceholderConnectorPlugin() {
		super();
	}
	
	@Override
	public UnitCategory[] getCategories()
	{
		return new UnitCategory[] { UnitCategory.MOS };
	}

	@Override
	public void setupPorts() {
		// A single listener serves all inputs; onValueChanged tells them apart by identity.
		setInputValueChangeListener((_port) -> onValueChanged(_port));
	}

	
	@Override
	public boolean startUp(Workflow _workflow, long _delay) {
		inputSendPlaceholderCommand.set(false);
		// The timer is scheduled before the base startUp runs, so it exists even if that startup
		// returns false.
		connectTimer = new Timer();
		connectTimer.schedule(new ConnectToMOSTask(), 0, 3000);
		return(super.startUp(_workflow, _delay));
	}
	
	@Override
	public boolean shutDown(Workflow _workflow) {
		if (connectTimer != null) {
			connectTimer.cancel();
			connectTimer = null;
		}
		
		return(super.shutDown(_workflow));
	}
	
	
	public void onValueChanged(Variable<?> _port) {
		
		// Input changes made before startup, such as loading saved values, are ignored.
		if (!this.isStartedUp()) {return;}
		
		if (_port == inputConnectToServer) {
			if (inputConnectToServer.get()) {
				debug("MosMediaConnector: connecting ... ");
				connectToMosServer();
			} else {
				disconnectFromMOSServer();
			}
		}

		if (_port == inputSendPlaceholderCommand){
			if(inputSendPlaceholderCommand.get()
				&& !inputPlaceholderName.get().isEmpty()
				&& !inputDuration.get().isEmpty()){
					warn("Creating new Placeholder " + inputPlaceholderName.get());
					// Completed is forced to false first, so a repeated true result is still seen
					// as a new change.
					outputSendingCompleted.set(false);
					outputSendingCompleted.set(processNewPlaceholder(inputPlaceholderName.get(), inputDuration.get(), inputDescription.get()));
					// Resetting Send re-enters this listener with false, which does nothing;
					// clearing the name means a later Send needs a new name.
					inputSendPlaceholderCommand.set(false);
					inputPlaceholderName.set("");
				}
		}
	}
	// connect to MOS Server
	private synchronized void connectToMosServer() {
		try{
			disconnectFromMOSServer();
			debug("MosPlaceholderConnector: Creating new client. ");
			mosclient = new MOSClient();
			debug("MosPlaceholderConnector: Init client. ");
			mosclient.init(inputMosServer.get());
			debug("MosPlaceholderConnector: client connected. ");
			outputConnected.setBooleanValue(MOSClient.connected);
			debug("MosPlaceholderConnector: client connection status: " + MOSClient.connected);
		} catch (Exception e) {
			mosclient = null;
			Logging.logException("MosPlaceholderConnector: Error connecting client: ", e);
		} catch(Throwable e) {
			mosclient = null;
			Logging.logException("MosPlaceholderConnector: Throwable connecting client: ", e);
		}
	}
	
	public synchronized void disconnectFromMOSServer() {
		if (mosclient != null) {
			debug("MosPlaceholderConnector: Existing MosClient, deinit. ");
			mosclient.deinit();
			mosclient = null;
			outputConnected.setBooleanValue(false);
		}
	}
	
	// send placeholder information to mosserver
	private boolean processNewPlaceholder(String phname, String ph_duration, String ph_desc) {
		
		// Returns true once the send call returns, without any reply from the server; with no
		// client or the connected flag off it returns false.
		if ((mosclient != null) && MOSClient.connected) {
			mosclient.sendCreateNewPlaceholder(phname, ph_duration, ph_desc);
			return(true);
		} else {
			debug("MosMediaConnector: No valid connection to Mosserver!");
			return(false);
		}
	}
	
	class ConnectToMOSTask extends TimerTask {
		@Override
		public void run() {
			// Timer-side reconciliation: with the flag on it reconnects only when not connected;
			// with it off it disconnects only when still connected.
			if (inputConnectToServer.get()) {
				if (!outputConnected.get()) {
					connectToMosServer();
				}
			} else {
				if (outputConnected.get()) {
					disconnectFromMOSServer();
				}
			}
		}
	}
	
	@Override
	public void execute(Workflow _workflow) {
		setDefaultOutputTrigger();
	}
}
