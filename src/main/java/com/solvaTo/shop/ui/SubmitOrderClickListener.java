/*
 * Submits the order from the confirmation screen. After the network check passes, it runs
 * OrderSubmitTask with the order_cfg string array; on success it clears the cart cache and opens
 * OrderSuccessActivity carrying the Result.
 */
package com.solvaTo.shop.ui;

import android.content.Intent;
import android.view.View;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.shop.model.Result;
import com.solvaTo.shop.order.OrderCallback;
import com.solvaTo.shop.order.OrderSubmitTask;

final class SubmitOrderClickListener implements View.OnClickListener {
	SubmitOrderClickListener(ConfirmOrderActivity confirmOrderActivity) {
		activity = confirmOrderActivity;
	}

	public void onClick(View v) {
		if (ConfirmOrderActivity.checkNetwork(activity)) {

			OrderCallback callback = new OrderCallback() {

				@Override
				public void onOrderSuccess(Result result) {
					// The cache is cleared before the success page opens, so the cart is empty
					// when the user returns; this callback handles only the success case.
					AppState.clearCache(true);
					Intent orderIntent = new Intent(activity,
							OrderSuccessActivity.class);
					orderIntent.putExtra("OrderModel", result);
					((TabGroupActivity) activity.getParent()).openTab(
							"OrderSuccessActivity", orderIntent);
				}
			};
			(new OrderSubmitTask(activity.getParent(), callback)).execute(activity
					.getResources().getStringArray(R.array.order_cfg));
		}
	}

	final ConfirmOrderActivity activity;

}
