package plugins.units.movie;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.TriggerPort;

/**
 * Needs ffmpeg and ffprobe on the PATH.
 */
class MovieUnitsTest {
	@TempDir
	File dir;
	Workflow wf;

	/** Runs a command and returns what it printed; fails unless it exits with 0. */
	static String run(String... command) throws Exception {
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Output is read before waitFor, with stderr merged in, so a full pipe cannot stall the
		// process.
		String out = new String(p.getInputStream().readAllBytes()).trim();
		assertEquals(0, p.waitFor(), out);
		return out;
	}

	/** The video codec and the duration (rounded to 0.1 s) ffprobe reads from a movie. */
	static String[] probe(File movie) throws Exception {
		// ffprobe prints the codec and then the duration, e.g. "h264" and "2.000000", which become
		// {"h264", "2.0"}.
		String[] s = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=codec_name:format=duration",
				"-of", "default=nw=1:nk=1", movie.getPath()).split("\\s+");
		return new String[] { s[0], String.format("%.1f", Double.parseDouble(s[1])) };
	}

	/** The unit that makes a 64x64 PNG into a 2 s H.264 QuickTime movie at 25 fps, started. */
	ACImgToMovie imageToMovie() throws Exception {
		File image = new File(dir, "still.png");
		ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", image);
		wf = new Workflow(dir);
		ACImgToMovie unit = wf.add(new ACImgToMovie());
		unit.inputImageFile.set(image.getPath());
		unit.inputDurationInSeconds.set(2.0);
		unit.inputFPS.set(25.0);
		unit.inputFormat.set(1);
		unit.inputCodec.set(1);
		// All inputs are set before start-up.
		wf.startUp();
		return unit;
	}

	@AfterEach
	void shutDown() {
		wf.shutDown();
	}

	@Test
	void imageToMovie_writesTheMovie() throws Exception {
		ACImgToMovie unit = imageToMovie();
		wf.trigger(unit);
		File movie = new File(dir, "still.mov");
		assertEquals(movie.getPath(), unit.outputFilename.get());
		assertArrayEquals(new String[] { "h264", "2.0" }, probe(movie));
	}

	@Test
	void imageToMovie_aCodecTheFormatCannotHoldOrABrokenImage_firesFailWithoutAnOutputFile() throws Exception {
		ACImgToMovie unit = imageToMovie();
		unit.inputFormat.set(3); // H.264 in Ogg
		wf.trigger(unit);
		assertTrue((Boolean) wf.output(unit, "Fail").get());
		assertFalse((Boolean) wf.output(unit, "Done").get());
		assertEquals("", unit.outputFilename.get());

		Files.writeString(new File(dir, "still.png").toPath(), "not an image");
		unit.inputFormat.set(1);
		((TriggerPort) wf.output(unit, "Fail")).set(false);
		// A broken image must end in Fail within 30 s instead of hanging the trigger.
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> wf.trigger(unit));
		assertTrue((Boolean) wf.output(unit, "Fail").get());
		assertFalse((Boolean) wf.output(unit, "Done").get());
	}

	@Test
	void imageToMovie_done_startsACutOfTheNewMovie_andBothUnitsOverwriteOnTheNextRun() throws Exception {
		ACImgToMovie unit = imageToMovie();
		ACInOutPointUnit cutter = wf.add(new ACInOutPointUnit());
		// Done starts the cutter, and Output File becomes its input movie.
		wf.connect(wf.output(unit, "Done"), wf.input(cutter, "Start"));
		wf.connect(wf.output(unit, "Output File"), wf.input(cutter, "Input Movie"));
		cutter.inputOutputFolder.set(dir.getPath());
		cutter.inputOutputFilename.set("cut");
		// Frames 25 to 50 at timebase 25 make a 1 s cut, hence "1.0" below.
		cutter.inputInputPoint.set(25);
		cutter.inputOutputPoint.set(50);
		cutter.inputTimebase.set(25.0);
		// The cutter is added after the workflow started, so it is started by hand.
		cutter.startUp(wf, 0);
		File cut = new File(dir, "cut.mov");
		for (int run = 1; run <= 2; run++) {
			// Start is set again on every run. The second run checks that both units overwrite the
			// files from the first.
			cutter.inputStart.set(true);
			assertTimeoutPreemptively(Duration.ofSeconds(30), () -> wf.trigger(unit), "run " + run);
			assertEquals(cut.getPath(), cutter.outputFilename.get(), "run " + run);
			assertArrayEquals(new String[] { "h264", "1.0" }, probe(cut));
		}
	}

	@Test
	void imageToMovie_withoutFfmpeg_logsItsErrorAndWritesNothing() throws Exception {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getRootLogger().addAppender(appender);
		String ffmpeg = System.getProperty("ffmpeg.path");
		// Points at a file that does not exist. The old value is restored in finally so later
		// tests find ffmpeg again.
		System.setProperty("ffmpeg.path", new File(dir, "no-ffmpeg").getPath());
		try {
			ACImgToMovie unit = imageToMovie();
			wf.trigger(unit);
			assertTrue(log.toString().contains("did not get ffmpeg. please make sure the path to ffmpeg is configured correctly."));
			assertFalse(new File(dir, "still.mov").exists());
			assertEquals("", unit.outputFilename.get());
		} finally {
			// The appender is removed so later tests do not write into this writer.
			Logger.getRootLogger().removeAppender(appender);
			if (ffmpeg == null)
				System.clearProperty("ffmpeg.path");
			else
				System.setProperty("ffmpeg.path", ffmpeg);
		}
	}

	@Test
	void inOutPoint_cutsTheMovie() throws Exception {
		// 4 s at 25 fps, every frame a key frame so a copy can start anywhere
		File source = new File(dir, "source.mov");
		run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=25", "-t", "4", "-c:v", "mjpeg", source.getPath());
		wf = new Workflow(dir);
		ACInOutPointUnit unit = wf.add(new ACInOutPointUnit());
		unit.inputPath.set(source.getPath());
		unit.inputOutputFolder.set(dir.getPath());
		unit.inputOutputFilename.set("cut");
		unit.inputInputPoint.set(25);
		// Frames 25 to 75 at 25 fps make 2 s.
		unit.inputOutputPoint.set(75);
		unit.inputTimebase.set(25.0);
		unit.inputStart.set(true);
		wf.startUp();
		wf.trigger(unit);
		File cut = new File(dir, "cut.mov");
		assertEquals(cut.getPath(), unit.outputFilename.get());
		assertTrue(unit.outputCompleted.get());
		assertArrayEquals(new String[] { "mjpeg", "2.0" }, probe(cut));

		// 6 s of H.264 with a key frame every second: the copy from frame 50 to 150 keeps the last 100 frames
		File h264 = new File(dir, "h264.mov");
		run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=25", "-t", "6", "-c:v", "libx264", "-g", "25", h264.getPath());
		unit.inputPath.set(h264.getPath());
		unit.inputOutputFilename.set("cut264");
		unit.inputInputPoint.set(50);
		unit.inputOutputPoint.set(150);
		unit.inputStart.set(true);
		wf.trigger(unit);
		// Counts the decoded frames, so the check is exact rather than a rounded duration.
		assertEquals("100", run("ffprobe", "-v", "error", "-count_frames", "-select_streams", "v:0", "-show_entries", "stream=nb_read_frames",
				"-of", "csv=p=0", new File(dir, "cut264.mov").getPath()));

		// ffmpeg fails on a movie that is not there: not completed, no output file
		unit.inputPath.set(new File(dir, "missing.mov").getPath());
		unit.inputStart.set(true);
		wf.trigger(unit);
		assertFalse(unit.outputCompleted.get());
		assertEquals("", unit.outputFilename.get());
	}
}
