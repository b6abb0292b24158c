/*
 * Backs an expandable list with the same Day list for groups and children. A group row shows
 * imsak, akşam and the date in parent_item. Its single child shows imsak, öğle, ikindi, akşam and
 * yatsı in child_item. Both views read the Day at groupPosition, and the list is held by
 * reference, not copied.
 */
package com.torbedex.imsakiye;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Every group is a day, and its one child shows that day's times.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter{
	
	private Activity context;
	/**
	 * The constructor always replaces this empty list with the one passed in.
	 */
	private ArrayList<Day>daylist= new  ArrayList<Day> ();
	
	public ExpandableListAdapter(Activity context, ArrayList<Day> daylist )  {
		this.context =context;
		this.daylist =daylist;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// childPosition is ignored, because the one child stands for the whole day.
		return daylist.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Since each group has one child, this id is always 0.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
		LayoutInflater inflater=context.getLayoutInflater();
	    // A recycled view is reused, and child_item is inflated only when none is given.
	    if(convertView==null){
	        convertView=inflater.inflate(R.layout.child_item, parent,false);
	    }
	    
	    TextView txtChildImsak=(TextView) convertView.findViewById(R.id.txtchildimsak);
	    TextView txtChildOgle=(TextView) convertView.findViewById(R.id.txtchildogle);
	    TextView txtChildIkindi=(TextView) convertView.findViewById(R.id.txtchildikindi);
	    TextView txtChildAksam=(TextView) convertView.findViewById(R.id.txtchildaksam);
	    TextView txtChildYatsi=(TextView) convertView.findViewById(R.id.txtchildyatsi);
	    
	    txtChildImsak.setText(daylist.get(groupPosition).getImsak());
	    txtChildOgle.setText(daylist.get(groupPosition).getOgle());
	    txtChildIkindi.setText(daylist.get(groupPosition).getIkindi());
	    txtChildAksam.setText(daylist.get(groupPosition).getAksam());
	    txtChildYatsi.setText(daylist.get(groupPosition).getYatsi());
	    
	    
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Fixed at one, which ties each group to exactly one child view.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return daylist.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return daylist.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The ids are positions, so a Day keeps the same id only while its index in the list stays
		// the same.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
		if (convertView==null){

		LayoutInflater inflater=(LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		 
		// Passing false takes the layout params from the parent without attaching the row, which
		// the list does itself.
		convertView=inflater.inflate(R.layout.parent_item, parent,false);
		}
		
		
		TextView txtParentImsak=(TextView) convertView.findViewById(R.id.txtparentimsak);
		TextView txtParentAksam=(TextView) convertView.findViewById(R.id.txtparentaksam);
		TextView txtParentDay=(TextView) convertView.findViewById(R.id.txtparentday);
		
		// Unlike CustomAdapter, this group row has no details button and no red colour for today.
		txtParentImsak.setText(daylist.get(groupPosition).getImsak());
		txtParentAksam.setText(daylist.get(groupPosition).getAksam());
		txtParentDay.setText(daylist.get(groupPosition).getDate());
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
}
