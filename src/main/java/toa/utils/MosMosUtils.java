package toa.utils;

import com.obdalor.webservices.ArrayOfObjPathType;
import com.obdalor.webservices.ArrayOfObjProxyPathType;
import com.obdalor.webservices.MosObjType;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjPathsType;
import com.obdalor.webservices.ObjProxyPathType;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import toa.configuration.MosConfiguration;

public class MosMosUtils {

    /**
     * Shared empty lists returned when an object has no paths. Nothing may be added to them, or
     * every later caller would see those entries.
     */
    private static final ArrayList<ObjPathType> EMPTY_MEDIA = new ArrayList<>();
    private static final ArrayList<ObjProxyPathType> EMPTY_PROXY = new ArrayList<>();

    /**
     * replace the old mediafilenames with the new ones
     *
     * @param mosobjtype change the paths
     * @param arrayofobjpathtype the new path
     */
    public static void replaceMediaPath(MosObjType mosobjtype, ArrayOfObjPathType arrayofobjpathtype) {
        if (mosobjtype != null) {
            ObjPathsType objpaths = mosobjtype.getObjPaths();
            if (objpaths == null) {
                objpaths = new ObjPathsType();
                mosobjtype.setObjPaths(objpaths);
            }
            // The previous media array is replaced as a whole. A missing ObjPathsType is created
            // first.
            objpaths.setObjPath(arrayofobjpathtype);
        }
    }

