/*
 * Opens the More popup menu from the bottom bar. It shows the last selected tab again, asks the
 * shared AppState.tabGroup to close its other tabs, and highlights tab 3 without changing
 * AppState.selectedIndex. It then shows a popup with share, ad, nous and about entries, each bound
 * to a listener that gets this popup's view and closes host.popupWindow.
 */
package com.solvaTo.main.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.solvaTo.main.tool.AppState;

final class MoreTabClickListener implements OnClickListener {

	final HostMain host;

	MoreTabClickListener(HostMain host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		if (host.tabHost.getCurrentTab() != 1 && host.tabHost.getCurrentTab() != 2 && host.tabHost.getCurrentTab() != 3) {
			host.tabHost.setCurrentTab(AppState.selectedIndex);
		}

		host.tabHost.setCurrentTab(AppState.selectedIndex);
		// If AppState.tabGroup is not set, the close step is skipped.
		if (AppState.tabGroup!= null) {
			AppState.tabGroup.closeOtherTabs();
		}
		host.highlightTab(3);
		LayoutInflater inflater = (LayoutInflater) host
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View inflatedView = inflater.inflate(R.layout.popupmore, null);
		// Stored on the host so that highlightTab, onDestroy and the entry listeners can dismiss
		// it. Each click makes a new popup; the highlightTab call above has already dismissed any
		// earlier one.
		host.popupWindow = new PopupWindow(inflatedView,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		ImageView share = (ImageView) inflatedView
				.findViewById(R.id.share_button);
		ImageView ad = (ImageView) inflatedView
				.findViewById(R.id.ad_button);
		ImageView nous = (ImageView) inflatedView
				.findViewById(R.id.nous_button);
		ImageView about = (ImageView) inflatedView
				.findViewById(R.id.about_button);
		// The popup sits above the bottom edge, offset by 75 on large screens and by 50 otherwise.
		if (AppState.isLargeScreen()) {
			host.popupWindow.showAtLocation(inflatedView,Gravity.BOTTOM, 0, 75);

		} else {
			host.popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 50);
		}

		share.setOnClickListener(new ShareClickListener(host,inflatedView));
		ad.setOnClickListener(new AdClickListener(host,inflatedView));
		nous.setOnClickListener(new NousClickListener(host,inflatedView));
		about.setOnClickListener(new AboutClickListener(host,inflatedView));

	}
}
