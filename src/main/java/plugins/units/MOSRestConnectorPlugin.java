package plugins.units;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.net.httpserver.HttpServer;
import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;

import javax.ws.rs.core.UriBuilder;

import toa.service.MosManagerServiceLocator;

@UnitPluginImpl(name = "MOS REST Server", uid = -2651001284804432134L, version = "1.0", defaultOutputTriggerUid = "rc30", defaultInputTriggerUid = "rc00")
public class MOSRestConnectorPlugin extends UnitPlugin {
	
	protected static final long serialVersionUID = -2651001284804432134L;

	/**
	 * Ports below 1024 are refused by the parameter; 8085 is the default.
	 */
	@IntegerPortParam( uid = "rc01", name = "Server Port", isInput = true, minimum=1024 , value=8085)
	public IntegerPort inputPort;
	
	@StringPortParam( uid = "rc02", name = "Host", isInput = true)
	public StringPort inputHost;
	
	@StringPortParam( uid = "rc03", name = "Mos Server Address", isInput = true)
	public StringPort inputMosServerAddress;
	
	@StringPortParam( uid = "rc04", name = "Media Server Address", isInput = true)
	public StringPort inputMediaServerAddress;
	
	@PortDoc( doc = "Status of Connection")
	@BooleanPortParam( uid = "conn", name = "Connected", isOutput = true)
	public BooleanPort outputConnected;
	
	private HttpServer mosHTTPServer;
	
	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[] { UnitCategory.MOS };
	}

	@Override
	public boolean shutDown(Workflow _workflow) {
		
	    if(this.mosHTTPServer!=null) {	
			try {
				this.mosHTTPServer.stop(0);
			} catch (Exception e) {
				Logging.logException(e);
			}
			this.mosHTTPServer=null;	    
	    }	    
	    // Cleared even when no server was running.
	    this.outputConnected.set(false);	    
		return super.shutDown(_workflow);
	}
	

	public void execute(Workflow _workflow) {
		// Later executes reuse the running server, so changed inputs take effect only after
		// shutDown and a new execute.
		if(this.mosHTTPServer==null) {
		  this.outputConnected.set(this.startServer());
		}
		this.setDefaultOutputTrigger();
	}	
	
	public boolean startServer() {
		
		 // stop(0) closes the old server without waiting for open exchanges.
		 if(this.mosHTTPServer!=null) {
			 this.mosHTTPServer.stop(0);
			 this.mosHTTPServer = null;
			 this.outputConnected.set(false);
		 }
		
		try {			
			// Static writes affect every MOSRestAPI request. A malformed address throws before the
			// server is created, so the method returns false.
			MOSRestAPI.MosManagerPort_address = this.inputMosServerAddress.get();
			MOSRestAPI.MediaPort_address = this.inputMediaServerAddress.get();
			MOSRestAPI.mosManager = new MosManagerServiceLocator().getMosManagerPort(new URL(MOSRestAPI.MosManagerPort_address));
			this.mosHTTPServer = createHttpServer();
            this.mosHTTPServer.start();
            
            info(String.format("\nJersey Application Server started with WADL available at "
                    + "%sapplication.wadl\n",
            this.getMOSURI()));
            this.info("Started MOS Embedded Jersey HTTPServer successfully !!!");
            return true;
        } catch (Exception e) {
        	Logging.logException(e);
        	return false;
        } 		
	}
	
	
	
	private HttpServer createHttpServer() throws IOException {
	    	
	      ResourceConfig mosResourceConfig = new DefaultResourceConfig(MOSRestAPI.class);
	      // Jersey reads this semicolon-separated list and applies the logging filter and
	      // CrossDomainFilter to every response.
	      mosResourceConfig.getProperties().put("com.sun.jersey.spi.container.ContainerResponseFilters",	
	  			 "com.sun.jersey.api.container.filter.LoggingFilter; plugins.units.CrossDomainFilter");	   
	      // Creates and binds the server but does not start it; startServer calls start.
	      return HttpServerFactory.create(this.getMOSURI(),  mosResourceConfig);
	}
	
	private URI getMOSURI() {
        return UriBuilder
        		 .fromUri("http://"+this.mosGetHostName()+"/")
                 .port(this.inputPort.get())
                 .build();		
	}
	
	
	private String mosGetHostName() {
    	String hostName = this.inputHost.get();
		// If the local name lookup fails, the empty input is kept and only the exception is
		// logged.
		if (hostName.isEmpty()) try {
			hostName = InetAddress.getLocalHost().getCanonicalHostName();
		} catch (UnknownHostException e) {
			Logging.logException(e);
		}
    	return hostName; 		
	}
	
}
