package com.solvaTo.inquiry.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The listener which launches the Phone application in order to contact
 * Customer Service.
 *
 */
final class CallServiceListener implements View.OnClickListener {
	
	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a CallServiceListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	CallServiceListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * Dials the number in the customer_service string resource directly. ACTION_CALL requires the
	 * CALL_PHONE permission.
	 */
	@Override
	public final void onClick(final View view) {
		activity.startActivity(new 
				Intent(Intent.ACTION_CALL, 
				Uri.parse("tel:" + activity.getResources().getString(R.string.customer_service))));
	}
	
}
