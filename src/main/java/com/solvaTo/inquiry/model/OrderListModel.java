/*
 * Holds one order's list data: title, subtitle, time, price, image path, address, phone, driver,
 * car number, remark and an integer status. All fields start null or 0 and are set one by one
 * through setters. It is Serializable, so OrderDetailClickListener can place it in an intent extra
 * for the detail screen.
 */
package com.solvaTo.inquiry.model;

import java.io.Serializable;

public final class OrderListModel implements Serializable
{
  private String carNo = null;
  private String title = null;
  private String subtitle = null;
  private String time = null;
  /**
   * Kept as text; the list adapter shows it after a currency sign.
   */
  private String price = null;
  /**
   * Relative path that the list adapter appends to its base URL before loading the image.
   */
  private String imageUrl = null;
  private String address = null;
  private String phone = null;
  private String driver = null;
  private String remark = null;
  /**
   * The list adapter uses this as an index into a five-icon table, so it must be 0 to 4. Both
   * adapters enable their tap actions at 3 or above.
   */
  private int status = 0;
  
public OrderListModel(){}
  
  public final String getTitle()
  {
    return this.title;
  }
  
  public final void setStatus(int status)
  {
    this.status = status;
  }
  
  public final void setTitle(String title)
  {
    this.title = title;
  }
  
  public final String getSubtitle()
  {
    return this.subtitle;
  }
  
  public final void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }
  
  public final String getTime()
  {
    return this.time;
  }
  
  public final void setTime(String time)
  {
    this.time = time;
  }
  
  public final String getPrice()
  {
    return this.price;
  }
  
  public final void setPrice(String price)
  {
    this.price = price;
  }
  
  public final String getImageUrl()
  {
    return this.imageUrl;
  }
  
  public final void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }
  
  public final String getAddress()
  {
    return this.address;
  }
  
  public final void setAddress(String address)
  {
    this.address = address;
  }
  
  public final String getPhone()
  {
    return this.phone;
  }
  
  public final void setPhone(String phone)
  {
    this.phone = phone;
  }
  
  public final String getDriver()
  {
    return this.driver;
  }
  
  public final void setDriver(String driver)
  {
    this.driver = driver;
  }
  
  public final String getCarNo()
  {
    return this.carNo;
  }
  
  public final void setCarNo(String carNo)
  {
    this.carNo = carNo;
  }
  
  public final String getRemark()
  {
    return this.remark;
  }
  
  public final void setRemark(String remark)
  {
    this.remark = remark;
  }
  
  public final int getStatus()
  {
    return this.status;
  }
}
