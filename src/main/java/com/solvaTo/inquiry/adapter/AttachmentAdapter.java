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

/**
 * Lists the attachments of one order. Unlike OrderListAdapter, every call inflates a new row and
 * nothing is cached.
 */
public final class AttachmentAdapter extends BaseAdapter
{

  private List orders = null;
  private LayoutInflater inflater = null;
  OrderListModel model;
  Activity activity;
  
  public AttachmentAdapter(Activity paramActivity, List paramList, OrderListModel paramOrderListModel)
  {
    this.inflater = LayoutInflater.from(paramActivity);
    this.activity = paramActivity;
    this.orders = paramList;
    this.model = paramOrderListModel;
  }
  
  /**
   * Shows a dialog with one button and the given text. Tapping the button only dismisses it.
   */
  protected final void showMessage(Activity paramActivity, String paramString)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramActivity);
    localBuilder.setMessage(paramString);
    localBuilder.setTitle("提示");
    DialogDismissListener localDialogDismissListener = new DialogDismissListener(this);
    localBuilder.setPositiveButton("确认", localDialogDismissListener);
    localBuilder.create();
    localBuilder.show();
  }
  
  public final int getCount()
  {
    return this.orders != null ? this.orders.size() : 0;
  }
  
  public final Object getItem(int paramInt)
  {
    return null;
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if ((this.orders.size() > 0) && (this.orders != null))
    {
      AttachmentModel localAttachmentModel = (AttachmentModel)this.orders.get(paramInt);
      paramView = this.inflater.inflate(R.layout.order_list_item, null);
      ImageView localImageView = (ImageView)paramView.findViewById(R.id.detail_icon);
      TextView localTextView1 = (TextView)paramView.findViewById(R.id.attachment_title);
      TextView localTextView2 = (TextView)paramView.findViewById(R.id.size);
      localTextView1.setText(localAttachmentModel.getTitle());
      localTextView2.setText(localAttachmentModel.getSize());
      // Tapping to download is enabled only when the owning order's status is 3 or above, the same
      // threshold as the order list.
      if (this.model.getStatus() >= 3)
      {
        AttachmentClickListener localAttachmentClickListener = new AttachmentClickListener(this, localAttachmentModel);
        localImageView.setOnClickListener(localAttachmentClickListener);
      }
    }
    // With an empty list, the incoming convertView is returned unchanged.
    return paramView;
  }
}
