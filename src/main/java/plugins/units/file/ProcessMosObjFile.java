/*
 * Moves one named file from a source directory into a temp directory, replacing any same-named
 * file there. It reports success as a boolean and does not log the cause of a failure.
 */
package plugins.units.file;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class ProcessMosObjFile {
	String fromDir, tempDir, repDir, fileName;
	boolean _init = false;
	
	CopyOption[] copyOption = new CopyOption[]{
		    StandardCopyOption.REPLACE_EXISTING
		};
	
	public ProcessMosObjFile(String _fromDir, String _tempDir, String _repDir, String _fileName) {
		fromDir = _fromDir;
		tempDir = _tempDir;
		repDir = _repDir;
		fileName = _fileName;
		_init = true;
	}
	
	public boolean ProcessFile() {
		if(_init) {
			return moveFileToTemp();	
		} else {
			return false;
		}
	}
	
	
	private boolean moveFileToTemp() {
		boolean moveSuccess = true;
		try {
			// Directories are joined to the name with no separator, so they must end in one: /in/
			// and a.xml give /in/a.xml, but /in gives /ina.xml.
			Path fromPath = Paths.get(fromDir + fileName);
			Path toPath = Paths.get(tempDir + fileName);
			Files.move(fromPath, toPath, copyOption);
		} catch(Exception e) {
			moveSuccess = false;
		}
		return moveSuccess;
	}
}
