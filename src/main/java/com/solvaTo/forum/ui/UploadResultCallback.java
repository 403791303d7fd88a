/*
 * Continues after SavePhotoTask has stored the photo. The saved path becomes the post's photo path
 * and is appended to AppState.itemList, the process bitmap is released, and PreviewActivity opens
 * as a tab with the post as the value extra.
 */
package com.solvaTo.forum.ui;

import android.content.Intent;
import android.util.Log;

import com.solvaTo.forum.post.Post;
import com.solvaTo.forum.tool.PhotoSaveCallback;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

final class UploadResultCallback implements PhotoSaveCallback {
	
	final ProcessUploadListener owner;
	private final Post photo;
	
	UploadResultCallback(ProcessUploadListener owner, Post photo) {
		this.owner = owner;
		this.photo = photo;
	}

	public final void onPhotoSaved(String tmpName) {
		Log.i("book", "tmppath="+tmpName);
		photo.setPhotoPath(tmpName);
		// The process screen's bitmap is recycled and cleared before the preview tab opens.
		if(owner.activity.bitmap != null) {
			if(!owner.activity.bitmap.isRecycled()) {
				owner.activity.bitmap.recycle();
			}
			owner.activity.bitmap = null;
		}
		AppState.itemList.add(tmpName);
		Intent intent = new Intent(owner.activity.getParent(), PreviewActivity.class);
		intent.putExtra("value", photo);
		((TabGroupActivity)owner.activity.getParent()).openTab("PreviewActivity", intent);
		System.gc();
	}
}
