/*
 * Back handler for NousActivity whose behaviour depends on the marked flag the screen was opened
 * with. Both branches cast getParent to TabGroupActivity, so the screen must be hosted by one.
 */
package com.solvaTo.more.ui;

import android.content.Intent;
import android.view.View;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

final class NousBackListener implements View.OnClickListener {
	NousBackListener(NousActivity activity) {
		this.activity = activity;
	}

	final NousActivity activity;

	@Override
	public final void onClick(View v) {
		// When opened with "mark" set, back behaves like About: it broadcasts the selected index
		// and closes the other tabs. Otherwise it steps back within the tab group.
		if (activity.marked) {
			// The pos extra carries AppState.selectedIndex as it stands at the moment of the
			// click.
			Intent broadcastIntent = new Intent();
			broadcastIntent.putExtra("pos", AppState.selectedIndex);
			broadcastIntent.setAction(this.activity.getResources().getString(R.string.TabBroadcastValue));
			this.activity.sendBroadcast(broadcastIntent);
			TabGroupActivity parentActivity = (TabGroupActivity) activity.getParent();
			parentActivity.closeOtherTabs();
		} else {
			((TabGroupActivity) activity.getParent()).goBack();
		}
	}
}
