/*
 * Keeps one log record per component key in a map, renders the map as a JSON array ordered by
 * first-added time on the LogData output after every change, and, when a log file path is set,
 * writes the whole map to that file with Java serialization. On start-up the map is read back from
 * that file and a timer begins purging stale entries every 30 seconds; shutdown cancels the timer.
 * Updates from execute, the Clear Entries listener and the timer purge all lock on the unit
 * instance, so map changes from the workflow thread and the timer thread never interleave.
 */
package plugins.units.log;

import com.toolsonair.core.lib.FileUtils;
import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.UnitPort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

//-----------------------------------------------------------------------------
@UnitPluginImpl(name = "Log State", uid = 2377930963444017487L,  version = "1.0")
@UnitDoc(doc = "Unit to log progress within a workflow. The unit manages a list of entries which is unique to the ComponentID(only the last entry of a ComponentID is stored, " +
                "older entries are overwritten" +
                "If a inputLogfile is indicated the current entries are saved.")

public class LogStateUnit extends UnitPlugin
{
	//================================================================================
	public static final long serialVersionUID = 2377930963444017487L;


	//================================================================================
    //----- Input ports
	@StringPortParam(name = "ComponentID", uid = "ls01", isInput = true)
    @PortDoc(doc = "A unique id which is associated with a log entry. For a ComponentID only the last entry is stored.")
	public StringPort inputComponentID;

	@StringPortParam(name = "Component Name", uid = "ls02", isInput = true)
    @PortDoc(doc = "Name of the component associated with a log entry")
	public StringPort inputComponentName;

	@StringPortParam(name = "State", uid = "ls03", isInput = true)
    @PortDoc(doc = "State, as defined in the asscociated component")
	public StringPort inputState;

	@StringPortParam(name = "Message", uid = "ls04", isInput = true)
    @PortDoc(doc = "Status/Error message as defined in the asscociated component")
	public StringPort inputMessage;

	@BooleanPortParam(name = "Update", uid = "ls05", isInput = true)
	public BooleanPort inputUpdate;

    @StringPortParam(name = "Logfile", uid = "ls08", isInput = true)
    @PortDoc(doc = "Log entries are save in this file and (re)loaded on workflow start.")
    public StringPort inputLogfile;

    @IntegerPortParam(name = "Delete after (min)", uid = "ls09", isInput = true)
    @PortDoc(doc = "entries which are older than DeleteAfterMin are deleted automatically.")
    public IntegerPort inputDeleteAfterMin;

    @PortDoc(doc = "Delete all entries now")
    @BooleanPortParam(name = "Clear Entries", uid = "ls10", isInput = true)
    public BooleanPort inputClearEntries;


    //----- Output ports
    @PortDoc(doc = "Resulting Log")
    @StringPortParam(name = "LogData", uid = "ls07", isOutput = true)
    public StringPort outputLogData;

    /**
     * Extra output port added in setupPorts whose value is this unit itself.
     */
    public UnitPort outputLog;

    /**
     * Keyed by component ID; created in setupPorts and possibly replaced by the loaded map in
     * startUp, and read or changed only under the unit's lock outside start-up.
     */
    HashMap<String, LogStateEntry> logStateEntries;

    private Timer checkDeleteTimer;

    //================================================================================
    @Override
    public UnitCategory[] getCategories() {
        return new UnitCategory[]{UnitCategory.NONE};
    }

	//================================================================================
    @Override
	public void setupPorts()
	{
        // Created here so the map exists before startUp, which may swap in a map loaded from the
        // log file.
        logStateEntries = new HashMap<>();

        // Added by hand rather than through an annotation, with port uid "ls06", and its value is
        // set to this unit.
        addOutput(outputLog = new UnitPort(this, "Log", serialVersionUID,
				PORT_UID("ls06")));
        outputLog.setValue(this);
		// Clear Entries is handled as soon as the port changes, without waiting for execute.
		setValueChangeListener(inputClearEntries, p -> inputClearEntriesChanged());
    }

