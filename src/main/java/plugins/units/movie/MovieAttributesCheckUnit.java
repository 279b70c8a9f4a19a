/*
 * Checks a movie's analysed attributes (format, video codec, audio codec and aspect ratio) against
 * semicolon-separated allow lists supplied on input ports. setupPorts creates the data ports.
 * execute calls startCheckAttributes whenever the input file path is non-empty, and that method
 * does its work only while the Start trigger is true. Each attribute goes through checkList, which
 * treats an empty allow list as no restriction. The results go out as one boolean per attribute,
 * an overall match, a message naming the failures, and the Completed trigger, which is lowered
 * before the checks and raised after them.
 */
package plugins.units.movie;

import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.AnyPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.TriggerPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.param.AnyPortParam;

@UnitPluginImpl(name = "Movie Attributes Check",
                uid = -5864410604014799969L,
                version = "1.0",
                defaultInputTriggerUid="ca01",
                defaultOutputTriggerUid="ca36"
					   )
@UnitDoc(doc = "Analyse if a movie file has certain attributes (format,"
			 + " codecs, etc...)")
public class  MovieAttributesCheckUnit extends UnitPlugin {

	protected static final long serialVersionUID = -5864410604014799969L;


	//*************************************************************************
	//********** INPUT PORTS **************************************************
	//*************************************************************************

	@PortDoc(doc = "Movie file which has to be checked.")
	public StringPort inputFile;

    @PortDoc(doc = "Unique file id (see Identifier).")
	public StringPort inputFileID;

	/**
	 * startCheckAttributes does nothing unless this trigger reads true.
	 */
	public TriggerPort inputStart;
	
	@PortDoc(doc = "List all allowed formats (short form, separated by semicolon).")
	public StringPort inputAllowedFormat;
	
	@PortDoc(doc = "Format of analyzed files (short form).")
	public StringPort inputFormat;
	
	@PortDoc(doc = "List all allowed video codecs (short form, separated "
				   + "by semicolon).")
	public StringPort inputAllowedVideoCodec;
	
	@PortDoc(doc = "Videocodec of analyzed files (short form).")
	public StringPort inputVideoCodec;
	
	@PortDoc(doc = "List all allowed audio codecs (short form, separated "
				   + "by semicolon).")
	public StringPort inputAllowedAudioCodec;
	
	@PortDoc(doc = "Audiocodec of analyzed files (short form).")
	public StringPort inputAudioCodec;
	
	@PortDoc(doc = "List all allowed aspect ratio entries (separated by "
				   + "semicolon).")
	public StringPort inputAllowedAspectRatio;
	
	@PortDoc(doc = "Aspect ratio of analyzed file.")
	public StringPort inputAspectRatio;

	//*************************************************************************
	//********** OUTPUT PORTS *************************************************
	//*************************************************************************
	
	@PortDoc(doc = "Logging action in LogStructureUnit")
	@AnyPortParam(isOutput = true, name = "Log", uid = "ca12")
	public AnyPort outputLog;
	
	/**
	 * Set false at the start of each check and true at its end, within the same call.
	 */
	public TriggerPort outputCompleted;
	
	@PortDoc(doc = "True if all attributes are correct.")
	public BooleanPort outputMatched;
    /**
     * One flag per attribute, each written from its own check on every run.
     */
    public BooleanPort outputMatchedFormat;
    public BooleanPort outputMatchedVideoCodec;
    public BooleanPort outputMatchedAudioCodec;
    public BooleanPort outputMatchedAspectRatio;

