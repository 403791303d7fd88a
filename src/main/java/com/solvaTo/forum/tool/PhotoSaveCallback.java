/*
 * Lets a caller receive the path of a saved photo.
 */
package com.solvaTo.forum.tool;

public interface PhotoSaveCallback {

	/**
	 * 照片保存完毕后回调，传入保存的图片path
	 * @param path
	 */
	public abstract void onPhotoSaved(String path);

}
