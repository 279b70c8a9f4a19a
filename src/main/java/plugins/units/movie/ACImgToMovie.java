package plugins.units.movie;

import com.toolsonair.core.lib.FFmpegUtils;
import com.toolsonair.core.lib.FileUtils;
import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.DoublePort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.core.workflow.model.port.param.DoublePortParam;
import com.toolsonair.core.workflow.model.port.param.IndexPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Makes a movie from a single still image with ffmpeg. The image is looped at the chosen frame
 * rate for the chosen duration.
 */
@UnitPluginImpl(name = "AC Image to Movie",
		uid = 3414594836572886425L,
		version = "1.0",
	    defaultInputTriggerUid="im01",
		defaultOutputTriggerUid="im08")
	public class ACImgToMovie extends UnitPlugin {

	protected static final long serialVersionUID = 3414594836572886425L;

	@StringPortParam(isInput = true, name = "Image", uid = "im02")
	public StringPort inputImageFile;

	@StringPortParam(isInput = true, name = "Output Directory", uid = "im03")
	public StringPort inputOutputFolder;

	@DoublePortParam(isInput = true, name = "Movie Duration (sec)", uid = "im04")
	public DoublePort inputDurationInSeconds;
	
	@DoublePortParam(isInput = true, name = "FPS", uid = "im05")
	public DoublePort inputFPS;

	@IndexPortParam(isInput = true, name = "Format", uid = "im06")
	public IndexPort inputFormat;

	@IndexPortParam(isInput = true, name = "Codec", uid = "im07")
	public IndexPort inputCodec;

	@StringPortParam(isOutput = true, name = "Output File", uid = "im09")
	public StringPort outputFilename;
	
	
	ArrayList<ProcessExecutor> executingProcesses = new ArrayList<ProcessExecutor>();
	
	static final String[] ffmpegFormatNames = new String[] {
																"AVI",
																"MOV/QuickTime/MP4",
																"MXF",
																"Ogg"

															    };
	/**
	 * These are file endings in the same order as ffmpegFormatNames. The index picked in the
	 * Format port selects from both arrays, so the two must stay aligned.
	 */
	static final String[] ffmpegFormat = new String[] {"avi",
												"mov", "mxf", "ogg"};
	
	static final String[] ffmpegCodecNames = new String[] {
															"Apple ProRes",
															"H.264 / AVC / MPEG-4 AVC / MPEG-4 part 10",
															"v410 QuickTime uncompressed 4:4:4 10-bit"

														  };
	/**
	 * The same index pairing applies here with ffmpegCodecNames: the entry at position i must be
	 * the codec for the name at position i.
	 */
	static final String[] ffmpegCodec = new String[] {"prores", "libx264", "v410"};

	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[] { UnitCategory.MOVIE  };
	}

	@Override
	public void setupPorts() {
		// The lists shown in the ports set the valid index range for ffmpegFormat and ffmpegCodec.
		inputFormat.setItems(ffmpegFormatNames);
		inputCodec.setItems(ffmpegCodecNames);
	}
	
	
    /**
     * Returns the file name without its last extension, so "clip.v2.png" gives "clip.v2". A name
     * without a dot ("image") or with only a leading one (".png") gives "".
     */
    private String getInputFileName() {

        String out = new String("");
        File file = new File(FileUtils.checkPath(inputImageFile.get(), this.getWorkflow()));
 
        String filename = file.getName();
        int pIndex = filename.lastIndexOf('.');
        if (!filename.isEmpty() && pIndex != -1) {
        	out = filename.substring(0,pIndex );
        }
      
        return out;
        
    }

	@Override
	public void execute(Workflow _workflow) {
		start2Movie();
	}
	
	@Override
	public boolean shutDown(Workflow _workflow) {
	for (ProcessExecutor pe : executingProcesses) {
			pe.destroy();
			pe = null;
		}
	executingProcesses.clear();
		return super.shutDown(_workflow);
	}
	
	public void start2Movie() {
		

		String strInputFileName = getInputFileName();
		
		// An empty base name means no movie is made; only the default output trigger fires.
		if (!strInputFileName.isEmpty()) {
			
			int selF = inputFormat.get();
			String selFileEnding = "." + ffmpegFormat[selF];
			
			String outputFileName = FileUtils.checkPath(inputOutputFolder.get(), this.getWorkflow())+"/"+strInputFileName+selFileEnding;

			int selC = inputCodec.getIntValue();
			String selCodec = ffmpegCodec[selC];
			
			ArrayList<String> command = new ArrayList<String>();
		
			String ffmpegPath = FFmpegUtils.getFFmpegExecutablePath(this);
			// When the executable is missing, an error is reported and neither the output nor the
			// fail trigger fires.
			if (!Files.exists(Paths.get(ffmpegPath))) { 
				ACImgToMovie.this.error("did not get ffmpeg. please make sure the path to ffmpeg is configured correctly.");
				return;
			}
			command.add(ffmpegPath);
			command.add("-y");
			command.add("-xerror"); // an image it cannot read ends ffmpeg instead of looping on it
			// "-loop 1" repeats the single input image without end, so the "-t" below is what
			// bounds the length of the movie.
			command.add("-loop"); command.add("1");
			// "-r" placed before "-i" applies to the input, setting the rate at which the looped
			// image is read.
			command.add("-r"); 
			command.add(inputFPS.getStringValue());
			
			command.add("-i"); command.add(FileUtils.checkPath(inputImageFile.getStringValue(), this.getWorkflow()));
			command.add("-t"); command.add(getSecondsInFFMpegDurationFormat(inputDurationInSeconds.getIntValue()));
			command.add("-vcodec"); command.add(selCodec);
			command.add(outputFileName);
			// The constructor runs ffmpeg to completion and fires the output or fail trigger
			// itself, so this call blocks until ffmpeg exits.
			executingProcesses.add(new ProcessExecutor(outputFileName,command));
			
		} else {
			//Set Default Output Trigger
			setDefaultOutputTrigger();
		}
	}
	
	/**
	 * Formats whole seconds as H:mm:ss. For example, 3725 becomes "1:02:05". Hours do not wrap, so
	 * 90000 becomes "25:00:00".
	 */
	private String getSecondsInFFMpegDurationFormat(int seconds) {
		        long hours =TimeUnit.SECONDS.toHours(seconds);
		        long minute =TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)*60);
		        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) *60);
		        // H:mm:ss
		        return String.format("%d:%02d:%02d", hours,minute,second);

	}
	
	class ProcessExecutor {
		
		ProcessBuilder processBuilder;
		Process process;  
		
		public ProcessExecutor( String _outputFileName, ArrayList<String> _command ) {
		    processBuilder = new ProcessBuilder(_command);
		
		    // start process
		    try {
		        process = processBuilder.start();
		        
		        // reading blocks until the process closes its error stream
		        InputStreamReader errorStreamReader = new InputStreamReader( process.getErrorStream() );
		        // ffmpeg writes its log to the error stream. That stream is drained fully before
		        // the output stream is read.
		        try (BufferedReader errorReader = new BufferedReader(errorStreamReader))
				{
			        String line;
			        while((line = errorReader.readLine())!=null)
			        {
			        	ACImgToMovie.this.debug(line);
			        }
				}
		        
		        // reading blocks until the process closes its output stream
		        InputStreamReader inputStreamReader = new InputStreamReader( process.getInputStream() );
		        try (BufferedReader reader = new BufferedReader(inputStreamReader))
		        {
			        String line;
			        while((line = reader.readLine())!=null)
			        {
			        	ACImgToMovie.this.debug(line);
			        }
		        }

		        // ffmpeg has finished: with exit status 0 set the output file and fire the default output trigger,
		        // else fire the fail trigger
		        if (process.waitFor() == 0) {
		        	outputFilename.setValue( _outputFileName );
		        	ACImgToMovie.this.setDefaultOutputTrigger();
		        } else {
		        	ACImgToMovie.this.setDefaultFailTrigger();
		        }
		        
		    } catch (IOException | InterruptedException e) {
		    	Logging.logException(e);
		    }
		}
		 
		/**
		 * Can be called more than once, because the process is null after the first call.
		 */
		public void destroy() {
			if (process != null)
				process.destroy();
			process = null;
			processBuilder = null;
		}
	}

}
