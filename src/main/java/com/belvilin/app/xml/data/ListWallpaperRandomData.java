package com.belvilin.app.xml.data;

import java.util.ArrayList;

/**
 * One picture of a randomly picked "today-N" feed, by its full address.
 */
public class ListWallpaperRandomData {

	private String sourceLink;

	/**
	 * The address is stored as given.
	 */
	public ListWallpaperRandomData(String sourceLink) {
		this.sourceLink = sourceLink;
	}

	public String getSourceLink() {
		return sourceLink;
	}

	/**
	 * One static list shared by all callers; getData hands out this same instance.
	 */
	private static ArrayList<ListWallpaperRandomData> data = new ArrayList<ListWallpaperRandomData>();

	/**
	 * This returns the live shared list, so a change made by one caller is seen by every other.
	 */
	public static ArrayList<ListWallpaperRandomData> getData() {
		return data;
	}

	/**
	 * Swaps the shared reference; null is stored as is, and getData then returns null.
	 */
	public static void setData(ArrayList<ListWallpaperRandomData> data) {
		ListWallpaperRandomData.data = data;
	}
}
