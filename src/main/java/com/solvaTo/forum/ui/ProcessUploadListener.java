/*
 * On click, checks that external storage is mounted, then saves the post in the background with
 * SavePhotoTask and lets UploadResultCallback continue. Without storage it shows a short toast.
 */
package com.solvaTo.forum.ui;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.solvaTo.forum.post.Post;
import com.solvaTo.forum.tool.SavePhotoTask;

final class ProcessUploadListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	private final Post photo;
	
	ProcessUploadListener(ProcessActivity activity, Post photo) {
		this.activity = activity;
		this.photo = photo;
	}

	public final void onClick(View view) {
	   if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
		  // The current scale is stored on the post before saving.
		  photo.setScale(activity.scale);
		  // The task is given the parent activity and is executed with a single empty string
		  // argument.
		  SavePhotoTask task = new SavePhotoTask(photo, activity.getParent(), new UploadResultCallback(this,photo));								
		  task.execute(new String[]{""});
	   }   else {
		  Toast.makeText(activity.getParent(), "未检测到sdcard", Toast.LENGTH_SHORT).show();
	   }
	}
}
