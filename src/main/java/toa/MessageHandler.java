/*
 * A thread base class built around a ConcurrentLinkedQueue of ToAMessage. AddMessage stores each
 * non-heartbeat message through the parent, inserting it when its id is below 0 and updating it
 * otherwise, then queues it. run sleeps 100 ms per round and calls the subclass's ProcessMessages
 * only once MosManager reports it has finished loading. ProcessMessages peeks with GetNextMessage
 * and ends with RemoveMessage.
 */
package toa;

import com.toolsonair.core.lib.Logging;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class MessageHandler extends Thread{
    protected volatile boolean active = true;
    Queue<ToAMessage> queue = new ConcurrentLinkedQueue<ToAMessage>();
    SocketHandler parent = null;
    MosManager mosmanager = null;
    public MessageHandler(SocketHandler parent){
        this.parent = parent;
        mosmanager = this.parent.getParent();
    }
    public boolean AddMessage(ToAMessage newMessage){
        // heartbeats and heartbeat responses are not stored
        if((newMessage.getMessageType() != ToAMessage.MT_HEARTBEAT) && (newMessage.getMessageType() != ToAMessage.MT_HEARTBEAT_RESPONSE))
            if(newMessage.getId() > -1L)
                parent.updateDBMessage(newMessage);
            else{
                parent.insertDBMessage(newMessage);
            }
        return queue.offer(newMessage);
    }
    public ToAMessage GetNextMessage(){
        return queue.peek();
    }
    public ToAMessage RemoveMessage(){
        ToAMessage mess = queue.poll();
        mess.setDone(true);

        if((mess.getMessageType() != ToAMessage.MT_HEARTBEAT) && (mess.getMessageType() != ToAMessage.MT_HEARTBEAT_RESPONSE)){
            parent.updateDBMessage(mess);

        }
        return mess;
    }
    
    @Override
    public void run(){
        // Deactivate clears the volatile flag, so the loop stops after the current round.
        while(active){
            try{
                sleep(100L);
                if(mosmanager.isFinishedLoading()){
                    ProcessMessages();
                }
            }catch(Exception e){
                // Errors are logged and the loop goes on.
                Logging.logException("Error on Processing Message: ",e);
            }
        }
    }
    
    public abstract void ProcessMessages();
    
    public void Deactivate(){
        active = false;
    }
}
