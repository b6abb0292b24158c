/*
 * Wraps Google Analytics in one lazily created shared instance. sendEvent and sendView each build
 * a new Tracker from the context stored by setContext, so setContext has to be called before them.
 * activityStart and activityStop take the activity as an argument and use its application context,
 * so they do not depend on setContext.
 */
package com.torbedex.imsakiye;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

public class EasyTracker {
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

	private static EasyTracker tracker;
	private Activity context;

	public static EasyTracker getTracker() {
		return EasyTracker.getInstance();
	}

	/**
	 * The instance is created on the first call and the same one is returned after that.
	 */
	public static EasyTracker getInstance() {
		if (tracker == null)
			tracker = new EasyTracker();

		return tracker;
	}

	public void setContext(Context context) {
		// The cast throws ClassCastException if the Context passed in is not an Activity.
		this.context = (Activity) context;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	/**
	 * Each call makes a fresh Tracker with verbose logging and advertising-id collection turned
	 * on. No settings carry over from earlier calls.
	 */
	synchronized Tracker getGoogleTracker() {
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
		analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
		Tracker t = analytics.newTracker(PROPERTY_ID);
		t.enableAdvertisingIdCollection(true);
		return t;
	}

	public void sendEvent(String category, String action, String label,
			long value) {

		Tracker googleTracker = getGoogleTracker();

		// Google analytics event
		googleTracker.setScreenName(label);

		googleTracker
				.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action)
						.setLabel(label).setValue(value).build());

	}

	public void sendView(String label) {
		Tracker googleTracker = getGoogleTracker();
		googleTracker.setScreenName(label);

		googleTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void activityStart(Activity context) {
		GoogleAnalytics.getInstance(context.getApplicationContext())
				.reportActivityStart(context);
	}

	public void activityStop(Activity context) {
		GoogleAnalytics.getInstance(context.getApplicationContext())
				.reportActivityStop(context);
	}
}
