package com.solvaTo.inquiry.ui;

import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

/**
 * The listener which implements the functionality of the button
 * that allows the user to return to the Order Inquiry tab.
 * 
 *
 */
final class BackToTabListener implements View.OnClickListener {

	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates a BackToTabListener.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	BackToTabListener(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * The cast throws ClassCastException unless the parent is a TabGroupActivity.
	 */
	@Override
	public final void onClick(final View view) {
        ((TabGroupActivity) activity.getParent()).goBack();
    }
	
}
