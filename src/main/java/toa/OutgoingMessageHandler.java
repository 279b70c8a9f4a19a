/*
 * Drains the outgoing queue of a MessageHandler, pacing sends by the parent SocketHandler's
 * message rate. Each ProcessMessages call pauses, takes the next queued message, sends it through
 * the parent, registers it with the parent for acknowledgement when it requires one, and then
 * removes it from the queue.
 */
package toa;

import com.toolsonair.core.lib.Logging;

/**
 * This class is the different implementation of the {@link toa.MessageHandler} for
 * the outgoing direction.
 */
public class OutgoingMessageHandler extends MessageHandler
{
	/**
	 * Pause in milliseconds before each processing step; stays 0, meaning no pause, when the rate
	 * is zero or negative.
	 */
	int sleepinterval = 0;
	public OutgoingMessageHandler(SocketHandler _parent)
	{
		super(_parent);
		if (_parent.MaxMessagesPerSec > 0)
		{
			// Integer division: 5 messages per second gives 200 ms, 3 gives 333 ms, and any rate
			// above 1000 gives 0.
			sleepinterval = 1000 / _parent.MaxMessagesPerSec;
		}
	}

	@Override
	public void ProcessMessages()
	{
		try
		{
			// The pause comes before the queue is checked, so it also applies when no message is
			// waiting.
			Thread.sleep(sleepinterval);
		}
		catch (InterruptedException e)
		{
			Logging.logException(e);
		}
		// null means nothing is queued and nothing else happens in this call.
		ToAMessage nextMessage = GetNextMessage();
		if (nextMessage != null)
		{
			Logging.info("Processing outgoing message: " + nextMessage.toString());
			// every message type is sent the same way
			switch (nextMessage.getMessageType())
			{
				case ToAMessage.MT_HEARTBEAT_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_REQMACHINFO_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSOBJ_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSREQALL_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSLISTALL:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSOBJCREATE_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROCREATE_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROREPLACE_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROMETADATAREPLACE_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_RODELETE_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROREQ_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROREQALL_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSREQOBJ_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSITEMREPLACE_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSREQOBJACTION_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROELEMENTACTION_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROELEMENTSTAT_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROREADYTOAIR_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_ROSTORYSEND_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case ToAMessage.MT_MOSREQSEARCHABLESCHEMA_RESPONSE:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				default:
				{
					parent.sendMessage(nextMessage);
					break;
				}
			}
			// Registered after sending, so the parent's resend timer can resend it until an
			// acknowledgement removes it from the pending map.
			if (nextMessage.MustBeAcknowledged())
			{
				parent.addMessageToAcknowledge(nextMessage);
			}
			RemoveMessage();
		}
	}
}
