/*
 * Receives the scaled bitmap map from the image task and installs it in the process activity's
 * crop view, then relays out and redraws.
 */
package com.solvaTo.forum.ui;

import android.graphics.Bitmap;

import java.util.Map;

final class ProcessResultCallback implements ResultCallback {
	
	final ProcessActivity activity;
	
	ProcessResultCallback(ProcessActivity activity) {
		this.activity = activity;
	}

	public final void onResult(Map result) {
		 try {
			// The previous bitmap is recycled first, so only one decoded image is held. The type
			// string is parsed as an int for setImage, and a parse failure is printed.
			if(activity.bitmap != null) {
				if(!activity.bitmap.isRecycled()) {
				 	activity.bitmap.recycle();
				}
			 	activity.bitmap = null;
			}
			activity.bitmap = (Bitmap) result.get("bitmap");
			activity.cropView.setImage(activity.bitmap, Integer.parseInt(activity.typeValue));
			activity.applyCropLayout();
			activity.cropView.postInvalidate();
			System.gc();
		}catch(Exception e) {	
			e.printStackTrace();
		}
	}
}
