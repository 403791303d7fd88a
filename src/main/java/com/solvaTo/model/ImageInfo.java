/*
 * Holds one photo entry's count, name, label, texts, category, selection flag and sort order, plus
 * a cover bitmap and a thumbnail bitmap. Only the two bitmap setters do more than assign. Each
 * ignores null, recycles the bitmap it held, and stores Bitmap.createBitmap of the argument.
 */
package com.solvaTo.model;

import android.graphics.Bitmap;

/**
 * 照片实体类
 */
public final class ImageInfo {

	private int count; // 数量
	private String name; // 名称
	private String label; // 标签名
	private Bitmap thumbnail; // 缩略图
	private Bitmap cover; // 封面图
	private String description; // 描述
	private String summary; // 简介
	private String category; // 类别

	private boolean selected; // 是否被选中
	private int sortIndex; // 排序

	
	public final String getLabel() {
		return label;
	}
	public final void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}
	/**
	 * A bitmap returned earlier by getCover is recycled here, so it must not be drawn once a new
	 * cover is set. Unlike setThumbnail, this does not check isRecycled first.
	 */
	public final void setCover(Bitmap cover) {
		if(cover != null)
		{
			if(this.cover!=null) {
				this.cover.recycle();
				this.cover = null;
			}
			this.cover = Bitmap.createBitmap(cover);
		}
	}
	public final void setLabel(String label) {
		this.label = label;
	}
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
	public final String getSummary() {
		return summary;
	}
	public final void setCount(int count) {
		this.count = count;
	}
	/**
	 * Works like setCover, but a thumbnail that is already recycled is not recycled again.
	 */
	public final void setThumbnail(Bitmap thumbnail) {
		if(thumbnail != null)
		{
			if(this.thumbnail!=null && !this.thumbnail.isRecycled()) {
				this.thumbnail.recycle();
				this.thumbnail = null;
			}
			this.thumbnail = Bitmap.createBitmap(thumbnail);
		}
	}
	public final void setSummary(String summary) {
		this.summary = summary;
	}
	public final void setName(String name) {
		this.name = name;
	}
	public final boolean isSelected() {
		return selected;
	}
	public final int getSortIndex() {
		return sortIndex;
	}
	public final void setDescription(String description) {
		this.description = description;
	}
	public final String getName() {
		return name;
	}
	public final void setCategory(String category) {
		this.category = category;
	}
	public final Bitmap getCover() {
		return cover;
	}
	public final String getDescription() {
		return description;
	}
	public final String getCategory() {
		return category;
	}
	public final Bitmap getThumbnail() {
		return thumbnail;
	}
	public final int getCount() {
		return count;
	}

}
