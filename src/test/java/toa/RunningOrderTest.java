/*
 * Checks running orders on a started gateway, sent as socket messages and as SOAP calls. Builders
 * make roCreate, roReplace and roElementAction bodies from stories and items, each with its own
 * metadata note, and w builds the matching SOAP arguments. Answers are reduced by roList and
 * layout to a short text of story and item IDs in order, and sql reads the gateway's SQLite tables
 * directly. Several tests restart a fixture on the same directory and expect an identical roList,
 * and a roReq is sent before each sql read so that one more round trip separates the change from
 * the query.
 */
package toa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import plugins.units.GatewayFixture;

/**
 * Running orders sent by an NCS in MOS 2.8 message formats (UTF-16BE) to the started gateway, and the same
 * operations as SOAP calls.
 */
class RunningOrderTest {
	@TempDir
	Path dir;

	/**
	 * A metadata block with a note slot; each running order, story and item gets a distinct note,
	 * so the tests can tell whose metadata was kept.
	 */
	static final String META = "<mosExternalMetadata><mosScope>PLAYLIST</mosScope><mosSchema>http://ncs/schema</mosSchema><mosPayload><note>%s</note></mosPayload></mosExternalMetadata>";

	static String item(String id) {
		return "<item><itemID>" + id + "</itemID><itemSlug>Item " + id + "</itemSlug><objID>OBJ" + id + "</objID><mosID>toa.mos</mosID>"
				+ "<objPaths><objPath techDescription=\"MXF\">/media/" + id + ".mxf</objPath>"
				+ "<objProxyPath techDescription=\"MP4\">http://media/" + id + ".mp4</objProxyPath></objPaths>"
				+ "<itemEdStart>0</itemEdStart><itemEdDur>250</itemEdDur><itemUserTimingDur>300</itemUserTimingDur>"
				+ String.format(META, "item " + id) + "</item>";
	}

	static String story(String id, String... items) {
		return "<story><storyID>" + id + "</storyID><storySlug>Story " + id + "</storySlug><storyNum>" + id + "</storyNum>"
				+ String.format(META, "story " + id) + String.join("", items) + "</story>";
	}

	/** An roCreate or roReplace body, by default with two stories of two items each. */
	static String ro(String message, String roID, String slug, String... stories) {
		// With no stories given, the default layout S1[I1 I2] S2[I3 I4] is used.
		return "<" + message + "><roID>" + roID + "</roID><roSlug>" + slug + "</roSlug><roEdStart>2026-01-05T18:00:00</roEdStart>"
				+ "<roEdDur>00:30:00</roEdDur>" + String.format(META, "ro " + slug)
				+ (stories.length > 0 ? String.join("", stories) : story("S1", item("I1"), item("I2")) + story("S2", item("I3"), item("I4")))
				+ "</" + message + ">";
	}

	static final String HEADER = "<w:mosHeader_input><w:mosID>toa.mos</w:mosID><w:ncsID>ncs</w:ncsID><w:messageID>1</w:messageID></w:mosHeader_input>";

	/**
	 * Target and source are spliced in as they are, and the target may be empty for actions on
	 * stories.
	 */
	static String action(String operation, String target, String source) {
		return "<roElementAction operation=\"" + operation + "\"><roID>RO1</roID>" + target + "<element_source>" + source
				+ "</element_source></roElementAction>";
	}

	static String target(String storyID, String itemID) {
		// A null itemID gives a target that names only a story.
		return "<element_target><storyID>" + storyID + "</storyID>" + (itemID == null ? "" : "<itemID>" + itemID + "</itemID>") + "</element_target>";
	}

