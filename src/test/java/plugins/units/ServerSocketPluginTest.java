/*
 * Drives a Socket Server unit inside a Workflow. open() adds it on a free port with tag mos, wires
 * its Received Message output to a Probe's input, starts the workflow and triggers the unit once
 * so it listens. Each incoming message reaches the probe's queue as a structure with clientid and
 * xmlmessage members. send() puts a structure on Send Message, triggers again and reports the Done
 * trigger. The test class itself is the XMLListener for a ToASocketClient, so replies from the
 * unit land in answers, and the workflow is shut down after every test.
 */
package plugins.units;

import static java.nio.charset.StandardCharsets.UTF_16BE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.StructurePort;
import com.toolsonair.core.workflow.model.port.TriggerPort;
import com.toolsonair.core.workflow.model.port.param.StructurePortParam;

import client.ToASocketClient;
import support.XMLListener;

class ServerSocketPluginTest implements XMLListener {
	/** Keeps every message a connected Received Message port hands it. */
	@UnitPluginImpl(name = "Message Probe", uid = 1L, version = "1.0")
	public static class Probe extends UnitPlugin {
		/**
		 * The port name Message is what open() connects Received Message to.
		 */
		@StructurePortParam(isInput = true, name = "Message", uid = "pMsg")
		public StructurePort inputMessage;
		/**
		 * Filled by the port listener and drained by received(), which waits up to ten seconds.
		 */
		final BlockingQueue<Structure> messages = new LinkedBlockingQueue<Structure>();

		@Override
		public UnitCategory[] getCategories() {
			return new UnitCategory[] { UnitCategory.NONE };
		}

		@Override
		public void setupPorts() {
			// The probe reacts to value changes rather than to execute, so each new structure is
			// kept; structures with no members are skipped.
			setInputValueChangeListener(p -> {
				if (p == inputMessage && inputMessage.get().size() > 0)
					messages.add(inputMessage.get());
			});
		}

		/**
		 * Nothing happens on a trigger; all the work is in the listener.
		 */
		@Override
		public void execute(Workflow workflow) {
		}
	}

	final Workflow wf = new Workflow();
	final BlockingQueue<String> answers = new LinkedBlockingQueue<String>();
	ServerSocketPlugin server;
	/**
	 * Added when the test instance is built, so the probe is in the workflow before any server
	 * unit.
	 */
	Probe probe = wf.add(new Probe());
	int port;

	/**
	 * Binding port 0 makes the OS choose a free port, which is read and then released by the try.
	 */
	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Adds the unit without starting it; the port goes in as text because inputPort is a string
	 * port.
	 */
	ServerSocketPlugin add(String tag, String encoding, int port) {
		ServerSocketPlugin s = wf.add(new ServerSocketPlugin());
		s.inputTag.set(tag);
		s.inputPort.set(Integer.toString(port));
		s.inputEncoding.set(encoding);
		return s;
	}

	/** Starts a Socket Server unit on a free port with Tag mos; its first trigger opens it. */
	void open(String encoding) throws Exception {
		// The port is kept in the field so the client or raw socket can connect to it.
		server = add("mos", encoding, port = freePort());
		// Connected before startUp, so the probe gets every message from the first one on.
		wf.connect(wf.output(server, "Received Message"), wf.input(probe, "Message"));
		wf.startUp();
		wf.trigger(server);
	}

	Structure received() throws InterruptedException {
		return probe.messages.poll(10, TimeUnit.SECONDS);
	}

	/** Sets the Send Message port and triggers the unit; true if it fired its Done trigger. */
	boolean send(Structure s) {
		// Done is cleared first, so true afterwards can only come from this trigger.
		TriggerPort done = (TriggerPort) wf.output(server, "Done");
		done.set(false);
		server.inputSendMessage.set(s);
		wf.trigger(server);
		return done.get();
	}

	@AfterEach
	void shutDown() {
		wf.shutDown();
	}

