/*
 * Click listener bound to one fixed index at construction; every click passes that index to the
 * background activity's setIndex.
 */
package com.solvaTo.forum.ui;

import android.view.View;

final class BackgroundIndexClickListener implements View.OnClickListener {
	
	private final int index;
	final BackgroundActivity activity;
	
	BackgroundIndexClickListener(BackgroundActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	public final void onClick(View view) {
	   activity.setIndex(this.index);
	}
}
