/*
 * Checks MovieAttributesCheckUnit. Each attribute is compared with a semicolon-separated allowed
 * list, and the unit sets one match output per attribute plus an overall Matched. The message
 * names each attribute that failed.
 */
package plugins.units.movie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.toolsonair.core.workflow.model.Workflow;

class MovieAttributesCheckUnitTest {

	@Test
	void attributesAreCheckedAgainstTheAllowedLists() {
		Workflow wf = new Workflow();
		MovieAttributesCheckUnit unit = wf.add(new MovieAttributesCheckUnit());
		wf.startUp();
		unit.inputFile.set("/media/clip.mov");
		unit.inputAllowedFormat.set("mov;mp4");
		// mp4 is in the list mov;mp4.
		unit.inputFormat.set("mp4");
		unit.inputAllowedVideoCodec.set("prores");
		unit.inputVideoCodec.set("prores");
		// an empty allowed list matches anything
		unit.inputAudioCodec.set("aac");
		// AudioCodec has a value but no allowed list, so it counts as matched.
		wf.trigger(unit);
		assertTrue(unit.outputMatched.get());
		assertEquals("", unit.outputMessage.get());

		// a value not in the list, and an empty value, fail
		unit.inputVideoCodec.set("h264");
		// Aspect ratio now has a list but no value, so it fails.
		unit.inputAllowedAspectRatio.set("16:9");
		wf.trigger(unit);
		assertFalse(unit.outputMatched.get());
		assertTrue(unit.outputMatchedFormat.get());
		assertFalse(unit.outputMatchedVideoCodec.get());
		assertTrue(unit.outputMatchedAudioCodec.get());
		assertFalse(unit.outputMatchedAspectRatio.get());
		// Failures are joined with ', ' and the message ends with ';'.
		assertEquals("VideoCodec: not OK, Aspect Ratio: not OK;", unit.outputMessage.get());
	}
}
