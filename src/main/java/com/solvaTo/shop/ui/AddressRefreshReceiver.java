/*
 * Redraws the delivery-address screen from the shared shop info when the address-refresh broadcast
 * arrives; the region picker sends this broadcast after its last level has loaded.
 */
package com.solvaTo.shop.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvaTo.main.tool.AppState;

final class AddressRefreshReceiver extends BroadcastReceiver {
	AddressRefreshReceiver(DeliveryAddressActivity deliveryAddressActivity) {
		activity = deliveryAddressActivity;
	}

	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				activity.getResources().getString(
						R.string.address_refresh_action))) {
			try {
				// The tag icon is updated before the form is refilled; if either call throws, the
				// exception is printed and the rest of the handler is skipped.
				activity.showTagIcon(AppState.getShopInfo());
				activity.fillForm(AppState.getShopInfo());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	final DeliveryAddressActivity activity;
}
