/*
 * Starts one MOS gateway for the whole class and drives the SOAP client, the manager proxy and the
 * three connector units against it, then checks every effect by reading the gateway back through
 * find. The fixture g and the proxy mm are static, set once in start and shared by all tests, so
 * objects created in one test stay on the gateway for the later ones; that is why each test uses
 * slugs no other test uses. Each test builds its units in its own Workflow wf, sets inputs by port
 * name through set, starts the workflow and then sets a trigger input or calls wf.trigger. LogSink
 * records, in arrival order, the state of every log structure a connector sends.
 */
package toa.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.obdalor.webservices.Item_type;
import com.obdalor.webservices.MosHeader_type;
import com.obdalor.webservices.MosObj_type;
import com.obdalor.webservices.MosReqObjList_Impl;
import com.obdalor.webservices.MosReqObjList_type;
import com.obdalor.webservices.ObjProxyPath_type;
import com.obdalor.webservices.RoCreate_Impl;
import com.obdalor.webservices.RoCreate_type;
import com.obdalor.webservices.RoReq_Impl;
import com.obdalor.webservices.RoReqResponse_Impl;
import com.obdalor.webservices.Story_type;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.AnyPort;
import com.toolsonair.core.workflow.model.port.param.AnyPortParam;

import plugins.units.GatewayFixture;
import plugins.units.MOSMediaConnectorPlugin;
import plugins.units.MOSPlaceholderConnectorPlugin;
import plugins.units.MOSProxyConnectorPlugin;

/** The SOAP client and the MOS Placeholder, Media and Proxy Connector units against a started gateway. */
class MOSConnectorTest {
	@TempDir
	static Path dir;
	static GatewayFixture g;
	static MosManagerProxy mm;
	/**
	 * JUnit makes a new test instance per test method by default, so every test starts from an
	 * empty Workflow.
	 */
	Workflow wf = new Workflow();

	/** Takes what arrives on its Log input, as a log unit connected to a connector would. */
	@UnitPluginImpl(name = "Log Sink", uid = 1L, version = "1.0")
	public static class LogSink extends UnitPlugin {
		@AnyPortParam(name = "Log", uid = "lk01", isInput = true)
		public AnyPort inputLog;
		/**
		 * One entry per non-null structure that arrives, so a test can compare the whole sequence
		 * of states, for example MM_S followed by MM_F.
		 */
		final List<String> states = new CopyOnWriteArrayList<String>();
		Structure last;

		@Override
		public UnitCategory[] getCategories() {
			return new UnitCategory[] { UnitCategory.NONE };
		}

		@Override
		public void setupPorts() {
			// Only changes of the Log port with a value count; the structure's state member is
			// cast to String, so a state of any other type would throw here.
			setInputValueChangeListener((p) -> {
				if (p == inputLog && inputLog.get() != null) {
					last = (Structure) inputLog.get();
					states.add((String) last.getMemberWithKey("state"));
				}
			});
		}

		/**
		 * Nothing to do on a trigger: all the work happens in the input listener.
		 */
		@Override
		public void execute(Workflow _workflow) {
		}
	}

	@BeforeAll
	static void start() throws Exception {
		g = new GatewayFixture(dir).start();
		mm = new MosManagerProxy(g.endpoint);
	}

	@AfterAll
	static void stop() {
		g.close();
	}

	@AfterEach
	void shutDown() {
		wf.shutDown();
	}

