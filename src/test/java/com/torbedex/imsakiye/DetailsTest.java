/*
 * Drives the Details activity through its details_array extra and checks its labels, weekday,
 * countdown and menu. start builds the extra as date, weekday name, then six times, with akşam
 * seventh, and returns a controller already set up. tick waits real time, runs the main looper's
 * pending tasks and reads the counter. Countdown tests use today's date and so take real seconds.
 */
package com.torbedex.imsakiye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	static ActivityController<Details> start(String date, String aksam) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class);
		intent.putExtra("details_array",
				new String[] { date, "Pazartesi", "06:34", "08:01", "13:23", "16:10", aksam, "19:57" });
		// setup() runs create, start and resume and makes the window visible, so views can be read
		// at once.
		return Robolectric.buildActivity(Details.class, intent).setup();
	}

	static String text(Details details, int id) {
		return MainActivityTest.text(details.getWindow().getDecorView(), id);
	}

	// Today's akşam must fall on the same day as the test's ticks, so a start in the last
	// minutes before midnight waits for the next day.
	static String today() throws InterruptedException {
		LocalTime now = LocalTime.now();
		// Worked case: at 23:58:30 this sleeps 89999 + 2000 ms and wakes at about 00:00:02, so the
		// date formatted below is the new day.
		if (now.isAfter(LocalTime.of(23, 57)))
			Thread.sleep(Duration.between(now, LocalTime.MAX).toMillis() + 2000);
		return new SimpleDateFormat("dd.MM.yyyy").format(new Date());
	}

	static String tick(Details details) throws InterruptedException {
		// Sleeps 1.5 s of real time, then runs what the main looper has pending; the counter must
		// be visible by then, unlike right after start.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, details.findViewById(R.id.txtcounter).getVisibility());
		return text(details, R.id.txtcounter);
	}

	@Test
	public void showsTheDayWithTheWeekdayOfItsDate() {
		Details details = start("08.02.2027", "18:36").get();
		assertEquals("08.02.2027", text(details, R.id.detail_date));
		// A dd.MM.yyyy date gives the weekday of that date in the default locale, not the
		// "Pazartesi" passed in; because 2027 is not today, the counter stays hidden.
		assertEquals(LocalDate.of(2027, 2, 8).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()),
				text(details, R.id.detail_gun));
		String[] times = { text(details, R.id.detail_imsak), text(details, R.id.detail_gunes),
				text(details, R.id.detail_ogle), text(details, R.id.detail_ikindi),
				text(details, R.id.detail_aksam), text(details, R.id.detail_yatsi) };
		assertArrayEquals(new String[] { "06:34", "08:01", "13:23", "16:10", "18:36", "19:57" }, times);
		assertEquals(View.INVISIBLE, details.findViewById(R.id.txtcounter).getVisibility());

		// A date not in dd.MM.yyyy form is expected to fall back to the weekday string from the
		// extra.
		assertEquals("Pazartesi", text(start("8 Şubat", "18:36").get(), R.id.detail_gun));
	}

	@Test
	public void todayCountsDownToAksamAndBackFinishes() throws Exception {
		String date = today();
		// Akşam two minutes ahead, cut to HH:mm: at 14:03:27 toString gives "14:03:27" plus two
		// minutes, so "14:05".
		String aksam = LocalTime.now().plusMinutes(2).toString().substring(0, 5);
		Details details = start(date, aksam).get();
		assertEquals(View.INVISIBLE, details.findViewById(R.id.txtcounter).getVisibility());
		String counter = tick(details);
		// A running countdown shows unpadded hours and minutes, unlike the "00:00:00" of the
		// passed case.
		assertTrue(counter, counter.matches("Akşam'a Kalan Süre = 0:[12]:\\d{1,2}"));

		// The first options menu item is titled Back, and clicking it finishes the activity.
		assertEquals("Back", shadowOf(details).getOptionsMenu().getItem(0).getTitle());
		shadowOf(details).clickMenuItem(0);
		assertTrue(details.isFinishing());
	}

	@Test
	public void leavingTodayStopsTheCountdown() throws Exception {
		// Akşam at 23:59 keeps a countdown running. After destroy, the main looper must have
		// nothing queued, even once a tick period has passed.
		ActivityController<Details> controller = start(today(), "23:59");
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(1500);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void countdownStopsAtZeroOnceAksamHasPassed() throws Exception {
		// An akşam of 00:00 today has already passed, so the counter is expected to stop at zero
		// instead of going negative.
		assertEquals("Akşam'a Kalan Süre = 00:00:00", tick(start(today(), "00:00").get()));
	}
}
