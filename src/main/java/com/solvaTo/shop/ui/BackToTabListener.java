/*
 * Back button for the delivery-address screen; it calls goBack on the parent, which must be a
 * TabGroupActivity for the cast to succeed.
 */
package com.solvaTo.shop.ui;

import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class BackToTabListener implements View.OnClickListener {
	BackToTabListener(DeliveryAddressActivity deliveryAddressActivity) {
		activity = deliveryAddressActivity;
	}

	public void onClick(View v) {
		((TabGroupActivity) activity.getParent()).goBack();
	}

	final DeliveryAddressActivity activity;
}
