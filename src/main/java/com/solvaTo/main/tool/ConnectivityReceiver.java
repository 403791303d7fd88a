/*
 * Receives the connectivity broadcasts that NetworkMonitor registers for and records the result in
 * NetworkMonitor's static connected flag and network type. When the connection is lost, it shows a
 * toast and calls the monitor's disconnect listener. When connected, it switches the recorded type
 * between WIFI and MOBILE.
 */
package com.solvaTo.main.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

final class ConnectivityReceiver extends BroadcastReceiver {
	final NetworkMonitor monitor;

	ConnectivityReceiver(NetworkMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Log.i(this.monitor.tag, "接受到系统广播");
		NetworkInfo networkInfo = NetworkMonitor.getNetworkInfo(context);
		// Having no active network and having one reported unavailable both count as disconnected.
		if (networkInfo == null || !networkInfo.isAvailable()) {
			NetworkMonitor.setConnected(false);
			Log.i(this.monitor.tag, "当前网络关闭");
			Toast.makeText(this.monitor.activity, "当前网络断开", Toast.LENGTH_SHORT).show();
			DisconnectListener disconnectListener = this.monitor.listener;
			Handler handler = this.monitor.handler;
			Object obj = this.monitor.payload;
			// The listener must be non-null, because the monitor stores whatever its constructor
			// received.
			disconnectListener.onDisconnected();
			return;
		}
		NetworkMonitor.setConnected(true);
		// Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE.
		if (networkInfo.getType() == 1) {
			Log.i(this.monitor.tag, "当前网络wifi连接");
			// The type is only ever switched here, never first set: a null value stays null in
			// both branches.
			if ("WIFI".equals(NetworkMonitor.getNetworkType()) || NetworkMonitor.getNetworkType() == null) {
				return;
			}
			NetworkMonitor.setNetworkType("WIFI");
			return;
		} else if (networkInfo.getType() == 0) {
			if (!"MOBILE".equals(NetworkMonitor.getNetworkType())) {
				if (NetworkMonitor.getNetworkType() != null) {
					NetworkMonitor.setNetworkType("MOBILE");
				}
			}
			networkInfo.getSubtype();
		}
	}
}
