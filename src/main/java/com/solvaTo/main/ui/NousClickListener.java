/*
 * Handles the nous entry in the More popup: it broadcasts the activity's class name under
 * MoreBroadcastValue, switches the host to tab 3 (MoreGroup) and closes the popup.
 */
package com.solvaTo.main.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class NousClickListener implements OnClickListener {
	private final View view;
	final HostMain host;

	NousClickListener(HostMain host, View inflatedView) {
		this.host = host;
		view = inflatedView;
	}
	@Override
	public final void onClick(View v) {
		// The pressed background goes on the whole popup view passed in, not on the tapped item.
		view.setBackgroundResource(R.drawable.nous);
		Intent intent = new Intent();
		intent.putExtra("value", "com.solvaTo.more.ui.NousActivity");
		intent.setAction(host.getResources().getString(
				R.string.MoreBroadcastValue));
		host.sendBroadcast(intent);
		host.tabHost.setCurrentTab(3);

		if (host.popupWindow != null) {
			host.popupWindow.dismiss();
		}
	}
}
