/*
 * On any click, passes 2 to the screen's setIndex; the clicked view itself is never read.
 */
package com.solvaTo.forum.ui;

import android.view.View;

/**
 * Selects index 2, the gray photo.
 */
final class BackgroundGrayListener implements View.OnClickListener {
	
	final BackgroundActivity activity;
	
	BackgroundGrayListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   activity.setIndex(2);
	}
}
