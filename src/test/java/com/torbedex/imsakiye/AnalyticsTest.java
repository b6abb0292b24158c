/*
 * Checks through Robolectric's captured log that analytics calls reach the log under tag GAv4, the
 * tag the Logger stub writes every message to.
 */
package com.torbedex.imsakiye;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/**
	 * True when any captured GAv4 message contains the text as a substring, so a longer message
	 * still matches.
	 */
	static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4"))
			if (item.msg.contains(text))
				return true;
		return false;
	}

	@Test
	public void detailsReportsItsStartAndStop() {
		ActivityController<Details> controller = DetailsTest.start("08.02.2027", "18:36");
		assertTrue(logged("activity start " + Details.class.getName()));
		// Pausing before stopping follows the real lifecycle order; the stop report is only
		// expected after onStop has run.
		controller.pause().stop();
		assertTrue(logged("activity stop " + Details.class.getName()));
	}

	@Test
	public void sendEventSendsItsFields() {
		EasyTracker tracker = EasyTracker.getInstance();
		// A fully set-up MainActivity serves as the tracker's context.
		tracker.setContext(Robolectric.buildActivity(MainActivity.class).setup().get());
		tracker.sendEvent("category", "action", "label", 7);
		assertTrue(logged("screen=label"));
		// Expected text is the event map printed in insertion order, as the stub EventBuilder's
		// LinkedHashMap prints it, with 7 turned into the string "7".
		assertTrue(logged("{category=category, action=action, label=label, value=7}"));
	}
}
