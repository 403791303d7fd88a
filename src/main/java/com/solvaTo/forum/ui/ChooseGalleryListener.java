/*
 * Sends the user to the photo gallery when the activity's stored memory snapshot allows it, and to
 * the low-memory dialog otherwise. Unlike the camera handler, it wraps both paths in a try block.
 */
package com.solvaTo.forum.ui;

import android.util.Log;
import android.view.View;

final class ChooseGalleryListener implements View.OnClickListener {
	
	final ChooseActivity activity;
	
	ChooseGalleryListener(ChooseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Failures are logged, not thrown.
		try {
			Log.i("book",activity.memoryInfo.availMem+"k");
			// Same memory check as for the camera; when memory is short the dialog asks with mode
			// 2 (gallery).
			if(activity.memoryInfo.availMem > 100 * 1024 * 1024 && !activity.memoryInfo.lowMemory) {
			   ChooseActivity.openGallery(activity);
			}else {
			   activity.showLowMemoryDialog(activity, 2);
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
