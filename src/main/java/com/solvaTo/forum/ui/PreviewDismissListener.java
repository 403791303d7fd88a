/*
 * Click listener that dismisses the dialog given at construction each time the view it is attached
 * to is clicked.
 */
package com.solvaTo.forum.ui;

import android.app.Dialog;
import android.view.View;

final class PreviewDismissListener implements View.OnClickListener {
	
	final PreviewActivity activity;
	private final Dialog dialog;
	
	PreviewDismissListener(PreviewActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View view) {   									
	   dialog.dismiss();
	}
}
