/*
 * Cancel button of the exit dialog: dismisses it and clears the group's exitDialog builder so the
 * group no longer holds it.
 */
package com.solvaTo.main.tool;

import android.content.DialogInterface;

final class ClearDialogListener implements DialogInterface.OnClickListener {
	final TabGroupActivity activity;

	ClearDialogListener(TabGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.exitDialog = null;
	}
}
