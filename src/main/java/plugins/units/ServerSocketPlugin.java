/*
 * Runs a ToASocketServer inside a workflow unit and passes XML messages both ways. The first
 * execute opens the server from the port, encoding and tag inputs. Each execute then sends the
 * Send Message structure to the client named in its clientid member. Incoming messages arrive
 * through XMLListener callbacks and leave as clientid/xmlmessage structures. The error output and
 * the output and fail triggers report opening, closing, session and failure events, and isOpen is
 * simply a non-null check on socketserver.
 */
package plugins.units;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.StructurePort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.port.param.StructurePortParam;

import java.util.Objects;

import server.ToASocketServer;

import support.XMLListener;

/**
 * <b>
 * Socket server that sends and receives XML messages.
 * </b>
 */
@UnitPluginImpl(name = "Socket Server", uid = -2651001284806834343L, version = "1.0", defaultInputTriggerUid = "ssvS", defaultOutputTriggerUid = "ssco")
public class ServerSocketPlugin extends UnitPlugin implements XMLListener {

    /**
     * Same value as the uid in the UnitPluginImpl annotation.
     */
    protected final static long serialVersionUID = -2651001284806834343L;
    
    /**
     * Null means closed; openServer sets it and closeServer clears it.
     */
    private ToASocketServer socketserver = null;

    private final static String START_SERVER = "Connect";
    private final static String XMLTAG = "Tag";
    private final static String PORT = "Port";
    private final static String ENCODING = "Encoding";
    private final static String SENDMSG = "Send Message";
    private final static String CONNECTED = "Connected";
    private final static String ERROR = "Error";
    private final static String RECEIVEDMSG = "Received Message";

    /**
     * These three inputs are read only when the server opens. Later changes take effect only after
     * a close and reopen.
     */
    @StringPortParam(isInput = true, name=XMLTAG, uid= "ssvT")
    public StringPort inputTag;
    /**
     * Parsed with Integer.parseInt inside openServer's try block, so a non-numeric port takes the
     * fail path with Error set to true.
     */
    @StringPortParam(isInput = true, name=PORT, uid= "ssvP")
    public StringPort inputPort;
    @StringPortParam(isInput = true, name=ENCODING, uid= "ssvE")
    public StringPort inputEncoding;

    @StructurePortParam(isInput = true, name=SENDMSG, uid= "ssiM")
    public StructurePort inputSendMessage;

    @BooleanPortParam(isOutput = true, name=ERROR, uid= "sser")
    public BooleanPort outputError;
    @StructurePortParam(isOutput = true, name=RECEIVEDMSG, uid= "ssoM")
    public StructurePort outputReceivedMessage;

    public ServerSocketPlugin() {
        super(2048);
    }
    
    @Override
    public UnitCategory[] getCategories() {
        return new UnitCategory[] {UnitCategory.NONE};
    }
    
    /**
     * All ports come from annotations, so there is nothing to build here.
     */
    @Override
    public void setupPorts() {
    }
    
    @Override
    public boolean startUp(Workflow _workflow, long _delay) {
        // Note: inputs are reset.

        //Reset the input the message
        inputSendMessage.reset();
        //Reset the output the message
        outputReceivedMessage.reset();
        
        return super.startUp(_workflow, _delay);
    }

    @Override
    public boolean shutDown(Workflow _workflow) {
        // Closes the server only if it is open, so shutting down a unit that never executed does
        // nothing extra.
        if(isOpen())
        	closeServer();

        return super.shutDown(_workflow);
    }
    
    /**
     * Example: {clientid:"c1", xmlmessage:"<a/>"} sends "<a/>" to c1 and fires the output trigger.
     * A missing xmlmessage becomes "" through Objects.toString, so only a debug line is written.
     * If opening fails, nothing is sent.
     */
    @Override
    public void execute(Workflow _workflow) {
    	// OPEN UP SERVER NOW
    	//Check if closed open it up.
    	if (!isOpen()) 
    	{
    		if(!openServer())
    			return;
    	}
    	
        //Get message to send from structure and send it if possible
        Structure struct_send = inputSendMessage.getValue();
        String clientid = Objects.toString(struct_send.getMemberWithKey("clientid"), "");
        String msg_send = Objects.toString(struct_send.getMemberWithKey("xmlmessage"), "");
		if (msg_send != null && !msg_send.isEmpty())
		{
			socketserver.sendMessage( clientid, msg_send );
        	setDefaultOutputTrigger();
		}
		else
		{
			debug( "no key 'xmlmessage' in structure" );
		}
    }
    
    /**
     * Any existing server is closed first. Success is set only after the constructor returns, so
     * any exception leaves it false.
     */
    private boolean openServer(){
        boolean success = false;
        
        if(socketserver != null)
        	closeServer();
        
        try {
            socketserver = new ToASocketServer( Integer.parseInt( inputPort.get() ), inputEncoding.get(), inputTag.get(), this );
        	setDefaultOutputTrigger();
            outputError.set(false);
            success = true;
            info("Connected Socket Server on Port: " + inputPort.getStringValue());
        } catch (Exception ex) {
            Logging.logException("Failed to start Socket Server: ", ex);
        	setDefaultFailTrigger();
            outputError.set(true);
        }
        
        return success;
    }
    
    /**
     * The reference is cleared only after close returns. If close throws, the exception is logged
     * and the triggers and error port are left unchanged.
     */
    private void closeServer() {
        try {
	        if(socketserver != null)
	        {
	        	socketserver.close();
	        	socketserver = null;
	        }
        	setDefaultOutputTrigger();
            outputError.set(false);
        } catch (Exception ex) {
            Logging.logException("Failed to close Socket Server: ", ex);
        }
    }
    
    private boolean isOpen() {
    	return socketserver != null;
    }

	/**
	 * The output has the same clientid/xmlmessage shape that execute reads from Send Message.
	 */
	@Override
	public void onXmlMessage(String clientid, String xmlmessage) {
		//Send the message out
        Structure structMessage = new Structure();
        structMessage.addMember("clientid", clientid);
        structMessage.addMember("xmlmessage", xmlmessage);
        outputReceivedMessage.set(structMessage);
	}
	
	/**
	 * Only flags the error; the server stays open.
	 */
	@Override
	public void onException(Throwable throwable) {
		//Send an error
        outputError.set(true);
	}
	
	@Override
	public void sessionOpened() {
    	setDefaultOutputTrigger();
	}

	/**
	 * The end of a client session fires the fail trigger, while the start of a session fires the
	 * output trigger.
	 */
	@Override
	public void sessionClosed() {
    	setDefaultFailTrigger();		
	}
}
