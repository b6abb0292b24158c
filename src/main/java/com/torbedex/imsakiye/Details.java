/*
 * Shows one day's date, weekday and six times from the "details_array" string array that
 * CustomAdapter sends. When that date is today, a Timer ticks every second, moves to the UI thread
 * and rewrites a countdown to the akşam time. The istoday flag records whether that timer was
 * created, so the back item and onDestroy cancel it only then. onStart and onStop report to
 * analytics through EasyTracker.
 */
package com.torbedex.imsakiye;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class Details extends Activity {
private String[] details;
private TextView txtcounter;
Timer myTimer;
boolean istoday;

	@Override
protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_layout);
	  details = getIntent().getStringArrayExtra("details_array");
	  // While this stays false, myTimer is never created, and the cancel calls below are skipped.
	  istoday=false;
		initialization();
	}
	
	private void initialization(){
		TextView txtdate=(TextView) findViewById(R.id.detail_date);
		TextView txtgun=(TextView) findViewById(R.id.detail_gun);
		TextView txtimsak=(TextView) findViewById(R.id.detail_imsak);
		TextView txtgunes=(TextView) findViewById(R.id.detail_gunes);
		TextView txtogle=(TextView) findViewById(R.id.detail_ogle);
		TextView txtikindi=(TextView) findViewById(R.id.detail_ikindi);
		TextView txtaksam=(TextView) findViewById(R.id.detail_aksam);
		TextView txtyatsi=(TextView) findViewById(R.id.detail_yatsi);
		TextView txtspecialday=(TextView) findViewById(R.id.txtspecialday);
		txtspecialday.setTextColor(Color.RED);
		txtspecialday.setVisibility(View.INVISIBLE);
		txtcounter=(TextView) findViewById(R.id.txtcounter);
		txtcounter.setTextColor(Color.BLUE);
		txtcounter.setVisibility(View.INVISIBLE);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
		SimpleDateFormat simpleDayofWeekFormat = new SimpleDateFormat("EEEE");
		Date date = null;
		try {
			date = simpleDateFormat.parse(details[0]);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		txtdate.setText(details[0]);
		// If the date cannot be parsed, the name sent with the row is shown. Otherwise the weekday
		// name comes from the parsed date in the device's default locale.
		if(date==null)
			txtgun.setText(details[1]);
		else
			txtgun.setText(simpleDayofWeekFormat.format(date));
		txtimsak.setText(details[2]);
		txtgunes.setText(details[3]);
		txtogle.setText(details[4]);
		txtikindi.setText(details[5]);
		txtaksam.setText(details[6]);
		txtyatsi.setText(details[7]);	
		// for today, show a countdown to the evening prayer, refreshed every second
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
	    String currentDateandTime = sdf.format(new Date());
	    if(currentDateandTime.equals(details[0])){
	    	istoday=true;
	    	// Seconds are added so the HH:mm:ss parser in calculateDifference accepts the value.
	    	final String iftar=fixIftar(details[6]);
	    myTimer = new Timer();
	// The first tick comes after 1000 ms and then every 1000 ms. The counter stays hidden until
	// that first tick. Timer runs its task off the UI thread, so the view update is posted with
	// runOnUiThread.
	myTimer.schedule(new TimerTask() {
	    @Override
	    public void run() {
	        Details.this.runOnUiThread(new Runnable() {
	            public void run() {
	                calculateDifference(iftar);
	                txtcounter.setVisibility(View.VISIBLE);
	            }
	        });
	    }
	}, 1000, 1000);
	
	    
	    }
		
		
	}

	/**
	 * The current time is formatted as HH:mm:ss and parsed back, so both dates sit on the same
	 * base day and only time of day counts. For example, 17:58:30 to 19:05:00 gives 3,990,000 ms,
	 * which shows as "1:6:30". Parts are not zero-padded.
	 */
	private void calculateDifference(String iftar){
		
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
	    String currentDateandTime = format.format(new Date());
	   
		Date d1 = null;
		Date d2 = null;

		try {
		    d1 = format.parse(currentDateandTime);
		    d2 = format.parse(iftar);

		    	} catch (Exception e) {
		    	}
			
		long diff = d2.getTime() - d1.getTime();
		long diffSeconds = diff / 1000 % 60;
		long diffMinutes = diff / (60 * 1000) % 60;
		long diffHours = diff / (60 * 60 * 1000) % 24;
		// Once akşam has passed the difference is negative, and a fixed zero countdown is shown.
		if(diff>=0)
			txtcounter.setText("Akşam'a Kalan Süre = "+diffHours+":"+diffMinutes+":"+diffSeconds);
		else
			txtcounter.setText("Akşam'a Kalan Süre = 00:00:00");
	}

	// turns "HH:mm" into "HH:mm:00"
	private String fixIftar(String value) {
		String val[] = null;
		try {
			val = value.split(":");
		} catch (Exception e) {
			val = value.split(" ");
		}

		// Only the first two parts are kept, so "19:05:30" also becomes "19:05:00".
		return (val[0] + ":" + val[1] + ":" + "00");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuItem back = menu.add("Back");
	
		back.setIcon(R.drawable.ic_ab_back_holo_dark_am).setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS
						| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Any menu item closes the screen. The timer is cancelled first if it was started.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if (istoday == true)
			myTimer.cancel();
		finish();

		return super.onMenuItemSelected(featureId, item);
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // This start is paired with the activityStop call in onStop.
	    EasyTracker.getInstance().activityStart(this);  
	}
	
	@Override
	protected void onStop() {
	    super.onStop();
	    EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here stops the timer thread from posting further updates to a destroyed
		// screen.
		if (istoday == true)
			myTimer.cancel();
	}

}
