/*
 * Checks MainActivity and both adapters against the raw data file, read straight from the source
 * tree. Each expectation is a tab-split field of the same line the app parses, indexed as in
 * MainActivity.readDays: 0 DayName, 1 Date, 2 Imsak, 3 Gunes, 4 Ogle, 5 Ikindi, 6 Aksam and 7
 * Yatsi. Rows are built through the adapters with no recycled view.
 */
package com.torbedex.imsakiye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private List<String> lines;
	private MainActivity activity;

	@Before
	public void launch() throws Exception {
		// The path is relative to the working directory, so tests must run from the module root;
		// readAllLines decodes UTF-8, as the app does.
		lines = Files.readAllLines(Paths.get("src/main/res/raw/imsakiye.txt"));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Shared with DetailsTest; an id that is missing from the view gives a NullPointerException,
	 * and one that is not a TextView gives a ClassCastException.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsEveryDayOfTheDataFile() {
		ListView listview = (ListView) activity.findViewById(R.id.listview);
		Adapter adapter = listview.getAdapter();
		assertEquals(lines.size(), adapter.getCount());
		for (int i = 0; i < lines.size(); i++) {
			String[] f = lines.get(i).split("\t");
			View row = adapter.getView(i, null, listview);
			assertEquals(f[1], text(row, R.id.txtparentday));
			assertEquals(f[2], text(row, R.id.txtparentimsak));
			assertEquals(f[6], text(row, R.id.txtparentaksam));
			// Day.toString must rebuild the original line exactly, tabs included.
			assertEquals(lines.get(i), adapter.getItem(i).toString());
		}
	}

	@Test
	public void detailsButtonStartsDetailsWithTheDaysFields() {
		ListView listview = (ListView) activity.findViewById(R.id.listview);
		// Row 3 is the fourth data line, so the file needs at least four lines.
		listview.getAdapter().getView(3, null, listview).findViewById(R.id.btndetails).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Details.class.getName(), intent.getComponent().getClassName());
		String[] f = lines.get(3).split("\t");
		// The extra puts the date before the day name, swapping the first two file fields, the
		// same order DetailsTest.start builds.
		assertArrayEquals(new String[] { f[1], f[0], f[2], f[3], f[4], f[5], f[6], f[7] },
				intent.getStringArrayExtra("details_array"));
	}

	@Test
	public void onlyTodaysRowIsRed() {
		ArrayList<Day> days = new ArrayList<Day>();
		// Today in dd.MM.yyyy and a fixed past date give one row that should be red and one that
		// should be black.
		for (String date : new String[] { new SimpleDateFormat("dd.MM.yyyy").format(new Date()), "01.01.2000" }) {
			Day day = new Day();
			day.Date = date;
			days.add(day);
		}
		CustomAdapter adapter = new CustomAdapter(days, activity);
		View today = adapter.getView(0, null, null);
		TextView txtday = (TextView) today.findViewById(R.id.txtparentday);
		assertEquals(Color.RED, txtday.getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) adapter.getView(1, null, null).findViewById(R.id.txtparentday)).getCurrentTextColor());
		// Reusing today's red row as convertView for the past day must reset its colour to black,
		// so a recycled row cannot keep a stale colour.
		adapter.getView(1, today, null);
		assertEquals(Color.BLACK, txtday.getCurrentTextColor());
	}

	@Test
	public void expandedGroupShowsItsOwnDaysTimes() {
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandablelistview);
		assertEquals(lines.size(), list.getExpandableListAdapter().getGroupCount());
		// Expanding group 1 adds one child row after it. The flattened list then has one more
		// entry: position 1 is the group and position 2 its child.
		list.expandGroup(1);
		Adapter rows = list.getAdapter();
		assertEquals(lines.size() + 1, rows.getCount());
		String[] f = lines.get(1).split("\t");
		View groupRow = rows.getView(1, null, list);
		assertEquals(f[1], text(groupRow, R.id.txtparentday));
		assertEquals(f[2], text(groupRow, R.id.txtparentimsak));
		assertEquals(f[6], text(groupRow, R.id.txtparentaksam));
		View row = rows.getView(2, null, list);
		assertEquals(f[2], text(row, R.id.txtchildimsak));
		assertEquals(f[4], text(row, R.id.txtchildogle));
		assertEquals(f[5], text(row, R.id.txtchildikindi));
		assertEquals(f[6], text(row, R.id.txtchildaksam));
		assertEquals(f[7], text(row, R.id.txtchildyatsi));
	}
}
