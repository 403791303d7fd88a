/*
 * Selects the first of the confirmation screen's two views: it swaps the header background and
 * replaces the static detail container's content with the result of buildSummaryView.
 */
package com.solvaTo.shop.ui;

import android.view.View;

final class ConfirmOrderFirstTabListener implements View.OnClickListener {
	ConfirmOrderFirstTabListener(ConfirmOrderActivity confirmOrderActivity) {
		activity = confirmOrderActivity;
	}

	public void onClick(View v) {
		ConfirmOrderActivity.headerContainer
				.setBackgroundResource(R.drawable.np_cart_btn_up_shipage);
		ConfirmOrderActivity.detailContainer.removeAllViews();
		View detailView = activity.buildSummaryView();
		// If buildSummaryView returns null, the container stays empty and loaded keeps its old
		// value.
		if (detailView != null) {
			ConfirmOrderActivity.detailContainer.addView(detailView);
			activity.loaded = false;
		}
	}

	final ConfirmOrderActivity activity;
}