    @Override
    public boolean startUp(Workflow _workflow, long _delay) {
	    if (super.startUp(_workflow, _delay)) {
            // With an empty path nothing is loaded and the map from setupPorts stays.
            if (!inputLogfile.get().isEmpty()) {
                try {
                    String path =  FileUtils.checkPath(inputLogfile.get(), _workflow);
                    // loadLogEntryList returns null when reading fails, so the JSON conversion
                    // below then throws and the catch restores an empty map; a file holding some
                    // other type fails the cast and lands in the same catch.
                    logStateEntries = (HashMap<String,LogStateEntry>) loadLogEntryList(path);

                    outputLogData.setValue(hashtable_to_json_string(logStateEntries));
                } catch (Exception e) {
                    logStateEntries = new HashMap<>();
                }
            }

            // First purge runs 30 s after start-up and then every 30 s, on the Timer's own thread
            // rather than the workflow's.
            checkDeleteTimer = new Timer();
            checkDeleteTimer.schedule(new DeleteEntryTask(), 30000, 30000);
            return true;
	    }
	    return false;
    }

    @Override
    public boolean shutDown(Workflow _workflow) {
	    // Stops further purge runs; a run already in progress still finishes under the unit lock.
	    checkDeleteTimer.cancel();
	    checkDeleteTimer = null;
	    return super.shutDown(_workflow);

    }

	//================================================================================
	@Override
	public void execute(Workflow _workflow)
	{
		// Without Update nothing is recorded, but the output trigger below still fires.
		if (inputUpdate.getBooleanValue()) {
			String logID = inputComponentID.getStringValue();
			if (logID.isEmpty() && !inputComponentName.getStringValue().isEmpty()) {
				// With no ID, the decimal String.hashCode of the name becomes the key, so repeated
				// reports from the same name update one entry.
				logID = Integer.toString(inputComponentName.getStringValue().hashCode());
			}
			updateLogEntryList(logID, inputComponentName.getStringValue(),
					inputState.getStringValue(), inputMessage.getStringValue());
		}

        // Fires on every execute, whether or not an entry changed.
        setDefaultOutputTrigger();
	}

    private void inputClearEntriesChanged()
    {
        // Resetting the port to false lets the next true value clear the log again.
        if (inputClearEntries.get()) {
            deleteAllEntries(logStateEntries);
            inputClearEntries.set(false);
        }
    }

    //================================================================================
	private synchronized void updateLogEntryList(String compID,
                                    String compName,
                                    String compState,
                                    String compMsg)
	{
		// Ignores records with neither ID nor name, since execute then passes an empty key.
		if ((compID == null) || compID.isEmpty()) {
			return;
		}

		LogStateEntry entry;
		entry = logStateEntries.get(compID);
		// ts_added is set only when the key is first seen, so the JSON keeps first-seen order
		// while later updates only move ts_update.
		if (entry == null) {
			entry = new LogStateEntry();
			entry.setTimestamp_added(System.currentTimeMillis());
			logStateEntries.put(compID, entry);
		}

		entry.setComponentID(compID);
		// An empty name keeps the earlier name, whereas state and message are always overwritten,
		// even with empty strings.
		if (!compName.isEmpty()) {
			entry.setComponentName(compName);
		}
		entry.setState(compState);
		entry.setMessage(compMsg);
		entry.setTimestamp_update(System.currentTimeMillis());

		// put json array as a payload to port
		outputLogData.setValue(hashtable_to_json_string(logStateEntries));

		// The whole map is rewritten to the file on every update, not appended.
		if (!inputLogfile.get().isEmpty()) {
            String path =  FileUtils.checkPath(inputLogfile.get(), getWorkflow());
			saveLogEntryList(logStateEntries, path);
		}
	}

