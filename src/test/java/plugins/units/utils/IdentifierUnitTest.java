/*
 * Checks IdentifierUnit. By default the id is the input string's hashCode as text, while method 1
 * gives a new random UUID on every trigger. An empty input gives an empty id, and Done still
 * fires.
 */
package plugins.units.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.toolsonair.core.workflow.model.Workflow;

class IdentifierUnitTest {

	@Test
	void hashCodeOrUuidOfTheString() {
		Workflow wf = new Workflow();
		IdentifierUnit unit = wf.add(new IdentifierUnit());
		wf.startUp();

		unit.inputString.set("clip 1");
		wf.trigger(unit);
		assertEquals(Integer.toString("clip 1".hashCode()), unit.outputId.get());
		// The input string is passed through unchanged.
		assertEquals("clip 1", unit.outputString.get());

		unit.inputMethod.set(1);
		wf.trigger(unit);
		String uuid = unit.outputId.get();
		// The round trip through UUID.fromString shows the id is a UUID in canonical form.
		assertEquals(uuid, UUID.fromString(uuid).toString());
		wf.trigger(unit);
		// The same input gets a different UUID on the next trigger.
		assertNotEquals(uuid, unit.outputId.get());
	}

	@Test
	void emptyStringGivesNoId() {
		Workflow wf = new Workflow();
		IdentifierUnit unit = wf.add(new IdentifierUnit());
		wf.startUp();
		wf.trigger(unit);
		assertTrue(unit.outputId.get().isEmpty());
		// Done fires even though no id was made.
		assertTrue((Boolean) wf.output(unit, "Done").get());
	}
}
