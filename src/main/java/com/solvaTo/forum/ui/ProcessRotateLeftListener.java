/*
 * Forwards every click to ProcessActivity.rotate with the fixed code 2, so neither the clicked
 * view nor its state plays any part.
 */
package com.solvaTo.forum.ui;

import android.view.View;

final class ProcessRotateLeftListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	
	ProcessRotateLeftListener(ProcessActivity activity) {
		this.activity = activity;
	}

	/**
	 * Turns the picture left (direction 2), while the right-turn listener passes 1.
	 */
	public final void onClick(View view) {   
		activity.rotate(2);
	}
}
