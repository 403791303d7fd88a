/*
 * Serializable pair of strings, so a list of them can travel inside a Serializable Result extra.
 * Both fields start null.
 */
package com.solvaTo.shop.model;

import java.io.Serializable;

/**
 * 上传照片的文件名和服务器上的编号。
 */
public final class KeyValue implements Serializable {

	private String key;
	private String value;

	public final String getKey() {
		return key;
	}

	public final void setKey(String key) {
		this.key = key;
	}

	public final String getValue() {
		return value;
	}

	public final void setValue(String value) {
		this.value = value;
	}
}
