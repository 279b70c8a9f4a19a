package toa.utils;

import com.toolsonair.core.lib.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Pattern;

public class MosFileUtils {

    /**
     * Platform separator. The path helpers below normalise both '\\' and '/' to it before
     * splitting or searching.
     */
    public static char pathSeparator = File.separator.charAt(0);
    public static char osx_pathSeparator = '/';
    public static char win_pathSeparator = '\\';
    public static char extensionSeparator = '.';
    public static String lineSeparator = System.getProperty("line.separator", "\n");

    private String fullPath;

    /**
     * @param _fullPath the file that toggleExtension works on, e.g. /path/abc.xml
     */
    public MosFileUtils(String _fullPath) {
        fullPath = _fullPath;
    }

    public static String getLineSeparator() {
        return lineSeparator;
    }

    /**
     * Removes the file-ending from filename.
     *
     * @param filename
     * @return filename without ending
     */
    public static String removeFileEnding(String filename) {
        // lpos > 0 leaves names that only start with a dot unchanged, e.g. ".profile". Otherwise
        // only the last ending goes: "a.b.wav" -> "a.b".
        int lpos = filename.lastIndexOf(".");
        if (lpos > 0) {
            return filename.substring(0, lpos);
        }
        return filename;
   }

    /**
     * @param filename
     * @return true if filename has ending, otherwise false
     */
    public static boolean hasFileEnding(String filename) {
        // Same rule as removeFileEnding: a dot at index 0 is not an ending.
        return (filename.lastIndexOf(".") > 0);
    }

    /**
     *
     * * Post: corrected osx-path
     *
     * @param _osxroot the is the root path of the URL, typically 'smb:'
     * @param _str path to be corrected
     * @return
     */
    public static String convertToOSXPath(String _osxroot, String _str) {

        String osx_path = _str;

        // A colon at index 1 marks a drive letter, e.g. "C:\media\a.wav" -> "\media\a.wav". Colons
        // elsewhere are kept.
        int dd_pos = _str.indexOf(':');

        if (dd_pos == 1) {
            osx_path = osx_path.substring(2);
        }

        if (!_osxroot.isEmpty()) {
            osx_path = _osxroot + osx_path;
        }

        // Only the platform separator is converted. On Windows "smb:" + "\media\a.wav" becomes
        // "smb:/media/a.wav"; elsewhere backslashes stay as they are.
        return osx_path.replace(pathSeparator, osx_pathSeparator);

    }

    /**
     *
     * * Post: remove the osx/linuxroot
     *
     * @param _osxroot the is the root path of the URL, typically 'smb:'
     * @param _str path to be corrected
     * @return path without osxrroot
     */
    public static String removeOSXRoot(String _osxroot, String _str) {

        String osx_path = _str;

        // An empty root matches every string, which is then returned unchanged.
        if (osx_path.startsWith(_osxroot)) {
            return osx_path.substring(_osxroot.length());
        }
        return osx_path;
    }

    /**
     * replace url with path.
     *
     * @param _str the url
     * @return url as windows or linux typical path
     */
    public static String convertFromUrl(String _str) {

        try {
            URL u = new URL(_str);
            // getFile keeps any query string and does not decode escapes; File then rewrites
            // separators for the platform. A malformed URL is logged and returned unchanged.
            String st = u.getFile();
            File f = new File(st);
            return f.getPath();
        } catch (MalformedURLException e) {
            Logging.logException(e);
        }
        return _str;
    }

    /**
     * convert local path to server-url by replacing the file-separator with _server
     *
     * @param _server the url
     * @param _path path used as extension to server-url
     * @return url as windows or linux typical path
     */
    public static String convertToServerUrl(String _server, String _path) {

        String server_path = _path;

        int dd_pos = _path.indexOf(':');

        if (dd_pos == 1) {
            server_path = server_path.substring(2);
        }

        if (!_server.isEmpty()) {
            server_path = _server + server_path;
        }

        return server_path.replace(pathSeparator, osx_pathSeparator);
    }

