/*
 * Listens for one broadcast action, named in a string resource, through MoreNavigationReceiver
 * while this activity is alive, registering it in onCreate and unregistering it in onDestroy.
 */
package com.solvaTo.forum.ui;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

public class MoreMainActivity extends Activity {
	private MoreNavigationReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter();
		filter.addAction(this.getResources().getString(
				R.string.ability_more_skip));
		this.receiver = new MoreNavigationReceiver(this);
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
		this.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
	}
 
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.receiver != null) {
			this.unregisterReceiver(this.receiver);
		}
	}

 

}
