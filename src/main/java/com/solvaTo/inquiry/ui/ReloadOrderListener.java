package com.solvaTo.inquiry.ui;

import android.view.View;

/**
 * The listener which implements the order details reload functionality.
 *
 */
final class ReloadOrderListener implements View.OnClickListener {
	
	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a ReloadOrderListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	ReloadOrderListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * Restores the order banner and clears the content before reloading, so a product list shown
	 * earlier gives way to the order details.
	 */
	@Override
	public final void onClick(final View view) {
		DetailedOrderActitvity.bannerLayout.setBackgroundResource(R.drawable.top_dorder_panel);
		// Empty contents of content layout to avoid duplicates
		DetailedOrderActitvity.contentLayout.removeAllViews();
		activity.loadOrderDetail(activity.order);
	}
	
}
