/*
 * Each object carries a source link and source type, and one static list, empty at start, holds
 * such entries for all callers.
 */
package com.belvilin.app.xml.data;

import java.util.ArrayList;

public class ListWallpaperHDData {
	
	  
	private String sourceLink;
	private String sourceType;
	
	public ListWallpaperHDData(String sourceLink, String sourceType) {
		
		this.sourceLink = sourceLink;
		this.sourceType = sourceType;
	}
	
	public String getSourceLink() {
		return sourceLink;
	}
	public void setSourceLink(String sourceLink) {
		this.sourceLink = sourceLink;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	
	private static ArrayList<ListWallpaperHDData> data = new ArrayList<ListWallpaperHDData>();

	/**
	 * Returns the live list, not a copy, so additions by any caller are seen by all; setData swaps
	 * in a new reference.
	 */
	public static ArrayList<ListWallpaperHDData> getData() {
		return data;
	}

	public static void setData(ArrayList<ListWallpaperHDData> data) {
		ListWallpaperHDData.data = data;
	}
}
