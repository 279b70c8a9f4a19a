/*
 * Runs MOS object, search, heartbeat and running-order messages against a started gateway and
 * checks the answers. Each test opens a GatewayFixture on the temporary directory, sends bodies
 * through its request or soap calls, and cuts single values out of the answers with tag. Recorder
 * is a workflow unit that record wires to the MOS Server's two client outputs and its EDL output,
 * so messages the server sends by itself land in three queues. await polls those queues against
 * one deadline. raw opens a separate NCS connection to answer messages the gateway waits on. Tests
 * that need other settings put them on the fixture before start, while mosConfiguration inputs are
 * changed on the running gateway.
 */
package toa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.StructurePort;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.port.param.StructurePortParam;

import client.ToASocketClient;
import plugins.units.GatewayFixture;
import support.XMLListener;
import toa.configuration.MosConfiguration;

/**
 * MOS object messages, heartbeat and machine info over the socket (an NCS in UTF-16BE), the same operations at
 * the SOAP endpoint, and the EDL list of the MOS Server unit, all on the started gateway.
 */
class MosObjectTest {
	/**
	 * A fresh directory per test that holds the gateway's files, so a second fixture started on it
	 * reads back what the first one stored.
	 */
	@TempDir
	Path dir;

	/**
	 * A mosObjCreate body without an objID, so the gateway assigns one that created reads from the
	 * ack; tests derive further objects from it by replacing the slug.
	 */
	static final String CREATE = "<mosObjCreate><objSlug>Hotel Fire</objSlug><objGroup>Show 7</objGroup><objType>VIDEO</objType>"
			+ "<objTB>59.94</objTB><objDur>1800</objDur><time>2009-10-31T23:39:12</time><createdBy>Chris</createdBy>"
			+ "<description>Exterior footage</description></mosObjCreate>";

	/** Records what the MOS Server sends on its client ports and its EDLList output. */
	@UnitPluginImpl(name = "Recorder", uid = 1L, version = "1.0", defaultInputTriggerUid = "Re01", defaultOutputTriggerUid = "Re02")
	public static class Recorder extends UnitPlugin {
		/**
		 * Blocking queues let the test thread wait, with a timeout, for values that the input
		 * listener adds.
		 */
		final BlockingQueue<String> low = new LinkedBlockingQueue<String>(), high = new LinkedBlockingQueue<String>(),
				edl = new LinkedBlockingQueue<String>();
		/**
		 * Connected by record to the server's low client output; the High port below is connected
		 * to the high one.
		 */
		@StructurePortParam(isInput = true, name = "Low", uid = "Re03")
		public StructurePort inputLow;
		@StructurePortParam(isInput = true, name = "High", uid = "Re04")
		public StructurePort inputHigh;
		@StringPortParam(isInput = true, name = "EDL", uid = "Re05")
		public StringPort inputEDL;

		@Override
		public void setupPorts() {
			// One listener serves all three inputs and tells them apart by port identity.
			setInputValueChangeListener(p -> {
				// An emptied EDL input is skipped, so only actual lines are queued.
				if (p == inputEDL && !inputEDL.isEmpty())
					edl.add(inputEDL.get());
				else if (p == inputLow || p == inputHigh) {
					// Client messages arrive as structures, and only their xmlmessage member is
					// kept.
					Object m = ((StructurePort) p).get().getMemberWithKey("xmlmessage");
					// An empty-string member is skipped; any other value is queued as its toString
					// on the queue that matches the port it arrived on.
					if (!"".equals(m))
						(p == inputLow ? low : high).add(m.toString());
				}
			});
		}

		@Override
		public UnitCategory[] getCategories() {
			return new UnitCategory[0];
		}

		/**
		 * Does nothing, because the unit only reacts to input changes.
		 */
		@Override
		public void execute(Workflow workflow) {
		}
	}

