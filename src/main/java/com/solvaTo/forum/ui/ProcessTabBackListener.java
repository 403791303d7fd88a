/*
 * Back button handler that asks the process activity's parent, cast to TabGroupActivity, to go
 * back one tab.
 */
package com.solvaTo.forum.ui;

import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;

final class ProcessTabBackListener implements View.OnClickListener {
	
	final ProcessActivity activity;
	
	ProcessTabBackListener(ProcessActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {   
	   ((TabGroupActivity)activity.getParent()).goBack();	
	}
}
