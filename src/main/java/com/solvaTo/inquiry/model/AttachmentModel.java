package com.solvaTo.inquiry.model;

/**
 * Data for one attachment row. result defaults to "SUCCESS". Title and size are shown in the row
 * as text.
 */
public final class AttachmentModel
{
  private String result = "SUCCESS";
  private String title;
  private String fileId;
  private String size;
  private String url;
  private String id;
  private String extension;
  
  public AttachmentModel(){}
  
  public final String getResult()
  {
    return this.result;
  }
  
  public final void setResult(String paramString)
  {
    this.result = paramString;
  }
  
  public final String getTitle()
  {
    return this.title;
  }

  public final void setId(String paramString)
  {
    this.id = paramString;
  }

  public final void setFileId(String paramString)
  {
    this.fileId = paramString;
  }
  
  public final String getUrl()
  {
    return this.url;
  }
  
  public final void setTitle(String paramString)
  {
    this.title = paramString;
  }
  
  public final String getSize()
  {
    return this.size;
  }
  
  public final void setUrl(String paramString)
  {
    this.url = paramString;
  }
  
  public final void setSize(String paramString)
  {
    this.size = paramString;
  }

  public final void setExtension(String paramString)
  {
    this.extension = paramString;
  }
}
