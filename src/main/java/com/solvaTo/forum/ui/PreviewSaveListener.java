package com.solvaTo.forum.ui;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

final class PreviewSaveListener implements View.OnClickListener {
	
	final PreviewActivity activity;
	
	PreviewSaveListener(PreviewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   // A finished photo is not saved again. Otherwise external storage must be mounted, and with
	   // no sheet path set nothing happens.
	   if(activity.finished) {
		  Toast.makeText(activity.getParent(), "照片已经保存过了", Toast.LENGTH_SHORT).show();
	   } else if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
		  if(activity.item.getSheetPath() != null) {
			 Toast.makeText(activity.getParent(), "照片以保存在" + activity.item.getSheetPath(), Toast.LENGTH_LONG).show();
			 // The item is marked and the screen refreshed after the toast.
			 activity.item.markSaved();
			 activity.update();
		  }
	   }  else {
		  Toast.makeText(activity.getParent(), "未检测到sdcard", Toast.LENGTH_SHORT).show();
	   }
	}
}
