/*
 * Listener passed to AppState.addCount by the background add handler; on each count change it
 * calls AppState.refreshViews.
 */
package com.solvaTo.forum.ui;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.CountListener;

final class AddItemCallback implements CountListener {
	
	final BackgroundAddClickListener owner;
	
	AddItemCallback(BackgroundAddClickListener owner) {
		this.owner = owner;
	}

	public final void onCountChanged() {
	   AppState.refreshViews();
	}
}
