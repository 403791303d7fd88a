package com.solvaTo.forum.ui;

import android.view.View;

/**
 * Fixed click handler that selects index 1.
 */
final class BackgroundFirstModeListener implements View.OnClickListener {
	
	final BackgroundActivity activity;
	
	BackgroundFirstModeListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   activity.setIndex(1);	
	}
}
