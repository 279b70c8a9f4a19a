package plugins.units.web;

import org.eclipse.jetty.server.Server;

/**
 * The web server of the Jetty Web Server unit: Jetty's server on a port.
 */
public class JettyServer extends Server
{
	public JettyServer(int port)
	{
		super(port);
	}
}
