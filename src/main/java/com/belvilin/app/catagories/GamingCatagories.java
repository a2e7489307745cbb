/*
 * Gaming category entries created from ListWallpaperData records and kept in a single static list
 * shared across the app. Each queryDataFromXml call adds an entry with the record's source and
 * total and an empty picture string, and repeated records are added again.
 */
package com.belvilin.app.catagories;

import com.belvilin.app.xml.data.ListWallpaperData;

import java.util.ArrayList;

public class GamingCatagories {

	private String source;
	private String sourcePicture;
	private int total;

	private static ArrayList<GamingCatagories> data = new ArrayList<GamingCatagories>();

	public GamingCatagories(String sourceName, String picture, int total) {
		this.source = sourceName;
		this.sourcePicture = picture;
		this.total = total;

	}

	public static void queryDataFromXml(ListWallpaperData lsData) {
		data.add(new GamingCatagories(lsData.getSource(),
								"", lsData.getTotal()));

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
	 * Returns the shared list itself, so edits by a caller affect all readers; setData puts a new
	 * list in its place.
	 */
	public static ArrayList<GamingCatagories> getData() {
		return data;
	}

	public static void setData(ArrayList<GamingCatagories> data) {
		GamingCatagories.data = data;
	}

}