	/**
	 * Polls up to 100 times at 100 ms, about ten seconds in all, then checks once more so that a
	 * condition still false fails the test.
	 */
	static void await(BooleanSupplier c) throws InterruptedException {
		for (int i = 0; i < 100 && !c.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(c.getAsBoolean());
	}

	/** The object with this slug, as mosReqObjList finds it and mosReqObjByID gives it, or null. */
	static MosObj_type find(String slug) throws Exception {
		// The general search may match several objects, or none, in which case the list comes back
		// null and the method returns null.
		MosReqObjList_type q = new MosReqObjList_type();
		q.setGeneralSearch(slug);
		MosReqObjList_Impl r = new MosReqObjList_Impl();
		r.setMosReqObjList_input(q);
		MosObj_type[] found = mm.mosReqObjList(r).getMosReqObjListResult().getMosList();
		if (found == null)
			return null;
		// Only an exact slug match counts; the matching object is fetched again by its ID to get
		// its full record, including paths, timebase and duration.
		for (MosObj_type o : found)
			if (slug.equals(o.getObjSlug()))
				return mm.mosReqObjByID(o.getObjID()).getMosReqObjResult();
		return null;
	}

	/**
	 * The cast is unchecked, so a value whose type does not match the port's is not rejected here.
	 */
	@SuppressWarnings("unchecked")
	<T> void set(UnitPlugin u, String input, T value) {
		((Port<T>) wf.input(u, input)).set(value);
	}

	@Test
	void clientCallsTheOperationsTheProjectUses() throws Exception {
		MOSClient c = new MOSClient();
		c.init(g.endpoint);
		// connected is a static flag of MOSClient, read here without an instance.
		assertTrue(MOSClient.connected);
		c.sendCreateNewPlaceholder("Client Placeholder", "250", "from the client");
		MosObj_type o = find("Client Placeholder");
		assertEquals("250", o.getObjDur());
		assertEquals("from the client", o.getDescription());
		// After the delete, the search no longer finds the object, but fetching it by ID still
		// gives it, with status DELETED.
		assertTrue(mm.deleteAsset(o.getObjID(), false, false, false));
		assertNull(find("Client Placeholder"));
		assertEquals("DELETED", mm.mosReqObjByID(o.getObjID()).getMosReqObjResult().getStatus());

		// proxy and thumbnail on a web server: a relative proxy path, and no thumbnail path (the picture's own path)
		c.sendPlaceHolderProxyFile("/drop/Dam.mp4", "/drop/Dam.jpg", "media.example", "proxies", "", "25", "0", "250", false);
		List<String> dam = Stream.of(find("Dam").getObjPaths().getObjProxyPath()).map(ObjProxyPath_type::getObjProxyPath).toList();
		assertTrue(dam.containsAll(List.of("http://media.example/proxies/Dam.mp4", "http://media.example/drop/Dam.jpg")), dam.toString());

		// a hi-res file without a path prefix: its name alone
		c.sendPlaceHolderMediaFile("/drop/Rain.mov", null, "25", "0", "250", false);
		assertEquals("Rain.mov", find("Rain").getObjPaths().getObjPath()[0].getObjPath());

		// nothing listens there
		c.init("http://127.0.0.1:" + GatewayFixture.freePort() + "/MosService");
		assertFalse(MOSClient.connected);
		c.deinit();
	}

	@Test
	void managerProxyRoundTripsARunningOrder() throws Exception {
		MosHeader_type h = new MosHeader_type();
		h.setMosID("toa.mos");
		h.setNcsID("ncs");
		h.setMessageID(1);
		Story_type story = new Story_type();
		story.setStoryID("S1");
		story.setStorySlug("Opening");
		Item_type item = new Item_type();
		item.setItemID("I1");
		item.setObjID("OBJ1");
		item.setMosID("toa.mos");
		item.setItemEdDur(250);
		story.setItem(new Item_type[] { item });
		RoCreate_type ro = new RoCreate_type();
		ro.setRoID("RO-SOAP");
		ro.setRoSlug("Evening News");
		ro.setStory(new Story_type[] { story });
		RoCreate_Impl create = new RoCreate_Impl();
		create.setMosHeader_input(h);
		create.setRoCreate_input(ro);
		// A new running order is answered with status LOADED; roReq then returns its slug, story
		// slug and item duration as stored.
		assertEquals("LOADED", mm.roCreate(create).getRoCreateResult().getRoStatus());

		RoReq_Impl req = new RoReq_Impl();
		req.setMosHeader_input(h);
		req.setRoID("RO-SOAP");
		RoReqResponse_Impl answer = mm.roReq(req);
		assertEquals("Evening News", answer.getRoReqResult().getRoSlug());
		assertEquals("Opening", answer.getRoReqResult().getStory()[0].getStorySlug());
		assertEquals(250, answer.getRoReqResult().getStory()[0].getItem()[0].getItemEdDur());
	}

	@Test
	void placeholderConnectorCreatesAPlaceholder() throws Exception {
		MOSPlaceholderConnectorPlugin u = wf.add(new MOSPlaceholderConnectorPlugin());
		set(u, "MosServer", g.endpoint);
		set(u, "Duration", "500");
		set(u, "Description", "to be shot");
		wf.startUp();
		set(u, "Connect to Server", true);
		// The placeholder connector connects only once Connect to Server is set, and the flag may
		// come later, so it is polled.
		await(() -> u.outputConnected.get());

		// no name, nothing sent
		set(u, "Send", true);
		assertFalse(u.outputSendingCompleted.get());

		set(u, "Name", "Interview Mayor");
		set(u, "Send", true);
		assertTrue(u.outputSendingCompleted.get());
		// A successful send clears the Name input.
		assertEquals("", u.inputPlaceholderName.get());
		MosObj_type o = find("Interview Mayor");
		assertEquals("500", o.getObjDur());
		assertEquals("to be shot", o.getDescription());
	}

	@Test
	void mediaConnectorRegistersAHiResFile() throws Exception {
		MOSMediaConnectorPlugin u = wf.add(new MOSMediaConnectorPlugin());
		LogSink log = wf.add(new LogSink());
		wf.connect(u.outputLog, log.inputLog);
		set(u, "MosServer", g.endpoint);
		set(u, "Media Path", "/media/hires");
		set(u, "FileID", "F1");
		set(u, "Timebase", "25");
		set(u, "Duration (Frames)", "750");
		wf.startUp();
		// No connect input is set: the media connector connects by itself after startUp.
		await(() -> u.outputConnected.get());

		// no file, nothing sent
		wf.trigger(u);
		// Without a media file the trigger sends nothing and logs nothing, not even MM_S.
		assertTrue(log.states.isEmpty());

		set(u, "Mediafile", "/drop/Weather.mov");
		wf.trigger(u);
		// One send logs a start and a finish; the last structure carries FileID as id and the
		// media file's full path as name.
		assertEquals(List.of("MM_S", "MM_F"), log.states);
		assertEquals("F1", log.last.getMemberWithKey("id"));
		assertEquals("/drop/Weather.mov", log.last.getMemberWithKey("name"));
		assertEquals("F1", u.outputFileID.get());
		MosObj_type o = find("Weather");
		// The slug is the file name without extension; the hi-res path is Media Path + / + file
		// name, and the timebase comes back with two decimals, 25 → 25.00.
		assertEquals("/media/hires/Weather.mov", o.getObjPaths().getObjPath()[0].getObjPath());
		assertEquals("25.00", o.getObjTB());
		assertEquals("750", o.getObjDur());

		// with field values timebase and duration count fields: twice the frames
		set(u, "Use field values", true);
		set(u, "Mediafile", "/drop/Sports.mov");
		wf.trigger(u);
		o = find("Sports");
		assertEquals("50.00", o.getObjTB());
		// With field values, timebase 25 → 50.00 and duration 750 → 1500.
		assertEquals("1500", o.getObjDur());
	}

	@Test
	void proxyConnectorRegistersProxyAndThumbnail() throws Exception {
		MOSProxyConnectorPlugin u = wf.add(new MOSProxyConnectorPlugin());
		LogSink log = wf.add(new LogSink());
		wf.connect(u.outputLog, log.inputLog);
		set(u, "MosServer", g.endpoint);
		set(u, "Proxy Path", "/proxies");
		set(u, "FileID", "P1");
		wf.startUp();
		await(() -> u.outputConnected.get());

		// no file, nothing sent
		wf.trigger(u);
		assertTrue(log.states.isEmpty());

		// proxy (QT) and thumbnail (JPG) of one clip, served by a web server: both on one object
		set(u, "Proxy Web Server", "media.example");
		set(u, "Proxyfile", "/drop/Traffic Jam.mp4");
		wf.trigger(u);
		assertEquals(List.of("MM_S", "MM_F"), log.states);
		assertEquals("P1", log.last.getMemberWithKey("id"));
		set(u, "Tech Description", 1);
		set(u, "Proxyfile", "/drop/Traffic Jam.jpg");
		wf.trigger(u);
		ObjProxyPath_type[] paths = find("Traffic Jam").getObjPaths().getObjProxyPath();
		// The space in the file name is encoded as %20 in the URL.
		assertEquals("http://media.example/proxies/Traffic%20Jam.mp4", paths[0].getObjProxyPath());
		assertEquals("QT", paths[0].getTechDescription());
		assertEquals("http://media.example/proxies/Traffic%20Jam.jpg", paths[1].getObjProxyPath());
		assertEquals("JPG", paths[1].getTechDescription());

		// without a web server: the path alone
		set(u, "Proxy Web Server", "");
		set(u, "Tech Description", 0);
		set(u, "Proxyfile", "/drop/Harbour.mp4");
		wf.trigger(u);
		paths = find("Harbour").getObjPaths().getObjProxyPath();
		// With an empty web server, only the bare proxy path is registered, as a single entry.
		assertEquals(1, paths.length);
		assertEquals("/proxies/Harbour.mp4", paths[0].getObjProxyPath());
	}

	@Test
	void connectorsWithoutAServerSendNothing() throws Exception {
		MOSPlaceholderConnectorPlugin placeholder = wf.add(new MOSPlaceholderConnectorPlugin());
		MOSMediaConnectorPlugin media = wf.add(new MOSMediaConnectorPlugin());
		MOSProxyConnectorPlugin proxy = wf.add(new MOSProxyConnectorPlugin());
		LogSink log = wf.add(new LogSink());
		wf.connect(media.outputLog, log.inputLog);
		wf.connect(proxy.outputLog, log.inputLog);
		String nobody = "http://127.0.0.1:" + GatewayFixture.freePort() + "/MosService";
		new MOSClient().init(nobody); // connected is one flag for every client: this one tells them all "not connected"
		for (UnitPlugin u : List.of(placeholder, media, proxy))
			set(u, "MosServer", nobody);
		set(placeholder, "Name", "Lost");
		set(placeholder, "Duration", "100");
		set(media, "Mediafile", "/drop/Lost.mov");
		set(proxy, "Proxyfile", "/drop/Lost.mp4");
		wf.startUp();
		set(placeholder, "Connect to Server", true);
		set(placeholder, "Send", true);
		wf.trigger(media);
		wf.trigger(proxy);
		// Media and proxy connectors each log one MM_E and no MM_S; the placeholder's log output
		// is not connected to the sink.
		assertEquals(List.of("MM_E", "MM_E"), log.states);
		assertFalse(placeholder.outputSendingCompleted.get());
		assertFalse(placeholder.outputConnected.get());
		assertFalse(media.outputConnected.get());
		// Nothing reached the gateway: no object named Lost exists.
		assertNull(find("Lost"));
	}
}
