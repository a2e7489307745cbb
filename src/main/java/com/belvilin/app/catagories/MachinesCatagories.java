/*
 * Stores machine category entries (source, picture string, total) in a single static list that
 * lives as long as the process. queryDataFromXml appends one entry per parsed record, and getData
 * returns the live list rather than a copy, so a change made by one caller is seen by every other
 * caller.
 */
package com.belvilin.app.catagories;

import com.belvilin.app.xml.data.ListWallpaperData;

import java.util.ArrayList;

public class MachinesCatagories {

	
	/**
	 * Starts empty and grows only by appending, unless setData replaces the whole list.
	 */
	private static ArrayList<MachinesCatagories> data= new ArrayList<MachinesCatagories>();

	private String source;
	private String sourcePicture;
	private int total;
	
	
	public MachinesCatagories(String source, String sourcePicture, int total) {
		super();
		this.source = source;
		this.sourcePicture = sourcePicture;
		this.total = total;
	}
	
	public static void queryDataFromXml(ListWallpaperData lsData){
		data.add(new MachinesCatagories(lsData.getSource(),"",lsData.getTotal()));
	}
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getSourcePicture() {
		return sourcePicture;
	}
	public void setSourcePicture(String sourcePicture) {
		this.sourcePicture = sourcePicture;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}

	public static ArrayList<MachinesCatagories> getData() {
		return data;
	}

	public static void setData(ArrayList<MachinesCatagories> data) {
		MachinesCatagories.data = data;
	}
	
	
}
