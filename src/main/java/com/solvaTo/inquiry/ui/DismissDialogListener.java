package com.solvaTo.inquiry.ui;

import android.content.DialogInterface;

/**
 * The listener which dismisses the cancellation confirmation request 
 * dialog.
 *
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a DismissDialogListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	DismissDialogListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * Declining sends no request and leaves the order as shown.
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Dismiss dialog
		dialog.dismiss();
	}

}
