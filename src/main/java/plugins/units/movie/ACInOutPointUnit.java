/*
 * Cuts a segment out of a movie file by running ffmpeg with stream copy. The in-point and
 * out-point are frame numbers, turned into seconds with the timebase. execute waits for a change
 * on any input and a true Start, then validates the paths and points. It arms startRendering and
 * calls startInOutPointExecution, which builds the ffmpeg command line. ProcessExecutor runs that
 * command inside its constructor, logging the process output and waiting for exit, so the call
 * returns only after ffmpeg ends; only a zero exit code publishes the output path and Completed.
 */
package plugins.units.movie;

import com.toolsonair.core.lib.FFmpegUtils;
import com.toolsonair.core.lib.FileUtils;
import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.DoublePort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.DoublePortParam;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

@UnitPluginImpl(name = "AC In-/Out-Point",
		uid = 3414594836572886432L,
		version = "1.0"
		)
public class ACInOutPointUnit extends UnitPlugin {

	protected static final long serialVersionUID = 3414594836572886432L;

	@StringPortParam(isInput = true, name = "Input Movie", uid = "ipmo")
	public StringPort inputPath;
	
	@StringPortParam(isInput = true, name = "Output Directory", uid = "opdi")
	public StringPort inputOutputFolder;
	
	@StringPortParam(isInput = true, name = "Output Filename", uid = "ofnm")
	public StringPort inputOutputFilename;
	
	@IntegerPortParam(isInput = true, name = "Input Point", uid = "ippo")
	public IntegerPort inputInputPoint;

	@IntegerPortParam(isInput = true, name = "Output Point", uid = "oppo")
	public IntegerPort inputOutputPoint;
	
	@DoublePortParam(isInput = true, name = "Timebase", uid = "iptb")
	public DoublePort inputTimebase;
	
	@BooleanPortParam(isInput = true, name = "Start", value = false, uid = "ipst")
	public BooleanPort inputStart;
	
	@BooleanPortParam(isOutput = true, name = "Completed", value = false, uid = "opco")
	public BooleanPort outputCompleted;
	
	@StringPortParam(isOutput = true, name = "Output File", uid = "opfl")
	public StringPort outputFilename;
	
	/**
	 * Armed by execute only after the inputs pass validation, and cleared by
	 * startInOutPointExecution before it builds a command, so each accepted Start launches ffmpeg
	 * at most once.
	 */
	boolean startRendering;
	/**
	 * Holds each executor so shutDown can destroy its process; an executor is added only once its
	 * constructor has run ffmpeg to completion.
	 */
	ArrayList<ProcessExecutor> executingProcesses = new ArrayList<ProcessExecutor>();
	
