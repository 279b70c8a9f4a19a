/*
 * Workflow unit that copies or moves one file from a source directory to a target directory, under
 * a new name with an optional prefix, overwriting any existing target. It runs when the Start
 * trigger or a path input changes. execute validates the inputs, clears the outputs, then builds a
 * TRenameCopy and calls its run method directly, so the file operation finishes on the calling
 * thread before execute returns. The copy and move helpers report the outcome by writing the
 * Error, Output File and Complete ports of the enclosing plugin.
 */
package plugins.units.file;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.TriggerPort;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Copies or moves a file to a new name, optionally with a prefix.
 */
@UnitPluginImpl (name = "AC Rename Copy", uid = -2651001284806832245L, version = "1.0")
public class ACRenameCopyPlugin extends UnitPlugin {
	protected static final long serialVersionUID = -2651001284806832245L;
	
	// Setup Constants
	private static final String FROMDIR = "From Directory";
	private static final String FROMFILE = "From File";
	private static final String TODIR = "To Directory";
	private static final String TOFILE = "To File";
	private static final String PREFIX = "Prefix";
	private static final String MOVE = "Move";

	private static final String STARTMOVING = "Start";
	
	// Error Constants
	private static final String ERROR = "Error";
	
	// Data Constants
	private static final String OUTPUTFILE = "Output File";
	// Event Constants
	private static final String FINISHEDMOVING = "Complete";
	
	// Inputs
	private StringPort inputFromDir;
	private StringPort inputFromFile;
	private StringPort inputToDir;
	private StringPort inputToFile;
	private StringPort inputPrefix;
	private BooleanPort inputMove;
	private TriggerPort inputStartMoving;
	
	// Outputs
	private BooleanPort outputError;
	private StringPort outputOutputFile;
	private BooleanPort outputFinishedMoving;

