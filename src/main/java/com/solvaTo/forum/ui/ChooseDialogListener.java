/*
 * Dialog button handler whose mode is fixed at construction: mode 1 opens the camera, any other
 * mode opens the gallery, and then the dialog is dismissed.
 */
package com.solvaTo.forum.ui;

import android.content.DialogInterface;

final class ChooseDialogListener implements DialogInterface.OnClickListener {
	
	final ChooseActivity activity;
	private final int mode;
	
	ChooseDialogListener(ChooseActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	public final void onClick(DialogInterface dialog, int which) {
	   if(mode == 1) {
		  ChooseActivity.openCamera(activity);
	   } else {
		  ChooseActivity.openGallery(activity);
	   }
	   dialog.dismiss();
	}
}
