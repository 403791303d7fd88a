package com.solvaTo.forum.ui;

import android.view.View;

final class ProcessCameraListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	
	ProcessCameraListener(ProcessActivity activity) {
		this.activity = activity;
	}

	/**
	 * Passes mode 1, while the gallery listener passes 2.
	 */
	public final void onClick(View view) {
	    activity.selectImageAndEdit(1);
	}
}
