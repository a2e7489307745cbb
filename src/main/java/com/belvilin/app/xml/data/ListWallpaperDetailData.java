/*
 * Pairs a source link with a source type per entry and keeps one static list of such entries,
 * empty at start, shared by all callers.
 */
package com.belvilin.app.xml.data;

import java.util.ArrayList;

public class ListWallpaperDetailData { 
	
  
	private String sourceLink;
	private String sourceType;
	
	public ListWallpaperDetailData(String sourceLink, String sourceType) {
		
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
	
	private static ArrayList<ListWallpaperDetailData> data = new ArrayList<ListWallpaperDetailData>();

	public static ArrayList<ListWallpaperDetailData> getData() {
		return data;
	}

	/**
	 * Swaps the list reference; lists fetched earlier from getData stop being the shared one, and
	 * null is stored as is.
	 */
	public static void setData(ArrayList<ListWallpaperDetailData> data) {
		ListWallpaperDetailData.data = data;
	}
	
}
