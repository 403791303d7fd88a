package com.solvaTo.inquiry.adapter;

import android.app.Activity;

import com.solvaTo.inquiry.task.PhotoSaveCallback;

final class AttachmentDownloadCallback implements PhotoSaveCallback
{
  AttachmentDownloadCallback(AttachmentClickListener paramAttachmentClickListener)
  {
    this.owner = paramAttachmentClickListener;
  }
  
  /**
   * Shows the string reported by PhotoSaveTask in a dialog on the parent activity.
   */
  public final void onPhotoSaved(String paramString)
  {
    AttachmentAdapter localAttachmentAdapter = this.owner.adapter;
    Activity localActivity = this.owner.adapter.activity.getParent();
    localAttachmentAdapter.showMessage(localActivity, paramString);
  }

  final AttachmentClickListener owner;
}