	/**
	 * Names each failed attribute in a fixed order, or stays empty when all four pass.
	 */
	public StringPort outputMessage;
	//*************************************************************************
	//************************ PUBLIC METHODS *********************************
	//*************************************************************************

	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[] { UnitCategory.MOVIE };
	}

	/**
	 * Creates and registers the string inputs and the boolean and message outputs with fixed port
	 * uids; the Log output comes from its field annotation rather than from this method.
	 */
	@Override
	public void setupPorts() {
	    //Input Ports
	    addInput(inputFile = new StringPort(this, "Input Movie", PORT_UID("ca02")));
	    addInput(inputFileID = new StringPort(this, "FileID", PORT_UID("ca03")));
	    addInput(inputAllowedFormat = new StringPort(this, "Allowed Formats", PORT_UID("ca04")));
	    addInput(inputFormat = new StringPort(this, "Formats (short)", PORT_UID("ca05")));
	    addInput(inputAllowedVideoCodec = new StringPort(this, "Allowed Video Codecs", PORT_UID("ca06")));
	    addInput(inputVideoCodec = new StringPort(this, "Video Codec (short)", PORT_UID("ca07")));
	    addInput(inputAllowedAudioCodec = new StringPort(this, "Allowed Audio Codecs", PORT_UID("ca08")));
	    addInput(inputAudioCodec = new StringPort(this, "Audio Codec (short)", PORT_UID("ca09")));
	    addInput(inputAllowedAspectRatio = new StringPort(this, "Allowed Aspect Ratio", PORT_UID("ca10")));
	    addInput(inputAspectRatio = new StringPort(this, "Aspect Ratio", PORT_UID("ca11")));

	    //Output Ports
	    addOutput(outputMatched = new BooleanPort(this, "Overall match", PORT_UID("ca31")));
	    addOutput(outputMatchedFormat = new BooleanPort(this, "Format matched", PORT_UID("ca32")));
	    addOutput(outputMatchedVideoCodec = new BooleanPort(this, "Videocodec matched", PORT_UID("ca33")));
	    addOutput(outputMatchedAudioCodec = new BooleanPort(this, "Audiocodec matched", PORT_UID("ca34")));
	    addOutput(outputMatchedAspectRatio = new BooleanPort(this, "AspectRatio matched", PORT_UID("ca35")));
	    addOutput(outputMessage = new StringPort(this, "Message", PORT_UID("ca37")));
	}



	@Override
	public void execute(Workflow workflow) {
		// There is no change detection here: each execute with a non-empty file path runs the
		// check again, and whether it does anything then depends only on Start.
		if (!inputFile.getStringValue().isEmpty()) {
			startCheckAttributes();
		}
        //Set Default Output Trigger
        setDefaultOutputTrigger();
	}

	
	@Override
	public boolean shutDown(Workflow workflow) {
		return super.shutDown(workflow);
	}

	/**
	 * Packs name, state, message and id into a Structure and sends it on the Log output.
	 */
	private void writeLogStateEntry(String lid, String lname, String lstate, String lmsg)
    {
    	Structure logStruct = new Structure();
    	logStruct.addMember("name", lname);
    	logStruct.addMember("state", lstate);
    	logStruct.addMember("message", lmsg);
    	logStruct.addMember("id", lid);
    	outputLog.set(logStruct);
    }
	
	
	public void startCheckAttributes() {
		
		if (inputStart.get()) {

			// Completed is lowered first and raised again only after every result port below has
			// been written.
			outputCompleted.set(false);

			boolean correctFormat      = checkFormat();
			boolean correctVideoCodec  = checkVideoCodec();
			boolean correctAudioCodec  = checkAudioCodec();
			boolean correctAspectRatio = checkAspectRatio();
			// Example: if format and audio codec fail, the message is "Format: Not OK, AudioCodec:
			// not OK, ". The first assignment replaces the empty start value, and the others
			// append.
			String  msg = "";
            if (!correctFormat) msg = "Format: Not OK, ";
            if (!correctVideoCodec)  msg += "VideoCodec: not OK, ";
            if (!correctAudioCodec)   msg += "AudioCodec: not OK, ";
            if (!correctAspectRatio)  msg += "Aspect Ratio: not OK;";
			outputMatchedFormat.set(correctFormat);
			outputMatchedVideoCodec.set(correctVideoCodec);
			outputMatchedAudioCodec.set(correctAudioCodec);
			outputMatchedAspectRatio.set(correctAspectRatio);
			outputMessage.set(msg);
			// The overall match holds only when all four checks pass; an attribute with an empty
			// allow list counts as passing.
			if (correctFormat && correctVideoCodec && correctAudioCodec && correctAspectRatio) {
				outputMatched.set(true);
			} else {
				outputMatched.set(false);
			}
			outputCompleted.set(true);
		}
	}
	
	//*************************************************************************
	//************************ PRIVATE METHODS ********************************
	//*************************************************************************

	
	//Check if input value matches with the allowed list (divided by semicola)
	private boolean checkFormat() {
		return checkList(inputAllowedFormat.get(), inputFormat.get());
	}
	
    
	//Check if input value matches with the allowed list (divided by semicola)
	private boolean checkVideoCodec() {
		return checkList(inputAllowedVideoCodec.get(), inputVideoCodec.get());
	}
	
    
	//Check if input value matches with the allowed list (divided by semicola)
	private boolean checkAudioCodec() {
		return checkList(inputAllowedAudioCodec.get(), inputAudioCodec.get());
	}
    
    
	//Check if input value matches with the allowed list (divided by semicola)
	private boolean checkAspectRatio() {
		return checkList(inputAllowedAspectRatio.get(), inputAspectRatio.get());
	}
	
	
	//Returns true if searchvalue is in the listvalue (separated by semicola), if
	//listvalue is empty it returns true
	private boolean checkList(String listvalue, String searchvalue) {
		// An empty allow list means no restriction, so any value passes, even an empty one.
		if (listvalue.isEmpty()) {
			return true;
		} else {
			// When a list is present, an empty value never matches, which also keeps it from
			// matching empty entries such as the middle one in a;;b.
			if (searchvalue.isEmpty()) return false;
			
			// Entries are compared exactly, case-sensitive and untrimmed: with the list mov;mp4,
			// mp4 matches, but with mov; mp4 the entry is " mp4" and mp4 fails.
			String[] splittedvalues = listvalue.split(";");
			for (int i = 0; i < splittedvalues.length; i++) {
                if (splittedvalues[i].equals(searchvalue)) {
                	return true;
                }
			}
			return false;
		}
	}
}
