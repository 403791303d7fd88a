/*
 * Negative button of the dialog built by NetworkMonitor; it only dismisses the dialog and does not
 * open settings.
 */
package com.solvaTo.main.tool;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final NetworkMonitor monitor;

	CancelDialogListener(NetworkMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
