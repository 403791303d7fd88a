/*
 * Opens NousActivity as a tab of the parent TabGroupActivity with the mark extra set to false; the
 * cast requires the forum activity's parent to be a TabGroupActivity.
 */
package com.solvaTo.forum.ui;

import android.content.Intent;
import android.view.View;

import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.more.ui.NousActivity;

final class ForumNousClickListener implements View.OnClickListener {
	
	final ForumActivity activity;
	
	ForumNousClickListener(ForumActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		  Intent intent = new Intent(activity.getParent(), NousActivity.class);
		  intent.putExtra("mark", false);
		  ((TabGroupActivity)activity.getParent()).openTab("NousActivity", intent);
	}
}
