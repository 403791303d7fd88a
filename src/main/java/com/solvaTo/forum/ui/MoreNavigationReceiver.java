/*
 * Broadcast receiver for the more_router action. It reads a fully qualified class name from the
 * value extra, loads the class by name and opens it as a tab in the parent TabGroupActivity,
 * storing that parent in AppState.tabGroup. Only NousActivity gets the mark extra set to true. An
 * unknown class name is printed and ignored.
 */
package com.solvaTo.forum.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

final class MoreNavigationReceiver extends BroadcastReceiver {
	
	final MoreMainActivity activity;
	
	MoreNavigationReceiver(MoreMainActivity activity) {
		this.activity = activity;
	}

	public final void onReceive(Context context, Intent intent) {
	   if(intent.getAction().equals(activity.getResources().getString(R.string.more_router))) {
		  try {
			 String clazzName = intent.getExtras().getString("value");		 
			 Class clazz = Class.forName(clazzName);
			 Intent next = new Intent(activity.getParent(), clazz);
			 if("com.solvaTo.more.ui.NousActivity".equals(clazzName)) {
				next.putExtra("mark", true);
			 }
			 AppState.tabGroup = (TabGroupActivity)activity.getParent();
			 AppState.tabGroup.openTab(clazzName, next);
		  }catch(ClassNotFoundException e) {
			 e.printStackTrace();
		  }
	   }
	}
}
