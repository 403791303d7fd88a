/*
 * Opens the order detail screen when an order row's detail icon is tapped. It builds an intent for
 * DetailedOrderActitvity carrying the serialized order under "OrderListModel" with "mark" set to
 * true. It then asks the parent TabGroupActivity to open that intent as a tab.
 */
package com.solvaTo.inquiry.adapter;

import android.content.Intent;
import android.view.View;

import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.inquiry.ui.DetailedOrderActitvity;
import com.solvaTo.main.tool.TabGroupActivity;

final class OrderDetailClickListener implements View.OnClickListener
{
  OrderDetailClickListener(OrderListAdapter adapter, OrderListModel model)
  {
     this.adapter = adapter;
     this.model = model;
  }

 private final OrderListModel model;
 
  public final void onClick(View view)
  {
    // The cast requires the adapter's activity to be hosted in a TabGroupActivity, or it throws
    // ClassCastException.
    TabGroupActivity tabGroup = (TabGroupActivity)this.adapter.activity.getParent();
    Intent intent = new Intent(this.adapter.activity, DetailedOrderActitvity.class);
    intent.putExtra("OrderListModel", this.model);
    intent.putExtra("mark", true);
    tabGroup.openTab("DetailedOrderActitvity", intent);
  }
  
  final OrderListAdapter adapter;
}
