/*
 * Click listener that dismisses the process activity's tipDialog field, which is read at click
 * time.
 */
package com.solvaTo.forum.ui;

import android.view.View;

final class ProcessDismissListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	
	ProcessDismissListener(ProcessActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {   									
	   activity.tipDialog.dismiss();
	}
}
