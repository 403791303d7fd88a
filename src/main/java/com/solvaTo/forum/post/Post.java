package com.solvaTo.forum.post;

import java.io.Serializable;

/**
 * 一个帖子。
 */
public final class Post implements Serializable {

	/**
	 * Every field, including the read flag, is part of the serialized form.
	 */
	private String title;
	private String url;
	private String body;
	private float rating;
	private String author;
	private boolean read = false;

	/**
	 * 标记此Post已经被阅读过。
	 */
	public final void markRead() {
		// Once set, this flag never goes back to false in this class.
		read = true;
	}

	/**
	 * 是否已读过。
	 */
	public final boolean isRead() {
		return read;
	}

	// getter和setter
	public final void setRating(float rating) {
		this.rating = rating;
	}

	public final void setAuthor(String author) {
		this.author = author;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getAuthor() {
		return author;
	}

	public final void setBody(String body) {
		this.body = body;
	}

	public final String getTitle() {
		return title;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getBody() {
		return body;
	}

	public final float getRating() {
		return rating;
	}

	public final String getUrl() {
		return url;
	}
}
