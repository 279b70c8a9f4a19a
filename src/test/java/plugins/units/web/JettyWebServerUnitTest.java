/*
 * Tests JettyWebServerUnit by starting it on a port found free and requesting files over HTTP with
 * the JDK client. start() adds the unit, starts the workflow, sets the port, resource base,
 * context path, internal-resource and upload flags and the upload directory, then triggers the
 * unit. The workflow is shut down after each test, which frees the port. The tests cover serving
 * files, multipart upload, and starting again after a busy port.
 */
package plugins.units.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.model.Workflow;

class JettyWebServerUnitTest {
	@TempDir
	Path site;
	@TempDir
	Path upload;

	private final Workflow wf = new Workflow();
	private int port;

	private JettyWebServerUnit start(String base, String path, boolean internal, boolean enableUpload) {
		JettyWebServerUnit unit = wf.add(new JettyWebServerUnit());
		wf.startUp();
		unit.inputPort.set(port);
		unit.inputResourceBase.set(base);
		unit.inputContextPath.set(path);
		unit.inputUseInternalResource.set(internal);
		unit.inputEnableUploadHandler.set(enableUpload);
		unit.inputUploadPath.set(upload.toString());
		wf.trigger(unit);
		return unit;
	}

	/**
	 * A new HttpClient per request; the path is appended to the local base URL on the current
	 * port.
	 */
	private HttpResponse<String> send(String path, HttpRequest.Builder request) throws Exception {
		return HttpClient.newHttpClient().send(request.uri(URI.create("http://127.0.0.1:" + port + path)).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	private HttpResponse<String> get(String path) throws Exception {
		return send(path, HttpRequest.newBuilder());
	}

	@AfterEach
	void shutDown() {
		wf.shutDown();
	}

	@Test
	void servesTheResourceBaseOrAnInternalResourceUnderTheResourcePath() throws Exception {
		Files.writeString(site.resolve("a.txt"), "clip");
		// Port 0 yields a free port, which the try releases before the unit binds it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		start(site.toString(), "/files", false, false);
		// The context path /files maps to the resource base, so /files/a.txt serves site/a.txt.
		assertEquals("clip", get("/files/a.txt").body());
		assertEquals(404, get("/files/none.txt").statusCode());
		wf.shutDown();
		// Binding the port again shows that shutDown released it before the second start.
		new ServerSocket(port).close();

		// With internal resources on, the base /web/index.html is served at /site/.
		start("/web/index.html", "/site", true, false);
		assertEquals("<h1>index</h1>\n", get("/site/").body());
	}

	@Test
	void uploadLandsInTheUploadPath() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		start(site.toString(), "/files", false, true);
		// A hand-built multipart body with boundary b and one file part named x.txt.
		String body = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"x.txt\"\r\n\r\nclip\r\n--b--\r\n";
		HttpResponse<String> r = send("/upload", HttpRequest.newBuilder().header("Content-Type", "multipart/form-data; boundary=b")
				.POST(HttpRequest.BodyPublishers.ofString(body)));
		// The file lands in the upload path under the name the client gave.
		assertEquals(200, r.statusCode());
		assertEquals("clip", Files.readString(upload.resolve("x.txt")));
		// A POST that is not multipart gets 400.
		assertEquals(400, send("/upload", HttpRequest.newBuilder().POST(HttpRequest.BodyPublishers.ofString("a=b"))).statusCode());
	}

	@Test
	void busyPortFiresTheFailTriggerAndTheNextTriggerStartsOnceItIsFree() throws Exception {
		Files.writeString(site.resolve("a.txt"), "clip");
		JettyWebServerUnit unit;
		// Holding the port open makes the unit's first start fail.
		try (ServerSocket busy = new ServerSocket(0)) {
			port = busy.getLocalPort();
			unit = start(site.toString(), "/", false, false);
		}
		assertTrue((Boolean) wf.output(unit, "Fail").get());
		assertFalse((Boolean) wf.output(unit, "Done").get());
		// The busy socket is closed by now, so a plain trigger starts the server.
		wf.trigger(unit);
		assertTrue((Boolean) wf.output(unit, "Done").get());
		assertEquals("clip", get("/a.txt").body());
	}

	@Test
	void afterAFailedStartTheNextTriggerTakesTheNewPort() throws Exception {
		Files.writeString(site.resolve("a.txt"), "clip");
		// The second socket reserves another free port until it is closed just before use.
		try (ServerSocket busy = new ServerSocket(0); ServerSocket free = new ServerSocket(0)) {
			port = busy.getLocalPort();
			JettyWebServerUnit unit = start(site.toString(), "/", false, false);
			port = free.getLocalPort();
			free.close();
			// The new port is set on the input while the busy port is still held, and the next
			// trigger binds the new one.
			unit.inputPort.set(port);
			wf.trigger(unit);
			assertTrue((Boolean) wf.output(unit, "Done").get());
		}
		// The file is still served on the new port after the try closed both sockets.
		assertEquals("clip", get("/a.txt").body());
	}
}
