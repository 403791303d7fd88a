/*
 * Watches connectivity for one activity: the constructor registers a ConnectivityReceiver on that
 * activity, and the receiver writes the static connected flag and network type that the static
 * getters read. unregister undoes that registration. The class can also show a dialog that offers
 * the wireless settings screen, and it has static helpers for the active network and the Wi-Fi MAC
 * address.
 */
package com.solvaTo.main.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

public final class NetworkMonitor {
	String tag = "123";
	Activity activity = null;
	private ConnectivityReceiver receiver = null;
	DisconnectListener listener = null;
	Object payload = null;
	Handler handler = null;
	/**
	 * Static, so every monitor shares it; it stays false until a receiver sets it.
	 */
	private static boolean connected;
	/**
	 * Stays null until it is set somewhere else, since ConnectivityReceiver only switches a value
	 * that is already non-null.
	 */
	private static String networkType = null;

	public NetworkMonitor(Activity activity, DisconnectListener disconnectListener) {
		this.activity = activity;
		this.listener = disconnectListener;
		this.payload = null;
		this.handler = null;
		this.receiver = new ConnectivityReceiver(this);
		Log.i(this.tag, "register receiver " + this.activity.getClass().getName() + "开始注册广播");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		intentFilter.setPriority(1000);
		// The receiver is registered on this activity, so unregister must run on the same monitor
		// before the activity is destroyed.
		this.activity.registerReceiver(this.receiver, intentFilter);
		Log.i(this.tag, this.activity.getClass().getName() + "注册成功");
	}

	public static NetworkInfo getNetworkInfo(Context context) {
		// A null context or a missing service gives null, which ConnectivityReceiver treats as
		// disconnected.
		if (context == null) {
			return null;
		}
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return null;
		}
		return connectivityManager.getActiveNetworkInfo();
	}

	public static String getNetworkType() {
		return networkType;
	}

	public static synchronized void setNetworkType(String type) {
		synchronized (NetworkMonitor.class) {
			networkType = type;
		}
	}

	public static synchronized void setConnected(boolean isConnected) {
		synchronized (NetworkMonitor.class) {
			connected = isConnected;
		}
	}

	public static boolean isConnected() {
		return connected;
	}

	public final void unregister() {
		if (this.receiver != null) {
			this.activity.unregisterReceiver(this.receiver);
			Log.i(this.tag, this.activity.getClass().getName() + "注销广播");
		}
	}

	public static String getMacAddress() {
		// Removes the colon separators from the MAC string reported for the current Wi-Fi
		// connection.
		return ((WifiManager) MyApplication.getInstance().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress().replace(":", "");
	}

	public final AlertDialog showNetworkDialog() {
		// Without an activity no dialog can be built, so callers get null instead.
		if (this.activity == null) {
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setMessage("当前网络不可用，是否去网络配置页面？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new WirelessSettingsListener(this));
		builder.setNegativeButton("取消", new CancelDialogListener(this));
		AlertDialog alertDialog = builder.create();
		// The dialog is shown before it is returned, so callers receive an already visible dialog
		// that they can dismiss.
		alertDialog.show();
		return alertDialog;
	}
}
