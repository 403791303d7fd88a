/*
 * Click listener that dismisses the dialog given at construction each time its view is clicked.
 */
package com.solvaTo.forum.ui;

import android.app.Dialog;
import android.view.View;

final class ForumDismissListener implements View.OnClickListener {
	
	final ForumActivity activity;
	private final Dialog dialog;
	
	ForumDismissListener(ForumActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View view) {   	    									
	   dialog.dismiss();
	}
}
