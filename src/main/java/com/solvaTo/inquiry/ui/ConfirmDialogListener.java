package com.solvaTo.inquiry.ui;

import android.content.DialogInterface;

import com.solvaTo.inquiry.model.ListItemInfo;
import com.solvaTo.main.tool.TabGroupActivity;

/**
 * The listener which returns to the previous activity if a cancellation
 * request has been successfully processed.
 *
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {

	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/** The model encapsulating the result of a cancellation request. */
	private final ListItemInfo result;
	
	/**
	 * Creates a ConfirmDialogListener.
	 * @param activity The GUI of the enclosing Activity.
	 * @param result The model encapsulating the result of a cancellation 
	 * request. 
	 */
	ConfirmDialogListener(final DetailedOrderActitvity activity, final ListItemInfo result) {
		this.activity = activity;
		this.result = result;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Only a RETCODE of exactly 1 leaves the detail screen. Any other code just closes the
		// dialog and the order stays shown.
		if ("1".equals(result.getName())) {
        	// Return to the Order Inquiry tab
        	((TabGroupActivity) activity.getParent()).goBack();
        }
		// Dismiss dialog
		dialog.dismiss();
	}

}
