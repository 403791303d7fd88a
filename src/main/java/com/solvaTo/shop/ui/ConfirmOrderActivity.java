/*
 * Shows the order confirmation screen. onCreate reads points, the delivery fee and the address
 * from AppState, writes the total into the header and places a summary view from buildSummaryView
 * into the detail container. Each of the four header buttons gets a listener built with this
 * activity. A receiver for the payment action is registered in onCreate and unregistered in
 * onDestroy. The three static view fields are assigned in onCreate, so code reaching them through
 * the class sees the views of the most recently created screen.
 */
package com.solvaTo.shop.ui;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.shop.adapter.ImageListAdapter;

public class ConfirmOrderActivity extends Activity {
	
	/**
	 * Static, so each onCreate overwrites these with the newest screen's views; they stay null
	 * until the first onCreate has run.
	 */
	static RelativeLayout headerContainer;
	static RelativeLayout detailContainer;
	static TextView totalPriceView;
	private ImageView backButton;
	private ImageView payButton;
	private ImageView cartButton;
	private ImageView addressButton;
	private TextView titleView;
	private PaymentChangeReceiver receiver;
	private LayoutInflater inflater;
	boolean loaded = false;
	/**
	 * Prefix written before every amount shown on this screen.
	 */
	String currencySymbol = "\uffe5";
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.content_confirm_order);

		// Must be set before buildSummaryView or buildListView runs, because both inflate their
		// layouts with it.
		inflater = LayoutInflater.from(this);
		
		IntentFilter filter = new IntentFilter();
		// The receiver hears only the action named by the payment_intent string, and
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
		filter.addAction(getResources().getString(R.string.payment_intent));
		receiver = new PaymentChangeReceiver(this);
		registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		
		backButton = (ImageView) findViewById(R.id.back_button);
		titleView = (TextView) findViewById(R.id.header_title);
		cartButton = (ImageView) findViewById(R.id.cart_button);
		payButton = (ImageView) findViewById(R.id.pay_button);
		totalPriceView = (TextView) findViewById(R.id.order_total);
		addressButton = (ImageView) findViewById(R.id.address_button);
		headerContainer = (RelativeLayout) findViewById(R.id.header_container);
		detailContainer = (RelativeLayout) findViewById(R.id.detail_container);
		
		titleView.setText(getResources().getString(R.string.confirm_order));
		// The total is points plus the delivery fee read as an integer. For example, points
		// 20 and "80" display currencySymbol followed by 100.
		totalPriceView.setText(currencySymbol + (AppState.getPoints()+Integer.parseInt(AppState.getShopInfo().getDeliveryFee())));
		headerContainer.setBackgroundResource(R.drawable.img_bar_2);
		
		// Emptied first so the container holds only the summary built next.
		detailContainer.removeAllViews();
		
		View contentView = buildSummaryView();
		
		if(contentView != null){
			detailContainer.addView(contentView);
		}
		
		cartButton.setOnClickListener(new ConfirmOrderFirstTabListener(this));
		payButton.setOnClickListener(new ConfirmOrderSecondTabListener(this));
		addressButton.setOnClickListener(new SubmitOrderClickListener(this));
		backButton.setOnClickListener(new ConfirmOrderBackListener(this));
	}
	
	/**
	 * Inflates the order list layout with no parent and sets up its ListView: a transparent
	 * selector, one-pixel dividers, no scrolling cache and an ImageListAdapter bound to this
	 * activity. An exception during setup is printed and swallowed, so the inflated view is
	 * returned whether or not the list was configured.
	 */
	final View buildListView(){
		
		View listView = inflater.inflate(R.layout.order_list, null);
		
		try{
			ListView menuList = (ListView)listView.findViewById(R.id.order_list);
			menuList.setSelector(R.color.transparent);
			menuList.setCacheColorHint(R.color.transparent);
			menuList.setDividerHeight(1);
			menuList.setScrollingCacheEnabled(false);
			menuList.setAdapter(new ImageListAdapter(this));
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return listView;
	}
	
	/**
	 * Inflates the summary layout with no parent and fills seven text fields from AppState in
	 * order: amount, delivery fee, amount minus points, points plus fee, receiver, the joined
	 * address and the phone. With amount 150, points 30 and fee "10", the four prices read 150,
	 * 10, 120 and 40 after the currency symbol. An exception, such as parseInt failing on a
	 * non-numeric fee, is printed and swallowed. Fields set before it keep their text, later ones
	 * stay as the layout left them, and the view is still returned.
	 */
	final View buildSummaryView() {

		View summaryView = inflater.inflate(R.layout.order_summary, null);
		
		try {
			TextView amountText = (TextView) summaryView.findViewById(R.id.price_text);
			TextView cardNumberText = (TextView) summaryView.findViewById(R.id.card_number_text);
			TextView discountprice = (TextView) summaryView.findViewById(R.id.discount_price_text);
			TextView netPrice = (TextView) summaryView.findViewById(R.id.net_price_text);
			TextView addressText = (TextView) summaryView.findViewById(R.id.delivery_text);
			TextView explainText = (TextView) summaryView.findViewById(R.id.order_explain_text);
			TextView addressDetailText = (TextView) summaryView.findViewById(R.id.order_address_text);
			
			amountText.setText(currencySymbol + AppState.getAmount());
			cardNumberText.setText(currencySymbol + AppState.getShopInfo().getDeliveryFee());
			discountprice.setText(currencySymbol + (AppState.getAmount() - AppState.getPoints()));
			netPrice.setText(currencySymbol + (AppState.getPoints()+Integer.parseInt(AppState.getShopInfo().getDeliveryFee())));
			addressText.setText(AppState.getShopInfo().getReceiver());
			// Province, city, county and street are joined with no separator between them.
			explainText.setText(AppState.getShopInfo().getProvinceName() + AppState.getShopInfo().getCityName() 
					+ AppState.getShopInfo().getCountyName() + AppState.getShopInfo().getStreetAddress());
			addressDetailText.setText(AppState.getShopInfo().getPhone());
		} catch (Exception excp) {
			excp.printStackTrace();
		}

		return summaryView;
	}

	// Shows a toast when there is no connection, then reports availability.
	static boolean checkNetwork(ConfirmOrderActivity activity) {

		if (!NetworkMonitor.isConnected()) {
			Toast.makeText(activity.getApplicationContext(), "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528", Toast.LENGTH_SHORT).show();
		}

		return NetworkMonitor.isConnected();
	}

	@Override
	protected void onDestroy() {

		// Checked so that a destroy reached before the receiver was created does not try to
		// unregister null.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}

		super.onDestroy();
	}
}
