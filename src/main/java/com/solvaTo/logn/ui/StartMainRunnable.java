/*
 * Posted by the splash activity after its delay; starts the main host activity and then finishes
 * the splash, so back does not return to it.
 */
package com.solvaTo.logn.ui;

import android.content.Intent;

import com.solvaTo.main.ui.HostMain;

/**
 * 启动主Activity
 */
final class StartMainRunnable implements Runnable {
	final LognActivity activity;

	StartMainRunnable(LognActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Intent mainIntent = new Intent();
		mainIntent.setClass(this.activity, HostMain.class);
		this.activity.startActivity(mainIntent);
		this.activity.finish();
	}
}
