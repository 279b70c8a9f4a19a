/*
 * Turns a MosObj_type from the web service into a bean of plain string fields, each with a getter
 * and setter. The converting constructor copies the scalar fields directly and derives three path
 * fields. The hi-res path is the first media path. The proxy and thumbnail paths come from the
 * same proxy list, split by whether the file extension is png or jpg, and are prefixed with
 * media_url. The static helpers return null for missing containers, so every derived path ends up
 * null when the source has no matching entries.
 */
package toa.service;

import com.obdalor.webservices.MosObj_type;
import com.obdalor.webservices.ObjPath_type;
import com.obdalor.webservices.ObjPaths_type;
import com.obdalor.webservices.ObjProxyPath_type;

public class RestAsset {
    protected String objID;
    protected String objSlug;
    protected String mosAbstract;
    protected String objGroup;
    protected String objType;
    protected String objTB;
    protected String objRev;
    protected String objDur;
    protected String status;
    protected String objAir;
    protected String pathHiRes;
    protected String pathProxy;
    protected String pathThumbNail;
    protected String createdBy;
    protected String created;
    protected String changedBy;
    protected String changed;
    protected String description;

    /**
     * Leaves every field null so the bean can be filled through the setters.
     */
    public RestAsset() {
    }

    /**
     * Constructor
     *
     * @param mosObj_type
     * @param media_url
     */
    public RestAsset(MosObj_type mosObj_type, String media_url) {
        // A null source leaves all fields null, exactly as the no-arg constructor does.
        if (mosObj_type != null) {
            objID = mosObj_type.getObjID();
            objSlug = mosObj_type.getObjSlug();
            mosAbstract = mosObj_type.getMosAbstract();
            objGroup = mosObj_type.getObjGroup();
            objType = mosObj_type.getObjType();
            objTB = mosObj_type.getObjTB();
            objRev = mosObj_type.getObjRev();
            objDur = mosObj_type.getObjDur();
            status = mosObj_type.getStatus();
            objAir = mosObj_type.getObjAir();
            // The hi-res path is stored as given, without the media_url prefix that the proxy and
            // thumbnail paths receive.
            pathHiRes = getPathHiRes(mosObj_type.getObjPaths());
            pathProxy = getPathProxy(mosObj_type.getObjPaths(), false, media_url);
            pathThumbNail = getPathProxy(mosObj_type.getObjPaths(), true, media_url);
            createdBy = mosObj_type.getCreatedBy();
            created = mosObj_type.getCreated();
            changedBy = mosObj_type.getChangedBy();
            changed = mosObj_type.getChanged();
            description = mosObj_type.getDescription();
        }
    }

    /**
     * Yields the first media path, or null when the paths container or its array is null, or the
     * array is empty.
     */
    private String getPathHiRes(ObjPaths_type objPaths_type) {
        ObjPath_type[] plist = getMediaPaths(objPaths_type);
        if (plist != null) {
            if (plist.length > 0) {
                return plist[0].getObjPath();
            }
        }
        return null;
    }

    /**
     * Walks the proxy entries in order and returns media_url joined with the first one whose image
     * test equals takeimage. Later matches are ignored, and null is returned when nothing matches.
     */
    private String getPathProxy(ObjPaths_type objPaths_type, boolean takeimage, String media_url) {
        ObjProxyPath_type[] plist = getProxyPaths(objPaths_type);
        if (plist != null) {
            if (plist.length > 0) {
                for (int p = 0; p < plist.length; p++) {
                    String filepath = plist[p].getObjProxyPath();
                    // A null or empty proxy path is classed as not an image, so it can only be
                    // picked when takeimage is false.
                    boolean isImage = isImageFile(filepath);
                    if (isImage == takeimage) {
                        return media_url + filepath;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Return the MediaFiles if it exists, null otherwise
     *
     * @param objpathstype
     * @return
     */
    public static ObjPath_type[] getMediaPaths(ObjPaths_type objpathstype) {
        // Treats a null container and a null inner array the same way, so callers need only one
        // null check.
        if (objpathstype != null) {
            if (objpathstype.getObjPath() != null) {
                return objpathstype.getObjPath();
            }
        }
        return null;
    }

    /**
     * Return the ProxyFiles if it exists, null otherwise
     *
     * @param objpathstype
     * @return
     */
    public static ObjProxyPath_type[] getProxyPaths(ObjPaths_type objpathstype) {
        if (objpathstype != null) {
            if (objpathstype.getObjProxyPath() != null) {
                return objpathstype.getObjProxyPath();
            }
        }
        return null;
    }

    /**
     * Checks if filename a Image-File (png, jpg)
     *
     * @param filename
     * @return true if it is image file
     */
    public static boolean isImageFile(String filename) {
        // For example, "thumb.JPG" gives ext "jpg" and returns true, while "clip.mp4" returns
        // false. "README" has no dot, so its extension is the whole lowercased name, "readme", and
        // it returns false.
        if (isNullOrEmpty(filename) == false) {
            String ext = getFileExtension(filename);
            if (isNullOrEmpty(ext) == false) {
                return ((ext.toLowerCase().equals("png") || (ext.toLowerCase().equals("jpg"))));
            }
        }

        return false;
    }

    /**
     * return true if _string is null or empty
     *
     * @param _string string to be checked
     * @return null oder empty
     */
    public static boolean isNullOrEmpty(String _string) {
        if ((_string == null) || (_string.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * @param filename
     * @return the filename destinationExtionsion
     */
    public static String getFileExtension(String filename) {
        // With no dot, lastIndexOf gives -1 and substring(0) returns the whole name. "a.tar.gz"
        // yields "gz", and "file." yields "". A null filename throws NullPointerException, which
        // isImageFile avoids by checking for null first.
        int dot = filename.lastIndexOf(".");
        return filename.substring(dot + 1).toLowerCase();
    }

    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public String getObjSlug() {
        return objSlug;
    }

    public void setObjSlug(String objSlug) {
        this.objSlug = objSlug;
    }

    public String getMosAbstract() {
        return mosAbstract;
    }

    public void setMosAbstract(String mosAbstract) {
        this.mosAbstract = mosAbstract;
    }

    public String getObjGroup() {
        return objGroup;
    }

    public void setObjGroup(String objGroup) {
        this.objGroup = objGroup;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getObjTB() {
        return objTB;
    }

    public void setObjTB(String objTB) {
        this.objTB = objTB;
    }

    public String getObjRev() {
        return objRev;
    }

    public void setObjRev(String objRev) {
        this.objRev = objRev;
    }

    public String getObjDur() {
        return objDur;
    }

    public void setObjDur(String objDur) {
        this.objDur = objDur;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getObjAir() {
        return objAir;
    }

    public void setObjAir(String objAir) {
        this.objAir = objAir;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getChangedBy() {
        return changedBy;
    }

    public void setChangedBy(String changedBy) {
        this.changedBy = changedBy;
    }

    public String getChanged() {
        return changed;
    }

    public void setChanged(String changed) {
        this.changed = changed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPathHiRes() {
        return pathHiRes;
    }

    public void setPathHiRes(String pathHiRes) {
        this.pathHiRes = pathHiRes;
    }

    public String getPathProxy() {
        return pathProxy;
    }

    public void setPathProxy(String pathProxy) {
        this.pathProxy = pathProxy;
    }

    public String getPathThumbNail() {
        return pathThumbNail;
    }

    public void setPathThumbNail(String pathThumbNail) {
        this.pathThumbNail = pathThumbNail;
    }

}
