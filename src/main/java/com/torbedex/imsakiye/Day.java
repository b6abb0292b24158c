/*
 * Holds one day's name, date and six prayer times as public strings. The getters return the fields
 * unchanged, and toString joins all eight with tabs in a fixed order.
 */
package com.torbedex.imsakiye;

public class Day {
	public String DayName;
	public String Date;
	public String Imsak;
	public String Gunes;
	public String Ogle;
	public String Ikindi;
	public String Aksam;
	public String Yatsi;
	
	public String getName() {
		return DayName;
	}

	public String getDate() {
		return Date;
	}

	public String getImsak() {
		return Imsak;
	}

	public String getGunes() {
		return Gunes;
	}

	public String getOgle() {
		return Ogle;
	}

	public String getIkindi() {
		return Ikindi;
	}

	public String getAksam() {
		return Aksam;
	}

	public String getYatsi() {
		return Yatsi;
	}

	@Override
	public String  toString() {
		  return  DayName+"\t"+Date+"\t"+Imsak+"\t"+Gunes+"\t"+Ogle+"\t"+Ikindi+"\t"+Aksam+"\t"+Yatsi;
		 }
}
