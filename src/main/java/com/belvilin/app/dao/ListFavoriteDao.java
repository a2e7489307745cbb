package com.belvilin.app.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class ListFavoriteDao {
	// name of database
	private final static String IZOFT_DB = "IZoftDb.db";
	// create table
	private final static String CREATE_FAVORITE_TABLE = "CREATE TABLE FAVORITE_TABLE(favoriteItem TEXT);";

	/**
	 * The table has one column, so a single positional value fills the row; duplicates are not
	 * prevented.
	 */
	private final static String INSERT_FAVORITE = "INSERT INTO FAVORITE_TABLE VALUES(?);";
	/**
	 * With one bound value, NOT IN behaves like "not equal to" that value.
	 */
	private final static String SELECT_FAVORITE = "SELECT * FROM FAVORITE_TABLE WHERE favoriteItem NOT IN (?)";
	/**
	 * Removes every row equal to the value, so duplicate favorites all go at once.
	 */
	private final static String DELETE_FAVORITE_ITEM = "DELETE FROM FAVORITE_TABLE WHERE favoriteItem = ? ;";

	// to open and close database
	private SQLiteOpenHelper dbh;
	// database
	private SQLiteDatabase db;

	// constructor
	public ListFavoriteDao(Context ctx) {
		// Version 1 with an empty onUpgrade: raising the version would leave the schema untouched.
		dbh = new SQLiteOpenHelper(ctx, IZOFT_DB, null, 1) {

			// called when first time creating database
			@Override
			public void onCreate(SQLiteDatabase _db) {
				Log.w("IZoftDb", "onCreate()");
				_db.execSQL(CREATE_FAVORITE_TABLE);
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion,
					int newVersion) {
			}
		};// end dbh

	}// end constructor

	// to open database read and write
	public ListFavoriteDao openWrite() throws SQLException {
		// One of openWrite or openRead must be called before insert, get or delete, since db is
		// null until then.
		db = dbh.getWritableDatabase();
		return this;
	}// end openWrite()

	// to open database read only
	public ListFavoriteDao openRead() throws SQLException {
		db = dbh.getReadableDatabase();
		return this;
	}// end openRead()

	public void close() {
		// Safe to call without having opened; a later call needs reopening before use.
		if (db != null)
			db.close();
	}// end close()

	// insert favorite item to db
	public void insertFavorite(ListFavorite l)
	 {
		String params[] = { l.getFavoriteItem()};
		db.execSQL(INSERT_FAVORITE, params);
	}// end insertFavorite()
	
	// select all favorite items except the value "-1"
	public ArrayList<ListFavorite> get() {
		// Rows whose value is exactly "-1" are left out of the result.
		String params[] = { "-1" };
		Cursor cs = db.rawQuery(SELECT_FAVORITE, params);
		ArrayList<ListFavorite> arryListFavorite = new ArrayList<ListFavorite>();
		while (cs.moveToNext()) {
			arryListFavorite.add(new ListFavorite(cs.getString(0)));
		}// end while
		cs.close();
		return arryListFavorite;
	}// end get()
	
	//Delete favorite
	public void deleteFavoriteItem(String link){
		String params[] = { link};
		db.execSQL(DELETE_FAVORITE_ITEM, params);
	}

}
