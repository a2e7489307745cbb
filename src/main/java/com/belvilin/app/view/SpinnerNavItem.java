/*
 * Immutable pair of a title and a millisecond time, set only in the constructor and read through
 * getters.
 */
package com.belvilin.app.view;

public class SpinnerNavItem {
	private String title;
	private long timeInMillis;
	
	public SpinnerNavItem(String title, long timeInMillis) {
		this.title = title;
		this.timeInMillis = timeInMillis;
	}
	
	public String getTitle() {
		return title;
	}
	
	public long getTimeInMillis() {
		return timeInMillis;
	}
}