    /**
     * Create from a root and a relative path (system-independent) the absolute path.
     * If the architecture is a windows, the file-seperator \ and / is the same
     *
     * @param _basePath the current path e.g. /Users/root
     * @param _relativePath relative e.g. /media/prepare/abc.wav
     * @param _absPath absolute path e.g. /
     * @return path e.g. /Users/root/media/prepare/abc.wav
     */
    public static String relativePathToPath(String _basePath, String _relativePath, String _absPath) {
        if (isNullOrEmpty(_basePath)) {
            return _absPath;
        }

        if (isNullOrEmpty(_relativePath)) {
            return _absPath;
        }

        String resultPath = "";
        String relativeFilename = "";
        // getPath drops the last component only when it contains a dot, so a base that names a
        // file resolves against its folder.
        String t_basePath = getPath(_basePath).replace('\\', pathSeparator).replace('/', pathSeparator);
        String t_relativePath = _relativePath.replace('\\', pathSeparator).replace('/', pathSeparator);
        if (lastPathComponentIsFilename(t_relativePath)) {
            relativeFilename = getPathFilename(t_relativePath);
        }

        t_relativePath = getPath(t_relativePath);

        String[] baseArray = t_basePath.split(Pattern.quote("\\") + "|" + Pattern.quote("/"));
        String[] relativeArray = t_relativePath.split(Pattern.quote("\\") + "|" + Pattern.quote("/"));

        int upDirs = 0;
        int sameDirs = 0;

        // Leading ".." entries count as up-dirs. A leading "." or an entry equal to the base entry
        // at the same index is skipped. The scan stops at the first other entry. Example: base
        // "/Users/root" with "../media/abc.wav" gives ["..", "media"], upDirs 1, result
        // "/Users/media/abc.wav".
        for (int i = 0; i < (relativeArray.length); i++) {

            if (relativeArray[i].equals(".")) {
                sameDirs++;
                break;
            }

            if (i < baseArray.length && relativeArray[i].equals(baseArray[i])) {
                sameDirs++;
            }

            if (relativeArray[i].equals("..")) {
                upDirs++;
            } else {
                break;
            }
        }
        // Empty entries from a leading or doubled separator are dropped. Each kept entry is
        // prefixed with a separator, so the result always starts with one.
        for (int i = 0; i < (baseArray.length - upDirs); i++) {

            if (!(baseArray[i]).trim().isEmpty()) {
                resultPath = resultPath + pathSeparator + baseArray[i];
            }

        }
        // add the relative dirs
        for (int i = (sameDirs + upDirs); i < (relativeArray.length); i++) {
            if (!(relativeArray[i]).trim().isEmpty()) {
                resultPath = resultPath + pathSeparator + relativeArray[i];
            }
        }
        // Appended even when relativeFilename is empty, so a relative path without a file name
        // ends in a separator.
        resultPath = resultPath + pathSeparator + relativeFilename;

        Logging.info("relativePathToPath: RelativePath: " + resultPath);
        return resultPath;
    }

    /**
     * Remove last Component of _path, meaning this is a filename. typically file.ext from /home/media/file.ext
     *
     * @param _path e.g. e.g. /home/media/file.ext -> /home/media/
     * @return e.g. /home/media/
     */
    public static String getPath(String _path){

        // Only pathSeparator is searched, so callers normalise separators first. Example:
        // "/home/media/file.ext" -> "/home/media", with no trailing separator. A last folder name
        // containing a dot is dropped too. When nothing is cut, the untrimmed input is returned.
        String tpath = _path.trim();
        int lastpos = tpath.lastIndexOf(pathSeparator);
        if (lastpos > -1) {
            final String lastPathComponent = tpath.substring(lastpos + 1, tpath.length());
            if (!lastPathComponent.isEmpty()) {

                int extpos = lastPathComponent.lastIndexOf(extensionSeparator);
                if (extpos > -1) {
                    return tpath.substring(0, lastpos);
                }
            }
        }
        return _path;
    }

