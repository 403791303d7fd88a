/*
 * Handles the ad entry in the More popup: it shows a third-party view for the host, closes the
 * popup and moves the highlight back to the last selected tab.
 */
package com.solvaTo.main.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.solvaTo.main.tool.AppState;

final class AdClickListener implements OnClickListener {
	final HostMain host;
	private final View view;

	AdClickListener(HostMain host, View inflatedView) {
		this.host = host;
		view = inflatedView;
	}

	@Override
	public final void onClick(View v) {
		view.setBackgroundResource(R.drawable.recommend);
		new com.umeng.xp.view.d(host, new com.umeng.xp.c.a()).a();
		if (host.popupWindow != null) {
			host.popupWindow.dismiss();
		}
		// The More button highlighted tab 3 without changing AppState.selectedIndex, so this puts
		// the highlight back on the tab actually shown.
		host.highlightTab(AppState.selectedIndex);
	}
}