	/**
	 * Adds a Recorder to the gateway's workflow and connects the server's two client outputs and
	 * its EDL output to it. The queues are cleared only after the connections exist, so the tests
	 * see only what arrives after this call.
	 */
	static Recorder record(GatewayFixture g) {
		Workflow wf = g.gateway.wf;
		Recorder r = wf.add(new Recorder());
		wf.connect(g.gateway.mosServer.outputClientMessageLow, r.inputLow);
		wf.connect(g.gateway.mosServer.outputClientMessageHigh, r.inputHigh);
		wf.connect(g.gateway.mosServer.outputEDLList, r.inputEDL);
		r.low.clear();
		r.high.clear();
		r.edl.clear();
		return r;
	}

	/** The next message in the queue that contains all the parts, or null after 10 s. */
	static String await(BlockingQueue<String> q, String... parts) throws InterruptedException {
		// One deadline covers the whole wait: non-matching messages are dropped and each poll gets
		// only the time that is left. For example, after 4 s of non-matching traffic the next poll
		// waits at most 6 s, and once the deadline has passed poll returns only a message that is
		// already queued, or null.
		long end = System.currentTimeMillis() + 10000;
		for (String m; (m = q.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;)
			if (Stream.of(parts).allMatch(m::contains))
				return m;
		return null;
	}

	/**
	 * Returns the text between the first opening tag and the next closing tag after it, or null if
	 * either tag is missing. For example, tag("<a><b>x</b></a>", "b") starts at s + 1 + 2, just
	 * past "<b>", and gives "x". Opening tags that carry attributes do not match.
	 */
	static String tag(String xml, String tag) {
		int s = xml.indexOf("<" + tag + ">"), e = xml.indexOf("</" + tag + ">", s);
		return s < 0 || e < 0 ? null : xml.substring(s + tag.length() + 2, e);
	}

	/**
	 * Requires an ACK, failing with the ack text otherwise, and returns the objID found in the
	 * ack.
	 */
	static String created(GatewayFixture g, String body) throws Throwable {
		String ack = g.request(body);
		assertTrue(ack.contains("<status>ACK</status>"), ack);
		return tag(ack, "objID");
	}

	/**
	 * A null path or proxy leaves out that element, but objPaths is always present. Group, type,
	 * time base, revision, duration and status are fixed for each object built here.
	 */
	static String mosObj(String objID, String slug, String path, String proxy) {
		return "<mosObj><objID>" + objID + "</objID><objSlug>" + slug + "</objSlug><objGroup>Show 7</objGroup><objType>VIDEO</objType>"
				+ "<objTB>50</objTB><objRev>1</objRev><objDur>100</objDur><status>NEW</status><objAir>READY</objAir><objPaths>"
				+ (path == null ? "" : "<objPath techDescription=\"MXF\">" + path + "</objPath>")
				+ (proxy == null ? "" : "<objProxyPath techDescription=\"MP4\">" + proxy + "</objProxyPath>")
				+ "</objPaths><createdBy>Chris</createdBy><description>d</description></mosObj>";
	}

	/** Sends a whole MOS message on an NCS connection of its own (its answers are not read). */
	static void raw(GatewayFixture g, String xml) throws Throwable {
		// Connects to the lower MOS port named in the fixture settings, as an NCS that speaks
		// UTF-16BE; every listener callback is ignored.
		ToASocketClient c = new ToASocketClient("127.0.0.1", Integer.parseInt(g.settings.getProperty("mos.lowerport")), "mos", "UTF-16BE",
				new XMLListener() {
					public void onXmlMessage(String socketId, String message) {
					}

					public void onException(Throwable t) {
					}

					public void sessionOpened() {
					}

					public void sessionClosed() {
					}
				});
		// Fails the test if the connection cannot be made.
		assertTrue(c.connect());
		c.sendMessage(xml);
		// Gives the gateway time to read the message before the connection closes.
		Thread.sleep(300);
		c.disconnect();
	}

	/**
	 * Opens a mos envelope with the given messageID, and callers append the body and "</mos>".
	 * Tests pass the messageID of a message the gateway sent, so that the reply refers to that
	 * message.
	 */
	static String header(String messageID) {
		return "<mos><mosID>toa.mos</mosID><ncsID>ncs</ncsID><messageID>" + messageID + "</messageID>";
	}

	@Nested
	class Socket {
		@Test
		void mosObjCreateAcksANewObjectSentOnClientLowAndMosReqObjFindsIt() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				Recorder r = record(g);
				String id = created(g, CREATE);
				// The new object is pushed on the low client port with its assigned ID and slug.
				assertNotNull(await(r.low, "<mosObj><objID>" + id + "</objID><objSlug>Hotel Fire</objSlug>"));

				String obj = g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>");
				assertEquals(id, tag(obj, "objID"), obj);
				assertEquals("1800", tag(obj, "objDur"));
				// created is expected with comma-separated milliseconds and a +00:00 offset,
				// whatever the time format of the input.
				assertTrue(tag(obj, "created").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d,\\d{3}\\+00:00"), obj);

				// An unknown ID is answered with a mosAck that carries the same ID and NACK.
				String nack = g.request("<mosReqObj><objID>unknown</objID></mosReqObj>");
				assertTrue(nack.contains("<mosAck><objID>unknown</objID>") && nack.contains("<status>NACK</status>"), nack);
			}
		}

		@Test
		void mosObjReplacesPathsAndProxyPaths() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				String id = created(g, CREATE);
				// A mosObj for an existing ID replaces its paths; the stored object writes
				// attributes in single quotes and its status becomes UPDATED.
				assertTrue(g.request(mosObj(id, "Hotel Fire", "http://server/a.mxf", "http://server/a.mp4")).contains("<status>ACK</status>"));
				String obj = g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>");
				assertTrue(obj.contains("<objPaths><objPath techDescription='MXF'>http://server/a.mxf</objPath>"
						+ "<objProxyPath techDescription='MP4'>http://server/a.mp4</objProxyPath></objPaths>"), obj);
				assertEquals("UPDATED", tag(obj, "status"));
			}
		}

		@Test
		void mosObjOfAFileFillsThePlaceholderThenAddsReplacesOrUpdatesByAddAssetHandling() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// The slug Clip makes this object the placeholder that a file named Clip.mxf is
				// matched to.
				String id = created(g, CREATE.replace("Hotel Fire", "Clip"));
				// a placeholder takes the paths of the file whatever the handling
				g.request(mosObj("", "Clip.mxf", "http://server/1.mxf", null));
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("http://server/1.mxf"));

				g.gateway.mosConfiguration.inputAddAssetHandling.set(2); // UPDATE
				// With UPDATE, the same object is acked and its path is replaced.
				String ack = g.request(mosObj("", "Clip.mxf", "http://server/2.mxf", null));
				assertEquals(id, tag(ack, "objID"), ack);
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("http://server/2.mxf"));

				g.gateway.mosConfiguration.inputAddAssetHandling.set(0); // ADD
				// With ADD, a second object is created and the first one keeps its path.
				ack = g.request(mosObj("", "Clip.mxf", "http://server/3.mxf", null));
				String added = tag(ack, "objID");
				assertTrue(ack.contains("<status>ACK</status>") && !id.equals(added), ack);
				assertTrue(g.request("<mosReqObj><objID>" + added + "</objID></mosReqObj>").contains("http://server/3.mxf"));
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("http://server/2.mxf"));

				g.gateway.mosConfiguration.inputAddAssetHandling.set(1); // REPLACE
				// With REPLACE, a file named after the object ID yields a new object, and the old
				// ID is no longer found.
				ack = g.request(mosObj("", id + ".mxf", "http://server/4.mxf", null));
				String replacing = tag(ack, "objID");
				assertTrue(ack.contains("<status>ACK</status>") && !id.equals(replacing), ack);
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("<status>NACK</status>"));
				assertTrue(g.request("<mosReqObj><objID>" + replacing + "</objID></mosReqObj>").contains("http://server/4.mxf"));
			}
		}

		@Test
		void mosReqAllListsAllObjectsAtOnceOrWithAPauseOneByOne() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// Two objects, so the listing can be checked for both of them.
				String a = created(g, CREATE), b = created(g, CREATE.replace("Hotel Fire", "Ship"));
				assertTrue(g.request("<mosReqAll><pause>0</pause></mosReqAll>").contains("<status>ACK</status>"));
				// The list is not part of the ack; it arrives later as a separate message on the
				// fixture's received queue.
				String all = await(g.received, "<mosListAll>");
				assertTrue(all.contains("<objID>" + a + "</objID>") && all.contains("<objID>" + b + "</objID>"), all);

				assertTrue(g.request("<mosReqAll><pause>1</pause></mosReqAll>").contains("<status>ACK</status>"));
				// With a pause, each object comes as its own mosObj, so two messages are awaited
				// and joined. A null from a timeout would be joined as the text "null" and fail
				// the contains check.
				all = await(g.received, "<mosObj><objID>") + await(g.received, "<mosObj><objID>");
				assertTrue(all.contains("<objID>" + a + "</objID>") && all.contains("<objID>" + b + "</objID>"), all);
			}
		}

		@Test
		void mosReqObjActionNewUpdateDelete() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// NEW creates an object without an objID and returns the new ID in the ack.
				String id = created(g, "<mosReqObjAction operation=\"NEW\"><objSlug>Ship</objSlug><objType>VIDEO</objType><objTB>50</objTB>"
						+ "<objDur>100</objDur><createdBy>Chris</createdBy><description>d</description></mosReqObjAction>");
				assertEquals("Ship", tag(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>"), "objSlug"));

				// UPDATE sends only slug and description, and only those two fields are checked
				// afterwards.
				assertTrue(g.request("<mosReqObjAction operation=\"UPDATE\" objID=\"" + id + "\"><objSlug>Big Ship</objSlug>"
						+ "<description>changed</description></mosReqObjAction>").contains("<status>ACK</status>"));
				String obj = g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>");
				assertEquals("Big Ship", tag(obj, "objSlug"), obj);
				assertEquals("changed", tag(obj, "description"));

				// Deletion is switched on before DELETE is sent.
				g.gateway.mosConfiguration.inputDeleteEnabled.set(true);
				assertTrue(g.request("<mosReqObjAction operation=\"DELETE\" objID=\"" + id + "\"/>").contains("<status>ACK</status>"));
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("<status>NACK</status>"));
			}
		}

		@Test
		void deleteRemovesTheFilesUnderThePrefixPathsAndNacksWhenOneIsMissing() throws Throwable {
			// Three prefix folders with one file each. The object's URLs carry only the file
			// names, so the test expects each file to be found under the prefix configured for its
			// kind.
			Path hires = Files.createDirectories(dir.resolve("hires")), proxy = Files.createDirectories(dir.resolve("proxy")),
					thumbs = Files.createDirectories(dir.resolve("thumbs"));
			Path clip = Files.createFile(hires.resolve("clip.mxf")), mp4 = Files.createFile(proxy.resolve("clip.mp4")),
					jpg = Files.createFile(thumbs.resolve("clip.jpg"));
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				g.gateway.mosConfiguration.inputPrefix_RepositoryPath.set(hires.toString());
				g.gateway.mosConfiguration.inputPrefix_ProxyPath.set(proxy.toString());
				g.gateway.mosConfiguration.inputPrefix_ThumbnailPath.set(thumbs.toString());
				g.gateway.mosConfiguration.inputDeleteEnabled.set(true);
				g.gateway.mosConfiguration.inputDeleteHires.set(true);
				g.gateway.mosConfiguration.inputDeleteProxy.set(true);
				g.gateway.mosConfiguration.inputDeleteThumbnail.set(true);
				// A JPG proxy path is inserted so that the object names a hires, a proxy and a
				// thumbnail file.
				String id = created(g, mosObj("", "Clip", "http://server/clip.mxf", "http://server/clip.mp4")
						.replace("</objPaths>", "<objProxyPath techDescription=\"JPG\">http://server/clip.jpg</objProxyPath></objPaths>"));
				assertTrue(g.request("<mosReqObjAction operation=\"DELETE\" objID=\"" + id + "\"/>").contains("<status>ACK</status>"));
				// After the acked delete, none of the three files exists.
				assertFalse(Files.exists(clip) || Files.exists(mp4) || Files.exists(jpg));

				// a file that is not there: the object stays
				id = created(g, mosObj("", "Gone", "http://server/gone.mxf", null));
				// gone.mxf was never created, so the delete is answered with NACK.
				assertTrue(g.request("<mosReqObjAction operation=\"DELETE\" objID=\"" + id + "\"/>").contains("<status>NACK</status>"));
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("<mosObj>"));
				// Continuing on error lets the same delete succeed despite the missing file.
				g.gateway.mosConfiguration.inputContinueDeleteOnError.set(true);
				assertTrue(g.request("<mosReqObjAction operation=\"DELETE\" objID=\"" + id + "\"/>").contains("<status>ACK</status>"));
			}
		}

		@Test
		void mosItemReplaceChangesAnItemOfARunningOrder() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// Creates a running order whose item I1 points at object O1.
				g.request("<roCreate><roID>RO1</roID><roSlug>5PM</roSlug><story><storyID>S1</storyID><storySlug>Fire</storySlug>"
						+ "<item><itemID>I1</itemID><itemSlug>Old clip</itemSlug><objID>O1</objID><mosID>toa.mos</mosID></item></story></roCreate>");
				String ack = g.request("<mosItemReplace><roID>RO1</roID><storyID>S1</storyID><item><itemID>I1</itemID>"
						+ "<itemSlug>New clip</itemSlug><objID>O2</objID><mosID>toa.mos</mosID></item></mosItemReplace>");
				// The ack of mosItemReplace reports its result in roStatus, not in status.
				assertEquals("ACK", tag(ack, "roStatus"), ack);
				String ro = g.request("<roReq><roID>RO1</roID></roReq>");
				assertTrue(ro.contains("New clip") && ro.contains("<objID>O2</objID>") && !ro.contains("Old clip"), ro);
			}
		}

		@Test
		void mosReqObjListFindsByGeneralSearchAndBySearchFieldAndTheSchemaAnswers() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// Hotel Fire and Old Hotel both contain Hotel, but only Hotel Fire starts with it.
				String hotel = created(g, CREATE), ship = created(g, CREATE.replace("Hotel Fire", "Ship")),
						old = created(g, CREATE.replace("Hotel Fire", "Old Hotel"));
				// A template with two slots: the general search text, and search groups placed
				// before the closing tag.
				String list = "<mosReqObjList username=\"jbob\"><username>jbob</username><queryID>Q1</queryID><listReturnStart>1</listReturnStart>"
						+ "<listReturnEnd/><generalSearch>%s</generalSearch><mosSchema>s</mosSchema>%s</mosReqObjList>";
				// Hot* is a prefix match, so it finds Hotel Fire but not Old Hotel or Ship.
				String found = g.request(String.format(list, "Hot*", ""));
				assertTrue(found.contains("<queryID>Q1</queryID>") && found.contains(hotel) && !found.contains(ship) && !found.contains(old), found);
				// a word without '*' is found anywhere in a field
				found = g.request(String.format(list, "Fire", ""));
				assertTrue(found.contains(hotel) && !found.contains(old), found);
				// An empty general search plus a searchField XPath on objSlug finds only Ship.
				found = g.request(String.format(list, "", "<searchGroup><searchField XPath=\".[objSlug='Ship']\" sortByOrder=\"1\"/></searchGroup>"));
				assertTrue(found.contains(ship) && !found.contains(hotel), found);
				// a general search and search fields add up
				found = g.request(String.format(list, "Hot*", "<searchGroup><searchField XPath=\".[objSlug='Ship']\"/><searchField XPath=\".[objSlug='Hotel Fire']\"/></searchGroup>"));
				// Hotel Fire is matched both by the prefix and by its searchField but counts once,
				// so the total is 2.
				assertTrue(found.contains(hotel) && found.contains(ship) && found.contains("<listReturnTotal>2</listReturnTotal>"), found);

				assertTrue(g.request("<mosReqSearchableSchema username=\"jbob\"/>").contains("<mosListSearchableSchema>"));
			}
		}

		@Test
		void objectsSurviveARestart() throws Throwable {
			String id;
			// Closed explicitly before the second fixture starts on the same directory, so the
			// second fixture can only see what the first one stored.
			GatewayFixture g = new GatewayFixture(dir).start();
			try {
				id = created(g, CREATE);
				g.request(mosObj(id, "Hotel Fire", "http://server/a.mxf", "http://server/a.mp4"));
			} finally {
				g.close();
			}
			try (GatewayFixture h = new GatewayFixture(dir).start()) {
				String obj = h.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>");
				assertTrue(obj.contains("Hotel Fire") && obj.contains("http://server/a.mxf") && obj.contains("http://server/a.mp4"), obj);
			}
		}

		@Test
		void heartbeatAndReqMachInfoAnswerWithTheConfiguredMachine() throws Throwable {
			// Machine settings go on the fixture before it starts.
			GatewayFixture f = new GatewayFixture(dir);
			f.settings.setProperty("mos.manufacturer", "Acme");
			f.settings.setProperty("mos.serialnumber", "SN-7");
			f.settings.setProperty("mos.profile", "0,1");
			try (GatewayFixture g = f.start()) {
				// The heartbeat answer carries a time in the same millisecond format as created,
				// not the time that was sent.
				assertTrue(tag(g.request("<heartbeat><time>2009-04-11T17:20:42</time></heartbeat>"), "time").matches("\\d{4}-.*,\\d{3}\\+00:00"));
				String info = g.request("<reqMachInfo/>");
				assertEquals("Acme", tag(info, "manufacturer"), info);
				assertEquals("SN-7", tag(info, "sn"));
				assertEquals("0,1", tag(info, "mosProfile0"));
			}
		}

		@Test
		void aMessageToAcknowledgeIsResentUntilAckedOrMaxRetries() throws Throwable {
			GatewayFixture f = new GatewayFixture(dir);
			// Resends every 300 ms, at most twice.
			f.settings.setProperty("mos.resendms", "300");
			f.settings.setProperty("mos.resendretries", "2");
			try (GatewayFixture g = f.start()) {
				Recorder r = record(g);
				String id = created(g, mosObj("", "Ship", null, null));
				// The first send and its two resends carry the same message, so three identical
				// copies are expected and then none for a second.
				String first = await(r.low, "<objID>" + id + "</objID>");
				assertEquals(first, await(r.low, "<objID>" + id + "</objID>"));
				assertEquals(first, await(r.low, "<objID>" + id + "</objID>"));
				assertNull(r.low.poll(1000, TimeUnit.MILLISECONDS), "no more than 2 retries");

				// Raises the retries so that only the ack can stop the resending.
				g.gateway.mosConfiguration.inputMessageResendMaxRetries.set(100);
				id = created(g, mosObj("", "Boat", null, null));
				first = await(r.low, "<objID>" + id + "</objID>");
				assertEquals(first, await(r.low, "<objID>" + id + "</objID>"));
				// The ack goes over a separate NCS connection and carries the messageID of the
				// message being resent.
				raw(g, header(tag(first, "messageID")) + "<mosAck><objID>" + id + "</objID><objRev>0</objRev><status>ACK</status>"
						+ "<statusDescription/></mosAck></mos>");
				// Drops copies that arrived before the ack took effect, then waits one second for
				// another copy.
				r.low.clear();
				assertNull(r.low.poll(1000, TimeUnit.MILLISECONDS), "acked, not resent");
			}
		}

		@Test
		void messagesQueuedFromSeveralThreadsAreAllTaken() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// A handler built outside the gateway, on its own service and a default
				// configuration.
				SocketHandler sh = new SocketHandler(new MosService().getMosManager(), new MosConfiguration());
				MessageHandler queue = new IncomingMessageHandler(sh);
				// One message object is shared by every add, because only the count is checked.
				ToAMessage message = new ToAMessage();
				Thread[] senders = new Thread[3];
				for (int i = 0; i < senders.length; i++) {
					// Three senders each add 1,000,000 messages, 3,000,000 in total, while this
					// thread takes messages at the same time.
					senders[i] = new Thread(() -> {
						for (int j = 0; j < 1000000; j++)
							queue.AddMessage(message);
					});
					senders[i].start();
				}
				// the handler takes them meanwhile
				int taken = 0;
				// Loops while any sender is alive or a message is left, and stops at 3,000,000
				// takes. A take is counted only when GetNextMessage saw a message and
				// RemoveMessage returned one.
				while (taken < 3000000 && (senders[0].isAlive() || senders[1].isAlive() || senders[2].isAlive() || queue.GetNextMessage() != null))
					if (queue.GetNextMessage() != null && queue.RemoveMessage() != null)
						taken++;
				// Closes the handler made here before the count is checked.
				sh.close();
				assertEquals(3000000, taken);
			}
		}

		@Test
		void heartbeatsGoOutOnTheClientPortsInTurn() throws Throwable {
			GatewayFixture f = new GatewayFixture(dir);
			// One heartbeat per second.
			f.settings.setProperty("mos.heartbeatms", "1000");
			// a heartbeat is a message to acknowledge: one sent while the service still starts comes again
			f.settings.setProperty("mos.resendms", "500");
			// Twenty retries at 500 ms cover the start-up time until the Recorder is connected.
			f.settings.setProperty("mos.resendretries", "20");
			try (GatewayFixture g = f.start()) {
				Recorder r = record(g);
				// The first heartbeat is expected on the high client port.
				String beat = await(r.high, "<heartbeat><time>");
				assertNotNull(beat);
				// the next one waits for the NCS's answer, then goes out on the other client port
				raw(g, header(tag(beat, "messageID")) + "<heartbeat><time>2009-04-11T17:20:42</time></heartbeat></mos>");
				// After the answer, the next heartbeat is expected on the low client port.
				assertNotNull(await(r.low, "<heartbeat><time>"));
			}
		}
	}

	@Nested
	class Soap {
		/**
		 * The header element of the SOAP input types, with a fixed messageID.
		 */
		static final String HEADER = "<w:mosHeader_input><w:mosID>toa.mos</w:mosID><w:ncsID>ncs</w:ncsID><w:messageID>1</w:messageID></w:mosHeader_input>";

		String create(GatewayFixture g, String slug) throws Exception {
			String answer = g.soap("mosObjCreate", "<arg0>" + HEADER + "<w:mosObjCreate_input><w:objSlug>" + slug + "</w:objSlug>"
					+ "<w:objType>VIDEO</w:objType><w:objTB>50</w:objTB><w:mosExternalMetadata/></w:mosObjCreate_input></arg0>");
			// Strips generated namespace prefixes such as ns2: so that tag finds plain status and
			// objID elements.
			answer = answer.replaceAll("ns\\d:", "");
			assertTrue(answer.contains("<status>ACK</status>"), answer);
			return tag(answer, "objID");
		}

		@Test
		void objectOperations() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				String id = create(g, "Soap Clip"), other = create(g, "Other");
				// mosReqObjByID takes the bare ID as its only argument, and an unknown ID is
				// answered with NACK.
				String byId = g.soap("mosReqObjByID", "<arg0>" + id + "</arg0>");
				assertTrue(byId.contains("Soap Clip"), byId);
				assertTrue(g.soap("mosReqObjByID", "<arg0>unknown</arg0>").contains("NACK"));

				// The prefix search Soap* finds the first object and not Other.
				String list = g.soap("mosReqObjList", "<arg0>" + HEADER + "<w:username>u</w:username><w:mosReqObjList_input><w:queryID>Q</w:queryID>"
						+ "<w:listReturnStart>1</w:listReturnStart><w:generalSearch>Soap*</w:generalSearch></w:mosReqObjList_input></arg0>");
				assertTrue(list.contains(id) && !list.contains(other), list);

				// placeholders are the objects without a hi-res path
				g.request(mosObj(other, "Other", "http://server/o.mxf", null));
				String placeholders = g.soap("toaGetPlaceholders", "");
				assertTrue(placeholders.contains(id) && !placeholders.contains(other), placeholders);
				// getObjectWithSlug finds Other by its slug.
				assertTrue(g.soap("getObjectWithSlug", "<arg0>Other</arg0>").contains(other));

				// an action that fails (here: no operation) is not acknowledged
				String failed = g.soap("mosReqObjAction", "<arg0>" + HEADER + "<w:mosReqObjAction_input><w:objID>" + id + "</w:objID></w:mosReqObjAction_input></arg0>");
				// Matched without the opening '<' so that a namespace prefix on the element does
				// not matter.
				assertTrue(failed.contains("status>NACK</"), failed);

				// deleteAsset takes the ID and three false flags and answers true; the object is
				// then gone for the socket side as well.
				assertTrue(g.soap("deleteAsset", "<arg0>" + id + "</arg0><arg1>false</arg1><arg2>false</arg2><arg3>false</arg3>")
						.contains("<return>true</return>"));
				assertTrue(g.request("<mosReqObj><objID>" + id + "</objID></mosReqObj>").contains("<status>NACK</status>"));
			}
		}

		@Test
		void clearLoadAndBackupTables() throws Throwable {
			// The gateway's database file in the temporary directory.
			Path db = dir.resolve("toa.sqlite");
			GatewayFixture f = new GatewayFixture(dir);
			// The backup command is cp followed by the database path, and the target setting is a
			// prefix for the backup file name.
			f.settings.setProperty("db.backupstatement", "cp " + db + " ");
			f.settings.setProperty("db.backuptargetfile", dir.resolve("backup-").toString());
			try (GatewayFixture g = f.start()) {
				String id = create(g, "Soap Clip");
				assertTrue(g.soap("backupTables", "").contains("<return>true</return>"));
				try (Stream<Path> files = Files.list(dir)) {
					// Expects a file named backup-, then digits, then .sql.
					assertTrue(files.anyMatch(p -> p.getFileName().toString().matches("backup-\\d+\\.sql")));
				}
				// LoadTables keeps the stored object; after ClearTables it is gone, and a further
				// LoadTables does not bring it back.
				g.soap("LoadTables", "");
				assertTrue(g.soap("mosReqObjByID", "<arg0>" + id + "</arg0>").contains("Soap Clip"));
				g.soap("ClearTables", "");
				assertTrue(g.soap("mosReqObjByID", "<arg0>" + id + "</arg0>").contains("NACK"));
				g.soap("LoadTables", "");
				assertTrue(g.soap("mosReqObjByID", "<arg0>" + id + "</arg0>").contains("NACK"));
			}
		}

		@Test
		void handleSocketMessageAnswersTheMosMessage() throws Throwable {
			try (GatewayFixture g = new GatewayFixture(dir).start()) {
				// The MOS message is passed as escaped text by replacing each '<'. The answer
				// comes back escaped as well, so the check looks for &lt; and &gt;.
				String answer = g.soap("handleSocketMessage", "<arg0>" + (header("5") + CREATE + "</mos>").replace("<", "&lt;") + "</arg0>");
				assertTrue(answer.contains("&lt;mosAck&gt;") && answer.contains("&lt;status&gt;ACK&lt;/status&gt;"), answer);
			}
		}
	}

	/**
	 * Lines set on the server's EDL input come out one by one on its EDL output, with the second
	 * field filled from the first path of the object named in the first field.
	 */
	@Test
	void edlListGetsTheSourceNamesFromTheObjectsFirstPaths() throws Throwable {
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			Recorder r = record(g);
			String id = created(g, mosObj("", "Clip", "/media/clip.mxf", null));
			String takes = created(g, mosObj("", "Takes", "/media/take 1, take 2.mxf", null));
			List<Object> edl = new ArrayList<Object>();
			// The second field is left empty and is expected to become the object's path.
			edl.add(id + ",,Target,10,20,5,V1");
			// An unknown ID leaves the whole line unchanged, including its own second field.
			edl.add("unknown,keep,Target,1,2,3,A1");
			// a name with a comma is in double quotes
			edl.add(takes + ",,\"Studio, 2\",1,2,3,A1");
			// A copy of the list is set, and each line is expected as its own value, in order.
			g.gateway.mosServer.inputEDLList.set(new ArrayList<Object>(edl));
			assertEquals(id + ",/media/clip.mxf,Target,10,20,5,V1", r.edl.poll(5, TimeUnit.SECONDS));
			assertEquals("unknown,keep,Target,1,2,3,A1", r.edl.poll(5, TimeUnit.SECONDS));
			// The path contains a comma, so it is quoted on output like the quoted third field.
			assertEquals(takes + ",\"/media/take 1, take 2.mxf\",\"Studio, 2\",1,2,3,A1", r.edl.poll(5, TimeUnit.SECONDS));
		}
	}
}
