/*
 * Tests two logging units. LogStateUnit keeps one entry per component as a JSON array on
 * outputLogData and keeps it in a log file under the workflow's directory. That file exists after
 * shutdown and is read back on the next start. LogStructureUnit keeps structures keyed by their id
 * member, exposes them both as a list and as JSON, and drops entries older than a set number of
 * minutes through its DeleteEntryTask.
 */
package plugins.units.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.json.JSONArray;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.Workflow;

class LogUnitsTest {
	@TempDir
	Path dir;

	/**
	 * The message is derived from the state, so each call differs only in id, name and state.
	 */
	private static void log(Workflow wf, LogStateUnit unit, String id, String name, String state) {
		unit.inputComponentID.set(id);
		unit.inputComponentName.set(name);
		unit.inputState.set(state);
		unit.inputMessage.set("msg " + state);
		wf.trigger(unit);
	}

	@Test
	void logStateKeepsTheLastEntryOfEachComponentAndSavesIt() {
		Workflow wf = new Workflow(dir.toFile());
		LogStateUnit unit = wf.add(new LogStateUnit());
		unit.inputLogfile.set("states.log");
		unit.inputUpdate.set(true);
		wf.startUp();
		log(wf, unit, "c1", "Copy", "RUNNING");
		// Same id c1 with an empty name replaces the first entry, yet the name Copy is kept, as
		// the assert below shows.
		log(wf, unit, "c1", "", "DONE");
		// With no id, the entry's id becomes the name's hashCode as a string, as checked on index
		// 1.
		log(wf, unit, "", "Render", "FAILED");
		JSONArray json = new JSONArray(unit.outputLogData.get());
		// Two entries: the two c1 calls merge into one.
		assertEquals(2, json.length());
		assertEquals("c1", json.getJSONObject(0).get("id"));
		assertEquals("Copy", json.getJSONObject(0).get("name"));
		assertEquals("DONE", json.getJSONObject(0).get("state"));
		assertEquals(Integer.toString("Render".hashCode()), json.getJSONObject(1).get("id"));
		wf.shutDown();
		assertTrue(new File(dir.toFile(), "states.log").exists());

		// reloaded from the log file on the next start
		Workflow wf2 = new Workflow(dir.toFile());
		LogStateUnit unit2 = wf2.add(new LogStateUnit());
		unit2.inputLogfile.set("states.log");
		wf2.startUp();
		// The reloaded JSON matches the saved text exactly, order included.
		assertEquals(json.toString(), unit2.outputLogData.get());

		// Setting Clear Entries alone empties the data, with no trigger.
		unit2.inputClearEntries.set(true);
		assertEquals("[]", unit2.outputLogData.get());
		wf2.shutDown();

		// cleared entries stay cleared on the next start
		Workflow wf3 = new Workflow(dir.toFile());
		LogStateUnit unit3 = wf3.add(new LogStateUnit());
		unit3.inputLogfile.set("states.log");
		wf3.startUp();
		// The cleared state was saved too, so the next start loads an empty array.
		assertEquals("[]", unit3.outputLogData.get());
		wf3.shutDown();
	}

	/**
	 * The structure carries only id and state; a null id is passed through unchanged.
	 */
	private static void log(Workflow wf, LogStructureUnit unit, String id, String state) {
		Structure s = new Structure();
		s.addMember("id", id);
		s.addMember("state", state);
		unit.inputLogStructure.set(s);
		wf.trigger(unit);
	}

	@Test
	void logStructureReplacesByIdClearsAndDeletesOldEntries() throws Exception {
		Workflow wf = new Workflow();
		LogStructureUnit unit = wf.add(new LogStructureUnit());
		wf.startUp();
		log(wf, unit, "a", "RUNNING");
		log(wf, unit, "b", "RUNNING");
		// The second a replaces the first, and the JSON shows it after b.
		log(wf, unit, "a", "DONE");
		log(wf, unit, null, "RUNNING"); // no id: not logged
		assertEquals(2, unit.outputLogData.get().size());
		JSONArray json = new JSONArray(unit.outputLogJSON.get());
		assertEquals("b", json.getJSONObject(0).get("id"));
		assertEquals("DONE", json.getJSONObject(1).get("state"));

		// entries older than "Delete after (min)" go
		unit.inputDeleteAfterMin.set(1);
		((Structure) unit.outputLogData.get().get(0)).addMember("ts_added", System.currentTimeMillis() - 120000);
		// With a one-minute limit, the first entry (b) is backdated two minutes through ts_added
		// and so is past it; the task is run once, directly.
		unit.new DeleteEntryTask().run();
		assertEquals(1, unit.outputLogData.get().size());
		assertEquals("a", ((Structure) unit.outputLogData.get().get(0)).getMemberWithKey("id"));
		json = new JSONArray(unit.outputLogJSON.get());
		assertEquals(1, json.length());
		// The JSON follows the list after the deletion.
		assertEquals("a", json.getJSONObject(0).get("id"));

		unit.inputClearEntries.set(true);
		// For this unit the clear flag is followed by a trigger.
		wf.trigger(unit);
		assertEquals(0, unit.outputLogData.get().size());
		assertEquals("[]", unit.outputLogJSON.get());
		wf.shutDown();
	}
}
