package com.obdalor.webservices;

import cxdb.dbentities.Entity;

import java.util.Hashtable;

public class Codec extends Entity {

    /**
     * This static table is shared by all Codec instances and is keyed by Long codec ids. Hashtable
     * rejects null keys and values.
     */
    static Hashtable<Object, Object> list = new Hashtable<>();

    /**
     * Negative ids return null without a lookup. The key is boxed as a Long, so an entry stored
     * under an Integer key would never match.
     */
    public static Codec getFromList(long codec_id) {
        if (codec_id > -1 && list.containsKey(new Long(codec_id))) {
            return (Codec) list.get(new Long(codec_id));
        }

        return null;
    }

    private String audio_format;
    private String bitrate;
    private String resolution;
    private String video_format;

    /**
     * @return the audio_format
     */
    public String getAudio_format() {
        return audio_format;
    }

    /**
     * @param audio_format the audio_format to set
     */
    public void setAudio_format(String audio_format) {
        this.audio_format = audio_format;
    }

    /**
     * @return the bitrate
     */
    public String getBitrate() {
        return bitrate;
    }

    /**
     * @param bitrate the bitrate to set
     */
    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * @return the resolution
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * @param resolution the resolution to set
     */
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * @return the video_format
     */
    public String getVideo_format() {
        return video_format;
    }

    /**
     * @param video_format the video_format to set
     */
    public void setVideo_format(String video_format) {
        this.video_format = video_format;
    }

}
