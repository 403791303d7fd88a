/*
 * Counterpart of the first-tab listener: it shows the result of buildListView in the shared detail
 * container and sets loaded to true. PaymentChangeReceiver reads that flag to skip redrawing the
 * summary.
 */
package com.solvaTo.shop.ui;

import android.view.View;

final class ConfirmOrderSecondTabListener implements View.OnClickListener {
	ConfirmOrderSecondTabListener(ConfirmOrderActivity confirmOrderActivity) {
		activity = confirmOrderActivity;
	}

	public void onClick(View v) {
		ConfirmOrderActivity.headerContainer
				.setBackgroundResource(R.drawable.np_cart_btn_down_shipage);
		ConfirmOrderActivity.detailContainer.removeAllViews();
		View listView = activity.buildListView();
		if (listView != null) {
			ConfirmOrderActivity.detailContainer.addView(listView);
			activity.loaded = true;
		}
	}

	final ConfirmOrderActivity activity;
}
