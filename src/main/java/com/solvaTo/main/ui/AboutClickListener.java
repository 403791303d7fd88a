/*
 * Handles the About entry in the More popup: it broadcasts the target activity's class name under
 * the MoreBroadcastValue action, switches the host to tab 3 and closes the popup.
 */
package com.solvaTo.main.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class AboutClickListener implements OnClickListener {
	private final View view;
	final HostMain host;

	AboutClickListener(HostMain host, View inflatedView) {
		this.host = host;
		view = inflatedView;
	}

	@Override
	public final void onClick(View clicked) {
		// The pressed background goes on the whole popup view passed in, not on the tapped item.
		view.setBackgroundResource(R.drawable.about);
		Intent intent = new Intent();
		intent.putExtra("value", "com.solvaTo.more.ui.AboutActivity");
		intent.setAction(host.getResources().getString(
				R.string.MoreBroadcastValue));
		host.sendBroadcast(intent);
		// Index 3 is the fourth tab, which HostMain fills with MoreGroup.
		host.tabHost.setCurrentTab(3);

		if (host.popupWindow != null) {
			host.popupWindow.dismiss();
		}
	}
}
