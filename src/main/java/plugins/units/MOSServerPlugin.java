/*
 * Wraps a MosService in a workflow unit. A configuration unit and a DB manager arrive on input
 * ports, and onValueChanged stores them and flags a restart. The next execute then starts the
 * service on a background thread, but only once both are present and the MOS ID, NCS ID and
 * endpoint address are non-empty. Settings are pushed through static MosService members, so every
 * MosService shares them. While the server runs, four message inputs and the EDL list are passed
 * to the service, and as its MosListener the unit turns incoming messages into clientid/xmlmessage
 * structures on matching outputs. The volatile flags are shared between the workflow thread and
 * the startup thread.
 */
package plugins.units;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.lib.Observable;
import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitObserver;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.ArrayPort;
import com.toolsonair.core.workflow.model.port.ObjectPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.StructurePort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.UnitPort;
import com.toolsonair.core.workflow.model.port.param.ArrayPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.port.param.StructurePortParam;

import java.util.ArrayList;

import plugins.units.db.DBManager;

import toa.EDLObject;
import toa.MosListener;
import toa.MosService;

/**
 * <b>
 * Setup Your MOS Server with this plugin.
 * </b>
 */
@UnitDoc(doc = "Creates a MOS Server based on a MOS Configuration and a DB Manager.")
@UnitPluginImpl(name = "MOS Server", uid = -3582582780138539306L, version = "1.0", defaultInputTriggerUid = "Mo17", defaultOutputTriggerUid = "Mo35")
public class MOSServerPlugin extends UnitPlugin implements MosListener {

	/**
	 * Display names for the annotated ports below; annotation attributes need compile-time
	 * constants, which these static finals provide.
	 */
	private final static String CONFIGURATION = "Configuration";
	private final static String START_SERVER = "Start Server";
	private final static String STOP_SERVER = "Stop Server";
	private final static String WORKING_DIRECTORY = "Working Directory";
	private final static String CLEAR_TABLES = "Clear Tables";
	private final static String ENDPOINT_ADDRESS = "Endpoint Address";
	private final static String RECD_SERVER_MESSAGE_LOW = "Rec'd Server Msg Low";
	private final static String RECD_SERVER_MESSAGE_HIGH = "Rec'd Server Msg High";
	private final static String RECD_CLIENT_MESSAGE_LOW = "Rec'd Client Msg Low";
	private final static String RECD_CLIENT_MESSAGE_HIGH = "Rec'd Client Msg High";
	private final static String SEND_SERVER_MESSAGE_LOW = "Send Server Msg Low";
	private final static String SEND_SERVER_MESSAGE_HIGH = "Send Server Msg High";
	private final static String SEND_CLIENT_MESSAGE_LOW = "Send Client Msg Low";
	private final static String SEND_CLIENT_MESSAGE_HIGH = "Send Client Msg High";
	private final static String EDLLIST = "EDLList";

    /**
     * Same value as the uid in the UnitPluginImpl annotation.
     */
    protected final static long serialVersionUID = -3582582780138539306L;

    /** The MOS Configuration  */
    public UnitPort inputMOSConfiguration;
    /**
     * Built by hand in setupPorts rather than by annotation; its DBManager is handed to
     * MosService.setDBManager on each start.
     */
    public ObjectPort inputDBManager;

    /**
     * Seeded in setupPorts from MosService.ENDPOINT_ADDR and written back to it on start; an empty
     * value blocks startup.
     */
    @StringPortParam(isInput = true, name=ENDPOINT_ADDRESS, uid= "Mo02")
    public StringPort inputEndpointAddress;

    /**
     * Copied into MosService.workingDir each time the server starts.
     */
    @StringPortParam(isInput = true, name=WORKING_DIRECTORY, uid= "Mo12")
    public StringPort inputWorkingDirectory;
    
    /**
     * This and the next three inputs reach mosService only while serverRunning is true; values
     * arriving before startup or during the startup thread are dropped, not queued.
     */
    @StructurePortParam(isInput = true, name=RECD_SERVER_MESSAGE_LOW, uid= "Mo13")
    public StructurePort inputServerMessageLow;

    @StructurePortParam(isInput = true, name=RECD_SERVER_MESSAGE_HIGH, uid= "Mo14")
    public StructurePort inputServerMessageHigh;
    
    @StructurePortParam(isInput = true, name=RECD_CLIENT_MESSAGE_LOW, uid= "Mo15")
    public StructurePort inputClientMessageLow;
    
    @StructurePortParam(isInput = true, name=RECD_CLIENT_MESSAGE_HIGH, uid= "Mo16")
    public StructurePort inputClientMessageHigh;
    
