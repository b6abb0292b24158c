package com.torbedex.imsakiye;

/**
 * Holds one day's times as plain strings. toString gives the name, the date and the six times,
 * separated by tabs.
 */
public class DayObject {
	public String DayName;
	public String Date;
	public String Imsak;
	public String Gunes;
	public String Ogle;
	public String Ikindi;
	public String Aksam;
	public String Yatsi;
	
	@Override
	public String  toString() {
		  return  DayName+"\t"+Date+"\t"+Imsak+"\t"+Gunes+"\t"+Ogle+"\t"+Ikindi+"\t"+Aksam+"\t"+Yatsi;
		 }
}
