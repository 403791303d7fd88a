/*
 * Backs a list of one order's attachments, where each row shows an attachment's title and size.
 * When the order's status is 3 or higher, the row's icon gets an AttachmentClickListener that
 * starts a PhotoSaveTask. The listener and AttachmentDownloadCallback reach the hosting activity,
 * the order model and showMessage through this adapter's package-private members. The result of a
 * save comes back as a dialog built by showMessage.
 */
package com.solvaTo.inquiry.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.inquiry.model.AttachmentModel;
import com.solvaTo.inquiry.model.OrderListModel;

import java.util.List;

public final class AttachmentAdapter extends BaseAdapter
{

  /**
   * Elements are cast to AttachmentModel in getView.
   */
  private List orders = null;
  private LayoutInflater inflater = null;
  OrderListModel model;
  Activity activity;
  
  public AttachmentAdapter(Activity activity, List attachments, OrderListModel model)
  {
    this.inflater = LayoutInflater.from(activity);
    this.activity = activity;
    this.orders = attachments;
    this.model = model;
  }
  
  /**
   * Shows a dialog with a fixed title and one button whose DialogDismissListener only dismisses
   * it.
   */
  protected final void showMessage(Activity activity, String message)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(message);
    builder.setTitle("提示");
    builder.setPositiveButton("确认", new DialogDismissListener(this));
    builder.create();
    builder.show();
  }
  
  public final int getCount()
  {
    // A null list counts as zero rows.
    return this.orders != null ? this.orders.size() : 0;
  }
  
  public final Object getItem(int position)
  {
    // Rows are not exposed as items, so every position yields null.
    return null;
  }
  
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if ((this.orders.size() > 0) && (this.orders != null))
    {
      AttachmentModel attachment = (AttachmentModel)this.orders.get(position);
      // A new row is inflated on every call and any recycled convertView is replaced.
      convertView = this.inflater.inflate(R.layout.order_list_item, null);
      ImageView downloadIcon = (ImageView)convertView.findViewById(R.id.detail_icon);
      TextView titleView = (TextView)convertView.findViewById(R.id.attachment_title);
      TextView sizeView = (TextView)convertView.findViewById(R.id.size);
      titleView.setText(attachment.getTitle());
      sizeView.setText(attachment.getSize());
      // Statuses below 3 leave the icon without a listener, so tapping it does nothing.
      if (this.model.getStatus() >= 3)
      {
        downloadIcon.setOnClickListener(new AttachmentClickListener(this, attachment));
      }
    }
    return convertView;
  }
}