    /**
     * Only String elements are parsed into EDLObjects; any other element type is skipped.
     */
    @ArrayPortParam(isInput = true, name=EDLLIST, uid= "Mo18")
    public ArrayPort inputEDLList;
    
    /**
     * Set by onServerMessageLow; the other three message outputs are set the same way by their
     * callbacks.
     */
    @StructurePortParam(isOutput = true, name=SEND_SERVER_MESSAGE_LOW, uid= "Mo30")
    public StructurePort outputServerMessageLow;

    @StructurePortParam(isOutput = true, name=SEND_SERVER_MESSAGE_HIGH, uid= "Mo31")
    public StructurePort outputServerMessageHigh;
    
    @StructurePortParam(isOutput = true, name=SEND_CLIENT_MESSAGE_LOW, uid= "Mo32")
    public StructurePort outputClientMessageLow;
    
    @StructurePortParam(isOutput = true, name=SEND_CLIENT_MESSAGE_HIGH, uid= "Mo33")
    public StructurePort outputClientMessageHigh;
    
    /**
     * Reset once, then set once per checked EDL, so three valid entries give three successive
     * setValue calls.
     */
    @StringPortParam(isOutput = true, name=EDLLIST, uid= "Mo34")
    public StringPort outputEDLList;
    
    /**
     * Created on the first start and reused on later restarts.
     */
    private MosService mosService;
    /**
     * Last configuration seen; ConfigListener reads this field, not the unit that notified it.
     */
    private MOSConfigurationUnit mosconfig;
    private DBManager dbmanager;
    
    /**
     * serverStarting is true from the start of the launch until the background thread finishes;
     * execute checks both flags so that only one start runs at a time.
     */
    private volatile boolean serverRunning;
    private volatile boolean serverStarting;
    /**
     * Set when the configuration or DB manager changes, after a failed configuration check and
     * after a stop. Execute uses it up.
     */
    private volatile boolean needsrestart = false;

    public MOSServerPlugin() {
        super(2048);
    }
    
    @Override
    public UnitCategory[] getCategories() {
        return new UnitCategory[] {UnitCategory.MOS};
    }
    
    /**
     * The two object ports are created here, while the annotated string inputs get MosService's
     * current static endpoint and directory as starting values.
     */
    @Override
	public void setupPorts() {

		// the configuration.
		inputMOSConfiguration = new UnitPort(this, "MOS Configuration", MOSConfigurationUnit.serialVersionUID, PORT_UID("Mo01"));
		addInput(inputMOSConfiguration);

        // the DBMananger which contains the database connection.
        inputDBManager = new ObjectPort(this, DBManager.serialVersionUID, "DB Manager", PORT_UID("Mo03"));
        addInput(inputDBManager);
        
        //ALL INPUTS--------------
        //Server Address String
        inputEndpointAddress.set ( MosService.ENDPOINT_ADDR );
        
        //Working Directory String
        inputWorkingDirectory.set ( MosService.workingDir );
        
        // Every input change, including the annotated ports, is routed to onValueChanged.
        this.setInputValueChangeListener((_port) -> onValueChanged(_port));
    }
    
    @Override
    public boolean startUp(Workflow _workflow, long _delay) {

        // Message ports are cleared before the base startup so that no structure from an earlier
        // run stays in them; the server itself is started later, in execute.
        inputServerMessageLow.reset();
        inputServerMessageHigh.reset();
        inputClientMessageLow.reset();
        inputClientMessageHigh.reset();
        
        outputServerMessageLow.reset();
        outputServerMessageHigh.reset();
        outputClientMessageLow.reset();
        outputClientMessageHigh.reset();

        super.startUp(_workflow, _delay);

        // do not start when this plugin starts up.
        // instead the server is started in execute.

        return true;
    }

    @Override
    public boolean shutDown(Workflow _workflow) {

        // Stops the service before the base shutdown so the listener and threads are released
        // first.
        stopMosServer();
        return super.shutDown(_workflow);
    }
    
    /**
     * Does nothing unless a restart was flagged. If a start is already running or under way, the
     * call is skipped, and the flag is cleared after startMosServer returns.
     */
    @Override
    public void execute(Workflow _workflow) {

    	// something else may have also changed - just start the server.
        if ( needsrestart )
        {
            if(! serverRunning && !serverStarting)
            	startMosServer();
            needsrestart = false;
        }
    }

