/*
 * Cart tab screen: it shows the cart's count, amount and points from AppState, lists the cached
 * items, and opens the delivery-address step from the title button. Its three total views are
 * registered with AppState, and a receiver refreshes the list while the activity is alive.
 */
package com.solvaTo.shop.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.tool.UiHolder;
import com.solvaTo.main.ui.TabHolder;
import com.solvaTo.shop.adapter.CartListAdapter;

public class ShoppingActivity extends Activity {

	private TextView totalView;
	private TextView priceView;
	private TextView quantityView;
	private TextView titleView;
	private ImageView checkoutButton;
	private ListView itemList;
	private CartListAdapter cartAdapter;
	// Items added on the photo-types tab are listed when store_update arrives.
	private BroadcastReceiver storeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the list is refreshed; the three total views are not updated here.
			cartAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * The dialog is built on the given activity's parent, so the caller must be hosted by a parent
	 * activity.
	 */
	protected final void showEmptyCartDialog(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				activity.getParent());
		builder.setMessage("购物车为空");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create();
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_cart);
		checkoutButton = (ImageView) findViewById(R.id.btn_title_info);

		titleView = (TextView) findViewById(R.id.txt_title);
		titleView.setText(getResources().getString(R.string.tab_shopping_title));

		quantityView = (TextView) findViewById(R.id.txt_quantity);
		quantityView.setText("" + AppState.getCount());
		priceView = (TextView) findViewById(R.id.txt_price);
		priceView.setText("" + AppState.getAmount());
		totalView = (TextView) findViewById(R.id.txt_total);
		totalView.setText("" + AppState.getPoints());
		itemList = (ListView) findViewById(R.id.lst_cart);

		cartAdapter = new CartListAdapter(this);
		itemList.setAdapter(cartAdapter);
		// Registered as not exported, so only broadcasts from this app reach it; onDestroy
		// unregisters it.
		registerReceiver(storeReceiver, new IntentFilter(getResources().getString(R.string.store_update)), RECEIVER_NOT_EXPORTED);
		
		// AppState keeps references to these three views after onCreate returns.
		AppState.setCountView(quantityView);
		AppState.setAmountView(priceView);
		AppState.setPointsView(totalView);
		
		TabHolder mainUi = UiHolder.getMainUi();
		// The main tab bar's badge shows the count only when it is above zero; at 0 the badge is
		// INVISIBLE, so it keeps its layout space.
		if(AppState.getCount()>0){
		    mainUi.badgeLayout.setVisibility(View.VISIBLE);		    
		    UiHolder.getMainUi().titleView.setText(""+AppState.getCount());
		}else{
		    mainUi.badgeLayout.setVisibility(View.INVISIBLE);		    
		}
		checkoutButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Checkout is blocked while the item cache is empty; otherwise the
				// delivery-address step opens as a new page in the same tab group.
				if (AppState.getCacheItems().size() == 0) {
					showEmptyCartDialog(ShoppingActivity.this);
				} else {
					Intent intent = new Intent(ShoppingActivity.this,
							DeliveryAddressActivity.class);
					((TabGroupActivity) getParent()).openTab(
							"DeliveryAddressActivity", intent);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Unregisters the receiver registered in onCreate; without this, the receiver would stay
		// registered after the activity is gone.
		unregisterReceiver(storeReceiver);
		super.onDestroy();
	}

}
