package com.solvaTo.shop.model;

/**
 * 收货信息。The picker keeps the region codes in province, county and postcode; the form keeps the
 * receiver in id, the phone in remark and the street address in mobile.
 */
public final class Address {

	private String id; // 收货人
	private String mobile; // 详细地址
	private String remark; // 手机号码
	private String province; // 省份编号
	private String city; // 省份名称
	private String county; // 城市编号
	private String street; // 城市名称
	private String postcode; // 区县编号
	private String receiverName; // 区县名称
	private String telephone; // 配送费

	public final String getId() {
		return id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getMobile() {
		return mobile;
	}

	public final void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public final String getRemark() {
		return remark;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	public final String getProvince() {
		return province;
	}

	public final void setProvince(String province) {
		this.province = province;
	}

	public final String getCity() {
		return city;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getCounty() {
		return county;
	}

	public final void setCounty(String county) {
		this.county = county;
	}

	public final String getStreet() {
		return street;
	}

	public final void setStreet(String street) {
		this.street = street;
	}

	public final String getPostcode() {
		return postcode;
	}

	public final void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public final String getReceiverName() {
		return receiverName;
	}

	public final void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public final String getTelephone() {
		return telephone;
	}

	public final void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
