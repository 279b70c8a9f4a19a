package toa;

import com.toolsonair.core.lib.Logging;

public class EDLObject {

    private String sourceobjid = "";
    private String sourcename;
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
            return sourceobjid + ',' + sourcename + ',' + targetname + ',' + startframe + ',' + endframe + ',' + timelinein + ',' + track;
        } catch (Exception e) {
            return "";
        }
    }
    
    public void fromString(String inStr){
        if(inStr != null && !inStr.isEmpty()){
            try{
                String[] splitStr = inStr.split(",");
                
                sourceobjid = splitStr[0];
                sourcename = splitStr[1];
                targetname = splitStr[2];
                try{
                    int startfield = Integer.parseInt(splitStr[3]);
                    startframe = (int)startfield; 
                }catch(Exception e){ startframe = 0;}
                try{
                    int endfield = Integer.parseInt(splitStr[4]);
                    endframe = (int)endfield;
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
}
