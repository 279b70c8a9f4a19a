/*
 * Callback contract for XML messages per socket, errors, and session open and close.
 */
package support;

public interface XMLListener {
    public void onXmlMessage(String socketId, String xmlMessage);    
    public void onException(Throwable t);
    public void sessionOpened();
    public void sessionClosed();
}
