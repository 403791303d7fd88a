/*
 * Bean for one product category: an id, a title and a tags array. getTags returns the stored array
 * itself, so a caller's changes to it show through.
 */
package com.solvaTo.shop.model;

/**
 * 订单的商品类别：编号、名称和每种背景的标记。
 */
public final class Category {

	private String id;
	private String title;
	private String[] tags;

	public final String getId() {
		return id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String[] getTags() {
		return tags;
	}

	public final void setTags(String[] tags) {
		this.tags = tags;
	}
}
