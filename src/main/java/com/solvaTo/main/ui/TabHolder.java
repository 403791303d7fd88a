/*
 * Holds the views of one tab indicator, so HostMain can swap its icon and TabChangeReceiver can
 * show its badge count.
 */
package com.solvaTo.main.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TabHolder {
	public RelativeLayout iconLayout;
	public RelativeLayout badgeLayout;
	public TextView      titleView;
	final HostMain host;
	
	public TabHolder(HostMain host) {
		this.host = host;
	}
}
