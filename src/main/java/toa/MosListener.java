/*
 * Callbacks for server and client messages by id, each at low or high priority, and for
 * exceptions.
 */
package toa;

public interface MosListener {

    public void onServerMessageLow(String id, String str);    

    public void onServerMessageHigh(String id, String str);    

    public void onClientMessageLow(String id, String str);    

    public void onClientMessageHigh(String id, String str);    

    public void onException(Throwable t);
}
