/*
 * Click listener that closes the choose activity by calling finish, whatever view was clicked.
 */
package com.solvaTo.forum.ui;

import android.view.View;

final class ChooseCancelListener implements View.OnClickListener {
	
	final ChooseActivity activity;
	
	ChooseCancelListener(ChooseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	   activity.finish();
	}
}
