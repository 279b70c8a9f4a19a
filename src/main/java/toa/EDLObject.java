/*
 * Holds seven values (three text ids and names, start and end frame numbers, a timeline-in number
 * and a track name) and converts them to and from one comma-separated line. toString writes the
 * fields in a fixed order, passing text through quote. fromString reads them back in that same
 * order with split, which undoes the quoting, so the two methods must change together.
 */
package toa;

import com.toolsonair.core.lib.Logging;

import java.util.ArrayList;
import java.util.List;

public class EDLObject {

    /**
     * Defaults are empty strings and zeros, so a fresh object's toString gives ",,,0,0,0": seven
     * fields, each empty or zero.
     */
    private String sourceobjid = "";
    private String sourcename = "";
    private String targetname ="";
    private int startframe = 0;
    private int endframe = 0;
    private int timelinein = 0;
    private String track = "";

    public String getSourceObjId() {
        return sourceobjid;
    }

    public void setSourceObjId(String objId) {
        this.sourceobjid = objId;
    }

    public String getSourcename() {
        return sourcename;
    }

    public void setSourcename(String sourcename) {
        this.sourcename = sourcename;
    }

    public String getTargetname() {
        return targetname;
    }

    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }

    public int getStartframe() {
        return startframe;
    }

    public void setStartframe(int startframe) {
        this.startframe = startframe;
    }

    public int getEndframe() {
        return endframe;
    }

    public void setEndframe(int endframe) {
        this.endframe = endframe;
    }

    public int getTimelineIn() {
        return timelinein;
    }

    public void setTimelineIn(int timelineIn) {
        this.timelinein = timelineIn;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    @Override
    public String toString() {
        try {
            return quote(sourceobjid) + ',' + quote(sourcename) + ',' + quote(targetname) + ',' + startframe + ',' + endframe + ',' + timelinein + ',' + quote(track);
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Null or empty input changes nothing. Fields are set in order, so a short line such as "a,b"
     * sets the id and source name; index 2 then throws, is caught and logged, and the remaining
     * fields keep their old values. Fields past the seventh are ignored.
     */
    public void fromString(String inStr){
        if(inStr != null && !inStr.isEmpty()){
            try{
                String[] splitStr = split(inStr);
                
                sourceobjid = splitStr[0];
                sourcename = splitStr[1];
                targetname = splitStr[2];
                try{
                    // Each number falls back to 0 on its own, so "x,y,z,12,abc,5,t" sets endframe
                    // to 0 but keeps startframe 12 and timelinein 5.
                    startframe = Integer.parseInt(splitStr[3]);
                }catch(Exception e){ startframe = 0;}
                try{
                    endframe = Integer.parseInt(splitStr[4]);
                }catch(Exception e){ endframe = 0;}
                try{
                    timelinein = Integer.parseInt(splitStr[5]);
                }catch(Exception e){timelinein = 0;}
                track = splitStr[6];
                
                
            }catch(Exception e){
                Logging.logException(e);
            }
            
        }
    }

    /**
     * A field as toString writes it: in double quotes (a quote inside doubled) if it holds a comma or starts with a quote.
     */
    private static String quote(String field) {
        // Example: say "hi", ok becomes "say ""hi"", ok"; null and plain text come back unchanged.
        if (field != null && (field.indexOf(',') >= 0 || field.startsWith("\"")))
            return '"' + field.replace("\"", "\"\"") + '"';
        return field;
    }

    /**
     * Splits a line at the commas that are not inside a field in double quotes; empty fields are kept.
     */
    private static String[] split(String line) {
        List<String> fields = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // Inside quotes a doubled quote stands for one: ++i skips past the first and the
            // second is appended. A quote opens quoting only at the start of a field, so elsewhere
            // in unquoted text it is kept as a character. For example, "x,y",b splits into x,y and
            // b.
            if (quoted && c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"')
                field.append(line.charAt(++i));
            else if (c == '"' && (quoted || field.length() == 0))
                quoted = !quoted;
            else if (c == ',' && !quoted) {
                fields.add(field.toString());
                field.setLength(0);
            } else
                field.append(c);
        }
        // The text after the last comma is always added, so "a," gives two fields, the second
        // empty.
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }
}
