/*
 * Holds the fields of one order reply: codes, order number, dates, customer and driver details,
 * route, distance, price and payment state. Every value except code is kept as text, with no
 * parsing or checks. code starts at 0 and result at "SUCCESS" until a setter replaces them.
 * orderType and payMethod have setters but no getters.
 */
package com.solvaTo.inquiry.model;

public final class OrderResponse
{
  
  /**
   * Stays 0 unless setCode is called.
   */
  private int code = 0;
  private String driverName;
  private String carNo;
  private String carType;
  private String address;
  private String remark;
  /**
   * Stored as given; no date format is enforced, and the same holds for orderDate.
   */
  private String createTime;
  private String customer;
  /**
   * Write-only here; setOrderType stores it but nothing in this class returns it.
   */
  private String orderType;
  private String phone;
  private String orderNo;
  private String orderDate;
  /**
   * Text with no unit or number checks, as with price.
   */
  private String distance;
  private String price;
  /**
   * Starts as "SUCCESS", the same default AttachmentModel uses, so an object never given a result
   * reads as a success.
   */
  private String result = "SUCCESS";
  private String note;
  /**
   * Write-only here; setPayMethod stores it and no getter returns it.
   */
  private String payMethod;
  private String payStatus;
  /**
   * Start and end of the route, each set and read independently with no link between them.
   */
  private String startPlace;
  private String endPlace;

  public final int getCode()
  {
    return this.code;
  }

  public final void setCode(int code)
  {
    this.code = code;
  }

  public final void setResult(String result)
  {
    this.result = result;
  }

  public final String getResult()
  {
    return this.result;
  }

  public final void setOrderNo(String orderNo)
  {
    this.orderNo = orderNo;
  }

  public final String getOrderNo()
  {
    return this.orderNo;
  }

  public final void setOrderDate(String orderDate)
  {
    this.orderDate = orderDate;
  }

  public final String getOrderDate()
  {
    return this.orderDate;
  }

  public final void setCustomer(String customer)
  {
    this.customer = customer;
  }

  public final String getCustomer()
  {
    return this.customer;
  }

  public final void setPhone(String phone)
  {
    this.phone = phone;
  }

  public final String getPhone()
  {
    return this.phone;
  }

  public final void setAddress(String address)
  {
    this.address = address;
  }

  public final String getAddress()
  {
    return this.address;
  }

  public final void setRemark(String remark)
  {
    this.remark = remark;
  }

  public final String getRemark()
  {
    return this.remark;
  }

  /**
   * The value can only be stored, since the class has no matching getter.
   */
  public final void setOrderType(String orderType)
  {
    this.orderType = orderType;
  }

  public final String getDriverName()
  {
    return this.driverName;
  }

  /**
   * Like setOrderType, this has no matching getter in the class.
   */
  public final void setPayMethod(String payMethod)
  {
    this.payMethod = payMethod;
  }

  public final String getCarNo()
  {
    return this.carNo;
  }

  public final void setDriverName(String driverName)
  {
    this.driverName = driverName;
  }

  public final String getCarType()
  {
    return this.carType;
  }

  public final void setCarNo(String carNo)
  {
    this.carNo = carNo;
  }

  public final String getStartPlace()
  {
    return this.startPlace;
  }

  public final void setCarType(String carType)
  {
    this.carType = carType;
  }

  public final String getEndPlace()
  {
    return this.endPlace;
  }

  public final void setStartPlace(String startPlace)
  {
    this.startPlace = startPlace;
  }

  /**
   * Returns the text exactly as set, or null if it was never set.
   */
  public final String getDistance()
  {
    return this.distance;
  }

  public final void setEndPlace(String endPlace)
  {
    this.endPlace = endPlace;
  }

  public final String getPrice()
  {
    return this.price;
  }

  public final void setDistance(String distance)
  {
    this.distance = distance;
  }

  public final String getPayStatus()
  {
    return this.payStatus;
  }

  /**
   * Any string is accepted, including null or an empty value.
   */
  public final void setPrice(String price)
  {
    this.price = price;
  }

  public final String getNote()
  {
    return this.note;
  }

  public final void setPayStatus(String payStatus)
  {
    this.payStatus = payStatus;
  }

  public final String getCreateTime()
  {
    return this.createTime;
  }

  public final void setNote(String note)
  {
    this.note = note;
  }

  /**
   * Replaces the stored text; no parsing is done.
   */
  public final void setCreateTime(String createTime)
  {
    this.createTime = createTime;
  }
}
