package support;

public interface XMLListener {
    public void onXmlMessage(String socketId, String hl7Message);    
    public void onException(Throwable t);
    public void sessionOpened();
    public void sessionClosed();
}
