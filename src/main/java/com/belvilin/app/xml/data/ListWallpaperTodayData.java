package com.belvilin.app.xml.data;

import java.util.ArrayList;

/**
 * One picture of a "today-N" feed, by its full address.
 */
public class ListWallpaperTodayData {

	private String sourceLink;

	public ListWallpaperTodayData(String sourceLink) {
		// The address is stored as given.
		this.sourceLink = sourceLink;
	}

	public String getSourceLink() {
		return sourceLink;
	}

	/**
	 * One static list shared by all callers; getData hands out this same instance.
	 */
	private static ArrayList<ListWallpaperTodayData> data = new ArrayList<ListWallpaperTodayData>();

	/**
	 * This returns the live shared list, so a change made by one caller is seen by every other.
	 */
	public static ArrayList<ListWallpaperTodayData> getData() {
		return data;
	}

	/**
	 * Swaps the shared reference; null is stored as is, and getData then returns null.
	 */
	public static void setData(ArrayList<ListWallpaperTodayData> data) {
		ListWallpaperTodayData.data = data;
	}
}
