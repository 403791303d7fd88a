package com.solvaTo.inquiry.ui;

import android.content.DialogInterface;

import com.solvaTo.inquiry.task.OrderCancelTask;

/**
 * The listener which cancels the order purchase.
 * 
 *
 */
final class CancelConfirmListener implements DialogInterface.OnClickListener {

	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a CancelConfirmListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	CancelConfirmListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * The cancel request is sent only when a network is available. The dialog is dismissed either
	 * way.
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		
		// Check network connectivity
		if (activity.checkNetwork()) {
			if (activity.order != null && activity.order.getTime() != null) {
				// The result goes to CancelResultHandler, which shows nothing for a null result.
				new OrderCancelTask(activity.order.getTime(), activity.getParent(), 
						new CancelResultHandler(activity)).execute(
								activity.getResources().getString(R.string.c2b2cOrderCancelUrl));
			}
		}
		// Dismiss dialog
		dialog.dismiss();
	}

}
