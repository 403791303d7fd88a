/*
 * Confirm button of the exit dialog: runs InitTask to reset AppState in the background, after
 * which ExitCallback finishes the group.
 */
package com.solvaTo.main.tool;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	final TabGroupActivity activity;

	ExitConfirmListener(TabGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new InitTask(new ExitCallback(this)).execute(new String[]{""});
	}
}
