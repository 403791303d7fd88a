/*
 * Recomputes the confirmation screen's total when the payment_change broadcast arrives. If the
 * summary view is the one showing, it also rebuilds that view so it picks up the new values.
 * Nothing happens while ConfirmOrderActivity's static totalPriceView is null.
 */
package com.solvaTo.shop.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvaTo.main.tool.AppState;

final class PaymentChangeReceiver extends BroadcastReceiver {
	PaymentChangeReceiver(ConfirmOrderActivity confirmOrderActivity) {
		activity = confirmOrderActivity;
	}

	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				activity.getResources().getString(R.string.payment_change))) {
			if (ConfirmOrderActivity.totalPriceView != null) {
				// Total is points plus getDeliveryFee parsed as an int, after currencySymbol. Points
				// 100 and "20" give symbol plus "120". A non-numeric value throws
				// NumberFormatException.
				ConfirmOrderActivity.totalPriceView.setText((new StringBuilder(
						String.valueOf(activity.currencySymbol))).append(
						AppState.getPoints()
								+ Integer.parseInt(AppState.getShopInfo().getDeliveryFee()))
						.toString());

				// loaded being false means the summary is the view showing, not the list; only
				// then is the summary rebuilt, and loaded is left as it is.
				if (!activity.loaded) {
					ConfirmOrderActivity.headerContainer
							.setBackgroundResource(R.drawable.np_cart_btn_up_shipage);
					ConfirmOrderActivity.detailContainer.removeAllViews();
					View detailView = activity.buildSummaryView();
					if (detailView != null) {
						ConfirmOrderActivity.detailContainer.addView(detailView);
					}
				}
			}
		}
	}

	final ConfirmOrderActivity activity;
}
