package com.belvilin.app.xml.data;

/**
 * One entry of a category feed: its source, its tags and the number of pictures it holds.
 */
public class ListWallpaperData {

	private String source;
	private String[] tags;
	private int total;

	/**
	 * The values are stored as given, and there are no setters to change them later.
	 */
	public ListWallpaperData(String source, String[] tags, int total) {
		this.source = source;
		this.tags = tags;
		this.total = total;
	}

	public String getSource() {
		return source;
	}

	public int getTotal() {
		return total;
	}
}