    /**
     * replace the old proxyfilenames with the new ones
     *
     * @param mosobjtype change the paths
     * @param _newProxyArray the new path
     * @param addMode true filenames will be added, false the path will be replaced
     */
    public static void replaceProxyPath(MosObjType mosobjtype, ArrayOfObjProxyPathType _newProxyArray, boolean addMode) {
        if (mosobjtype == null) {
            return;
        }

        if (addMode) {
            // A fresh array is installed first; otherwise getProxyPaths would return the shared
            // EMPTY_PROXY and the adds below would land there.
            if (isProxyPathEmpty(mosobjtype.getObjPaths())) {
                replaceProxyPath(mosobjtype, new ArrayOfObjProxyPathType(), false);
            }
            List<ObjProxyPathType> cur_proxies = getProxyPaths(mosobjtype.getObjPaths());
            List<ObjProxyPathType> new_proxies = _newProxyArray.getObjProxyPathType();
            for (ObjProxyPathType np : new_proxies) {
                boolean found = false;
                for (ObjProxyPathType existing_objectproxypathtype : cur_proxies) {
                    // Duplicates are found by exact path string. Because cur_proxies grows inside
                    // this loop, repeats within _newProxyArray are dropped too. Existing entries
                    // keep their order.
                    if (np.getObjProxyPath().equals(existing_objectproxypathtype.getObjProxyPath())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    cur_proxies.add(np);
                }
            }

        } else {

            ObjPathsType objpaths = mosobjtype.getObjPaths();
            if (objpaths == null) {
                objpaths = new ObjPathsType();
                mosobjtype.setObjPaths(objpaths);
            }
            objpaths.setObjProxyPath(_newProxyArray);
        }
    }

    /**
     * Delete the obj files for a given methadata MosObjType.
     *
     * @param deleteMosObjType
     * @param config describes e.g. which file-types are deleted e.g. High-Res
     * @return
     */
    public static boolean deleteObjectFiles(MosObjType deleteMosObjType, MosConfiguration config) {

        Boolean retValue = true;

        // A null object deletes nothing and reports true.
        if (deleteMosObjType != null) {
            // delete preview/thumbnail-file if configured
            if ((config.DeleteProxy || config.DeleteThumbnail)
                    && !isProxyPathEmpty(deleteMosObjType.getObjPaths())) {
                List<ObjProxyPathType> proxyfiles = getProxyPaths(deleteMosObjType.getObjPaths());
                for (ObjProxyPathType proxyfile : proxyfiles) {
                    // Checked only before each entry, so after a failure the current entry's
                    // thumbnail and proxy steps both still run. With ContinueDeleteOnError every
                    // file is tried and false is still returned at the end.
                    if (!retValue && !config.ContinueDeleteOnError) {
                        return false;
                    }
                    boolean isImage ;
                    String filepath ;
                    // Delete Thumbnail
                    if (config.DeleteThumbnail) {
                        // Each proxy entry is resolved against both prefixes. Its image extension
                        // decides whether it is deleted as a thumbnail or as a proxy, never both.
                        filepath = MosFileUtils.getLocalPath(proxyfile.getObjProxyPath(), config.Prefix_ThumbnailPath);
                        isImage = MosFileUtils.isImageFile(filepath);
                        if (isImage == true) {
                            // isInsideBase runs first, so a path outside the prefix is not deleted
                            // and counts as a failure.
                            retValue &= isInsideBase(config.Prefix_ThumbnailPath, filepath)
                                    && MosFileUtils.deleteFile(filepath);
                        }
                    }

                    // Delete proxy
                    if (config.DeleteProxy) {
                        filepath = MosFileUtils.getLocalPath(proxyfile.getObjProxyPath(), config.Prefix_ProxyPath);
                        isImage = MosFileUtils.isImageFile(filepath);
                        if (isImage == false) {
                            retValue &= isInsideBase(config.Prefix_ProxyPath, filepath)
                                    && MosFileUtils.deleteFile(filepath);
                        }
                    }
                }
            }

            if (config.DeleteHires && !isMediaPathEmpty(deleteMosObjType.getObjPaths())) {
                List<ObjPathType> mediafiles = getMediaPaths(deleteMosObjType.getObjPaths());
                for (ObjPathType mediafile : mediafiles) {
                    // When ContinueDeleteOnError is off, a failure in the proxy pass stops here
                    // before the first hi-res file.
                    if (!retValue && !config.ContinueDeleteOnError) {
                        return false;
                    }
                    String filepath = MosFileUtils.getLocalPath(mediafile.getObjPath(), config.Prefix_RepositoryPath);
                    retValue &= isInsideBase(config.Prefix_RepositoryPath, filepath)
                            && MosFileUtils.deleteFile(filepath);
                }
            }
        }

        return retValue;
    }

    /**
     * States if filepath lies inside the base folder; an empty base folder accepts every path.
     */
    private static boolean isInsideBase(String base, String filepath) {
        if (MosFileUtils.isNullOrEmpty(base)) {
            return true;
        }
        if (MosFileUtils.isNullOrEmpty(filepath)) {
            return false;
        }
        try {
            // normalize resolves "..", so "/repo/../etc/x" is not inside "/repo". startsWith
            // compares whole names, so "/repo2/x" is not inside it either. Relative paths resolve
            // against the working directory.
            Path basePath = Paths.get(base).toAbsolutePath().normalize();
            Path target = Paths.get(filepath).toAbsolutePath().normalize();
            return target.startsWith(basePath);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * return the proxy paths, or an empty list if there are none
     *
     * @param objpathstype
     * @return
     */
    private static List<ObjProxyPathType> getProxyPaths(ObjPathsType objpathstype) {
        if (objpathstype != null) {
            if (objpathstype.getObjProxyPath() != null) {
                return objpathstype.getObjProxyPath().getObjProxyPathType();
            }
        }
        return EMPTY_PROXY;
    }

    /**
     * return the media paths, or an empty list if there are none
     *
     * @param objpathstype
     * @return
     */
    private static List<ObjPathType> getMediaPaths(ObjPathsType objpathstype) {
        if (objpathstype != null) {
            if (objpathstype.getObjPath() != null) {
                return objpathstype.getObjPath().getObjPathType();
            }
        }
        return EMPTY_MEDIA;
    }

    /**
     * States if the mediapath is empty
     *
     * @param _objpathstype the paths
     * @return true if path is empty, otherwise false
     */
    public static boolean isMediaPathEmpty(ObjPathsType _objpathstype) {
        return getMediaPaths(_objpathstype).isEmpty();
    }

    /**
     * States if the proxypath is empty
     *
     * @param _objpathstype the paths
     * @return true if path is empty, otherwise false
     */
    public static boolean isProxyPathEmpty(ObjPathsType _objpathstype) {
        return getProxyPaths(_objpathstype).isEmpty();
    }

    /**
     * Returns true if the medialpath is empty , otherwise false
     *
     * @param mosobjtype the object-type to be checked
     * @return true if an placeholder
     */
    public static boolean isPlaceholder(MosObjType mosobjtype) {
        // Only hi-res paths count, so an object with proxies but no media paths is a placeholder.
        return isMediaPathEmpty(mosobjtype.getObjPaths());
    }

}
