/*
 * Plain holder for one delivery address: three code-and-name pairs from the region picker, the
 * typed receiver, phone and street, and a delivery fee. Every field is a String, the fee included.
 * Nothing is validated or normalized, so each setter stores null or empty values exactly as given,
 * and all fields start null.
 */
package com.solvaTo.shop.model;

/**
 * 收货信息：the region picker's codes and names, the form's receiver, phone and street address, and
 * the chosen county's delivery fee.
 */
public final class Address {

	private String receiver; // 收货人
	private String streetAddress; // 详细地址
	private String phone; // 手机号码
	/**
	 * Each code is set apart from its name, so nothing keeps a code matching the name stored
	 * beside it.
	 */
	private String provinceCode; // 省份编号
	private String provinceName; // 省份名称
	private String cityCode; // 城市编号
	private String cityName; // 城市名称
	private String countyCode; // 区县编号
	private String countyName; // 区县名称
	/**
	 * Kept as text rather than a number, so any sum involving the fee has to parse it first and
	 * handle a null.
	 */
	private String deliveryFee; // 配送费

	public final String getReceiver() {
		return receiver;
	}

	public final void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public final String getStreetAddress() {
		return streetAddress;
	}

	public final void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public final String getPhone() {
		return phone;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getProvinceCode() {
		return provinceCode;
	}

	public final void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public final String getProvinceName() {
		return provinceName;
	}

	public final void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public final String getCityCode() {
		return cityCode;
	}

	public final void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public final String getCityName() {
		return cityName;
	}

	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public final String getCountyCode() {
		return countyCode;
	}

	public final void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public final String getCountyName() {
		return countyName;
	}

	public final void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public final String getDeliveryFee() {
		return deliveryFee;
	}

	public final void setDeliveryFee(String deliveryFee) {
		this.deliveryFee = deliveryFee;
	}
}
