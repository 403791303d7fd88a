/*
 * Gives a gallery widget six pictures. loadData decodes each drawable into the shared
 * AppState.bitmaps array and sets the title; getCount and getView then serve items from that array
 * by position. loadData must run before the first getView, because getView indexes the array with
 * no null check, and a null array there throws.
 */
package com.solvaTo.forum.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;

/**
 * 证件照类型列表：the six crop types as pictures for GalleryFlow. Position n is crop type n.
 */
public final class GalleryAdapter extends BaseAdapter {

	/**
	 * This array's length sets both the item count and the size of the bitmap array, so one more
	 * drawable here means one more gallery item.
	 */
	private static final int[] pictureIds = { R.drawable.version1, R.drawable.version2, R.drawable.version3,
			R.drawable.version4, R.drawable.version5, R.drawable.version6 };

	private Activity activity;
	private TextView titleView;

	public GalleryAdapter(Activity activity, TextView titleView) {
		this.activity = activity;
		this.titleView = titleView;
	}

	/**
	 * Decodes the six pictures into AppState.bitmaps, which ForumActivity recycles, and titles the
	 * screen.
	 */
	public final void loadData() {
		// Each call allocates a new array and assigns it in place of any earlier one, so getView
		// always reads whatever loadData decoded last.
		AppState.bitmaps = new Bitmap[pictureIds.length];
		for (int i = 0; i < pictureIds.length; i++) {
			AppState.bitmaps[i] = BitmapFactory.decodeResource(activity.getResources(), pictureIds[i]);
		}
		titleView.setText(R.string.app_name);
	}

	@Override
	public final int getCount() {
		return pictureIds.length;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A fresh ImageView is built on every call, and convertView is never reused.
		ImageView imageView = new ImageView(activity);
		imageView.setImageBitmap(AppState.bitmaps[position]);
		// GalleryFlow turns each child about its layout size, so the size is given in pixels.
		imageView.setLayoutParams(new Gallery.LayoutParams(AppState.bitmaps[position].getWidth(),
				AppState.bitmaps[position].getHeight()));
		return imageView;
	}
}
