/*
 * Passes a PhotoSaveTask's result message to the adapter's showMessage, which displays it in the
 * parent of the adapter's activity.
 */
package com.solvaTo.inquiry.adapter;

import com.solvaTo.inquiry.task.PhotoSaveCallback;

final class AttachmentDownloadCallback implements PhotoSaveCallback
{
  AttachmentDownloadCallback(AttachmentClickListener owner)
  {
    this.owner = owner;
  }
  
  public final void onPhotoSaved(String message)
  {
    this.owner.adapter.showMessage(this.owner.adapter.activity.getParent(), message);
  }

  final AttachmentClickListener owner;
}
