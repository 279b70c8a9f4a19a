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
				+ String.join("", items) + "</story>";
	}

	/** An roCreate or roReplace body: two stories of two items each. */
	static String ro(String message, String roID, String slug) {
		return "<" + message + "><roID>" + roID + "</roID><roSlug>" + slug + "</roSlug><roEdStart>2026-01-05T18:00:00</roEdStart>"
				+ "<roEdDur>00:30:00</roEdDur>" + String.format(META, "ro " + slug)
				+ story("S1", item("I1"), item("I2")) + story("S2", item("I3"), item("I4")) + "</" + message + ">";
	}

	static String action(String operation, String target, String source) {
		return "<roElementAction operation=\"" + operation + "\"><roID>RO1</roID>" + target + "<element_source>" + source
				+ "</element_source></roElementAction>";
	}

	static String target(String storyID, String itemID) {
		return "<element_target><storyID>" + storyID + "</storyID>" + (itemID == null ? "" : "<itemID>" + itemID + "</itemID>") + "</element_target>";
	}

	/** The stories and items of an roList, e.g. "S1[I1 I2] S2[I3 I4]". */
	static String layout(String roList) {
		List<String> stories = new ArrayList<String>();
		for (String s : roList.split("<story>")) {
			if (!s.startsWith("<storyID>"))
				continue;
			List<String> items = new ArrayList<String>();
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
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + g.settings.getProperty("db.database"));
				ResultSet r = c.createStatement().executeQuery(query)) {
			while (r.next()) {
				for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
					b.append(i > 1 ? "|" : "").append(r.getString(i));
				b.append('\n');
			}
		}
		return b.toString();
	}

	static String roList(String answer) {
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
			assertEquals("S1[I1 I2] S2[I3 I4]", layout(before));
			assertTrue(before.startsWith("<roList><roID>RO1</roID><roSlug>Evening</roSlug>"), before);
			assertTrue(before.contains("<objPath techDescription='MXF'>/media/I3.mxf</objPath><objProxyPath techDescription='MP4'>http://media/I3.mp4</objProxyPath>"), before);
			assertTrue(before.contains("<mosPayload><note>item I4</note></mosPayload>"), before);
			assertTrue(before.contains("<mosPayload><note>ro Evening</note></mosPayload>"), before);

			String all = g.request("<roReqAll/>");
			assertTrue(all.contains("<roListAll><ro><roID>RO1</roID><roSlug>Evening</roSlug>"), all);

			assertEquals("RO1|Evening\n", sql(g, "SELECT roID, roSlug FROM toa_rundown"));
			assertEquals("S1|0\nS2|1\n", sql(g, "SELECT storyID, storyorder FROM toa_story ORDER BY storyorder"));
			assertEquals("4\n", sql(g, "SELECT COUNT(*) FROM toa_item"));
		}
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			assertEquals(before, roList(g.request("<roReq><roID>RO1</roID></roReq>")));
		}
	}
}
