/*
 * Shows each Day in the list as one row of the parent_item layout, with the imsak and akşam times
 * and the date. Today's date is drawn in red and every other date in black. Each row's button
 * opens Details and passes that day's eight values as a string array.
 */
package com.torbedex.imsakiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CustomAdapter extends ArrayAdapter<Day> {
Context context;
	
 /**
  * getView below inflates parent_item itself, so rows are not built from the layout id handed to
  * super.
  */
 public CustomAdapter(ArrayList<Day> daylist, Context context) {
	
	super(context,R.layout.activity_main,daylist);
	
	this.daylist=daylist;
	this.context=context;
	
   }
 
 private  ArrayList<Day>daylist;

@Override
public int getCount() {
	// The count comes from this adapter's own list reference, so changes to that list show up on
	// the next redraw.
	return daylist.size();
}

@Override
public Day getItem(int position) {
	return daylist.get(position);
}	


public long getItemId(int position) {
	return position;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	 View view=convertView;

	 // A recycled row is reused, and a new row is inflated only when the list has none to give.
	 if (view == null) {
		 LayoutInflater layoutInflater = (LayoutInflater) context
         .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		 view = layoutInflater.inflate(R.layout.parent_item, null);
      }
	 
	 TextView txtimsak =(TextView )view.findViewById(R.id.txtparentimsak);
	 TextView txtaksam =(TextView) view.findViewById(R.id.txtparentaksam);
	 TextView txtday =(TextView) view.findViewById(R.id.txtparentday);
	 Button btnDetails =(Button) view.findViewById(R.id.btndetails);
	
	 txtimsak.setText(daylist.get(position).getImsak());
	 txtaksam.setText(daylist.get(position).getAksam());
	 txtday.setText(daylist.get(position).getDate());
	 
	 // today's row is highlighted in red
	 SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
	    String currentDateandTime = sdf.format(new Date());
	    // This is a plain string match, so the Day's date must be stored in exactly this
	    // dd.MM.yyyy form, with a zero-padded day and month.
	    if(currentDateandTime.equals(daylist.get(position).getDate())){
	    	txtday.setTextColor(Color.RED);
	    }
	    else {
	    	 // This reset is needed because a recycled row may still carry red from the row it
	    	 // showed before.
	    	 txtday.setTextColor(Color.BLACK);
	    }
	 // Details reads this array by position: 0 date, 1 day name, 2 imsak, 3 güneş, 4 öğle, 5
	 // ikindi, 6 akşam, 7 yatsı. Keep this order in step with Details.
	 final String arr[]={daylist.get(position).getDate(),daylist.get(position).getName(),daylist.get(position).getImsak(),daylist.get(position).getGunes(),daylist.get(position).getOgle(),daylist.get(position).getIkindi(),daylist.get(position).getAksam(),daylist.get(position).getYatsi()};
	
	
	 // The listener is set again on every bind, so a recycled button opens the day it now shows.
	 btnDetails.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(context, Details.class);
				intent.putExtra("details_array", arr);	
			
				context.startActivity(intent);
				
			}
		});
	return view;
}


  
}
