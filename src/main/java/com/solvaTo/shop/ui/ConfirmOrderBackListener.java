/*
 * Back button for the order-confirmation screen; it calls goBack on the parent, which must be a
 * TabGroupActivity for the cast to succeed.
 */
package com.solvaTo.shop.ui;

import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class ConfirmOrderBackListener implements View.OnClickListener {
	ConfirmOrderBackListener(ConfirmOrderActivity confirmOrderActivity) {
		activity = confirmOrderActivity;
	}

	public void onClick(View v) {
	    ((TabGroupActivity) activity.getParent()).goBack();
	}

	final ConfirmOrderActivity activity;
}
