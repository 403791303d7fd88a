/*
 * Switches HostMain to the tab index carried in a TabBroadcastValue broadcast and updates
 * AppState.selectedIndex and the icon highlight. Before that it refreshes the badge on the second
 * tab from AppState.getCount().
 */
package com.solvaTo.main.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.UiHolder;

final class TabChangeReceiver extends BroadcastReceiver {
	final HostMain host;
	TabChangeReceiver(HostMain host) {
		this.host = host;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String mAction = intent.getAction();
		Bundle b = intent.getExtras();
		// A missing pos extra reads as 0, the first tab.
		int index = b.getInt("pos");
		if (mAction.equals(host.getResources().getString(
				R.string.TabBroadcastValue))) {
			int size = AppState.getCount();
			// A count of zero leaves the badge as it was.
			if (size > 0) {
				UiHolder.getMainUi().badgeLayout.setVisibility(View.VISIBLE);
				UiHolder.getMainUi().titleView.setText(
						String.valueOf(AppState.getCount()));
			}
			host.tabHost.setCurrentTab(index);
			// Stored so that later popup actions return to this tab.
			AppState.selectedIndex = index;
			host.highlightTab(index);

		}
	}
}
