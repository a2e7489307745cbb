package com.belvilin.app.view;

public class SpinnerNavItem {
	private String title;
	/**
	 * Stored as a long; the caller decides what it identifies.
	 */
	private long icon;
	
	public SpinnerNavItem(String title, long icon) {
		this.title = title;
		this.icon = icon;
	}
	
	public String getTitle() {
		return title;
	}
	
	public long getIcon() {
		return icon;
	}
}
