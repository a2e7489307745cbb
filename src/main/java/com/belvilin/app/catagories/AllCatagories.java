/*
 * Category entries built from ListWallpaperData records, kept in one static list shared across the
 * app. Each queryDataFromXml call appends one entry with the record's source and total and an
 * empty picture, without checking for duplicates.
 */
package com.belvilin.app.catagories;

import com.belvilin.app.xml.data.ListWallpaperData;

import java.util.ArrayList;

public class AllCatagories {

	private String source;
	private String sourcePicture;
	private int total;
	private static ArrayList<AllCatagories> data = new ArrayList<AllCatagories>();

	public AllCatagories(String sourceName, String picture, int total) {
		this.source = sourceName;
		this.sourcePicture = picture;
		this.total = total;

	}

	public static void queryDataFromXml(ListWallpaperData lsData) {

		data.add(new AllCatagories(lsData.getSource(), "",
								lsData.getTotal()));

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
	 * Returns the live list; WallpaperSearchPage reads it once in onCreate to build its search
	 * suggestions.
	 */
	public static ArrayList<AllCatagories> getData() {
		return data;
	}

	public static void setData(ArrayList<AllCatagories> data) {
		AllCatagories.data = data;
	}

}
