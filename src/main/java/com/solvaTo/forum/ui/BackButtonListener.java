/*
 * Click listener that sends a tap to the hosting tab group's goBack; the activity's parent must be
 * a TabGroupActivity, or the cast throws.
 */
package com.solvaTo.forum.ui;

import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class BackButtonListener implements View.OnClickListener {
	
	final BackgroundActivity activity;

	BackButtonListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
        ((TabGroupActivity) activity.getParent()).goBack();
	}
}