	/** The stories and items of an roList, e.g. "S1[I1 I2] S2[I3 I4]". */
	static String layout(String roList) {
		List<String> stories = new ArrayList<String>();
		// Splitting on <story> leaves a head chunk before the first story, which the startsWith
		// check skips. The story ID starts after the nine characters of "<storyID>", so a chunk
		// such as "<storyID>S1</storyID>...<itemID>I1</itemID>" gives S1[I1].
		for (String s : roList.split("<story>")) {
			if (!s.startsWith("<storyID>"))
				continue;
			List<String> items = new ArrayList<String>();
			// Non-greedy, so each itemID yields its own match.
			Matcher m = Pattern.compile("<itemID>(.*?)</itemID>").matcher(s);
			while (m.find())
				items.add(m.group(1));
			stories.add(s.substring(9, s.indexOf("</storyID>")) + "[" + String.join(" ", items) + "]");
		}
		return String.join(" ", stories);
	}

	/** The rows of a query on the gateway's SQLite database, one line each, columns separated by '|'. */
	static String sql(GatewayFixture g, String query) throws Exception {
		StringBuilder b = new StringBuilder();
		// Opens its own connection to the database file named by the db.database setting.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + g.settings.getProperty("db.database"));
				ResultSet r = c.createStatement().executeQuery(query)) {
			while (r.next()) {
				// Columns start at 1, and '|' goes before every column but the first; a row RO1,
				// Evening becomes "RO1|Evening" plus a newline, and an SQL NULL appends the text
				// null.
				for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
					b.append(i > 1 ? "|" : "").append(r.getString(i));
				b.append('\n');
			}
		}
		return b.toString();
	}

	static String roReq(GatewayFixture g) throws Throwable {
		return roReq(g, "RO1");
	}

	static String roReq(GatewayFixture g, String roID) throws Throwable {
		// Returns only the roList part of the answer to roReq.
		return roList(g.request("<roReq><roID>" + roID + "</roID></roReq>"));
	}

	/** An element of the SOAP types' namespace. */
	static String w(String tag, String... content) {
		// Content is joined without separators, so nested calls build trees; for example, w("a",
		// w("b", "x")) gives <w:a><w:b>x</w:b></w:a>.
		return "<w:" + tag + ">" + String.join("", content) + "</w:" + tag + ">";
	}

	static String soapMeta(String note) {
		// Here the payload is escaped text, whereas META carries it as elements.
		return w("mosExternalMetadata_type", w("mosScope", "PLAYLIST"), w("mosSchema", "http://ncs/schema"), w("mosPayload", "&lt;note&gt;" + note + "&lt;/note&gt;"));
	}

	static String soapItem(String id) {
		// The same item as item, in SOAP type elements, with each path wrapped in its own type
		// element.
		return w("item_type", w("itemID", id), w("itemSlug", "Item " + id), w("objID", "OBJ" + id), w("mosID", "toa.mos"),
				w("objPaths", w("objPath", w("objPath_type", w("techDescription", "MXF"), w("objPath", "/media/" + id + ".mxf"))),
						w("objProxyPath", w("objProxyPath_type", w("techDescription", "MP4"), w("objProxyPath", "http://media/" + id + ".mp4")))),
				w("itemEdStart", "0"), w("itemEdDur", "250"), w("itemUserTimingDur", "300"), w("mosExternalMetadata", soapMeta("item " + id)));
	}

	static String soapStory(String id, String... items) {
		// All the items are wrapped in a single w:item element.
		return w("story_type", w("storyID", id), w("storySlug", "Story " + id), w("storyNum", id), w("mosExternalMetadata", soapMeta("story " + id)), w("item", items));
	}

	/** The argument of the SOAP roCreate or roReplace: the same running order as {@link #ro}. */
	static String soapRo(String input, String roID, String slug, String... stories) {
		// The header comes first inside arg0, and all the stories are wrapped in a single w:story
		// element.
		return "<arg0>" + HEADER + w(input, w("roID", roID), w("roSlug", slug), w("roEdStart", "2026-01-05T18:00:00"), w("roEdDur", "00:30:00"),
				w("mosExternalMetadata", soapMeta("ro " + slug)), w("story", stories)) + "</arg0>";
	}

	static String roList(String answer) {
		// Returns the text from <roList> up to, but not including, </roList>; an answer without
		// it, such as a NOTFOUND ack, makes substring throw.
		return answer.substring(answer.indexOf("<roList>"), answer.indexOf("</roList>"));
	}

	@Test
	void createReadAndReloadAfterRestart() throws Throwable {
		String before;
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			String ack = g.request(ro("roCreate", "RO1", "Evening"));
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus>"), ack);

			String answer = g.request("<roReq><roID>RO1</roID></roReq>");
			before = roList(answer);
			// The stories and items keep the order they were sent in.
			assertEquals("S1[I1 I2] S2[I3 I4]", layout(before));
			assertTrue(before.startsWith("<roList><roID>RO1</roID><roSlug>Evening</roSlug>"), before);
			// Path attributes come back in single quotes.
			assertTrue(before.contains("<objPath techDescription='MXF'>/media/I3.mxf</objPath><objProxyPath techDescription='MP4'>http://media/I3.mp4</objProxyPath>"), before);
			assertTrue(before.contains("<mosPayload><note>item I4</note></mosPayload>"), before);
			assertTrue(before.contains("<storyNum>S2</storyNum><mosExternalMetadata><mosScope>PLAYLIST</mosScope><mosSchema>http://ncs/schema</mosSchema><mosPayload><note>story S2</note></mosPayload></mosExternalMetadata><item>"), before);
			assertTrue(before.contains("<mosPayload><note>ro Evening</note></mosPayload>"), before);

			String all = g.request("<roReqAll/>");
			assertTrue(all.contains("<roListAll><ro><roID>RO1</roID><roSlug>Evening</roSlug>"), all);

			// Rows are checked directly, and storyorder counts from 0 in list order.
			assertEquals("RO1|Evening\n", sql(g, "SELECT roID, roSlug FROM toa_rundown"));
			assertEquals("S1|0\nS2|1\n", sql(g, "SELECT storyID, storyorder FROM toa_story ORDER BY storyorder"));
			assertEquals("4\n", sql(g, "SELECT COUNT(*) FROM toa_item"));
		}
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			// A second fixture on the same directory must return an identical roList.
			assertEquals(before, roList(g.request("<roReq><roID>RO1</roID></roReq>")));
		}
	}

	@Test
	void replaceMetadataStoryBodyAndAirStatus() throws Throwable {
		String after;
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			g.request(ro("roCreate", "RO1", "Evening"));
			// roReplace replaces the stories and their order, putting S3 before S1, and changes
			// the slug.
			String ack = g.request(ro("roReplace", "RO1", "Late", story("S3", item("I5"), item("I6")), story("S1", item("I1"), item("I2"))));
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus>"), ack);
			String list = roReq(g);
			assertEquals("S3[I5 I6] S1[I1 I2]", layout(list));
			assertTrue(list.startsWith("<roList><roID>RO1</roID><roSlug>Late</roSlug>"), list);

			// roMetadataReplace changes the running order's fields and note and keeps its stories.
			ack = g.request("<roMetadataReplace><roID>RO1</roID><roSlug>Night</roSlug><roChannel>B</roChannel><roEdStart>2026-01-05T23:00:00</roEdStart>"
					+ "<roEdDur>00:15:00</roEdDur><roTrigger>MANUAL</roTrigger>" + String.format(META, "night") + "</roMetadataReplace>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus>"), ack);
			list = roReq(g);
			assertTrue(list.startsWith("<roList><roID>RO1</roID><roSlug>Night</roSlug><roChannel>B</roChannel><roEdStart>2026-01-05T23:00:00</roEdStart>"
					+ "<roEdDur>00:15:00</roEdDur><roTrigger>MANUAL</roTrigger>"), list);
			assertTrue(list.contains("<mosPayload><note>night</note></mosPayload>") && !list.contains("<note>ro Late</note>"), list);
			assertEquals("S3[I5 I6] S1[I1 I2]", layout(list));

			// The story body is stored in the story row, while the roList is expected to stay
			// unchanged.
			ack = g.request("<roStorySend><roID>RO1</roID><storyID>S1</storyID><storySlug>Story S1</storySlug><storyNum>S1</storyNum>"
					+ "<storyBody Read1stMEMasBody=\"false\"><storyPresenter>Anna</storyPresenter><p>Good evening.</p>"
					+ "<storyItem><itemID>I1</itemID><itemSlug>Item I1</itemSlug><objID>OBJI1</objID><mosID>toa.mos</mosID></storyItem></storyBody>"
					+ String.format(META, "story S1") + "</roStorySend>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus><storyID>S1</storyID>"), ack);
			roReq(g);
			assertTrue(sql(g, "SELECT storyBody FROM toa_story WHERE storyID='S1'").contains("<p>Good evening.</p>"));
			assertEquals(list, roReq(g));

			ack = g.request("<roReadyToAir><roID>RO1</roID><roAir>READY</roAir></roReadyToAir>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus>"), ack);
			roReq(g);
			// The roReadyToAir value is kept as the rundown status and is read back over SOAP.
			assertEquals("READY\n", sql(g, "SELECT status FROM toa_rundown WHERE roID='RO1'"));
			String air = g.soap("getRoReadyToAir", "<arg0>" + HEADER + "<w:roID>RO1</w:roID></arg0>");
			assertTrue(air.contains("roStatus>READY</"), air);

			ack = g.request("<roElementStat element=\"RO\"><roID>RO1</roID><status>MANUAL CTRL</status><time>2026-01-05T23:00:00</time></roElementStat>");
			// roElementStat is answered with roStatus UNKNOWN; for the RO element the ack also
			// carries the current status READY.
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>UNKNOWN</roStatus><storyID></storyID><itemID></itemID><objID></objID><status>READY</status>"), ack);
			ack = g.request("<roElementStat element=\"STORY\"><roID>RO1</roID><storyID>S1</storyID><status>PLAY</status><time>2026-01-05T23:00:00</time></roElementStat>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>UNKNOWN</roStatus><storyID>S1</storyID>"), ack);
			ack = g.request("<roElementStat element=\"ITEM\"><roID>RO1</roID><storyID>S3</storyID><itemID>I6</itemID><objID>OBJI6</objID>"
					+ "<itemChannel>A</itemChannel><status>PLAY</status><time>2026-01-05T23:00:00</time></roElementStat>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>UNKNOWN</roStatus><storyID>S3</storyID><itemID>I6</itemID>"), ack);
			after = roReq(g);
		}
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			// After the restart, the roList and the ready status are the same.
			assertEquals(after, roReq(g));
			assertTrue(g.soap("getRoReadyToAir", "<arg0>" + HEADER + "<w:roID>RO1</w:roID></arg0>").contains("roStatus>READY</"));
		}
	}

	@Test
	void elementActionsChangeOrderAndContent() throws Throwable {
		// An item without paths, timing or metadata, expected back with an empty mosAbstract and
		// empty objPaths.
		String plain = "<item><itemID>I9</itemID><itemSlug>Item I9</itemSlug><objID>OBJI9</objID><mosID>toa.mos</mosID></item>";
		// Each step pairs an action with the layout expected after it, applied to what the step
		// before left. INSERT and MOVE place the source before the target, for example I9 lands
		// between I3 and I4, and a REPLACE with two stories or items puts both in place of the
		// target.
		String[][] steps = {
				{ action("INSERT", target("S2", null), story("S3", item("I5"), item("I6")) + story("S4", item("I7"), item("I8"))),
						"S1[I1 I2] S3[I5 I6] S4[I7 I8] S2[I3 I4]" },
				{ action("INSERT", target("S2", "I4"), plain), "S1[I1 I2] S3[I5 I6] S4[I7 I8] S2[I3 I9 I4]" },
				{ action("REPLACE", target("S1", null), story("S5", item("I10"), item("I11"))), "S5[I10 I11] S3[I5 I6] S4[I7 I8] S2[I3 I9 I4]" },
				{ action("REPLACE", target("S3", "I5"), item("I12")), "S5[I10 I11] S3[I12 I6] S4[I7 I8] S2[I3 I9 I4]" },
				{ action("MOVE", target("S3", null), "<storyID>S2</storyID>"), "S5[I10 I11] S2[I3 I9 I4] S3[I12 I6] S4[I7 I8]" },
				{ action("MOVE", target("S2", "I3"), "<itemID>I4</itemID>"), "S5[I10 I11] S2[I4 I3 I9] S3[I12 I6] S4[I7 I8]" },
				{ action("DELETE", "", "<storyID>S4</storyID>"), "S5[I10 I11] S2[I4 I3 I9] S3[I12 I6]" },
				{ action("DELETE", target("S2", null), "<itemID>I9</itemID>"), "S5[I10 I11] S2[I4 I3] S3[I12 I6]" },
				{ action("SWAP", "", "<storyID>S5</storyID><storyID>S3</storyID>"), "S3[I12 I6] S2[I4 I3] S5[I10 I11]" },
				{ action("SWAP", target("S2", null), "<itemID>I4</itemID><itemID>I3</itemID>"), "S3[I12 I6] S2[I3 I4] S5[I10 I11]" },
				{ action("REPLACE", target("S2", null), story("S6", item("I13")) + story("S7", item("I14"))), "S3[I12 I6] S6[I13] S7[I14] S5[I10 I11]" },
				{ action("REPLACE", target("S3", "I12"), item("I15") + item("I16")), "S3[I15 I16 I6] S6[I13] S7[I14] S5[I10 I11]" } };
		String after;
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			g.request(ro("roCreate", "RO1", "Evening"));
			for (String[] step : steps) {
				String ack = g.request(step[0]);
				// Each step must be acked before its layout is checked, with the action as the
				// failure message.
				assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus>"), ack);
				after = roReq(g);
				assertEquals(step[1], layout(after), step[0]);
				// While I9 is present, its empty fields are checked as well.
				if (after.contains("I9"))
					assertTrue(after.contains("<item><itemID>I9</itemID><itemSlug>Item I9</itemSlug><objID>OBJI9</objID><mosID>toa.mos</mosID><mosAbstract></mosAbstract><objPaths></objPaths>"), after);
			}
			after = roReq(g);
			assertTrue(after.contains("<item><itemID>I15</itemID><itemSlug>Item I15</itemSlug><objID>OBJI15</objID>"), after);
			// After the moves, storyorder is numbered from 0 in the final order.
			assertEquals("S3|0\nS6|1\nS7|2\nS5|3\n", sql(g, "SELECT storyID, storyorder FROM toa_story ORDER BY storyorder"));
		}
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			assertEquals(after, roReq(g));
		}
	}

	@Test
	void deleteRemovesFromMemoryAndDatabase() throws Throwable {
		// Row counts of five tables on one line.
		String rows = "SELECT (SELECT COUNT(*) FROM toa_rundown), (SELECT COUNT(*) FROM toa_story), (SELECT COUNT(*) FROM toa_item),"
				+ " (SELECT COUNT(*) FROM toa_metadata), (SELECT COUNT(*) FROM toa_path)";
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			g.request(ro("roCreate", "RO1", "Evening"));
			roReq(g);
			// One running order, two stories and four items; the 7 metadata rows are one each for
			// 1 + 2 + 4 elements, and the 8 path rows are two per item.
			assertEquals("1|2|4|7|8\n", sql(g, rows));
			String ack = g.request("<roDelete><roID>RO1</roID></roDelete>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>ACK</roStatus>"), ack);
			ack = g.request("<roReq><roID>RO1</roID></roReq>");
			// A deleted running order is answered with roStatus NOTFOUND.
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>NOTFOUND</roStatus>"), ack);
			assertEquals("0|0|0|0|0\n", sql(g, rows));
			assertFalse(g.request("<roReqAll/>").contains("RO1"));
		}
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			String ack = g.request("<roReq><roID>RO1</roID></roReq>");
			assertTrue(ack.contains("<roAck><roID>RO1</roID><roStatus>NOTFOUND</roStatus>"), ack);
		}
	}

	@Test
	void soapOperationsHaveTheSameEffects() throws Throwable {
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			g.request(ro("roCreate", "RO1", "Evening"));
			// Builds RO2 over SOAP with the same content that RO1 got over the socket.
			String answer = g.soap("roCreate", soapRo("roCreate_input", "RO2", "Evening", soapStory("S1", soapItem("I1"), soapItem("I2")),
					soapStory("S2", soapItem("I3"), soapItem("I4"))));
			// The SOAP create reports LOADED, not ACK.
			assertTrue(answer.contains("roID>RO2</") && answer.contains("roStatus>LOADED</"), answer);
			// Both routes give the same roList apart from the ID.
			assertEquals(roReq(g).replace("RO1", "RO2"), roReq(g, "RO2"));
			// For each rundown, its stories and the items reached through those stories.
			assertEquals("RO1|2|4\nRO2|2|4\n", sql(g, "SELECT roID, (SELECT COUNT(*) FROM toa_story s WHERE s.fk_id=r.id),"
					+ " (SELECT COUNT(*) FROM toa_item i JOIN toa_story s ON i.fk_id=s.id WHERE s.fk_id=r.id) FROM toa_rundown r ORDER BY roID"));

			answer = g.soap("roReq", "<arg0>" + HEADER + w("roID", "RO2") + "</arg0>");
			assertTrue(answer.contains("roSlug>Evening</") && answer.contains("storyID>S2</") && answer.contains("objPath>/media/I4.mxf</"), answer);
			answer = g.soap("roReqAll", "<arg0>" + HEADER + "</arg0>");
			assertTrue(answer.contains("roID>RO1</") && answer.contains("roID>RO2</"), answer);

			answer = g.soap("roReplace", soapRo("roReplace_input", "RO2", "Late", soapStory("S3", soapItem("I5"), soapItem("I6")),
					soapStory("S1", soapItem("I1"), soapItem("I2"))));
			assertTrue(answer.contains("roStatus>REPLACED</"), answer);
			assertEquals("S3[I5 I6] S1[I1 I2]", layout(roReq(g, "RO2")));
			assertTrue(roReq(g, "RO2").startsWith("<roList><roID>RO2</roID><roSlug>Late</roSlug>"));

			// roDelete takes a mosHeader element, not mosHeader_input.
			answer = g.soap("roDelete", "<arg0>" + w("mosHeader", w("mosID", "toa.mos"), w("ncsID", "ncs"), w("messageID", "2")) + w("roID", "RO2") + "</arg0>");
			assertTrue(answer.contains("roID>RO2</") && answer.contains("roStatus>ACK</"), answer);
			assertTrue(g.soap("roReq", "<arg0>" + HEADER + w("roID", "RO2") + "</arg0>").contains("roStatus>NOTFOUND</"));
			assertTrue(g.request("<roReq><roID>RO2</roID></roReq>").contains("<roAck><roID>RO2</roID><roStatus>NOTFOUND</roStatus>"));
			// Only RO1's rows remain.
			assertEquals("RO1\n", sql(g, "SELECT roID FROM toa_rundown"));
			assertEquals("2|4\n", sql(g, "SELECT (SELECT COUNT(*) FROM toa_story), (SELECT COUNT(*) FROM toa_item)"));
		}
	}
}
