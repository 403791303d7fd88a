package com.solvaTo.inquiry.ui;

import android.view.View;

/**
 * The listener which implements the product list
 * display functionality.
 *
 */
final class ProductListListener implements View.OnClickListener {
	
	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a ProductListListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	ProductListListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * Switches to the notification banner and clears the content before the list arrives. Without
	 * a network the area stays empty.
	 */
	@Override
	public final void onClick(final View view) {
		DetailedOrderActitvity.bannerLayout.setBackgroundResource(R.drawable.top_notification_panel);
		// Empty contents of content layout to avoid duplicates
		DetailedOrderActitvity.contentLayout.removeAllViews();
		activity.loadProductList(activity.order);
	}
	
}
