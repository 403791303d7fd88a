package com.solvaTo.inquiry.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.solvaTo.R;
import com.solvaTo.inquiry.model.AttachmentModel;
import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.inquiry.task.PhotoSaveTask;
import com.solvaTo.main.tool.NetworkMonitor;

final class AttachmentClickListener implements View.OnClickListener
{
  
  AttachmentClickListener(AttachmentAdapter paramAttachmentAdapter, AttachmentModel paramAttachmentModel)
  {
    this.adapter = paramAttachmentAdapter;
    this.item = paramAttachmentModel;
  }

  private final AttachmentModel item;
  
  /**
   * Checks for a network first, then for mounted external storage. Only then does it start a
   * PhotoSaveTask with the attachment URL from resources. Each failed check shows a short toast
   * instead.
   */
  public final void onClick(View paramView)
  {
   boolean bool = NetworkMonitor.isConnected();
   if (!bool)
   {
     Activity localActivity1 = this.adapter.activity.getParent();
     String str = "当前网络不可用";
     // 0 is Toast.LENGTH_SHORT.
     Toast.makeText(localActivity1, str, 0).show();
   }
   else
   {
   String state;
   state = Environment.getExternalStorageState();
   // "mounted" is the value of Environment.MEDIA_MOUNTED.
   if (state.equals("mounted")) {
     OrderListModel localOrderListModel = this.adapter.model;
     AttachmentModel localAttachmentModel = this.item;
     // The task reports to the parent activity, so the adapter's activity must be hosted inside
     // another activity.
     Activity localActivity2 = this.adapter.activity.getParent();
     AttachmentDownloadCallback localAttachmentDownloadCallback = new AttachmentDownloadCallback(this);
     PhotoSaveTask localPhotoSaveTask = new PhotoSaveTask(localOrderListModel, localAttachmentModel, localAttachmentDownloadCallback);
     String[] arrayOfString = new String[1];
     Resources localResources = this.adapter.activity.getParent().getResources();
     String str2 = localResources.getString(R.string.attachmenturl);
     arrayOfString[0] = str2;
     localPhotoSaveTask.execute(arrayOfString);
   } else {
     String str1 = "未检测到sdcard";
     Toast.makeText(this.adapter.activity, str1, 0).show();
   }
   }
  }
  
  final AttachmentAdapter adapter;
}
