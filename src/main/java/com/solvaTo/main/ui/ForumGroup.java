/*
 * Hosts the forum tab. It opens ForumActivity as the first entry of its tab stack, and while it is
 * alive it listens for the loadBroadcastValue action so that ForumReceiver can push more
 * activities onto the same stack.
 */
package com.solvaTo.main.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.solvaTo.forum.ui.ForumActivity;
import com.solvaTo.main.tool.TabGroupActivity;

public class ForumGroup extends TabGroupActivity {

	private ForumReceiver receiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(ForumGroup.this, ForumActivity.class);
		openTab("ForumActivity", intent);
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction(getResources().getString(R.string.loadBroadcastValue));
		receiver = new ForumReceiver(this);
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
		registerReceiver(receiver, intentfilter, RECEIVER_NOT_EXPORTED);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters only if onCreate got as far as creating the receiver.
		if(receiver!=null){
			unregisterReceiver(receiver);
		}
	}
	
	
}
