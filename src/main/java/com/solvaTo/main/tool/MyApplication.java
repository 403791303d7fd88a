/*
 * Keeps the application object in a static field, set in onCreate, for code that has no Context.
 */
package com.solvaTo.main.tool;

import android.app.Application;

public class MyApplication extends Application {
	private static MyApplication instance;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

	}
}
