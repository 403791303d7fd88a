package com.solvaTo.inquiry.ui;

import com.solvaTo.inquiry.model.ListItemInfo;
import com.solvaTo.inquiry.task.OrderCancelCallback;

/**
 * A class which allows the actions to be performed upon the display
 * of the result of an OrderCancelTask to confirm a cancellation request.
 *
 */
final class CancelResultHandler implements OrderCancelCallback {
	
	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a CancelResultHandler.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	CancelResultHandler(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onOrderCancelled(final ListItemInfo result) {
		// A null result gives no feedback. showCancelResultDialog also requires both the name and the
		// value.
		if (null != result) {
			activity.showCancelResultDialog(activity.getParent(), 
					result);
		}
	}
	
}
