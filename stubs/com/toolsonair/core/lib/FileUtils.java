// Stand-in for the workflow host (com.toolsonair.core, not to be had): resolves a unit's path setting.
package com.toolsonair.core.lib;

import java.io.File;

import com.toolsonair.core.workflow.model.Workflow;

public class FileUtils {
	/** An empty or relative path is taken against the workflow's directory. */
	public static String checkPath(String path, Workflow wf) {
		File dir = wf != null ? wf.getDirectory() : new File(System.getProperty("user.dir"));
		if (path == null || path.isEmpty())
			return dir.getAbsolutePath();
		File f = new File(path);
		return f.isAbsolute() ? f.getPath() : new File(dir, path).getAbsolutePath();
	}
}
