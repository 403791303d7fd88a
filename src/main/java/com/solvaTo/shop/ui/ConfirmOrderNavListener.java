package com.solvaTo.shop.ui;

import android.content.Intent;
import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class ConfirmOrderNavListener implements View.OnClickListener {
	ConfirmOrderNavListener(DeliveryAddressActivity deliveryAddressActivity) {
		activity = deliveryAddressActivity;
	}

	public void onClick(View v) {
		// The check runs first, then the keyboard is hidden, then ConfirmOrderActivity opens. Nothing happens
		// when the check fails.
		if (DeliveryAddressActivity.isAddressValid(activity)) {
			DeliveryAddressActivity.hideSoftInput(activity);
			Intent intent = new Intent(activity, ConfirmOrderActivity.class);
			((TabGroupActivity) activity.getParent()).openTab(
					"ConfirmOrderActivity", intent);
		}
	}

	final DeliveryAddressActivity activity;
}
