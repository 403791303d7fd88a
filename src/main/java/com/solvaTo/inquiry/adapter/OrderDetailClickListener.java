package com.solvaTo.inquiry.adapter;

import android.content.Intent;
import android.view.View;

import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.inquiry.ui.DetailedOrderActitvity;
import com.solvaTo.main.tool.TabGroupActivity;

final class OrderDetailClickListener implements View.OnClickListener
{
  OrderDetailClickListener(OrderListAdapter paramOrderListAdapter, OrderListModel paramOrderListModel)
  {
     this.adapter = paramOrderListAdapter;
     this.model = paramOrderListModel;
  }

 private final OrderListModel model;
 
  /**
   * Opens the detail screen as a tab of the parent activity. The parent must be a TabGroupActivity
   * or the cast throws. The model goes along as a Serializable extra.
   */
  public final void onClick(View paramView)
  {
    TabGroupActivity localTabGroupActivity = (TabGroupActivity)this.adapter.activity.getParent();
    Intent localIntent = new Intent(this.adapter.activity, DetailedOrderActitvity.class);
    localIntent.putExtra("OrderListModel", this.model);
    localIntent.putExtra("mark", true);
    localTabGroupActivity.openTab("DetailedOrderActitvity", localIntent);
  }
  
  final OrderListAdapter adapter;
}
