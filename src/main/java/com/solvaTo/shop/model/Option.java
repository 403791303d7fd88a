/*
 * Code and name start null. With no equals defined, two options sharing a code remain distinct
 * objects.
 */
package com.solvaTo.shop.model;

/**
 * 地区列表中的一项。
 */
public final class Option {

	private String code;
	private String name;

	public final String getCode() {
		return code;
	}

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}
}
