/*
 * Turns a load broadcast into a new screen inside ForumGroup. It reads the target class name and
 * the uri and value extras, builds an explicit intent for that class, and opens it under the tag
 * ProcessActivity.
 */
package com.solvaTo.main.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final class ForumReceiver extends BroadcastReceiver {

	final ForumGroup group;
	ForumReceiver(ForumGroup forumGroup){
		this.group = forumGroup;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Checks the action again, even though the filter registers only this one.
		if(action.equals(group.getResources().getString(
				R.string.loadBroadcastValue))){
			Bundle b = intent.getExtras();
			String uri = (String) b.get("uri");
			String value = (String) b.get("value");
			String cls = (String) b.get("activity");
			Intent i = new Intent();
			Class c;
			try {
				// The activity extra must be a fully qualified class name; an unknown name is only
				// printed, and nothing opens.
				c = Class.forName(cls);
				i.setClass(group.getApplicationContext(), c);
				i.putExtra("uri", uri);
				i.putExtra("value", value);
				group.openTab("ProcessActivity", i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}

		}
	
	}

	}
