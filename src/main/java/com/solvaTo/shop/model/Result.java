/*
 * Serializable carrier for what an order submission returned: a status, three strings and a list
 * of KeyValue items. Serializing it also serializes the items list, so the list given to setItems
 * must itself be serializable, as ArrayList is, or writing the Intent extra fails.
 */
package com.solvaTo.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * 订单提交的结果。It travels to OrderSuccessActivity as an Intent extra.
 */
public final class Result implements Serializable {

	private String status;
	private String message; // 用户编号
	private String detail; // 地址编号
	private List<KeyValue> items; // 上传的照片
	private String errorCode; // 订单号

	public final String getStatus() {
		return status;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getMessage() {
		return message;
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final String getDetail() {
		return detail;
	}

	public final void setDetail(String detail) {
		this.detail = detail;
	}

	public final List<KeyValue> getItems() {
		return items;
	}

	public final void setItems(List<KeyValue> items) {
		this.items = items;
	}

	public final String getErrorCode() {
		return errorCode;
	}

	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
}
