/*
 * Selects the third tab (InquiryGroup): it records index 2 as the selected tab, shows that tab and
 * highlights its icon.
 */
package com.solvaTo.main.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.solvaTo.main.tool.AppState;

final class InquiryTabClickListener implements OnClickListener {
	final HostMain host;
	InquiryTabClickListener(HostMain host) {
		this.host = host;
	}
	
	@Override
	public final void onClick(View view) {
		AppState.selectedIndex = 2;
		host.tabHost.setCurrentTab(AppState.selectedIndex);
		host.highlightTab(2);	
	}
	
}
