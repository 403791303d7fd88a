/*
 * Answers every query with one fixed row whose data column holds the path in picked, whatever URI,
 * projection or selection is asked; Phone registers it under the media authority and sets picked
 * before the app reads the chosen picture.
 */
package com.solvaTo.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The phone's picture gallery (another app): its content URI names the picture that was picked, whose
 * path is in the row's data column, after its id and its name.
 */
public class GalleryStandIn extends ContentProvider {
	/**
	 * Written by Phone.pickFromGallery; if it was never set, the data column is null.
	 */
	static String picked;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "_display_name", "_data" });
		cursor.addRow(new Object[] { 1, "picture.jpg", picked });
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
