/*
 * Links the delivery-address form to the region picker. The picker's data has to be in AppState
 * before DetailAddressActivity opens, so the tab is opened only from the load callback. A failed
 * network check skips the load entirely.
 */
package com.solvaTo.shop.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.shop.order.DataLoadListener;
import com.solvaTo.shop.order.DataLoadTask;

import java.util.Map;

final class AddressRegionClickListener implements View.OnClickListener {
	AddressRegionClickListener(DeliveryAddressActivity deliveryAddressActivity) {
		activity = deliveryAddressActivity;
	}

	public void onClick(View v) {
		// Loads from activity.template, then opens the picker only when "value" is true. A missing
		// "value" throws on unboxing. Errors opening the tab are only printed.
		if (DeliveryAddressActivity.checkNetwork(activity)) {
			// The task gets the parent activity, so its resources come from the tab group, while
			// the spinner still uses AppState.currentActivity.
			new DataLoadTask(activity.getParent(), new DataLoadListener() {

				@Override
				public void onDataLoaded(Map param) {
					if ((Boolean) param.get("value")) {
						try {
							// The Intent is built on the form activity, and the parent tab group
							// opens it as a tab.
							Intent intent = new Intent(activity, DetailAddressActivity.class);
							((TabGroupActivity) activity.getParent()).openTab("DetailAddressActivity", intent);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} else {
						Toast.makeText(activity.getParent(), "获取数据失败",
								Toast.LENGTH_SHORT).show();
					}
				}
			}).execute(activity.template);
		}
	}

	final DeliveryAddressActivity activity;
}
