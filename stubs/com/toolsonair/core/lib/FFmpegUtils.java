// Stand-in for the workflow host (com.toolsonair.core, not to be had): where ffmpeg is.
package com.toolsonair.core.lib;

import java.io.File;

public class FFmpegUtils {
	/** The system property ffmpeg.path, else ffmpeg found on the PATH, else /usr/bin/ffmpeg. */
	public static String getFFmpegExecutablePath(Object unit) {
		String path = System.getProperty("ffmpeg.path");
		if (path != null && !path.isEmpty())
			return path;
		for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
			File f = new File(dir, "ffmpeg");
			if (f.canExecute())
				return f.getPath();
		}
		return "/usr/bin/ffmpeg";
	}
}
