/*
 * Hosts the More tab, starting its stack with MoreMainActivity and logging the stack size after
 * each open, back step and close. On the back key it steps back within the stack. Once only the
 * root remains, it broadcasts TabBroadcastValue with the last selected index so that HostMain
 * returns to that tab.
 */
package com.solvaTo.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.solvaTo.forum.ui.MoreMainActivity;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

import java.util.ArrayList;

public class MoreGroup extends TabGroupActivity {

	@Override
	public final ArrayList getTabStack() {
		return super.getTabStack();
	}
	@Override
	public final void openTab(String tag, Intent i) {
		super.openTab(tag, i);
		Log.i("book", "list size ="+super.getTabStack().size());
	}
	@Override
	public final void goBack() {
		super.goBack();
		Log.i("book", "len="+super.getTabStack().size());
	}
	@Override
	public final void closeOtherTabs() {
		Log.i("book", "close len="+super.getTabStack().size());
		// Any exception while closing is only printed, so the log line after it still reports the
		// size.
		try {
			super.closeOtherTabs();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("book", "finish close len="+super.getTabStack().size());
	}
	@Override
	public void finishFromChild(Activity child) {
		super.finishFromChild(child);
	}

	/** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(MoreGroup.this, MoreMainActivity.class);
        openTab("MoreMainActivity",intent);
    	
    	
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With one entry or none, the back key is consumed and does nothing, so this group
			// never leaves its root screen.
			if (getTabStack().size() > 1) {
				goBack();
				// Example: with a stack of 2, goBack leaves 1 and the broadcast fires; from 3 it
				// drops to 2 and nothing is sent.
				if (super.getTabStack().size() == 1) {
					Intent intent = new Intent();
					// pos carries the tab the user last picked, and TabChangeReceiver switches to
					// it and highlights it.
					intent.putExtra("pos", AppState.selectedIndex);
					intent.setAction(getResources().getString(
							R.string.TabBroadcastValue));
					sendBroadcast(intent);
				}
			}
			return true;
		} else {
			ret = super.onKeyUp(keyCode, event);
			return ret;
		}
	}


    
}
