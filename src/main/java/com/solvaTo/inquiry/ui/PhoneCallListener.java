package com.solvaTo.inquiry.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The listener which calls the associated phone number.
 * 
 *
 */
final class PhoneCallListener implements View.OnClickListener {

	/** The view binder of the enclosing class. */
	final OrderDetailViewBinder viewBinder;
	
	/** The associated phone number. */
	private final String phone;
	
	/**
	 * Creates a PhoneCallListener.
	 * @param viewBinder The view binder of the enclosing class. 
	 * @param phone The associated phone number.
	 */
	PhoneCallListener(final OrderDetailViewBinder viewBinder, final String phone) {
		this.viewBinder = viewBinder;
		this.phone = phone;
	}
	
	/**
	 * ACTION_CALL dials at once, without user confirmation, and needs the CALL_PHONE permission. A
	 * null number produces tel:null.
	 */
	@Override
	public final void onClick(final View v) {
		viewBinder.activity.startActivity(new 
				Intent(Intent.ACTION_CALL, 
				Uri.parse("tel:" + phone)));
	}

}
