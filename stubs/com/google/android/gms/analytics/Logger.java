// Stand-in for Google Analytics' logger: writes to the Android log at the priority its level sets.
package com.google.android.gms.analytics;

import android.util.Log;

public class Logger {
	private int logLevel = Log.INFO;

	public void setLogLevel(int level) {
		logLevel = level;
	}

	void log(String message) {
		Log.println(logLevel, "GAv4", message);
	}

	public static class LogLevel {
		public static final int VERBOSE = Log.VERBOSE;
	}
}
