/*
 * Back handler for AboutActivity. It reaches the hosting TabGroupActivity through getParent, so
 * the activity must run inside a tab group.
 */
package com.solvaTo.more.ui;

import android.content.Intent;
import android.view.View;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

final class AboutBackListener implements View.OnClickListener {
	AboutBackListener(AboutActivity activity) {
		this.activity = activity;
	}

	final AboutActivity activity;

	@Override
	public final void onClick(View v) {
		// Broadcasts the current selected index under the action read from resources, then asks
		// the hosting TabGroupActivity to close its other tabs.
		Intent broadcastIntent = new Intent();
		broadcastIntent.putExtra("pos", AppState.selectedIndex);
		broadcastIntent.setAction(this.activity.getResources().getString(R.string.TabBroadcastValue));
		this.activity.sendBroadcast(broadcastIntent);	
		// getParent is cast without a check, so a null or other parent type throws here, after the
		// broadcast has already gone out.
		TabGroupActivity parentActivity = ((TabGroupActivity)this.activity.getParent());
		parentActivity.closeOtherTabs();
	}
}
