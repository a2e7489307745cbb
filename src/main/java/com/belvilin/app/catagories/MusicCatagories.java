/*
 * Gathers music category entries in a static list that every caller shares. queryDataFromXml
 * builds an entry from a parsed record's source and total with an empty picture string. getData
 * returns the list itself and setData swaps it for another.
 */
package com.belvilin.app.catagories;

import com.belvilin.app.xml.data.ListWallpaperData;

import java.util.ArrayList;

public class MusicCatagories {

	/**
	 * Shared by every caller. Entries pile up in call order and nothing here clears them.
	 */
	private static ArrayList<MusicCatagories> data= new ArrayList<MusicCatagories>();

	private String source;
	private String sourcePicture;
	private int total;
	
	
	public MusicCatagories(String source, String sourcePicture, int total) {
		super();
		this.source = source;
		this.sourcePicture = sourcePicture;
		this.total = total;
	}
	
	public static void queryDataFromXml(ListWallpaperData lsData){
		data.add(new MusicCatagories(lsData.getSource(),"",lsData.getTotal()));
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
	
	/**
	 * No copy is made, so callers edit the same list that queryDataFromXml appends to.
	 */
	public static ArrayList<MusicCatagories> getData() {
		return data;
	}

	public static void setData(ArrayList<MusicCatagories> data) {
		MusicCatagories.data = data;
	}
}