	@ParameterizedTest
	@ValueSource(strings = { "UTF-16BE", "UTF-8" })
	void receivesFromTheClientAndAnswersItsId(String encoding) throws Throwable {
		open(encoding);
		ToASocketClient client = new ToASocketClient("127.0.0.1", port, "mos", encoding, this);
		assertTrue(client.connect());
		client.sendMessage("<mos><roID>Früh 06:00</roID></mos>");
		Structure in = received();
		// The xmlmessage member holds the message exactly as sent, including its mos tags.
		assertEquals("<mos><roID>Früh 06:00</roID></mos>", in.getMemberWithKey("xmlmessage"));

		Structure out = new Structure();
		// Copying clientid sends the reply back over the same connection.
		out.addMember("clientid", in.getMemberWithKey("clientid"));
		out.addMember("xmlmessage", "<mos><roAck><roStatus>Übernommen</roStatus></roAck></mos>");
		assertTrue(send(out));
		assertEquals("<mos><roAck><roStatus>Übernommen</roStatus></roAck></mos>", answers.poll(10, TimeUnit.SECONDS));
		client.disconnect();
	}

	@Test
	void framesMessagesSplitOverWritesOrSharingOne() throws Exception {
		open("UTF-16BE");
		try (Socket ncs = new Socket("127.0.0.1", port)) {
			// The ten-second read timeout bounds the final readNBytes.
			ncs.setSoTimeout(10000);
			// No Nagle delay, so each small write goes out at once.
			ncs.setTcpNoDelay(true);
			OutputStream o = ncs.getOutputStream();
			byte[] b = "<mos><heartbeat/></mos><mos>2</mos><mos>3</mos><mos>4</mos>".getBytes(UTF_16BE);
			// the first message in three writes, cut inside a character; then two messages and the start of
			// the fourth in one write
			for (int[] w : new int[][] { { 0, 7 }, { 7, 30 }, { 30, 46 }, { 46, 104 }, { 104, b.length } }) {
				// In UTF-16BE each character here is 2 bytes: the first message is 23 characters
				// (46 bytes) and each later one 12 (24 bytes), 118 in all. Byte 7 cuts the fourth
				// character, byte 46 ends message one, 46 to 104 holds messages two (46–70), three
				// (70–94) and ten bytes of four, and the last write sends its remaining 14.
				o.write(b, w[0], w[1] - w[0]);
				o.flush();
				// The pause gives each write time to arrive before the next.
				Thread.sleep(100);
			}
			// The framing must rebuild the four messages in order, whatever the write boundaries
			// were.
			Structure first = received();
			assertEquals("<mos><heartbeat/></mos>", first.getMemberWithKey("xmlmessage"));
			for (String m : new String[] { "<mos>2</mos>", "<mos>3</mos>", "<mos>4</mos>" })
				assertEquals(m, received().getMemberWithKey("xmlmessage"));

			// a Send Message structure without xmlmessage sends nothing; the next one is all the NCS reads
			Structure out = new Structure();
			out.addMember("clientid", first.getMemberWithKey("clientid"));
			assertFalse(send(out));
			// An xmlmessage member that is present but null sends nothing either.
			out.addMember("xmlmessage", null);
			assertFalse(send(out));
			out.addMember("xmlmessage", "<mos><heartbeat/></mos>");
			assertTrue(send(out));
			byte[] answer = "<mos><heartbeat/></mos>".getBytes(UTF_16BE);
			// readNBytes reads exactly the answer's length, so bytes from either refused send
			// would have come first and spoiled the match.
			assertArrayEquals(answer, ncs.getInputStream().readNBytes(answer.length));
		}
	}

	@Test
	void portInUseOrEmptyTagSetsErrorAndFail() throws Exception {
		// Holding this socket keeps its port taken for the in-use unit.
		try (ServerSocket taken = new ServerSocket(0)) {
			int noTagPort = freePort();
			ServerSocketPlugin inUse = add("mos", "UTF-16BE", taken.getLocalPort());
			ServerSocketPlugin noTag = add("", "UTF-16BE", noTagPort);
			// Both units start in one workflow, and each is then triggered on its own.
			wf.startUp();
			for (ServerSocketPlugin s : new ServerSocketPlugin[] { inUse, noTag }) {
				wf.trigger(s);
				// Both causes end the same way: Error set, Fail fired and Done not fired.
				assertTrue(s.outputError.get());
				assertTrue(((TriggerPort) wf.output(s, "Fail")).get());
				assertFalse(((TriggerPort) wf.output(s, "Done")).get());
			}
			// the codec refused the empty tag, so nothing listens
			assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", noTagPort).close());
		}
	}

	@Override
	public void onXmlMessage(String socketId, String message) {
		// Replies the client reads are queued here for the test to poll.
		answers.add(message);
	}

	@Override
	public void onException(Throwable t) {
	}

	@Override
	public void sessionOpened() {
	}

	@Override
	public void sessionClosed() {
	}
}
