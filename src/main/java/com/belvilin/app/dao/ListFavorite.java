/*
 * Wraps one favorite item string and keeps a static list of such wrappers that any part of the
 * process can read or replace.
 */
package com.belvilin.app.dao;

import java.util.ArrayList;

public class ListFavorite {
	private String favoriteItem;
	
	/**
	 * Starts empty. Nothing in this class adds to it; only setFavoriteItemListArray swaps in
	 * another list.
	 */
	private static ArrayList<ListFavorite> favoriteItemListArray = new ArrayList<ListFavorite>();

	public ListFavorite(String favoriteItem) {
		super();
		this.favoriteItem = favoriteItem;
	}

	public String getFavoriteItem() {
		return favoriteItem;
	}

	public void setFavoriteItem(String favoriteItem) {
		this.favoriteItem = favoriteItem;
	}

	public static ArrayList<ListFavorite> getFavoriteItemListArray() {
		return favoriteItemListArray;
	}

	public static void setFavoriteItemListArray(
			ArrayList<ListFavorite> favoriteItemListArray) {
		ListFavorite.favoriteItemListArray = favoriteItemListArray;
	}
	
}
