/*
 * Stand-in for the ad SDK's app-recommendation view (com.umeng.xp.view.d). The SDK is not served by
 * any registry; a() shows a plain dialog where the SDK would show its list of recommended apps.
 */
package com.umeng.xp.view;

import android.app.AlertDialog;
import android.content.Context;

public class d {
	private final Context context;

	public d(Context context, com.umeng.xp.c.a settings) {
		this.context = context;
	}

	public void a() {
		new AlertDialog.Builder(context).setTitle("推荐").setMessage("广告服务的替身：此处不展示推荐应用")
				.setPositiveButton("确认", null).show();
	}
}
