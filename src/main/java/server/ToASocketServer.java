/*
 * Wraps a MINA NIO socket acceptor that decodes incoming bytes as XML messages and hands them,
 * through a handler, to an XMLListener. The constructor builds the filter chain, configures
 * sessions and binds the port; kick, sendMessage and close then go through the same handler, which
 * finds sessions by client id.
 */
package server;

import codec.XmlCodecFactory;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.apache.mina.core.service.IoAcceptor;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

import support.XMLListener;

/**
 * ToA Socket Server
 *
 */
public class ToASocketServer
{
	private ToASocketServerHandler sockethandler = null;
	IoAcceptor acceptor = null;

	public ToASocketServer(int serverport, String charsetname, String xmltag, XMLListener xmlListener)
			throws Exception
	{
		acceptor = new NioSocketAcceptor();

		// Add logging filter
		acceptor.getFilterChain().addLast("logger", new LoggingFilter());

		// Add codec
		acceptor.getFilterChain().addLast("codec",
				new ProtocolCodecFilter(new XmlCodecFactory(xmltag, Charset
						.forName(charsetname))));

		// Set handler
		sockethandler = new ToASocketServerHandler();
		sockethandler.setListener(xmlListener);
		acceptor.setHandler(sockethandler);

		// Buffer size
		acceptor.getSessionConfig().setReadBufferSize(2048);

		// Idle time
		acceptor.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, 10);

		// Bind
		try
		{
			// On bind failure the acceptor is disposed before rethrowing, releasing its resources
			// when the constructor fails.
			acceptor.bind(new InetSocketAddress(serverport));
		}
		catch (Exception e)
		{
			acceptor.dispose();
			throw e;
		}
	}

	public void messageReceived(String clientid, Object message)
	{
		// Received messages are passed to the XMLListener by the handler
	}

	public void kick(String clientid)
	{
		if (sockethandler != null)
			sockethandler.kick(clientid);
	}

	public boolean sendMessage(String id, String msg)
	{
		if (sockethandler == null) return false;
		// False when the server is closed or no session has that client id.
		if (sockethandler.sendMessage(id, msg)) return true;
		return false;
	}

	public void close()
	{
		// Sessions are closed before the port is unbound; the fields are nulled so a second close
		// does nothing and later sends return false.
		if (sockethandler != null) {
			sockethandler.kickAll();
			sockethandler = null;
		}
		if (acceptor != null) {
			acceptor.unbind();
			acceptor.dispose();
			acceptor = null;
		}
	}
}
