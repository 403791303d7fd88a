/*
 * Handles a tap on an attachment icon. With no network or no mounted external storage it only
 * shows a toast. Otherwise it starts a PhotoSaveTask for the order and attachment, whose result
 * goes to AttachmentDownloadCallback.
 */
package com.solvaTo.inquiry.adapter;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.solvaTo.R;
import com.solvaTo.inquiry.model.AttachmentModel;
import com.solvaTo.inquiry.task.PhotoSaveTask;
import com.solvaTo.main.tool.NetworkMonitor;

final class AttachmentClickListener implements View.OnClickListener
{
  
  AttachmentClickListener(AttachmentAdapter adapter, AttachmentModel item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  private final AttachmentModel item;
  
  public final void onClick(View view)
  {
   if (!NetworkMonitor.isConnected())
   {
     // The toast is shown in the parent of the adapter's activity, unlike the storage toast below.
     Toast.makeText(this.adapter.activity.getParent(), "当前网络不可用", Toast.LENGTH_SHORT).show();
   }
   else
   {
   if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
     // The URL comes from the parent's resources, so the adapter's activity must be hosted inside
     // another activity.
     PhotoSaveTask task = new PhotoSaveTask(this.adapter.model, this.item, new AttachmentDownloadCallback(this));
     task.execute(this.adapter.activity.getParent().getResources().getString(R.string.attachmenturl));
   } else {
     Toast.makeText(this.adapter.activity, "未检测到sdcard", Toast.LENGTH_SHORT).show();
   }
   }
  }
  
  /**
   * AttachmentDownloadCallback reads this to reach the activity and showMessage.
   */
  final AttachmentAdapter adapter;
}
