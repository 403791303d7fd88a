/*
 * Plain name and value pair; both start null and are read and written only through their own
 * accessors.
 */
package com.solvaTo.inquiry.model;

public final class ListItemInfo
{
  private String name;
  private String value;
  
  public ListItemInfo(){}
  
  public final String getName()
  {
    return this.name;
  }
  
  public final void setName(String name)
  {
    this.name = name;
  }
  
  public final String getValue()
  {
    return this.value;
  }
  
  public final void setValue(String value)
  {
    this.value = value;
  }
}
