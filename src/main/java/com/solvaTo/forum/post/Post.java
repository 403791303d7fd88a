package com.solvaTo.forum.post;

import java.io.Serializable;

/**
 * One ID photo on its way through the screens: the picture it was made from, its type, the crop
 * scale, the cropped photo and the print sheet that saving writes.
 */
public final class Post implements Serializable {

	/**
	 * Every field, including the saved flag, is part of the serialized form.
	 */
	private String photoPath;
	private String photoType;
	private String sourcePath;
	private float scale;
	private String sheetPath;
	private boolean saved = false;

	/**
	 * 标记此照片已经保存过。
	 */
	public final void markSaved() {
		// Once set, this flag never goes back to false in this class.
		saved = true;
	}

	/**
	 * 是否已保存过。
	 */
	public final boolean isSaved() {
		return saved;
	}

	// getter和setter
	public final void setScale(float scale) {
		this.scale = scale;
	}

	public final void setSheetPath(String sheetPath) {
		this.sheetPath = sheetPath;
	}

	public final void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public final String getSheetPath() {
		return sheetPath;
	}

	public final void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public final String getPhotoPath() {
		return photoPath;
	}

	public final void setPhotoType(String photoType) {
		this.photoType = photoType;
	}

	public final String getSourcePath() {
		return sourcePath;
	}

	public final float getScale() {
		return scale;
	}

	public final String getPhotoType() {
		return photoType;
	}
}
