package server;

import codec.XmlMessage;

import com.toolsonair.core.lib.Logging;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

import support.XMLListener;

/**
 * ToA socket server handler
 *
 */
public class ToASocketServerHandler extends IoHandlerAdapter
{
	/**
	 * Synchronized sets lock single calls only; every loop over sessions must hold its lock, as
	 * kick, kickAll and sendMessage do.
	 */
	private final Set<IoSession> sessions = Collections.synchronizedSet(new HashSet<IoSession>());
	/**
	 * Client ids are the MINA session ids as strings.
	 */
	private final Set<String> clients = Collections.synchronizedSet(new HashSet<String>());
	private XMLListener xmlListener;

	public void setListener(XMLListener xmlListener) {
		this.xmlListener = xmlListener;
	}
	
	@Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
		Logging.logException(cause);
		if (xmlListener != null) xmlListener.onException(cause);	
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception
    {
		// Add xml message to session attribute
		session.setAttribute("XML_MESSAGE_OBJECT", new XmlMessage());

		// Generate a client ID
		String clientid = String.valueOf(session.getId());

		// Check if client already exists
		if (clients.contains(clientid))
			return;
		
		// A session whose id is already known returns early: it is not tracked, gets no clientid
		// attribute and raises no listener event.
		sessions.add(session);

		// Store client ID
		session.setAttribute("clientid", clientid);

		// Add client to collection
		clients.add(clientid);

		if (xmlListener != null) xmlListener.sessionOpened();
    }

	@Override
    public void messageReceived(IoSession session, Object message) throws Exception
    {
		// The codec filter must deliver XmlMessage objects, or this cast throws.
		XmlMessage xmlMessage = (XmlMessage) message;
		String clientid = (String) session.getAttribute("clientid");

		// For an untracked session the client id passed on is null.
		if (xmlListener != null) xmlListener.onXmlMessage(clientid, xmlMessage.toString());
	}

	@Override
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception
    {
    }

	@Override
    public void sessionClosed(IoSession session) throws Exception
    {
		// A session without the attribute removes nothing from clients.
		final String clientid = (String) session.getAttribute("clientid");
		clients.remove(clientid);
		sessions.remove(session);
		
		if (xmlListener != null) xmlListener.sessionClosed();
	}

	public void kick(final String id)
	{
		synchronized (sessions) {
			for (final IoSession session :sessions) {	//foreach session
				if (id.equals(session.getAttribute("clientid"))) {
					// Passing false lets queued writes finish before closing; removal from
					// sessions happens later in sessionClosed, not in this loop.
					session.close(false);
					break;
				}
			}
		}
	}
	
	public void kickAll() {
		synchronized (sessions) {
			for (final IoSession session :sessions) {	//foreach session
				session.close(false);
			}
		}
	}

	/**
	 * Send xml message to the client with the given id
	 *
	 * @param id Client ID
	 * @param msg Xml message
	 * @return true if the client was found
	 */
	public boolean sendMessage(final String id, final String msg)
	{
		synchronized (sessions) {
			boolean retvalue = false;
			final XmlMessage xmlmsg = new XmlMessage(msg);
			for (final IoSession session :sessions) {	//foreach session
				if (id.equals(session.getAttribute("clientid"))) {
					// The write is queued, so true means the client was found, not that the
					// message arrived.
					session.write(xmlmsg);
					retvalue = true;
					break;
				} // if to client
			} //for each session
			return retvalue;
		}
	}
}