    /**
     * States if last Component of _path is a filename e.g. term.wav is a filename term is not,
     *
     * @param _path /home/media
     * @return false for above example
     */
    public static boolean lastPathComponentIsFilename(String _path){

        String tpath = _path.trim();
        int lastpos = tpath.lastIndexOf(pathSeparator);
        if (lastpos > -1) {
            // This substring starts at the separator and is never empty. A path with no separator,
            // such as "term.wav", gives false.
            final String lastPathComponent = tpath.substring(lastpos, tpath.length());
            if (!lastPathComponent.isEmpty()) {

                int extpos = lastPathComponent.lastIndexOf(extensionSeparator);
                if (extpos > -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Return the filename of a path.
     *
     * @param _path /home/media/term.wav
     * @return term.wav
     */
    public static String getPathFilename(String _path){

        String tpath = _path.trim();
        int lastpos = tpath.lastIndexOf(pathSeparator);
        if (lastpos > -1) {
            final String lastPathComponent = tpath.substring(lastpos + 1, tpath.length());
            if (!lastPathComponent.isEmpty()) {

                int extpos = lastPathComponent.lastIndexOf(extensionSeparator);
                if (extpos > -1) {
                    return tpath.substring(lastpos + 1);
                }
            }
        }
        // Returned unchanged and untrimmed when there is no separator or the last component has no
        // dot.
        return _path;
    }

    /**
     * convert an absolute-path to relative path
     *
     * @param _basePath the current path
     * @param _absPath an absolute path
     * @return relative path
     */
    public static String pathToRelativePath(String _basePath, String _absPath) {
        // When either argument is null or empty, the base is returned as given.
        if (isNullOrEmpty(_basePath)) {
            return _basePath;
        }
        if (isNullOrEmpty(_absPath)) {
            return _basePath;
        }

        String resultPath = "";
        String absFilename = "";
        String t_basePath = getPath(_basePath).replace('\\', pathSeparator).replace('/', pathSeparator);
        String t_absPath = _absPath.replace('\\', pathSeparator).replace('/', pathSeparator);
        if (lastPathComponentIsFilename(t_absPath)) {
            absFilename = getPathFilename(t_absPath);
        }
        t_absPath = getPath(t_absPath);

        String[] baseArray = t_basePath.split(Pattern.quote("\\") + "|" + Pattern.quote("/"));
        String[] absArray = t_absPath.split(Pattern.quote("\\") + "|" + Pattern.quote("/"));

        // Only leading entries that match index by index are common; each remaining base entry
        // adds one "..". Example: base "/Users/root/x.txt" with "/Users/media/abc.wav" gives 2
        // common entries, one up-dir, result "../media/abc.wav".
        int cnt = ((baseArray.length < absArray.length) ? baseArray.length : absArray.length);

        int commonDirs = 0;
        for (int i = 0; i < (cnt); i++) {
            if (absArray[i].equals(baseArray[i])) {
                commonDirs++;
            } else {
                break;
            }
        }
        final int upDirs = baseArray.length - commonDirs;

        for (int i = 0; i < (upDirs); i++) {
            resultPath = ".." + pathSeparator + resultPath;
        }

        // add the relative dirs

        for (int i = (commonDirs); i < (absArray.length); i++) {
            resultPath = resultPath + absArray[i] + pathSeparator;
        }

        Logging.info("pathToRelativePath: ResultPath: " + resultPath + absFilename);
        return resultPath + absFilename;
    }

    /**
     * Copy filename to directory destination name
     *
     * @param _fromFileName the source file name
     * @param _toFileName the destination-file name
     * @throws IOException
     */
    public static void copy(String _fromFileName, String _toFileName) throws IOException {

        // Only "%20" is decoded; other percent escapes stay literal.
        String fromFileName = _fromFileName.replace("%20", " ");
        String toFileName = _toFileName.replace("%20", " ");

        File fromFile = new File(fromFileName);
        File toFile = new File(toFileName);

        if (!fromFile.exists()) {
            throw new IOException("FileCopy: " + "no such source file: " + fromFileName);
        }
        if (!fromFile.isFile()) {
            throw new IOException("FileCopy: " + "can't copy directory: " + fromFileName);
        }
        if (!fromFile.canRead()) {
            throw new IOException("FileCopy: " + "source file is unreadable: " + fromFileName);
        }

        // A destination that is a directory receives the file under its source name.
        if (toFile.isDirectory()) {
            toFile = new File(toFile, fromFile.getName());
        }

        String parent = toFile.getParent();
        if (parent == null) {
            // A bare file name has no parent, so the working directory is checked instead.
            parent = System.getProperty("user.dir");
        }

        File dir = new File(parent);
        if (!dir.exists()) {
            // Creation is tried before the checks below, and the warning is logged whether or not
            // it succeeded.
            createDirs(parent);
            Logging.warn("FileCopy: destination directory doesn't exist: " + parent);
        }

        if (dir.isFile()) {
            throw new IOException("FileCopy: " + "destination is not a directory: " + parent);
        }
        if (!dir.canWrite()) {
            throw new IOException("FileCopy: " + "destination directory is unwriteable: " + parent);
        }
        try (FileInputStream from = new FileInputStream(fromFile)) {

            // An existing destination is overwritten. I/O errors are logged and rethrown, and a
            // partly written destination is left in place.
            try (FileOutputStream to = new FileOutputStream(toFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;

                while ((bytesRead = from.read(buffer)) != -1) {
                    to.write(buffer, 0, bytesRead); // write
                }
            }
        } catch (IOException e) {
            Logging.logException(e);
            throw e;
        }
    }

    /**
     * Create recursively all the directories named by this abstract pathname, including any necessary parent pathnames.
     *
     * @param dirs the directories and the subdirectories to be created
     * @return true if all the directories and subdirectories are created, otherwise false.
     */
    public static boolean createDirs(String dirs) {

        try {
            // mkdirs also returns false when the directory already exists, so false alone does not
            // mean failure.
            final boolean success = (new File(dirs)).mkdirs();

            if (success) {
                Logging.info("Directories: " + dirs + " created");
            }
            return success;
        } catch (Exception e) {
            Logging.logException(e);
            return false;
        }
    }

    /**
     * Get keyname
     *
     * @param _keyname
     * @return keyname e.g. Folder1/batch3/2.mp3 -> folder1batch32mp3
     */
    public static String getKey(String _keyname) {
        String str_key = _keyname.toLowerCase();
        str_key = str_key.replace('/', ' ');
        str_key = str_key.replace('\\', ' ');
        str_key = str_key.replace(extensionSeparator, ' ');
        // Separators, dots and original spaces all vanish, so different names can share a key:
        // "a/b.c" and "ab/c" both give "abc".
        str_key = str_key.replaceAll(" ", "");
        return str_key;
    }

    /**
     * Delete Filename
     *
     * @param deletename the fullpath filename
     * @return true if file is deleted, otherwise false
     */
    public static boolean deleteFile(String deletename) {
        if (isNullOrEmpty(deletename) == false) {
            try {
                Path deletePath = Paths.get(deletename);
                Files.delete(deletePath);
                return true;
            } catch (NoSuchFileException nsf) {
                Logging.logException(nsf);
            } catch (Exception e) {
                Logging.logException(e);
                return false;
            }
        }
        return false;
    }

    /**
     * Checks if filename a Image-File (png, jpg)
     *
     * @param filename
     * @return true if it is image file
     */
    public static boolean isImageFile(String filename) {
        if (isNullOrEmpty(filename) == false) {
            String ext = getFileExtension(filename);
            if (isNullOrEmpty(ext) == false) {
                // getFileExtension lower-cases, so the match ignores case.
                return ((ext.equals("png") || (ext.equals("jpg"))));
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
        return ((_string == null) || (_string.isEmpty()));
    }

    /**
     * Returns the local-path. http://server:port/path/to/file.ext -> /path/to/file.ext
     *
     * @param _path
     * @param prefix_path e.g. /Users/example/Desktop/
     * @return
     */
    public static String getLocalPath(String _path, String prefix_path) {
        String retval = _path;
        // Plain paths get no prefix but are still URL-decoded, so "+" becomes a space. A '%' not
        // followed by two hex digits makes decode throw IllegalArgumentException, which is not
        // caught here.
        if (false == isNullOrEmpty(_path)) {
            URL url = isValidUrl(_path);
            if (url == null) {
                retval = _path;
            } else {
                retval = prefix_path + url.getPath();
            }
            try {
                retval = URLDecoder.decode(retval, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logging.logException(e);
            }
        }
        return retval;
    }

    /**
     * Returns URL if it is a valid-url
     *
     * @param testurl
     * @return
     */
    public static URL isValidUrl(String testurl) {
        URL url;
        try {
            // Any parse failure gives null instead of an exception.
            url = new URL(testurl);
        } catch (Exception e) {
            return null;
        }
        return url;
    }

    /**
     * Checks if text matches pattern, where '*' stands for any sequence of characters.
     * A pattern with a '*' matches the whole text; a pattern without one matches any part of it.
     * Returns true if pattern is null, false if only text is null.
     */
    public static boolean wildCardMatch(String text, String pattern) {
        if ((text == null) || (pattern == null)) {
            return pattern == null;
        }
        // Limit -1 keeps trailing empty strings, so "a*" splits into ["a", ""] and the end is
        // still checked.
        String[] cards = pattern.split("\\*", -1);
        if (cards.length > 1) {
            String first = cards[0], last = cards[cards.length - 1];
            // The length check stops the fixed start and end from overlapping, e.g. "ab" does not
            // match "ab*b".
            if (text.length() < first.length() + last.length() || !text.startsWith(first) || !text.endsWith(last)) {
                return false;
            }
            text = text.substring(first.length(), text.length() - last.length());
            cards = Arrays.copyOfRange(cards, 1, cards.length - 1);
        }
        // Inner pieces are found left to right at their earliest position. An empty piece matches
        // anywhere, so an empty pattern matches any text.
        for (String card : cards) {
            int idx = text.indexOf(card);
            if (idx == -1) {
                return false;
            }
            text = text.substring(idx + card.length());
        }
        return true;
    }

    /**
     * Gets the file-extension
     *
     * @param filename
     * @return the filename destinationExtionsion
     */
    public static String getFileExtension(String filename) {
        int dot = filename.lastIndexOf(extensionSeparator);
        return filename.substring(dot + 1).toLowerCase();
    }

    /**
     * Replaces A file e.g. abc.xml with e.g. abc.txt
     *
     * @param _newext new extension e.g. txt, .txt is not allowed
     * @return full path + new extension e.g. abc.txt
     */
    public String toggleExtension(String _newext) {
        int dot = fullPath.lastIndexOf(extensionSeparator);
        // Keeps everything up to and including the last dot: "/path/abc.xml" with "txt" ->
        // "/path/abc.txt". With no dot at all, only _newext is returned.
        return fullPath.substring(0, dot + 1) + _newext;
    }

    /**
     * Removes a leading underscore from _string, if there is one.
     */
    public static String getWithOutUnderScore(String _string) {
        if ((isNullOrEmpty(_string) == false) && (_string.startsWith("_"))) {
            // Removes one underscore only: "__a" -> "_a".
            return _string.substring(1);
        }
        return _string;
    }
}
