/*
 * Click handler that folds and unfolds the delivery-address form. The activity's loaded flag
 * records the state: true means the rows are hidden and the toggle icon shows, and false means the
 * reverse. Each click switches all four rows, the three static labels, the clicked view's
 * background and the icon together, then inverts the flag.
 */
package com.solvaTo.shop.ui;

import android.view.View;
import android.widget.ImageView;

final class AddressToggleListener implements View.OnClickListener {
	AddressToggleListener(DeliveryAddressActivity deliveryAddressActivity,
			ImageView imageView) {
		activity = deliveryAddressActivity;
		toggleIcon = imageView;
	}

	public void onClick(View v) {
		// loaded being true means the form is collapsed, so this branch expands it: the rows and
		// labels become VISIBLE and the icon is hidden.
		if (activity.loaded) {
			activity.regionRow.setVisibility(View.VISIBLE);
			activity.nameRow.setVisibility(View.VISIBLE);
			activity.phoneRow.setVisibility(View.VISIBLE);
			activity.detailRow.setVisibility(View.VISIBLE);
			DeliveryAddressActivity.nameLabel.setVisibility(View.VISIBLE);
			DeliveryAddressActivity.phoneLabel.setVisibility(View.VISIBLE);
			DeliveryAddressActivity.detailLabel.setVisibility(View.VISIBLE);
			v.setBackgroundResource(R.drawable.np_cart_btn_up_shipadd);
			toggleIcon.setVisibility(View.GONE);
			activity.loaded = false;
		} else {
			activity.regionRow.setVisibility(View.GONE);
			activity.nameRow.setVisibility(View.GONE);
			activity.phoneRow.setVisibility(View.GONE);
			activity.detailRow.setVisibility(View.GONE);
			DeliveryAddressActivity.nameLabel.setVisibility(View.GONE);
			DeliveryAddressActivity.phoneLabel.setVisibility(View.GONE);
			DeliveryAddressActivity.detailLabel.setVisibility(View.GONE);
			v.setBackgroundResource(R.drawable.np_cart_btn_down_shipadd);
			toggleIcon.setVisibility(View.VISIBLE);
			activity.loaded = true;
		}
	}

	final DeliveryAddressActivity activity;
	private final ImageView toggleIcon;
}
