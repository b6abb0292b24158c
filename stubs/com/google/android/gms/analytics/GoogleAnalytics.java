// Stand-in for Google Analytics (not served by any registry here): it sends nothing and writes
// what it receives to the Android log instead.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Logger logger = new Logger();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new GoogleAnalytics();
		return instance;
	}

	public Logger getLogger() {
		return logger;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId, logger);
	}

	public void reportActivityStart(Activity activity) {
		logger.log("activity start " + activity.getClass().getName());
	}

	public void reportActivityStop(Activity activity) {
		logger.log("activity stop " + activity.getClass().getName());
	}
}
