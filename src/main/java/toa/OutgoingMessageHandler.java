package toa;

import com.toolsonair.core.lib.Logging;

/**
 * This class is the different implementation of the {@link toa.MessageHandler} for
 * the outgoing direction.
 */
public class OutgoingMessageHandler extends MessageHandler
{
	int sleepinterval = 0;
	public OutgoingMessageHandler(SocketHandler _parent)
	{
		super(_parent);
		if (_parent.MaxMessagesPerSec > 0)
		{
			sleepinterval = 1000 / _parent.MaxMessagesPerSec;
		}
	}

	@Override
	public void ProcessMessages()
	{
		try
		{
			Thread.sleep(sleepinterval);
		}
		catch (InterruptedException e)
		{
			Logging.logException(e);
		}
		ToAMessage nextMessage = GetNextMessage();
		if (nextMessage != null)
		{
			Logging.info("Processing outgoing message: " + nextMessage.toString());
			// every message type is sent the same way
			switch (nextMessage.getMessageType())
			{
				case 2:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 4:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 6:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 10:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 11:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 14:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 16:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 18:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 20:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 22:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 24:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 26:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 28:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 30:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 32:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 34:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 36:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 38:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 40:
				{
					parent.sendMessage(nextMessage);
					break;
				}
				case 43:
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
			if (nextMessage.MustBeAcknowledged())
			{
				parent.addMessageToAcknowleged(nextMessage);
			}
			RemoveMessage();
		}
	}
}