    /**
     * The configuration and DB manager ports are handled even before startup, so their values are
     * ready when execute runs. The remaining ports are ignored until isStartedUp.
     */
    @SuppressWarnings("unchecked")
	public void onValueChanged(Variable<?> _port) {

        // set the  MOS configuration and DB Manager values.
        if ( _port == inputMOSConfiguration ) {

            MOSConfigurationUnit previous = mosconfig;
            mosconfig = (MOSConfigurationUnit) inputMOSConfiguration.getValue();
            needsrestart = true;
            // A ConfigListener is added only when a new non-null configuration object arrives, so
            // sending the same unit again does not register a second observer.
            if(mosconfig != null && mosconfig != previous) {
            	inputMOSConfiguration.getValue().addObserver(new ConfigListener());
            }
		}
        
        if (_port == inputDBManager ) {
            dbmanager = ( DBManager ) inputDBManager.getValue();
            needsrestart = true;
        }

        // all other events should be ignored if the system has not yet started.
        if ( ! isStartedUp() ) return;

        if ( _port == inputServerMessageLow )
        {
        	if( serverRunning )
        		mosService.setServerMessageLow( inputServerMessageLow.get() );
        }

        if ( _port == inputServerMessageHigh )
        {
        	if( serverRunning )
        		mosService.setServerMessageHigh( inputServerMessageHigh.get() );
        }

        if ( _port == inputClientMessageLow )
        {
        	if( serverRunning )
        		mosService.setClientMessageLow( inputClientMessageLow.get() );
        }

        if ( _port == inputClientMessageHigh )
        {
        	if( serverRunning )
        		mosService.setClientMessageHigh( inputClientMessageHigh.get() );
        }

        // Example: the list ["a", 5, "b"] yields two EDLObjects from "a" and "b". If checkEDLList
        // accepts them, the output is set twice; if not, the output stays reset.
        if ( _port == inputEDLList )
        {
	        if ( serverRunning  )
	        {
	        	outputEDLList.reset();
	            ArrayList<Object> strArray = inputEDLList.get();   	            
	            ArrayList<EDLObject> edlArray = new ArrayList<>();
	            for ( Object obj : strArray ) 
	            {
	                if(obj instanceof String)
	                {
		                String strEdl = (String) obj;
		                EDLObject edlObj = new EDLObject();
		                edlObj.fromString(strEdl);
		                edlArray.add(edlObj);
	                }
	            }
	            if (mosService.checkEDLList( edlArray ))
{
					for(EDLObject edl : edlArray) {
						outputEDLList.setValue(edl.toString());
					}
				}
	        }
        }
    }
    
    /**
     * Checks the preconditions, writes every static setting, then calls startUpImpl on a new
     * thread. The caller returns at once, and success or failure is reported later through the
     * triggers. Example: with a configuration whose NCS ID is empty, isConfigured becomes false,
     * so the fail trigger fires, an error is logged and needsrestart is set.
     */
    private void startMosServer() {

        // Check that the configuration and the DB manager are set.
        boolean isConfigured = mosconfig != null;
        // The null test comes first so that the ID checks never dereference a missing
        // configuration.
        if ( isConfigured ) isConfigured = (! mosconfig.inputMosID.get().isEmpty()) &&
                                           (! mosconfig.inputNcsID.get().isEmpty()) &&
                                           (! inputEndpointAddress.get().isEmpty() );

        isConfigured = isConfigured && (dbmanager != null);

        if ( isConfigured ) {
        	serverStarting = true;
            if (mosService == null) {
                mosService = new MosService();
            }

            // Set up all the parameters in MosService.
            MosService.setDBManager(dbmanager);
            MosService.ENDPOINT_ADDR = inputEndpointAddress.get();
            MosService.workingDir = inputWorkingDirectory.get();
            setConfigValues(mosconfig);

            Thread t = new Thread( new Runnable( ) {
                @Override
                public void run( ) {
                    try  {
                        mosService.startUpImpl ( null);
                		// The listener is attached only after startUpImpl returns, so no message
                		// reaches this unit before the service is up.
                		mosService.getMosManager().setListener( MOSServerPlugin.this );
                        serverRunning = true;
                        serverStarting = false;
                        setDefaultOutputTrigger();
                    } catch ( Exception ex ) {
                    	error("Failed to publish MOSService - MySQL installed and started?");
                        Logging.logException(ex);
                        serverRunning = false;
                        serverStarting = false;
                        // A failed launch clears both flags, so a later execute can try again if
                        // needsrestart is set.
                        setDefaultFailTrigger();
                    }
                }
            });
            t.start( );
        }
        else {
            setDefaultFailTrigger();
            error( "Failed to start MOSService - Fix configuration" );
            needsrestart = true;
        }
    }
    
