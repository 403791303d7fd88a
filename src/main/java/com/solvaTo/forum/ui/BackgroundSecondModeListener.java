package com.solvaTo.forum.ui;

import android.view.View;

/**
 * Fixed click handler that selects index 2.
 */
final class BackgroundSecondModeListener implements View.OnClickListener {
	
	final BackgroundActivity activity;
	
	BackgroundSecondModeListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   activity.setIndex(2);
	}
}
