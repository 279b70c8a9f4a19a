/*
 * Sits between MosManager's sockets and two MessageHandler threads, one for incoming and one for
 * outgoing messages. Received raw text is wrapped in a ToAMessage, checked against the configured
 * MOS ID and NCS or buddy ID, and queued on the incoming handler; outgoing objects get a MOS
 * header and go on the outgoing handler, which calls sendMessage to route them to one of four
 * parent send methods by socket type. Messages needing acknowledgement wait in a map keyed by
 * message ID until acknowledgeMessage removes them. One timer resends the lowest pending ID,
 * another sends heartbeats only while nothing is pending, and close stops both timers and
 * handlers.
 */
package toa;

import com.obdalor.webservices.Heartbeat;
import com.obdalor.webservices.HeartbeatType;
import com.obdalor.webservices.MosHeaderType;
import com.toolsonair.core.lib.Logging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import toa.configuration.MosConfiguration;

/**
 * This class implements the interface to the sockets for its parent.
 */
public class SocketHandler
{
	/**
	 * Contains messages from sockets that are not yet finished
	 */
	public ArrayList<String> additional_messages = new ArrayList<String>();
	/**
	 * Number of maximum Messages that can be sent out per second
	 */
	public int MaxMessagesPerSec = 5;
	// CONFIG - TAKEN FROM MOSMANAGER
	MosConfiguration config;
	private MosManager parent;
	private MessageHandler incoming;
	private MessageHandler outgoing;
	/**
	 * Sent messages awaiting acknowledgement, keyed by message ID; a later message with the same
	 * ID replaces the earlier entry. Used from the outgoing handler, both timer tasks and
	 * acknowledgeMessage.
	 */
	private HashMap<Integer, ToAMessage> msgs_to_ack = new HashMap<Integer, ToAMessage>();
	private Timer heartbeat_timer;
	private Timer resend_timer;
	/**
	 * Milliseconds follow a comma, and the offset is fixed literal text rather than computed.
	 */
	private SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS+00:00");
	{
		// the time is labelled +00:00, so it is taken in UTC
		dateformatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
	/**
	 * Starts false, so the first heartbeat goes to the high port and later ones alternate between
	 * high and low.
	 */
	private boolean lastHeartbeatMessagePortHigh = false;

	public SocketHandler(MosManager _parent, MosConfiguration _config)
	{
		this.parent = _parent;

		this.config = _config;

		this.MaxMessagesPerSec = _config.MaxMessagesPerSec;

		// Both handler threads start before the timers are scheduled, so timer tasks always find a
		// running outgoing queue.
		incoming = new IncomingMessageHandler(this);
		// Must be created after MaxMessagesPerSec is copied, because its constructor reads that
		// field from this handler.
		outgoing = new OutgoingMessageHandler(this);

		incoming.start();
		outgoing.start();

		if (_config.HeatbeatsPerMilliSec > 0)
		{
			heartbeat_timer = new Timer();
			// First run after one period, then every period; with a value of zero or less no timer
			// exists, and close's cancel on it fails inside its catch.
			heartbeat_timer.schedule(new SendHeartbeat(), _config.HeatbeatsPerMilliSec, _config.HeatbeatsPerMilliSec);
		}

		if (_config.MessageResendInMilliSec > 0 && _config.MessageResendMaxRetries > 0)
		{
			resend_timer = new Timer();
			resend_timer.schedule(new ResendMessage(), _config.MessageResendInMilliSec, _config.MessageResendInMilliSec);
		}
	}

	public void SendHeartbeat()
	{
		// No heartbeat while any message is pending; the port flips only when a heartbeat is
		// actually queued.
		if (!hasMessagesToAcknowledge())
		{
			Heartbeat heartbeat = buildHeartbeatMessage();
			if (lastHeartbeatMessagePortHigh)
			{
				// Queued with mustbeconfirmed true, so the heartbeat itself becomes pending and
				// blocks further heartbeats until acknowledged or dropped by the resend timer.
				AddOutGoingMessageLow(heartbeat.getMosHeaderInput().getMessageID(), config.NcsID, config.MosID, ToAMessage.MT_HEARTBEAT, heartbeat, true);
			}
			else
			{
				AddOutGoingMessageHigh(heartbeat.getMosHeaderInput().getMessageID(), config.NcsID, config.MosID, ToAMessage.MT_HEARTBEAT, heartbeat, true);
			}
			lastHeartbeatMessagePortHigh = !lastHeartbeatMessagePortHigh;
		}

	}

	/**
	 * Any pending entry counts; this gates both heartbeats and resends.
	 */
	public boolean hasMessagesToAcknowledge()
	{
			if (msgs_to_ack.size() > 0)
			{
				return true;
			}
			else
			{
				return false;
			}
	}

	public Heartbeat buildHeartbeatMessage()
	{
		// A fresh ID for each heartbeat, which also becomes its key in the pending map.
		int nextMessageID = ToAMessage.getNextMessageId();
		MosHeaderType l_MosHeaderType = new MosHeaderType();
		l_MosHeaderType.setNcsID(config.NcsID);
		l_MosHeaderType.setMosID(config.MosID);
		l_MosHeaderType.setMessageID(nextMessageID);

		HeartbeatType l_HeartbeatType = new HeartbeatType();
		l_HeartbeatType.setTime(dateformatter.format(new Date()));

		Heartbeat l_heartbeat = new Heartbeat();
		l_heartbeat.setHeartbeatInput(l_HeartbeatType);
		l_heartbeat.setMosHeaderInput(l_MosHeaderType);

		return l_heartbeat;
	}

	/**
	 * The low and high variants queue as client messages with no client ID, on the low or high
	 * port.
	 */
	public synchronized void AddOutGoingMessageLow(int _messageid, String _ncs, String _mos, int _messagetype, Object msg, boolean mustbeconfirmed)
	{
		AddOutGoingMessage(_messageid, _ncs, _mos, _messagetype, msg, ToAMessage.NOCLIENTID, ToAMessage.SOCKET_CLIENT_LOW, ToAMessage.PORT_LOW, mustbeconfirmed);
	}

	public synchronized void AddOutGoingMessageHigh(int _messageid, String _ncs, String _mos, int _messagetype, Object msg, boolean mustbeconfirmed)
	{
		AddOutGoingMessage(_messageid, _ncs, _mos, _messagetype, msg, ToAMessage.NOCLIENTID, ToAMessage.SOCKET_CLIENT_HIGH, ToAMessage.PORT_HIGH, mustbeconfirmed);
	}

	/**
	 * Tries start at zero and the message starts unacknowledged; it is only queued here, and the
	 * real send happens later on the outgoing handler's thread.
	 */
	public synchronized void AddOutGoingMessage(int _messageid, String _ncs, String _mos, int _messagetype, Object msg, String _socketId, int _socketType, int _portType,
			boolean mustbeconfirmed)
	{
		Logging.debug("Adding outgoing message: " + msg);
		ToAMessage message = new ToAMessage();

		// Write Message with Data
		MosHeaderType mosheadertype = new MosHeaderType();
		mosheadertype.setMessageID(_messageid);
		mosheadertype.setNcsID(_ncs);
		mosheadertype.setMosID(_mos);

		message.setMosheadertype(mosheadertype);
		message.setObject(msg);
		message.setTries (0);
		message.setIsAcknowledged(false);
		message.setMustBeAcknowledged(mustbeconfirmed);

		message.setSocketType(_socketType);
		message.setSocketId(_socketId);
		message.setPort(_portType);

		message.setOut(true);

		outgoing.AddMessage(message);
	}

	/**
	 * Stops the timers and the message handler threads.
	 */
	public void close()
	{
		// Each step has its own catch so a timer that was never created does not stop the
		// remaining steps.
		try
		{
			heartbeat_timer.cancel();
		}
		catch (Exception e)
		{
		}
		try
		{
			resend_timer.cancel();
		}
		catch (Exception e)
		{
		}

		try
		{
			incoming.Deactivate();
		}
		catch (Exception e)
		{
		}
		try
		{
			outgoing.Deactivate();
		}
		catch (Exception e)
		{
		}

	}

	public void ResendMessage()
	{
		if (hasMessagesToAcknowledge())
		{
			// Send the message with the lowest messageID
			Iterator<Integer> iterator = msgs_to_ack.keySet().iterator();
			// Scans all pending keys for the smallest ID, e.g. keys {42, 17, 30} give 17; only
			// that one message is resent per timer tick.
			int minid = 9999999;
			while (iterator.hasNext())
			{
				Integer curid = iterator.next();
				if (curid.intValue() < minid)
				{
					minid = curid.intValue();
				}
			}
			ToAMessage MsgToResend = null;
			try
			{
				MsgToResend = msgs_to_ack.get(new Integer(minid));
			}
			catch (Exception e)
			{
				Logging.logException(e);
			}

			if (MsgToResend != null)
			{
				int tries = MsgToResend.getTries();
				tries++;
				MsgToResend.setTries (tries);
				sendMessage(MsgToResend);
				updateDBMessage(MsgToResend);

				// Example with MessageResendMaxRetries 3: tries goes 1, 2, 3 and the entry is
				// dropped after the third resend, so a message is resent at most three times.
				if (tries >= config.MessageResendMaxRetries)
				{
					msgs_to_ack.remove(new Integer(MsgToResend.getMessageID()));
				}
			}
		}
	}

	
	/**
	 * Routes by socket type to one of four MosManager send methods with the socket ID and MOS
	 * text; a type matching none sends nothing, and the result is -1 in every case.
	 */
	public synchronized int sendMessage(ToAMessage _message)
	{
		String _msg = _message.getMosMessage();

		Logging.info("Sent msg: " + _msg);
		int id = -1;

		if (_message.getSocketType() == ToAMessage.SOCKET_SERVER_LOW)
		{
			parent.ServerMessageSendLow(_message.getSocketId(), _msg);
		}
		else if (_message.getSocketType() == ToAMessage.SOCKET_SERVER_HIGH)
		{
			parent.ServerMessageSendHigh(_message.getSocketId(), _msg);
		}
		else if (_message.getSocketType() == ToAMessage.SOCKET_CLIENT_LOW)
		{
			parent.ClientMessageSendLow(_message.getSocketId(), _msg);
		}
		else if (_message.getSocketType() == ToAMessage.SOCKET_CLIENT_HIGH)
		{
			parent.ClientMessageSendHigh(_message.getSocketId(), _msg);
		}

		return id;
	}

	public long updateDBMessage(ToAMessage _message)
	{
		return 0;
	}

	public MosManager getParent()
	{
		return parent;
	}

	/**
	 * Runs on the Timer's own background thread, not on a handler thread.
	 */
	class ResendMessage extends TimerTask
	{
		@Override
		public void run()
		{
			SocketHandler.this.ResendMessage();
		}
	}

	class SendHeartbeat extends TimerTask
	{
		@Override
		public void run()
		{
			SocketHandler.this.SendHeartbeat();
		}
	}

	public void ServerMessageReceived(int socketType, String socketId, String msg)
	{
		Logging.info(msg);

		ToAMessage message = new ToAMessage();
		// setMosMessage must come first because isAllowedSender reads the object and header from
		// the message; only accepted messages get tries, socket and direction set before being
		// queued.
		message.setMosMessage (msg);
		if (isAllowedSender(message))
		{
			message.setTries (0);
			message.setIsAcknowledged(false);
			message.setSocket(socketType, socketId);
			message.setOut(false);
			incoming.AddMessage(message);
		}
		else
		{
			Logging.warn("Message sender not allowed");
		}
	}

	/**
	 * Accepts only when the MOS ID equals config.MosID and the NCS ID equals config.NcsID or
	 * config.BuddyID; a null object is rejected before the header is read.
	 */
	private boolean isAllowedSender(ToAMessage message)
	{
		if (message.getObject() != null)
		{
			if (message.getMosheadertype().getMosID().equals(this.config.MosID) 
					&& (message.getMosheadertype().getNcsID().equals(this.config.NcsID)
							|| message.getMosheadertype().getNcsID().equals(this.config.BuddyID)))
			{
				return true;
			}
			else
			{
				Logging.warn("Message contains unknown NCSID or MOSID.");
			}
		}
		else
		{
			Logging.warn("Seems to be not a valid mosmessage (null)");
		}
		return false;
	}

	/**
	 * Same path as ServerMessageReceived; the socketType argument is what later tells the messages
	 * apart.
	 */
	public void ClientMessageReceived(int socketType, String socketId, String msg)
	{
		Logging.info(msg);

		ToAMessage message = new ToAMessage();
		message.setMosMessage (msg);
		if (isAllowedSender(message))
		{
			message.setTries (0);
			message.setIsAcknowledged(false);
			message.setSocket(socketType, socketId);
			message.setOut(false);
			incoming.AddMessage(message);
		}
		else
		{
			Logging.warn("Message sender not allowed");
		}
	}
	
	
	/**
	 * Returns true because the message is only queued; whether the actual send succeeds is not
	 * known here.
	 */
	public boolean sendMessageLow(int _messageid, String _ncs, String _mos, int _messagetype, Object _msg, String _strmsg, boolean _mustbeconfirmed)
	{
		Logging.debug("Sending msg (low port: " + _strmsg);
		AddOutGoingMessageLow(_messageid, _ncs, _mos, _messagetype, _msg, _mustbeconfirmed);
		return true;
	}
	public boolean sendMessageHigh(int _messageid, String _ncs, String _mos, int _messagetype, Object _msg, String _strmsg, boolean _mustbeconfirmed)
	{
		Logging.debug("Sending msg (high port: " + _strmsg);
		AddOutGoingMessageHigh(_messageid, _ncs, _mos, _messagetype, _msg, _mustbeconfirmed);
		return true;
	}
	public void addMessageToAcknowledge(ToAMessage _toamessage)
	{
		if (_toamessage != null)
		{
			// null is ignored; a message is pending from here until acknowledged or dropped after
			// the retry limit.
			Integer msg_id = new Integer(_toamessage.getMessageID());
			msgs_to_ack.put(msg_id, _toamessage);
		}
	}
	
	
	/**
	 * true only if the ID was pending; null or an unknown or already removed ID gives false.
	 * Removing the entry stops its resends and, once the map is empty, lets heartbeats resume.
	 */
	public boolean acknowledgeMessage(ToAMessage _toamessage)
	{
		if (_toamessage != null)
		{
			Integer msg_id = new Integer(_toamessage.getMessageID());
			if (msgs_to_ack.containsKey(msg_id))
			{
				msgs_to_ack.remove(msg_id);
				return true;
			}
		}
		return false;
	}

	public long insertDBMessage(ToAMessage _message)
	{
		return 0;
	}
}
