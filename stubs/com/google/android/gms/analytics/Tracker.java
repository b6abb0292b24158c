// Stand-in for Google Analytics' tracker: a hit is written to the Android log with the tracker's
// id, its screen name and the hit's fields, and is sent nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
	private final String trackingId;
	private final Logger logger;
	private boolean advertisingIdCollection;
	private String screenName;

	Tracker(String trackingId, Logger logger) {
		this.trackingId = trackingId;
		this.logger = logger;
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		advertisingIdCollection = enabled;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * This only logs; the real one dispatches hits.
	 */
	public void send(Map<String, String> params) {
		logger.log("hit " + trackingId + " screen=" + screenName + " adid="
				+ advertisingIdCollection + " " + params);
	}
}
