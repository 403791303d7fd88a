/*
 * List item handler that starts ChooseActivity from the application context, passing the clicked
 * position as a string extra named value, so row 3 sends "3".
 */
package com.solvaTo.forum.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ForumItemClickListener implements AdapterView.OnItemClickListener {
	
	final ForumActivity activity;
	
	ForumItemClickListener(ForumActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
	   Intent intent = new Intent(activity.getApplicationContext(), ChooseActivity.class);
	   intent.putExtra("value", position+"");
	   activity.startActivity(intent);
	}
}
