package plugins.units;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.toolsonair.core.workflow.MosGateway;

import client.ToASocketClient;
import support.XMLListener;

/**
 * The MOS gateway as the start example wires it (SQLite in a temp folder, loopback ports), and an NCS talking
 * to its lower port in UTF-16BE.
 */
public class GatewayFixture implements XMLListener, AutoCloseable {
	public final Properties settings = new Properties();
	public final String endpoint;
	public MosGateway gateway;
	public final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
	private ToASocketClient ncs;
	private int messageID = 100;

	/**
	 * Binds port 0 so the OS picks an unused port; the socket is closed before returning, so the
	 * number is only known to be free at that moment.
	 */
	public static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Each port gets its own freePort call. The gateway is only built in start(), so tests can
	 * still change settings after construction.
	 */
	public GatewayFixture(Path dir) throws Exception {
		endpoint = "http://127.0.0.1:" + freePort() + "/MosService";
		settings.setProperty("db.database", dir.resolve("toa.sqlite").toString());
		settings.setProperty("mos.lowerport", Integer.toString(freePort()));
		settings.setProperty("mos.upperport", Integer.toString(freePort()));
		settings.setProperty("mos.endpoint", endpoint);
		settings.setProperty("mos.workingdir", dir.toString());
		settings.setProperty("rest.port", Integer.toString(freePort()));
	}

	/** Starts the gateway, waits for its SOAP endpoint and connects the NCS. */
	public GatewayFixture start() throws Exception {
		gateway = new MosGateway(settings);
		gateway.start();
		// Polls every 100 ms for up to 30 s. The NCS connects only once the WSDL answers 200.
		long end = System.currentTimeMillis() + 30000;
		while (!wsdlServed()) {
			if (System.currentTimeMillis() > end)
				throw new IllegalStateException("MOS service did not start");
			Thread.sleep(100);
		}
		// The NCS speaks to the lower port with tag "mos" in UTF-16BE, as the gateway expects.
		ncs = new ToASocketClient("127.0.0.1", Integer.parseInt(settings.getProperty("mos.lowerport")), "mos", "UTF-16BE", this);
		ncs.connect();
		return this;
	}

	/**
	 * Any failure counts as not served, such as a refused connection while starting or after stop.
	 */
	public boolean wsdlServed() {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(endpoint + "?wsdl").openConnection();
			return c.getResponseCode() == 200;
		} catch (Exception e) {
			return false;
		}
	}

	/** Sends a MOS message with this body from the NCS. */
	public void send(String mosID, String body) throws Throwable {
		// The ID is incremented before use, so the first message carries 101.
		ncs.sendMessage("<mos><mosID>" + mosID + "</mosID><ncsID>ncs</ncsID><messageID>" + (++messageID) + "</messageID>" + body + "</mos>");
	}

	/** Sends a MOS message and returns the next message the gateway sends the NCS, or null after 10 s. */
	public String request(String body) throws Throwable {
		// Cleared first so that an earlier, unrelated message is not taken as the answer.
		received.clear();
		send("toa.mos", body);
		return received.poll(10, TimeUnit.SECONDS);
	}

	/** Calls a SOAP operation of the endpoint and returns the response envelope. */
	public String soap(String operation, String args) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(endpoint).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		c.setRequestProperty("SOAPAction", "\"\"");
		try (OutputStream out = c.getOutputStream()) {
			out.write(("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><t:" + operation
					+ " xmlns:t=\"http://toa/\" xmlns:w=\"http://obdalor.com/webservices/\">" + args + "</t:" + operation
					+ "></S:Body></S:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
		// Status 400 and above, such as a SOAP fault, has its body only on the error stream;
		// getInputStream would throw.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		in.transferTo(b);
		return b.toString(StandardCharsets.UTF_8);
	}

	/** Stops the gateway (the database file stays). */
	@Override
	public void close() {
		// Both may be null when start() was never called or failed partway.
		if (ncs != null)
			ncs.disconnect();
		if (gateway != null)
			gateway.stop();
	}

	@Override
	public void onXmlMessage(String socketId, String message) {
		received.add(message);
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
