/*
 * Tests ACRenameCopyPlugin, which copies or moves a file to another directory under a new name
 * with an optional prefix, and ProcessMosObjFile, which moves a file from one folder into another.
 * renameCopy builds a fresh workflow for each call, sets the six input ports by name after
 * startUp, and triggers the unit once. Two temporary directories act as source and target.
 */
package plugins.units.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.TriggerPort;

class FileUnitsTest {
	@TempDir
	Path from;
	@TempDir
	Path to;

	private ACRenameCopyPlugin unit;
	private Workflow wf;

	private void renameCopy(String fromDir, String fromFile, String prefix, boolean move) {
		wf = new Workflow();
		unit = wf.add(new ACRenameCopyPlugin());
		wf.startUp();
		((StringPort) wf.input(unit, "From Directory")).set(fromDir);
		((StringPort) wf.input(unit, "From File")).set(fromFile);
		((StringPort) wf.input(unit, "To Directory")).set(to.toString());
		((StringPort) wf.input(unit, "To File")).set("b.txt");
		((StringPort) wf.input(unit, "Prefix")).set(prefix);
		((BooleanPort) wf.input(unit, "Move")).set(move);
		wf.trigger(unit);
	}

	@Test
	void copiesOrMovesToTheNewNameWithPrefix() throws Exception {
		Files.writeString(from.resolve("a.txt"), "clip");
		renameCopy(from.toString(), "a.txt", "X_", false);
		// The prefix goes in front of To File: X_ plus b.txt gives X_b.txt.
		assertEquals("clip", Files.readString(to.resolve("X_b.txt")));
		// The source stays because Move was false.
		assertTrue(Files.exists(from.resolve("a.txt")));
		// Output File is the target directory and file name joined with '/'.
		assertEquals(to + "/X_b.txt", wf.output(unit, "Output File").get());
		assertTrue((Boolean) wf.output(unit, "Complete").get());

		// its Start trigger copies again with the same names
		Files.writeString(from.resolve("a.txt"), "take 2");
		// The start port is read by reflection with access forced, then set true to fire it.
		Field start = ACRenameCopyPlugin.class.getDeclaredField("inputStartMoving");
		start.setAccessible(true);
		((TriggerPort) start.get(unit)).set(true);
		// The new content in the same target shows that the earlier copy was replaced.
		assertEquals("take 2", Files.readString(to.resolve("X_b.txt")));

		// A fresh workflow with Move on and no prefix.
		renameCopy(from.toString(), "a.txt", "", true);
		assertEquals("take 2", Files.readString(to.resolve("b.txt")));
		assertFalse(Files.exists(from.resolve("a.txt")));
	}

	@Test
	void missingSourceWritesNothing() throws Exception {
		renameCopy(from.toString(), "none.txt", "", false);
		assertTrue((Boolean) wf.output(unit, "Error").get());
		Files.createDirectory(from.resolve("dir"));
		// A directory given as the source is an error too.
		renameCopy(from.toString(), "dir", "", false);
		assertTrue((Boolean) wf.output(unit, "Error").get());
		renameCopy(from.resolve("nodir").toString(), "a.txt", "", false);
		// Nothing reached the target in any of the three cases, and the last run leaves Output
		// File empty.
		assertEquals(0, Files.list(to).count());
		assertEquals("", wf.output(unit, "Output File").get());
	}

	@Test
	void processMosObjFileMovesFromTheDropFolderToTemp() throws Exception {
		Files.writeString(from.resolve("obj.mov"), "movie");
		// Both folder paths end in '/' and the third argument is empty.
		assertTrue(new ProcessMosObjFile(from + "/", to + "/", "", "obj.mov").ProcessFile());
		assertEquals("movie", Files.readString(to.resolve("obj.mov")));
		assertFalse(Files.exists(from.resolve("obj.mov")));
		// The second call finds no source file and returns false.
		assertFalse(new ProcessMosObjFile(from + "/", to + "/", "", "obj.mov").ProcessFile());
	}
}
