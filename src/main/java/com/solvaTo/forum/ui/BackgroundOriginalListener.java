/*
 * On any click, passes 1 to the screen's setIndex; the clicked view itself is never read.
 */
package com.solvaTo.forum.ui;

import android.view.View;

/**
 * Selects index 1, the original photo.
 */
final class BackgroundOriginalListener implements View.OnClickListener {
	
	final BackgroundActivity activity;
	
	BackgroundOriginalListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   activity.setIndex(1);	
	}
}
