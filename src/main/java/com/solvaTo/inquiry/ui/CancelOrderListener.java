package com.solvaTo.inquiry.ui;

import android.view.View;

/**
 * The listener which asks the user to confirm the cancellation of
 * the order purchase.
 * 
 *
 */
final class CancelOrderListener implements View.OnClickListener {

	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a CancelOrderListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	CancelOrderListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		// Passes the parent, and showCancelDialog builds the dialog on that activity's own parent.
		activity.showCancelDialog(activity.getParent());
	}

}
