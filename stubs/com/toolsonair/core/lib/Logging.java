// Stand-in for the workflow host's logging (com.toolsonair.core, not to be had): hands on to log4j 1.2.
package com.toolsonair.core.lib;

import org.apache.log4j.Logger;

public class Logging {
	private static final Logger log = Logger.getLogger("toa");

	public static void debug(String s) {
		log.debug(s);
	}

	public static void info(String s) {
		log.info(s);
	}

	public static void warn(String s) {
		log.warn(s);
	}

	public static void error(String s) {
		log.error(s);
	}

	public static void logException(Throwable e) {
		log.error(String.valueOf(e), e);
	}

	public static void logException(String s, Throwable e) {
		log.error(s, e);
	}
}
