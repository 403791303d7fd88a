/*
 * Moves from the preview to BackgroundActivity in the same tab group, passing the preview's item
 * as the value extra.
 */
package com.solvaTo.forum.ui;

import android.content.Intent;
import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class PreviewBackgroundListener implements View.OnClickListener {
	
	final PreviewActivity activity;
	
	PreviewBackgroundListener(PreviewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   try {
		  // The preview bitmap is recycled before leaving, and housekeeping runs only when a
		  // bitmap was present.
		  if(activity.bitmap != null) {
			 if(!activity.bitmap.isRecycled()) {
			    activity.bitmap.recycle();
			 }
			 activity.performHouseKeeping();
		  }
		  Intent intent = new Intent(activity.getParent(), BackgroundActivity.class);
		  intent.putExtra("value", activity.item);
		  ((TabGroupActivity)activity.getParent()).openTab("BackgroundActivity", intent);
	   } catch(Exception e) {
		  e.printStackTrace();
	   }
	   System.gc();
	}
}
