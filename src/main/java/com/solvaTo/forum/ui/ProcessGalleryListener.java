package com.solvaTo.forum.ui;

import android.view.View;

final class ProcessGalleryListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	
	ProcessGalleryListener(ProcessActivity activity) {
		this.activity = activity;
	}

	/**
	 * Passes mode 2, while the camera listener passes 1.
	 */
	public final void onClick(View view) {   
		activity.selectImageAndEdit(2);
	}
}
