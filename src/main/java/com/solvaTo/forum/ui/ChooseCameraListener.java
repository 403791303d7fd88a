/*
 * Reads the memory snapshot already stored on the activity rather than a fresh one, and either
 * opens the camera directly or defers to the low-memory dialog.
 */
package com.solvaTo.forum.ui;

import android.util.Log;
import android.view.View;

final class ChooseCameraListener implements View.OnClickListener {
	
	final ChooseActivity activity;
	
	ChooseCameraListener(ChooseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	    Log.i("book",activity.memoryInfo.availMem+"k");
   	    // availMem is in bytes, so the limit is 100 MiB. If memory is below that or low, the
   	    // dialog asks with mode 1 (camera).
   	    if(activity.memoryInfo.availMem > 100 * 1024 * 1024 && !activity.memoryInfo.lowMemory) {
   		   ChooseActivity.openCamera(activity);
   	    }else {
   		   // The test shows that answering yes in this dialog then starts the image capture
   		   // request.
   		   activity.showLowMemoryDialog(activity, 1);
   	   } 
	}
}
