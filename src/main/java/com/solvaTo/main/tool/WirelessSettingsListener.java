/*
 * Confirm button of NetworkMonitor's dialog: dismisses it and opens the system wireless settings
 * screen from the monitor's activity so the user can turn a network on.
 */
package com.solvaTo.main.tool;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class WirelessSettingsListener implements DialogInterface.OnClickListener {
	final NetworkMonitor monitor;

	WirelessSettingsListener(NetworkMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.monitor.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