	// Other Variables
	CopyOption[] copyOption = new CopyOption[]{
		    StandardCopyOption.REPLACE_EXISTING
		};
	
	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[]{UnitCategory.NONE};
	}

	@Override
	public void setupPorts() {
		// Every string input defaults to the empty string, which the validators reject, so nothing
		// runs until all four path inputs are set.
		addInput(inputStartMoving = new TriggerPort(this, STARTMOVING, PORT_UID("rc01")));
		addInput(inputFromDir = new StringPort(this, FROMDIR, "", PORT_UID("rc02")));
		addInput(inputFromFile = new StringPort(this, FROMFILE, "", PORT_UID("rc03")));
		addInput(inputToDir = new StringPort(this, TODIR, "", PORT_UID("rc04")));
		addInput(inputToFile = new StringPort(this, TOFILE, "", PORT_UID("rc05")));
		addInput(inputPrefix = new StringPort(this, PREFIX, "", PORT_UID("rc06")));
		addInput(inputMove = new BooleanPort(this, MOVE, PORT_UID("rc07")));
		addOutput(outputFinishedMoving = new BooleanPort(this, FINISHEDMOVING, PORT_UID("rc08")));
		addOutput(outputError = new BooleanPort(this, ERROR, PORT_UID("rc09")));
		addOutput(outputOutputFile = new StringPort(this, OUTPUTFILE, "", PORT_UID("rc10")));
	}

	@Override
	public void execute(Workflow _workflow) {
		// Both names must be non-empty and both directories must exist now. The source file itself
		// is checked later in run, so a missing file reaches the error branch there instead of
		// being skipped here.
		if(inputChanged() && isValidEntry(inputFromFile.get()) && isValidEntry(inputToFile.get()) && isValidDirectory(inputFromDir.get()) && isValidDirectory(inputToDir.get())) {
			// Outputs are cleared first, so that a stale Output File or Complete value from an
			// earlier run does not remain if this run fails.
			outputError.setBooleanValue(false);
			outputOutputFile.setValue("");
			outputFinishedMoving.setBooleanValue(false);
			TRenameCopy fc = new TRenameCopy(
					inputFromDir.get(), 
					inputFromFile.get(), 
					inputToDir.get(), 
					inputToFile.get(), 
					inputPrefix.get(), 
					inputMove.get());
			// run is called directly, not start, so no new thread is created and the outputs are
			// final by the time execute continues.
			fc.run();
			inputStartMoving.set(false);
		}
		// Set the default output trigger.
		setDefaultOutputTrigger();
	}	

	
    // Prefix and Move are left out, so changing only those does not start a run; their new values
    // are used on the next run caused by another port.
    private boolean inputChanged() {
        return anyInputPortChanged(new Port[] { 
        		inputStartMoving,
        		inputFromFile,
        		inputToFile, 
        		inputToDir, 
        		inputFromDir});
    }

    
	// Checks only for null and emptiness, so a name containing separators or a leading dot still
	// passes.
	private boolean isValidEntry(String fname) {
		boolean retvalue = false;
		if(fname != null && !fname.isEmpty()) retvalue = true;
		return retvalue;
	}

	@SuppressWarnings("unused")
	private boolean isValidFilename(String fname) {
		if(fname != null && !fname.isEmpty()) {
			Path checkpath = Paths.get(fname);
			if(Files.exists(checkpath)) {
				if(!Files.isDirectory(checkpath)) {
					Path fileName = checkpath.getFileName();
					if(!fileName.toString().startsWith(".")) return true;
				}
			}
		}
		return false;
	}

	
	// Requires the path to exist and to be a directory at call time; a relative name resolves
	// against the process working directory.
	private boolean isValidDirectory(String dname) {
		boolean retvalue = false;
		if(dname != null && !dname.isEmpty()) {
			Path checkpath = Paths.get(dname);
			if(Files.exists(checkpath)) {
				if(Files.isDirectory(checkpath)) retvalue = true;
			}
		}
		return retvalue;
	}

	
	class TRenameCopy extends Thread {
		private final String fromDir, fromFile, toDir, toFile, preFix;
		private boolean move = false;

		public TRenameCopy(String _fromDir, String _fromFile, String _toDir, String _toFile, String _preFix, boolean _move) {
			fromDir = _fromDir;
			fromFile = _fromFile;
			toDir = _toDir;
			toFile = _toFile;
			preFix = _preFix;
			move = _move;
		}

		@Override
		public void run() {
			// Directory and file name are joined with a forward slash: From Directory /in and From
			// File a.mxf give /in/a.mxf.
			Path from = Paths.get(fromDir + "/" + fromFile);
			if(Files.exists(from)) {
				if(!Files.isDirectory(from)) {
					// The prefix goes in front of the target name: To Directory /out, Prefix x_
					// and To File b.mxf give /out/x_b.mxf.
					String outFilename = toDir + "/" + preFix + toFile;
					info("Now copying/moving File: " + fromFile + " to: " + outFilename);
					if(move) {
						processMoveFile(from.toString(), outFilename);
					} else {
						processCopyFile(from.toString(), outFilename);
					}
				} else {
					// A directory at the source path gets the same not-found message as a missing
					// file.
					error("File: " + fromFile + " not found.");
					outputError.setBooleanValue(true);
				}	
			} else {
				error("File: " + fromFile + " not found.");
				outputError.setBooleanValue(true);
			}	
		}

		private boolean processMoveFile(String ffile, String tfile) {
			boolean moveSuccess = true;
			try {
				Path fromPath = Paths.get(ffile);
				Path toPath = Paths.get(tfile);
				// Because of REPLACE_EXISTING, the move overwrites an existing target file instead
				// of failing on it.
				Files.move(fromPath, toPath, copyOption);
				outputError.setBooleanValue(false);
				outputOutputFile.setValue(tfile);
				outputFinishedMoving.setBooleanValue(true);
			} catch(Exception e) {
				// Any failure, such as a target directory that disappeared after validation, sets
				// Error, clears Output File and leaves Complete false. The exception itself is not
				// logged.
				outputError.setBooleanValue(true);
				outputOutputFile.setValue("");
				outputFinishedMoving.setBooleanValue(false);
				moveSuccess = false;
			}
			// run ignores this return value, so callers learn the outcome only from the output
			// ports.
			return moveSuccess;
		}

		private boolean processCopyFile(String ffile, String tfile) {
			boolean copySuccess = true;
			try {
				Path fromPath = Paths.get(ffile);
				Path toPath = Paths.get(tfile);
				Files.copy(fromPath, toPath, copyOption);
				outputError.setBooleanValue(false);
				outputOutputFile.setValue(tfile);
				outputFinishedMoving.setBooleanValue(true);
			} catch(Exception e) {
				outputError.setBooleanValue(true);
				outputOutputFile.setValue("");
				outputFinishedMoving.setBooleanValue(false);
				copySuccess = false;
			}
			return copySuccess;
		}
	}
}
