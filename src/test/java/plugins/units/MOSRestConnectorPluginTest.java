/*
 * Starts a real MOS gateway through GatewayFixture and checks its REST API end to end: objects
 * arrive over the NCS socket and through the SOAP client stub, and are then read, searched, listed
 * and deleted over HTTP. A second test runs only the REST connector plugin in a workflow and
 * checks the WADL address it writes to the log.
 */
package plugins.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.obdalor.webservices.MosHeader_type;
import com.obdalor.webservices.MosObj_Impl;
import com.obdalor.webservices.MosObj_type;
import com.obdalor.webservices.ObjPath_type;
import com.obdalor.webservices.ObjPaths_type;
import com.obdalor.webservices.ObjProxyPath_type;
import com.toolsonair.core.workflow.model.Workflow;

import toa.service.MosManagerServiceLocator;

class MOSRestConnectorPluginTest {
	@TempDir
	Path dir;
	/**
	 * The REST root of the running gateway, set by the first test before get is used.
	 */
	String base;

	/** GET on the REST server: status and body; every answer must carry the CORS headers. */
	String get(String path, int status) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		// The status is checked first, so a wrong status fails with the path as the message; only
		// 200 and 204 are used, since an error status would make getInputStream throw.
		assertEquals(status, c.getResponseCode(), path);
		assertEquals("*", c.getHeaderField("Access-Control-Allow-Origin"));
		assertTrue(c.getHeaderField("Access-Control-Allow-Methods").contains("GET"));
		assertTrue(c.getHeaderField("Access-Control-Allow-Headers").contains("content-type"));
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	String file(String name) throws Exception {
		// Creates an empty file in the temp folder and returns its path; a name used twice fails
		// because the file already exists.
		return Files.createFile(dir.resolve(name)).toString();
	}

	@Test
	void restApiAnswersFromTheMosServer() throws Throwable {
		try (GatewayFixture g = new GatewayFixture(dir)) {
			// The media server must be set before start, because the gateway reads its settings
			// when it starts.
			g.settings.setProperty("rest.mediaserver", "http://media:8000");
			g.start();
			base = "http://127.0.0.1:" + g.settings.getProperty("rest.port") + "/mamapi";
			assertTrue(g.gateway.rest.outputConnected.get());

			// a placeholder from the NCS, and a clip with hi-res, proxy and thumbnail files through the SOAP client
			assertTrue(g.request("<mosObj><objID>P1</objID><objSlug>placeholder</objSlug><objGroup>news</objGroup></mosObj>").contains("<status>ACK</status>"));
			ObjPath_type hires = new ObjPath_type();
			hires.setObjPath(file("c1.mxf"));
			ObjProxyPath_type proxy = new ObjProxyPath_type(), thumb = new ObjProxyPath_type();
			proxy.setObjProxyPath(file("c1.mp4"));
			thumb.setObjProxyPath(file("c1.jpg"));
			ObjPaths_type paths = new ObjPaths_type();
			paths.setObjPath(new ObjPath_type[] { hires });
			paths.setObjProxyPath(new ObjProxyPath_type[] { proxy, thumb });
			MosObj_type clip = new MosObj_type();
			clip.setObjID("C1");
			clip.setObjSlug("clip");
			clip.setDescription("the clip");
			clip.setObjPaths(paths);
			MosObj_Impl mosObj = new MosObj_Impl();
			mosObj.setMosHeader_input(new MosHeader_type());
			mosObj.setMosObj_input(clip);
			// The clip is sent through the Axis client stub; the placeholder above was sent over
			// the MOS socket.
			new MosManagerServiceLocator().getMosManagerPort(new URL(g.endpoint)).mosObj(mosObj);

			JSONObject c1 = new JSONObject(get("/getasset?id=C1", 200));
			assertEquals("clip", c1.getString("objSlug"));
			assertEquals("the clip", c1.getString("description"));
			assertEquals(hires.getObjPath(), c1.getString("pathHiRes"));
			// Proxy and thumbnail paths come back with the media server prefix; the hi-res path
			// comes back bare.
			assertEquals("http://media:8000" + proxy.getObjProxyPath(), c1.getString("pathProxy"));
			assertEquals("http://media:8000" + thumb.getObjProxyPath(), c1.getString("pathThumbNail"));
			assertEquals("", get("/getasset?id=nothing", 204));

			// An empty search string matches both objects, the placeholder and the clip.
			assertEquals(2, new JSONArray(get("/search?searchstring=", 200)).length());
			assertEquals("C1", new JSONArray(get("/getassets", 200)).getJSONObject(0).getString("objID"));
			JSONArray placeholders = new JSONArray(get("/getplaceholder", 200));
			assertEquals(1, placeholders.length());
			assertEquals("P1", placeholders.getJSONObject(0).getString("objID"));
			// The placeholder has no proxy file, so its pathProxy is JSON null.
			assertTrue(placeholders.getJSONObject(0).isNull("pathProxy"));

			// deleting removes the object and the files its flags name
			assertEquals("true", get("/deleteasset?id=C1&deletehires=true&deleteproxy=false&deletethumbnail=true", 200));
			// Deletion honours each flag: with deleteproxy=false, the proxy file stays on disk.
			assertFalse(Files.exists(Path.of(hires.getObjPath())) || Files.exists(Path.of(thumb.getObjProxyPath())));
			assertTrue(Files.exists(Path.of(proxy.getObjProxyPath())));
			assertEquals(0, new JSONArray(get("/getassets", 200)).length());

			// Stopping clears the REST output flag; the close of the fixture then stops the
			// gateway a second time.
			g.gateway.stop();
			assertFalse(g.gateway.rest.outputConnected.get());
		}
	}

	@Test
	void reportsTheAddressOfTheConfiguredHost() throws Exception {
		// The log goes into a StringWriter so the test can search the text the plugin logs.
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getRootLogger().addAppender(appender);
		Workflow wf = new Workflow();
		MOSRestConnectorPlugin rest = wf.add(new MOSRestConnectorPlugin());
		int port = GatewayFixture.freePort();
		// The host is only used in the reported address; the check expects the configured name,
		// not a resolved one.
		rest.inputHost.set("gateway.example");
		rest.inputPort.set(port);
		// The MOS address points at a port that was free when picked, so no SOAP server is
		// expected there.
		rest.inputMosServerAddress.set("http://127.0.0.1:" + GatewayFixture.freePort() + "/MosService");
		try {
			wf.startUp();
			wf.trigger(rest);
			assertTrue(log.toString().contains("WADL available at http://gateway.example:" + port + "/application.wadl"));
		} finally {
			// Shuts the workflow down and detaches the appender even when the check fails, so
			// later tests do not log into this writer.
			wf.shutDown();
			Logger.getRootLogger().removeAppender(appender);
		}
	}
}
