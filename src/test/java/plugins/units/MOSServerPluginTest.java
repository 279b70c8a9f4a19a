/*
 * Runs a MOS gateway end to end through a GatewayFixture built on a temporary directory. The first
 * test starts it and talks to it over the socket and over SOAP. The second blanks the MOS ID
 * before start and reads the server unit's Fail output. The third opens two local sockets as the
 * NCS's lower and upper ports and watches what the gateway sends on its own. Each test edits the
 * fixture's settings before the gateway starts.
 */
package plugins.units;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.MosGateway;
import com.toolsonair.core.workflow.model.port.BooleanPort;

import server.ToASocketServer;
import support.XMLListener;

class MOSServerPluginTest {
	/**
	 * JUnit gives each test a fresh directory, which is passed to the fixture.
	 */
	@TempDir
	Path dir;

	@Test
	void startedGatewayAnswersHeartbeatOverSocketAndSoap() throws Throwable {
		// try-with-resources closes the fixture even when an assertion fails.
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			String answer = g.request("<heartbeat/>");
			// The answer is passed as the failure message, so a mismatch shows the whole reply.
			assertTrue(answer.contains("<heartbeat><time>"), answer);
			assertTrue(g.soap("heartbeat", "").contains("heartbeatResult"));

			// a message from an unknown MOS ID gets no answer
			g.received.clear();
			// received was cleared just above, so anything polled in the next two seconds would be
			// a reply to this send; null means none came.
			g.send("other.mos", "<heartbeat/>");
			assertNull(g.received.poll(2, TimeUnit.SECONDS));

			// a change on the MOS Configuration unit reaches the running service
			g.gateway.mosConfiguration.inputManufacturer.set("Newsroom Inc");
			// The request right after the change must already see the new manufacturer, since
			// nothing restarts the service in between.
			assertTrue(g.request("<reqMachInfo/>").contains("<manufacturer>Newsroom Inc</manufacturer>"));

			g.gateway.stop();
			// Once the gateway is stopped no WSDL is served, so the SOAP side went down with it;
			// the fixture is still closed by the try.
			assertFalse(g.wsdlServed());
		}
	}

	@Test
	void missingMosIdFiresTheFailTrigger() throws Throwable {
		GatewayFixture g = new GatewayFixture(dir);
		g.settings.setProperty("mos.id", "");
		// The gateway is built from the edited settings and also stored on the fixture.
		MosGateway gateway = g.gateway = new MosGateway(g.settings);
		// The Fail port is taken before start, so reading it afterwards shows what start did.
		BooleanPort fail = (BooleanPort) gateway.wf.output(gateway.mosServer, "Fail");
		gateway.start();
		assertTrue(fail.get());
		// No WSDL either: without an ID the SOAP side never came up.
		assertFalse(g.wsdlServed());
		g.close();
	}

	@Test
	void mosServerSendsItsOwnMessagesToTheNcsPortsAndTakesTheAcks() throws Throwable {
		GatewayFixture g = new GatewayFixture(dir);
		BlockingQueue<String> ncs = new LinkedBlockingQueue<String>();
		// Both NCS ports are on this host; ncsPort fills in their port numbers below.
		g.settings.setProperty("ncs.host", "127.0.0.1");
		g.settings.setProperty("mos.heartbeatms", "300");
		// a heartbeat sent before the service listens is sent again; one not acknowledged 100 times over
		g.settings.setProperty("mos.resendms", "200");
		// 100 retries at 200 ms span 20 seconds, twice the loop's 10-second wait.
		g.settings.setProperty("mos.resendretries", "100");
		// Both ports feed one queue, and the name prefix records which port a message arrived on.
		ToASocketServer lower = ncsPort(g, "ncs.lowerport", "lower ", ncs);
		ToASocketServer upper = ncsPort(g, "ncs.upperport", "upper ", ncs);
		try (GatewayFixture started = g.start()) {
			// Creating an object gives the gateway an object message to send out to the NCS.
			assertTrue(g.request("<mosObjCreate><objSlug>Clip</objSlug><objType>VIDEO</objType></mosObjCreate>").contains("ACK"));
			Set<String> heartbeats = new HashSet<String>();
			boolean mosObj = false;
			// Ten-second deadline; each poll waits only for the time left.
			long end = System.currentTimeMillis() + 10000;
			// The loop ends when three heartbeats and the object were seen, or when a poll times
			// out and returns null.
			for (String m; (heartbeats.size() < 3 || !mosObj) && (m = ncs.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;) {
				if (m.contains("<heartbeat>"))
					heartbeats.add(m.substring(m.indexOf("<messageID>"), m.indexOf("</messageID>")));
				// |= keeps mosObj true once seen, and only messages on the lower port count.
				mosObj |= m.startsWith("lower ") && m.contains("<objSlug>Clip</objSlug>");
			}
			// the next heartbeat follows only once the NCS's answer to the one before has acknowledged it
			assertTrue(heartbeats.size() >= 3 && mosObj, heartbeats + ", mosObj " + mosObj);
		} finally {
			// The NCS servers were opened outside the fixture's try, so they are closed here.
			lower.close();
			upper.close();
		}
	}

	/** An NCS's own port: keeps what arrives, and answers a heartbeat with the same heartbeat. */
	private static ToASocketServer ncsPort(GatewayFixture g, String setting, String name, BlockingQueue<String> received) throws Exception {
		// The picked port is written into the given setting, so the gateway connects to this
		// server.
		int port = GatewayFixture.freePort();
		g.settings.setProperty(setting, Integer.toString(port));
		// The one-element array lets the listener, created before the server exists, reach it to
		// echo.
		ToASocketServer[] server = new ToASocketServer[1];
		server[0] = new ToASocketServer(port, "UTF-16BE", "mos", new XMLListener() {
			public void onXmlMessage(String clientid, String message) {
				received.add(name + message);
				// A heartbeat is sent back unchanged to the same client as the NCS's answer, which
				// lets the gateway send its next one.
				if (message.contains("<heartbeat>"))
					server[0].sendMessage(clientid, message);
			}

			// Errors and session changes are ignored; the test reads only the queue.
			public void onException(Throwable t) {
			}

			public void sessionOpened() {
			}

			public void sessionClosed() {
			}
		});
		return server[0];
	}
}
