/*
 * Forwards every click to ProcessActivity.rotate with the fixed code 1, so neither the clicked
 * view nor its state plays any part.
 */
package com.solvaTo.forum.ui;

import android.view.View;

final class ProcessRotateRightListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	
	ProcessRotateRightListener(ProcessActivity activity) {
		this.activity = activity;
	}

	/**
	 * Turns the picture right (direction 1), while the left-turn listener passes 2.
	 */
	public final void onClick(View view) {
	    activity.rotate(1);
	}
}
