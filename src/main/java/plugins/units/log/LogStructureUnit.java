/*
 * Keeps a list of logged Structure entries on the LogData array output, replacing any earlier
 * entry with the same "id" member and stamping each stored structure with its insertion time under
 * "ts_added". After each change the list is rendered as a JSON string sorted by that stamp. A
 * timer started in startUp purges entries older than the configured minutes every 30 seconds;
 * execute and the purge task both lock on the unit instance. Entries live only in the output port,
 * with no file persistence.
 */
package plugins.units.log;

import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.ArrayPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.StructurePort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.param.ArrayPortParam;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.port.param.StructurePortParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

//-----------------------------------------------------------------------------
@UnitPluginImpl(name = "Log Structure", uid = 2377930963444017488L,  version = "1.0")
@UnitDoc(doc = "Unit to log progress within a workflow. The unit manages an array of structure entries." +
                "(only the last entry of a ComponentID is stored, " +
                "older entries are overwritten" +
                "If a inputLogfile is indicated the current entries are saved.")

public class LogStructureUnit extends UnitPlugin
{
    //================================================================================
    public static final long serialVersionUID = 2377930963444017488L;

    /**
     * Member key used for the insertion stamp, the JSON sort order and the purge age check.
     */
    final static String LOGDATE_KEY = "ts_added";


    //================================================================================
    //----- Input ports

    @StructurePortParam(name = "LogStructure", uid = "lc01", isInput = true)
    @PortDoc(doc = "A Structure which has to be logged.")
    public StructurePort inputLogStructure;

    @IntegerPortParam(name = "Delete after (min)", uid = "lc03", isInput = true)
    @PortDoc(doc = "entries which are older than DeleteAfterMin are deleted automatically.")
    public IntegerPort inputDeleteAfterMin;

    @PortDoc(doc = "Delete all entries now")
    @BooleanPortParam(name = "Clear Entries", uid = "lc04", isInput = true)
    public BooleanPort inputClearEntries;

    //----- Output ports
    @PortDoc(doc = "Resulting Log")
    @ArrayPortParam(name = "LogData", uid = "lc10", isOutput = true)
    public ArrayPort outputLogData;

    @PortDoc(doc = "Resulting Log (as JSON)")
    @StringPortParam(name = "LogData (JSON)", uid = "lc11", isOutput = true)
    public StringPort outputLogJSON;

    /**
     * Created in startUp and cancelled in shutDown.
     */
    private Timer checkDeleteTimer;

    //================================================================================
    @Override
    public UnitCategory[] getCategories() {
        return new UnitCategory[]{UnitCategory.NONE};
    }


    //================================================================================
    @Override
    public boolean startUp(Workflow _workflow, long _delay) {
        // Only a successful base start-up starts the purge timer.
        if (super.startUp(_workflow, _delay)) {

            checkDeleteTimer = new Timer();
            // First purge after 30 s, then every 30 s on the Timer's thread.
            checkDeleteTimer.schedule(new DeleteEntryTask(), 30000, 30000);
            return true;
        }
        return false;
    }

    @Override
    public boolean shutDown(Workflow _workflow) {
        // Null when startUp failed or shutDown already ran.
        if (checkDeleteTimer != null) {
            checkDeleteTimer.cancel();
            checkDeleteTimer = null;
        }
        return super.shutDown(_workflow);
    }

    //================================================================================
    @Override
    public synchronized void execute(Workflow _workflow)
    {
        // Only a new structure on the input is logged; re-running execute for other reasons adds
        // nothing.
        if (isInputPortChanged(inputLogStructure)) {
            Structure struct = inputLogStructure.get();
            // Structures of size one or less are ignored.
            if (struct.size() > 1) {
                // check is entry already available
                String new_id = (String) struct.getMemberWithKey("id");
                // Entries without a non-empty "id" are not logged at all.
                if (new_id != null && !new_id.isEmpty()) {
                    // Removes every stored entry with the same id, so each id appears at most once
                    // after the add below.
                    ArrayList<Object> arraylist = outputLogData.get();
                    Iterator<Object> i = arraylist.iterator();
                    while (i.hasNext()) {
                        Structure rem_struct = (Structure) i.next();
                        String rem_id = (String) rem_struct.getMemberWithKey("id");
                        if (new_id.equals(rem_id)) {
                            i.remove();
                        }
                    }

                    Structure new_struct = new Structure();
                    new_struct.copyFrom(struct);
                    // The stamp goes onto new_struct, which is what gets stored, so a re-logged id
                    // gets a fresh time and moves to the end of the sorted JSON.
                    new_struct.addMember(LOGDATE_KEY, System.currentTimeMillis());
                    outputLogData.getValue().add(new_struct);


                    // put json array as a payload to port
                    outputLogJSON.setValue(hashtable_to_json_string());
                }
            }
        }
        // Clearing is handled in execute only when the port changed to true; resetting it to false
        // lets a later true clear again.
        if (isInputPortChanged(inputClearEntries) && inputClearEntries.get()) {
            outputLogData.reset();
            outputLogJSON.setValue(hashtable_to_json_string());
            inputClearEntries.set(false);
        }

        setDefaultOutputTrigger();
    }

    //================================================================================
    public String hashtable_to_json_string()
    {
        JSONArray json_arr = new JSONArray();

        // Sorts a copy so the stored array keeps its order; each stored entry carries the Long
        // stamp added in execute.
        List<Object> LbyDate = new ArrayList<>(outputLogData.getValue());
        Collections.sort(LbyDate,
                new Comparator<Object>() {
                    public int compare(Object e1, Object e2) {
                        return Long.compare((Long)((Structure)e1).getMemberWithKey(LOGDATE_KEY),
                                (Long)((Structure)e2).getMemberWithKey(LOGDATE_KEY));
                    }
                }
        );

        for (Object val : LbyDate) {
            JSONObject json_obj = new JSONObject();
            Structure struct = (Structure) val;
            // Copies every member, including ts_added, in the structure's own order.
            for (int structindex = 0; structindex < struct.getMemberCount(); structindex++) {
                json_obj.put(struct.getKeyAtIndex(structindex),
                        struct.getMemberAtIndex(structindex));
            }
            json_arr.put(json_obj);
        }
        return json_arr.toString();
    }

    //================================================================================
    class DeleteEntryTask extends TimerTask {
        @Override
        public void run() {
	        // Zero or a negative value turns purging off.
	        int delMinutes = inputDeleteAfterMin.get();
	        if (delMinutes > 0) synchronized (LogStructureUnit.this) {

		        Iterator it = outputLogData.getValue().iterator();
		        while (it.hasNext()) {
			        Structure entry = (Structure)it.next();
                    // The stamp is turned into text and parsed back; with 2 minutes, an entry
                    // stamped before now minus 120000 ms is removed, counted from when its id was
                    // last logged.
                    String str_logdate = String.valueOf(entry.getMemberWithKey(LOGDATE_KEY));
                    if (!str_logdate.isEmpty()) {
                        long logdate = Long.parseLong(str_logdate);
                        if (logdate < (System.currentTimeMillis() - delMinutes * 60 * 1000L)) {
                            it.remove(); // avoids a ConcurrentModificationException
                        }
                    }
		        }
		        // JSON is refreshed after every enabled run, even when nothing was removed.
		        outputLogJSON.setValue(hashtable_to_json_string());
	        }
        }
    }
}
