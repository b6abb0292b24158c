package com.torbedex.imsakiye;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the days from res/raw/imsakiye.txt and shows the same list twice: as a plain list and as
 * an expandable list.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Both adapters get the same list, so a change to it shows in both views.
		ArrayList<Day> daylist = readDays();
		ListView listview = (ListView) findViewById(R.id.listview);
		listview.setAdapter(new CustomAdapter(daylist, this));
		ExpandableListView expandablelistview = (ExpandableListView) findViewById(R.id.expandablelistview);
		expandablelistview.setAdapter(new ExpandableListAdapter(this, daylist));
	}

	// One day a line, its fields separated by tabs in the order of Day.toString.
	private ArrayList<Day> readDays() {
		ArrayList<Day> daylist = new ArrayList<Day>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getResources().openRawResource(R.raw.imsakiye), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line needs eight tab-separated fields. A shorter or blank line throws
				// ArrayIndexOutOfBoundsException, which the catch below does not take. Trailing
				// empty fields are dropped by split and count as missing.
				String fields[] = line.split("\t");
				Day day = new Day();
				day.DayName = fields[0];
				day.Date = fields[1];
				day.Imsak = fields[2];
				day.Gunes = fields[3];
				day.Ogle = fields[4];
				day.Ikindi = fields[5];
				day.Aksam = fields[6];
				day.Yatsi = fields[7];
				daylist.add(day);
			}
			reader.close();
		} catch (IOException e) {
			// On a read error the days read so far are still returned.
			e.printStackTrace();
		}
		return daylist;
	}
}
