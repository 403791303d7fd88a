/*
 * Handles the share entry. It opens the rateUrl string resource through an ACTION_VIEW intent for
 * whatever app handles it, then closes the popup and puts the highlight back on the last selected
 * tab.
 */
package com.solvaTo.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.solvaTo.main.tool.AppState;

final class ShareClickListener implements OnClickListener {


	private final View view;
	final HostMain host;

	ShareClickListener(HostMain host, View inflatedView) {
		this.host = host;
		view = inflatedView;
	}

	@Override
	public final void onClick(View v) {
		// The background is set on the whole popup view.
		view.setBackgroundResource(R.drawable.rate);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri content_url = Uri.parse(host.getResources().getString(
				R.string.rateUrl));
		intent.setData(content_url);
		host.startActivity(intent);
		if (host.popupWindow != null) {
			host.popupWindow.dismiss();
		}
		// Needed because the More button's highlight did not change AppState.selectedIndex.
		host.highlightTab(AppState.selectedIndex);
	}
}
