/*
 * Dialog button handler that broadcasts an intent with the cart_home action string and a pos extra
 * of 1, then dismisses the dialog, whichever button was pressed.
 */
package com.solvaTo.forum.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvaTo.R;

final class BackgroundBroadcastDialogListener implements DialogInterface.OnClickListener {
	
	final BackgroundActivity activity;
	
	BackgroundBroadcastDialogListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
	   Intent intent = new Intent();
	   intent.putExtra("pos", 1);
	   intent.setAction(activity.getResources().getString(R.string.cart_home));
	   activity.sendBroadcast(intent);
	   dialog.dismiss();
	}
}
