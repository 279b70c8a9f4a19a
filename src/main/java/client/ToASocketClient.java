/*
 * Connects to a server over TCP with a MINA NIO connector and exchanges whole XML documents as
 * XmlMessage objects through a codec filter named "codec". The constructor builds the connector
 * and registers this object as its handler. connect must succeed before sendMessage, which
 * otherwise throws. Decoded messages, session open and close events and errors all go to the
 * supplied XMLListener.
 */
package client;

import codec.XmlCodecFactory;
import codec.XmlMessage;

import java.net.InetSocketAddress;

import org.apache.mina.core.RuntimeIoException;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.SocketConnector;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

import support.XMLListener;

public class ToASocketClient extends IoHandlerAdapter {

    // The connector
    private SocketConnector connector;

    // The session
    private IoSession session;

    // connect timeout in millisecond
    public static final int CONNECT_TIMEOUT = 3000;

    // server host
    private String host;

    // server port
    private int port;

    private XMLListener xmlListener;

    public ToASocketClient(String host, int port, String xmltag, XMLListener xmlListener) throws Exception {
        this.host = host;
        this.port = port;
        this.xmlListener = xmlListener;

        // The field is still null on a new object, so this block always runs. The filter's name
        // lets the charset constructor replace it.
        if (this.connector == null) {
            this.connector = new NioSocketConnector();
            connector.getFilterChain().addLast("codec",
                    new ProtocolCodecFilter(new XmlCodecFactory(xmltag)));
        }
        connector.setHandler(this);

    }

    /**
     * The default UTF-8 codec is built first and then swapped out. An unknown charset name makes
     * Charset.forName throw from this constructor.
     */
    public ToASocketClient(String host, int port, String xmltag, String charsetname, XMLListener xmlListener) throws Exception {
        this(host, port, xmltag, xmlListener);
        connector.getFilterChain().replace("codec", new ProtocolCodecFilter(new XmlCodecFactory(xmltag, charsetname)));
    }

    /**
     * check if the session is turned on after connect
     *
     * @return true if a session exists and is connected
     */
    public boolean isConnected()
    {
        return session != null && session.isConnected();
    }

    /**
     *
     * For connecting server
     */
    public boolean connect()
    {

        ConnectFuture connectFuture = connector.connect(new InetSocketAddress(this.host, this.port));
        // Waits at most 3000 ms, without throwing on timeout or interrupt.
        connectFuture.awaitUninterruptibly(CONNECT_TIMEOUT);

        try {
            // getSession returns null while the attempt is still pending and throws
            // RuntimeIoException if it failed. A pending attempt is cancelled and a failure is
            // passed to the listener; both return false.
            session = connectFuture.getSession();
            if (session == null) {
                connectFuture.cancel();
                return false;
            }
            return true;
        } catch (RuntimeIoException e) {
            xmlListener.onException(e);
            return false;
        }
    }

    /**
     * For disconnecting to server
     */
    public void disconnect()
    {
        if (session != null) {
            // close(true) closes at once rather than after queued writes, with the same 3000 ms
            // wait. Clearing the field makes isConnected return false and sendMessage throw.
            session.close(true).awaitUninterruptibly(CONNECT_TIMEOUT);
            session = null;
        }
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception
    {
        xmlListener.sessionOpened();
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception
    {
        xmlListener.sessionClosed();
    }

    /**
     * For sending messages to server
     *
     * @param message
     */
    public void sendMessage(String message) throws Throwable
    {
        if (session == null) {
            throw new Throwable("not connected");
        }
        XmlMessage xmlmessage = new XmlMessage(message);
        // The write is queued, not awaited; XmlMessageEncoder turns the trimmed text into bytes.
        session.write(xmlmessage);
    }

    /**
     * For handling messages received from server
     *
     * @param session
     * @param message
     * @throws Exception
     */
    @Override
    public void messageReceived(IoSession session, Object message) throws Exception
    {
        // Objects reaching here come from XmlMessageDecoder through the codec filter. The listener
        // gets the peer address and the trimmed document.
        XmlMessage xmlMessage = (XmlMessage) message;
        xmlListener.onXmlMessage(session.getRemoteAddress().toString(), xmlMessage.toString());
    }

    /**
     * For capturing exceptions from any events on the session
     *
     * @param session
     * @param cause
     * @throws Exception
     */
    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception
    {
        xmlListener.onException(cause);
    }
}