	DecimalFormat df;
	/**
	 * Fixes the decimal separator to '.' so the seconds given to ffmpeg read like 2.00 in every
	 * locale; the 0.00 pattern rounds to two places, so 1 frame at a timebase of 30 becomes 0.03.
	 */
	public ACInOutPointUnit() {
		DecimalFormatSymbols dfs=DecimalFormatSymbols.getInstance();
		dfs.setDecimalSeparator('.');
		df = new DecimalFormat("0.00", dfs);
	}
	
	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[] { UnitCategory.MOVIE  };
	}

    /**
     * Takes the text after the last dot of the resolved input file name, so clip.final.mov gives
     * mov; a name with no dot gives an empty string.
     */
    private String getInputFileNameExt() {

        String out = new String("");
        File file = new File(FileUtils.checkPath(inputPath.get(), this.getWorkflow()));
 
        String filename = file.getName();
        int pIndex = filename.lastIndexOf('.');
        if (!filename.isEmpty() && pIndex != -1) {
        	out = filename.substring(pIndex+1);
        }
      
        return out;
        
    }

    /**
     * Plain double division: 100 frames at timebase 25 gives 4.0 seconds.
     */
    private double convertFramesToSeconds(int frames, double timebase) {
        return (frames / timebase);
        
    }
	
	@Override
	public void execute(Workflow _workflow) {
		
		if (inputChanged()) {
			// Start Rendering when input is set to true 
	        if (inputStart.get()) {
	        	// Check if we have all inputs to start Rendering
		        if (!inputPath.get().isEmpty() && !inputOutputFolder.get().isEmpty() && !inputOutputFilename.get().isEmpty()) {
		        	// An in-point of at least 0 and an out-point strictly after it guarantee a
		        	// positive duration; if any check fails, Start stays true and nothing runs.
		        	if ((inputInputPoint.get() >= 0) && (inputOutputPoint.get() > inputInputPoint.get())) {
		        	   	startRendering = true;
		        		startInOutPointExecution();
		        		// Start is reset only after the call returns, because
		        		// startInOutPointExecution itself requires Start to still be true; since
		        		// the process runs synchronously, this happens after ffmpeg has exited.
		        		inputStart.set(false);
		        	}
		        }
	        }
		}
        
        //Set Default Output Trigger
        setDefaultOutputTrigger();
	}
	
	boolean inputChanged() {
		return (anyInputPortChanged( new Port[] { inputPath, inputOutputFolder, inputOutputFilename, inputInputPoint, inputOutputPoint, inputTimebase, inputStart } ));
	}
	
	
	@Override
	public boolean shutDown(Workflow _workflow) {
		// close everything
		for (ProcessExecutor pe : executingProcesses) {
			pe.destroy();
			pe = null;
		}
		executingProcesses.clear();
		return super.shutDown(_workflow);
	}
	
	public void startInOutPointExecution() {
		
		if (inputStart.get()) {
			if (startRendering) {
			   startRendering = false; // Start only the first time after a setting the Input Port 'Start' to true (no multiple execution during rendering / process is runnig) 
			
				String selFileEnding = getInputFileNameExt();
			
				// Builds folder/filename.ext from the workflow-resolved folder, the chosen name
				// and the input file's extension.
				String outputFileName = FileUtils.checkPath(inputOutputFolder.get(), this.getWorkflow())+"/"+inputOutputFilename.getValue()+"."+selFileEnding;

				ArrayList<String> command = new ArrayList<String>();	
				String ffmpegPath = FFmpegUtils.getFFmpegExecutablePath(this);
			
				command.add(ffmpegPath);
				// -y overwrites an existing output, and -ss placed before -i seeks in the input to
				// the in-point given in seconds.
				command.add("-y");
				command.add("-ss");
			    command.add(df.format(convertFramesToSeconds(inputInputPoint.getValue().intValue(), inputTimebase.getValue().doubleValue())));
				command.add("-i"); command.add(FileUtils.checkPath(inputPath.getStringValue(), this.getWorkflow()));
			    command.add("-t");
			    // Frame count of the cut: in 100 and out 150 at timebase 25 give -ss 4.00 and -t
			    // 2.00.
			    int fdur =  inputOutputPoint.getValue().intValue() - inputInputPoint.getValue().intValue();
			    command.add(df.format(convertFramesToSeconds(fdur, inputTimebase.getValue().doubleValue())));
			    command.add("-c:v");
			    command.add("copy");
			    command.add("-c:a");
			    command.add("copy");
			    command.add(outputFileName);
			
			    // The constructor starts ffmpeg and waits for it, so this line blocks until the
			    // cut has ended.
			    executingProcesses.add(new ProcessExecutor(outputFileName, command));
			}
		}
	}

	class ProcessExecutor {

		ProcessBuilder processBuilder;
		Process process;

		public ProcessExecutor( String _outfileName, ArrayList<String> _command )
		{
			processBuilder = new ProcessBuilder( _command );
			
			// start process
			try
			{
				// Outputs are cleared before starting, so a failed or thrown run leaves Completed
				// false and the filename empty.
				ACInOutPointUnit.this.outputCompleted.set(false);
				ACInOutPointUnit.this.outputFilename.set("");
				
				process = processBuilder.start();

				// reading blocks until the process closes its error stream
				InputStreamReader errorStreamReader = new InputStreamReader(process.getErrorStream());
				// Standard error is drained first and then standard output, with each line sent to
				// debug; ffmpeg writes its progress to standard error.
				try (BufferedReader errorReader = new BufferedReader(errorStreamReader))
				{
					String line;
					while((line = errorReader.readLine())!=null)
					{
						ACInOutPointUnit.this.debug(line);
					}
				}

				// reading blocks until the process closes its output stream
				InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
				try (BufferedReader reader = new BufferedReader(inputStreamReader))
				{
					String line;
					while((line = reader.readLine())!=null)
					{
						ACInOutPointUnit.this.debug(line);
					}
				}

				// the cut is there only when ffmpeg exits with 0
				if (process.waitFor() == 0) {
					outputFilename.set(_outfileName);
					outputCompleted.set(true);
				}
			} catch (IOException | InterruptedException e) {
				// An I/O or interrupt failure is only logged, and the cleared outputs stay as they
				// are.
				Logging.logException(e);
			}

		}

		/**
		 * Kills the process if it is still held and drops both references, so a second call does
		 * nothing.
		 */
		public void destroy() {
			if (process != null)
				process.destroy();
			process = null;
			processBuilder = null;
		}
	}
}
