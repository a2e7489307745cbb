/*
 * Category record holding a source name, a picture string and a total, plus two static lists of
 * such records shared across the app. queryDataFromXml adds to data, and the package-private
 * queryDataSourceFromXml adds to dataSource. Each builds an entry from a ListWallpaperData's
 * source and total with an empty picture. Both methods only append, so every call adds one entry,
 * duplicates included.
 */
package com.belvilin.app.catagories;

import com.belvilin.app.xml.data.ListWallpaperData;

import java.util.ArrayList;

public class AbstractCatagories {

	private String source;
	private String sourcePicture;
	private int total;
	/**
	 * getData and getDataSource return these live lists, so changes made by one caller are seen by
	 * every reader; the setters swap in a whole new list object.
	 */
	private static ArrayList<AbstractCatagories> data = new ArrayList<AbstractCatagories>();
	private static ArrayList<AbstractCatagories> dataSource = new ArrayList<AbstractCatagories>();

	public AbstractCatagories(String sourceName, String picture, int total) {
		this.source = sourceName;
		this.sourcePicture = picture;
		this.total = total;

	}

	public static void queryDataFromXml(ListWallpaperData lsData) {
		data.add(new AbstractCatagories(lsData.getSource(), "",
								lsData.getTotal()));
	}

	static void queryDataSourceFromXml(ListWallpaperData lsData) {
		dataSource
				.add(new AbstractCatagories(lsData.getSource(), "",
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

	public static ArrayList<AbstractCatagories> getData() {
		return data;
	}

	public static void setData(ArrayList<AbstractCatagories> data) {
		AbstractCatagories.data = data;
	}

	public static ArrayList<AbstractCatagories> getDataSource() {
		return dataSource;
	}

	public static void setDataSource(ArrayList<AbstractCatagories> dataSource) {
		AbstractCatagories.dataSource = dataSource;
	}

}
