/*
 * Back button handler for NousItemActivity that asks the hosting TabGroupActivity to go back, so
 * the activity must run inside one.
 */
package com.solvaTo.more.ui;

import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class NousItemBackListener implements View.OnClickListener{

	final NousItemActivity activity;

	NousItemBackListener(NousItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		((TabGroupActivity) activity.getParent()).goBack();
	}
}
