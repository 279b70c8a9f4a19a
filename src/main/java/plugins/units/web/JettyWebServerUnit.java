/*
 * Workflow unit that starts an embedded Jetty web server serving static files, either from a
 * directory path or from a resource on the classpath, under a configurable context path, with an
 * optional upload servlet mounted at the root. The first execute builds and starts the server;
 * later executes while it runs only fire the output trigger. The server reference is the one piece
 * of shared state: startWebServer creates it, and shutDown stops and clears it so a later run
 * starts fresh on the current port.
 */
package plugins.units.web;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;

import java.net.URI;
import java.net.URL;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;

@UnitPluginImpl(name = "Jetty Web Server", uid = -2651001284803834443l, version = "1.0", 
	defaultInputTriggerUid = "ws00", defaultOutputTriggerUid = "ws30")
@UnitDoc( doc = "Creates a Jetty Webserver.")
public class JettyWebServerUnit extends UnitPlugin
{
    protected final static long serialVersionUID = -2651001284803834443l;

    public IntegerPort inputPort;
    public StringPort inputResourceBase;
    public StringPort inputContextPath;
    public BooleanPort inputUseInternalResource;
    public BooleanPort inputEnableUploadHandler;
    public StringPort inputUploadPath;
    
    /**
     * Null until the first execute; reset to null by shutDown and before each restart.
     */
    JettyServer jettyServer;

    public JettyWebServerUnit ()
	{
		super(256 * 8);
	}

	@Override
	public UnitCategory[] getCategories()
	{
		return new UnitCategory[] { UnitCategory.NETWORK };
	}


	@Override
	public void setupPorts()
	{
		addInput(inputPort = new IntegerPort(this, "WebServer Port", PORT_UID("ws01")));
		addInput(inputResourceBase = new StringPort(this, "Resource Base", PORT_UID("ws03")));
		addInput(inputContextPath = new StringPort(this, "Resource Path", PORT_UID("ws04")));
        addInput(inputUseInternalResource = new BooleanPort(this, "Use internal Resource", PORT_UID("ws05")));
        addInput(inputEnableUploadHandler = new BooleanPort(this, "Enable Upload", PORT_UID("ws06")));
        addInput(inputUploadPath = new StringPort(this, "Upload Path", PORT_UID("ws07")));
	}

	@Override
	public boolean startUp(Workflow _workflow, long _delay)
	{
		return super.startUp(_workflow, _delay);
	}

	@Override
	public boolean shutDown(Workflow _workflow)
	{
	    if (jettyServer != null) {
	        if (!jettyServer.isStopped()) {
	            // Stop failures are only logged so the base shutdown still runs.
	            try {
	                jettyServer.stop();
	            } catch (Exception e) {
	                Logging.logException(e);
	            }
	        }
	        // Clearing the reference makes the next execute build a new server instead of reusing
	        // a stopped one.
	        jettyServer = null;
	    }
		
		return super.shutDown(_workflow);
	}

	@Override
	public void execute(final Workflow _workflow)
	{
		// A server that exists but is not started, for example after a failed start, goes through
		// a full rebuild.
		if (jettyServer == null || !jettyServer.isStarted()) {
		    startWebServer();
		} else {
		    setDefaultOutputTrigger();
		}
	}
	
	private boolean startWebServer() {
	    
        try {
            if (jettyServer != null) {
                // a server that failed to start still holds its threads; the new one takes the current port
                if (!jettyServer.isStopped()) {
                    jettyServer.stop();
                }
                jettyServer = null;
            }

            if (jettyServer == null) {
                jettyServer = new JettyServer(inputPort.get());
            }
            
            ContextHandlerCollection contexts = new ContextHandlerCollection();
            // Used only by the file-system branch below.
            String webDir = inputResourceBase.getStringValue();

            ResourceHandler resourceHandler = new ResourceHandler();

            if (inputUseInternalResource.get()) {
                // Class.getResource resolves a path without a leading slash relative to this
                // class's package, and one with a leading slash from the classpath root.
                URL webRootLocation = this.getClass().getResource(inputResourceBase.get());
                if (webRootLocation == null)
                {
                    fatal("Jetty-Webserver: Unable to determine webroot URL location");
                }
                // Strips a trailing /index.html so the base points at its directory, e.g.
                // .../web/index.html becomes .../web/, and index.html is then served as the
                // welcome file.
                URI webRootUri = URI.create(webRootLocation.toURI().toASCIIString().replaceFirst("/index.html$", "/"));
                debug("Jetty-Webserver: WebURI: " + webRootUri.toString());
                resourceHandler.setBaseResource(Resource.newResource(webRootUri));
                debug("Jetty-Webserver: success setting WebURI: ");
                resourceHandler.setWelcomeFiles(new String[]
                            { "index.html" });
            } else {
                resourceHandler.setBaseResource(Resource.newResource(webDir));
            }

            ContextHandler contextHandler = new ContextHandler();
            contextHandler.setContextPath(inputContextPath.getStringValue());
            contextHandler.setHandler(resourceHandler);

            if (inputEnableUploadHandler.get()) {
                String uploadDir = inputUploadPath.get();
                // The upload servlet matches every path under /, alongside the resource context in
                // the same collection.
                ServletContextHandler uploadContext = new ServletContextHandler(ServletContextHandler.SESSIONS);
                uploadContext.setContextPath("/");
                uploadContext.addServlet(new ServletHolder(new UploadHandler(uploadDir)), "/*");
                contexts.setHandlers(new Handler[]
                        { contextHandler, uploadContext });
            } else {
                contexts.setHandlers(new Handler[]
                        { contextHandler });
            }
            // Handlers are installed before start; the output trigger fires only after start
            // returns without throwing.
            jettyServer.setHandler(contexts);
            jettyServer.start();
            setDefaultOutputTrigger();
            return true;
        }
        catch (final Exception e)
        {
            Logging.logException(e);
            // Any exception from building or starting the server ends here: it is logged and the
            // fail trigger fires in place of the output trigger.
            setDefaultFailTrigger();
        }
        return false;
    } 

}
