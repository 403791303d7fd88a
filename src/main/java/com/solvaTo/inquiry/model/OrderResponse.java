package com.solvaTo.inquiry.model;

/**
 * Holder for one order's details. code starts at 0 and result starts at "SUCCESS", so a response
 * whose setters are never called reads as a success. Every other field stays null until it is set.
 */
public final class OrderResponse
{
  
  private int code = 0;
  private String driverName;
  private String carNo;
  private String carType;
  private String address;
  private String remark;
  private String createTime;
  private String customer;
  private String orderType;
  private String phone;
  private String orderNo;
  private String orderDate;
  private String distance;
  private String price;
  private String result = "SUCCESS";
  private String note;
  private String payMethod;
  private String payStatus;
  private String startPlace;
  private String endPlace;

  public final int getCode()
  {
    return this.code;
  }

  public final void setCode(int paramInt)
  {
    this.code = paramInt;
  }

  public final void setResult(String paramString)
  {
    this.result = paramString;
  }

  public final String getResult()
  {
    return this.result;
  }

  public final void setOrderNo(String paramString)
  {
    this.orderNo = paramString;
  }

  public final String getOrderNo()
  {
    return this.orderNo;
  }

  public final void setOrderDate(String paramString)
  {
    this.orderDate = paramString;
  }

  public final String getOrderDate()
  {
    return this.orderDate;
  }

  public final void setCustomer(String paramString)
  {
    this.customer = paramString;
  }

  public final String getCustomer()
  {
    return this.customer;
  }

  public final void setPhone(String paramString)
  {
    this.phone = paramString;
  }

  public final String getPhone()
  {
    return this.phone;
  }

  public final void setAddress(String paramString)
  {
    this.address = paramString;
  }

  public final String getAddress()
  {
    return this.address;
  }

  public final void setRemark(String paramString)
  {
    this.remark = paramString;
  }

  public final String getRemark()
  {
    return this.remark;
  }

  public final void setOrderType(String paramString)
  {
    this.orderType = paramString;
  }

  public final String getDriverName()
  {
    return this.driverName;
  }

  public final void setPayMethod(String paramString)
  {
    this.payMethod = paramString;
  }

  public final String getCarNo()
  {
    return this.carNo;
  }

  public final void setDriverName(String paramString)
  {
    this.driverName = paramString;
  }

  public final String getCarType()
  {
    return this.carType;
  }

  public final void setCarNo(String paramString)
  {
    this.carNo = paramString;
  }

  public final String getStartPlace()
  {
    return this.startPlace;
  }

  public final void setCarType(String paramString)
  {
    this.carType = paramString;
  }

  public final String getEndPlace()
  {
    return this.endPlace;
  }

  public final void setStartPlace(String paramString)
  {
    this.startPlace = paramString;
  }

  public final String getDistance()
  {
    return this.distance;
  }

  public final void setEndPlace(String paramString)
  {
    this.endPlace = paramString;
  }

  public final String getPrice()
  {
    return this.price;
  }

  public final void setDistance(String paramString)
  {
    this.distance = paramString;
  }

  public final String getPayStatus()
  {
    return this.payStatus;
  }

  public final void setPrice(String paramString)
  {
    this.price = paramString;
  }

  public final String getNote()
  {
    return this.note;
  }

  public final void setPayStatus(String paramString)
  {
    this.payStatus = paramString;
  }

  public final String getCreateTime()
  {
    return this.createTime;
  }

  public final void setNote(String paramString)
  {
    this.note = paramString;
  }

  public final void setCreateTime(String paramString)
  {
    this.createTime = paramString;
  }
}
