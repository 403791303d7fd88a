/*
 * Selects the second tab (ShopGroup): it records index 1 as the selected tab, shows that tab and
 * highlights its icon.
 */
package com.solvaTo.main.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.solvaTo.main.tool.AppState;

final class ShopTabClickListener implements OnClickListener {
	final HostMain host;
	ShopTabClickListener(HostMain host) {
		this.host = host;
	}
	
	@Override
	public final void onClick(View view) {
		AppState.selectedIndex = 1;
		host.tabHost.setCurrentTab(AppState.selectedIndex);
		host.highlightTab(1);	
	}
	
}
