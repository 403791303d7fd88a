/*
 * Row click handler for NousActivity that puts the tapped row position into an intent for
 * NousItemActivity and asks the hosting TabGroupActivity to open it under the tag
 * NousItemActivity.
 */
package com.solvaTo.more.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvaTo.main.tool.TabGroupActivity;

final class NousItemSelectListener implements AdapterView.OnItemClickListener{

	final NousActivity activity;

	NousItemSelectListener(NousActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, NousItemActivity.class);
		intent.putExtra("position", position);
		((TabGroupActivity) activity.getParent()).openTab("NousItemActivity", intent);
	}
}