    /**
     * Copies each configuration input into the matching static MosService setter. It is called on
     * every start and on each configuration change notice. The repository path input feeds the
     * hi-res prefix.
     */
    private void setConfigValues(MOSConfigurationUnit _mosconfig) {
    	
        MosService.setMosID ( _mosconfig.inputMosID.get() );
        MosService.setNcsID ( _mosconfig.inputNcsID.get() );
        MosService.setSupportedProfile ( _mosconfig.inputSupportedProfile.get() );
        MosService.setManufacturer ( _mosconfig.inputManufacturer.get() );
        MosService.setSerialNumber ( _mosconfig.inputSerialNumber.get() );
        MosService.setDefaultGroup ( _mosconfig.inputDefaultGroup.get() );
        MosService.setDefaultObjectType ( _mosconfig.inputDefaultObjectType.get() );
        MosService.setMaxMessagesPerSec ( _mosconfig.inputMaxMessagesPerSec.get() );
        MosService.setHeatbeatsPerMilliSec ( _mosconfig.inputHeatbeatsPerMilliSec.get() );
        MosService.setMessageResendInMilliSec ( _mosconfig.inputMessageResendInMilliSec.get() );
        MosService.setMessageResendMaxRetries ( _mosconfig.inputMessageResendMaxRetries.get() );
        MosService.setDeleteEnabled ( _mosconfig.inputDeleteEnabled.get() );
        MosService.setDeleteHires ( _mosconfig.inputDeleteHires.get() );
        MosService.setDeleteProxy ( _mosconfig.inputDeleteProxy.get() );
        MosService.setDeleteThumbnail ( _mosconfig.inputDeleteThumbnail.get() );
        MosService.setContinueDeleteOnError ( _mosconfig.inputContinueDeleteOnError.get() );
        MosService.setPrefix_HiResPath ( _mosconfig.inputPrefix_RepositoryPath.get() );
        MosService.setPrefix_ProxyPath ( _mosconfig.inputPrefix_ProxyPath.get() );
        MosService.setPrefix_ThumbnailPath ( _mosconfig.inputPrefix_ThumbnailPath.get() );
        MosService.setBuddyID ( _mosconfig.inputBuddyID.get() );
        MosService.setAddAssetHandling ( _mosconfig.getAddAssetHandlingType() );
    }

    /**
     * Acts when the server is running or when MosService reports a start under way. The cancel
     * token is set before shutDownImpl, and needsrestart is set so that a later execute starts the
     * server again.
     */
    private void stopMosServer() {
        if ( serverRunning || MosService.serverStarting )
        {
            mosService.setCancelToken(true);
            serverRunning = false;
            mosService.shutDownImpl();
            setDefaultOutputTrigger();
            needsrestart = true;
        }
    }

	/**
	 * The four callbacks build a fresh Structure with the clientid and xmlmessage keys, the same
	 * keys ServerSocketPlugin uses for its messages.
	 */
	@Override
	public void onServerMessageLow(String clientid, String xmlmessage) {
		debug( xmlmessage );

        Structure structMessage = new Structure();
        structMessage.addMember("clientid", clientid);
        structMessage.addMember("xmlmessage", xmlmessage);
        outputServerMessageLow.set(structMessage);
	}

	@Override
	public void onServerMessageHigh(String clientid, String xmlmessage) {
		debug( xmlmessage );

        Structure structMessage = new Structure();
        structMessage.addMember("clientid", clientid);
        structMessage.addMember("xmlmessage", xmlmessage);
        outputServerMessageHigh.set(structMessage);
	}

	@Override
	public void onClientMessageLow(String clientid, String xmlmessage) {
		debug( xmlmessage );

        Structure structMessage = new Structure();
        structMessage.addMember("clientid", clientid);
        structMessage.addMember("xmlmessage", xmlmessage);
        outputClientMessageLow.set(structMessage);
	}

	@Override
	public void onClientMessageHigh(String clientid, String xmlmessage) {
		debug( xmlmessage );

        Structure structMessage = new Structure();
        structMessage.addMember("clientid", clientid);
        structMessage.addMember("xmlmessage", xmlmessage);
        outputClientMessageHigh.set(structMessage);
	}

	/**
	 * Exceptions reported by the service are not passed on to any port or trigger.
	 */
	@Override
	public void onException(Throwable throwable) {
		// Leave this empty.		
	}
	
    /**
     * Whatever it observes, it reapplies the current mosconfig field. A listener registered on an
     * older configuration therefore still pushes the latest values.
     */
    public class ConfigListener implements UnitObserver {

        public void update(Observable o, Object arg) {

            if ( o instanceof MOSConfigurationUnit )
            {
                MOSServerPlugin.this.setConfigValues( mosconfig );
            }
        }

		@Override
		public void unitDispose(Unit _unit) {
			// Leave this empty.
		}
    }
}
