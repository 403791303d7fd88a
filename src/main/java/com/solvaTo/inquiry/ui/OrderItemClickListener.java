/*
 * Handles taps in the order list: builds an intent for the order detail screen carrying the tapped
 * order and a false "mark" flag, and opens it as a tab in the owner's tab group.
 */
package com.solvaTo.inquiry.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 订单的点击事件
 */
final class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final OrderListHandler owner;

	OrderItemClickListener(OrderListHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent(this.owner.activity, DetailedOrderActitvity.class);
		// position indexes the orders list directly, so the list rows must keep that list's order.
		intent.putExtra("OrderListModel", (Serializable) this.owner.activity.orders.get(position));
		intent.putExtra("mark",false);
		this.owner.activity.tabGroup.openTab("DetailedOrderActitvity", intent);

	}
}