	//================================================================================
    public String hashtable_to_json_string(HashMap<String, LogStateEntry> tbl)
    {
        JSONArray json_arr = new JSONArray();

        // Sorts a copy of the values because the map itself has no defined order; ascending
        // ts_added puts the oldest component first.
        List<LogStateEntry> LbyDate = new ArrayList<>(tbl.values());
        Collections.sort(LbyDate,
                new Comparator<LogStateEntry>() {
                    public int compare(LogStateEntry e1, LogStateEntry e2) {
                        return Long.compare(e1.getTimestamp_added(), e2.getTimestamp_added());
                    }
                }
        );

        for (LogStateEntry val : LbyDate) {
            JSONObject json_obj = new JSONObject();
            json_obj.put("ts_added", val.getTimestamp_added());
            json_obj.put("ts_update", val.getTimestamp_update());
            json_obj.put("id", val.getComponentID());
            json_obj.put("name", val.getComponentName());
            json_obj.put("state", val.getState());
            json_obj.put("message", val.getMessage());
            json_arr.put(json_obj);
        }
        return json_arr.toString();
    }

    //================================================================================
    // save a file
    //--------------------------------------------------------------------------------
    public void saveLogEntryList(Serializable object, String filename)
    {
        // Try-with-resources closes both streams; an IOException is only logged, so callers keep
        // going with the in-memory map.
        try (FileOutputStream saveFile=new FileOutputStream(filename);
             ObjectOutputStream out = new ObjectOutputStream(saveFile))
        {
            out.writeObject(object);
        }catch(IOException e){
            Logging.logException(e);
        }
    }

    //================================================================================
    // restore a file
    //--------------------------------------------------------------------------------
    public Object loadLogEntryList(String filename)
    {
        // Stays null when opening, reading or deserializing fails, which is the caller's signal
        // that nothing was loaded.
        Object loadedObject = null;
        try (FileInputStream saveFile=new FileInputStream(filename);
             ObjectInputStream in = new ObjectInputStream(saveFile)) {
            loadedObject = in.readObject();
        } catch (ClassNotFoundException | IOException e) {
            Logging.logException(e);
        }
        catch (Exception e)
        {
            Logging.logException(e);
        }
        return loadedObject;
    }

    //================================================================================
    public void checkDeleteEntries(HashMap<String, LogStateEntry> tbl)
    {

    }

    //================================================================================
    public synchronized void deleteAllEntries(HashMap<String, LogStateEntry> tbl)
    {
        // Callers pass logStateEntries, so this empties the live map before the output and the
        // file are refreshed.
        tbl.clear();
        outputLogData.setValue(hashtable_to_json_string(tbl));

        if (!inputLogfile.get().isEmpty()) {
            String path =  FileUtils.checkPath(inputLogfile.get(), getWorkflow());
            saveLogEntryList(tbl, path);
        }
    }

    //================================================================================
    class DeleteEntryTask extends TimerTask {
        @Override
        public void run() {
	        // Zero or a negative value turns purging off for this run.
	        int delMinutes = inputDeleteAfterMin.get();
	        if (delMinutes > 0) synchronized (LogStateUnit.this) {
		        Iterator it = logStateEntries.entrySet().iterator();
		        while (it.hasNext()) {
			        Map.Entry pair = (Map.Entry) it.next();
			        LogStateEntry val = (LogStateEntry) pair.getValue();

			        // Age is measured from ts_update, so only entries not reported recently
			        // expire; for example 10 minutes gives a cutoff of now minus 600000 ms.
			        if (val.getTimestamp_update() < (System.currentTimeMillis() - delMinutes * 60 * 1000L)) {
				        it.remove(); // avoids a ConcurrentModificationException
			        }
		        }
		        // The output and the file are refreshed after every enabled run, even when nothing
		        // was removed.
		        outputLogData.setValue(hashtable_to_json_string(logStateEntries));

		        if (!inputLogfile.get().isEmpty()) {
			        String path =  FileUtils.checkPath(inputLogfile.get(), getWorkflow());
			        saveLogEntryList(logStateEntries, path);
		        }
	        }
        }
    }
}
