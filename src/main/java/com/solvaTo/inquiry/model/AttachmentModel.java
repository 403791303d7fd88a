/*
 * Holds one attachment's data, filled through setters, with result starting as "SUCCESS". Only
 * result, title, size and url can be read back; id, fileId and extension are write-only here.
 */
package com.solvaTo.inquiry.model;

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
  
  public final void setResult(String result)
  {
    this.result = result;
  }
  
  public final String getTitle()
  {
    return this.title;
  }

  public final void setId(String id)
  {
    this.id = id;
  }

  public final void setFileId(String fileId)
  {
    this.fileId = fileId;
  }
  
  public final String getUrl()
  {
    return this.url;
  }
  
  public final void setTitle(String title)
  {
    this.title = title;
  }
  
  public final String getSize()
  {
    return this.size;
  }
  
  public final void setUrl(String url)
  {
    this.url = url;
  }
  
  public final void setSize(String size)
  {
    this.size = size;
  }

  public final void setExtension(String extension)
  {
    this.extension = extension;
  }
}
