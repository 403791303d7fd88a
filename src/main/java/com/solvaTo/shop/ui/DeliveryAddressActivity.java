/*
 * Shows and edits the delivery address kept in AppState. onCreate makes sure AppState holds an
 * Address and registers a receiver for the delivery action. It then wires the header, apply and
 * region listeners, attaches a watcher to each of three edit fields and finally fills those fields
 * from the stored address. Most views live in static fields so the static helpers can update the
 * newest screen without an instance; those helpers must not run before onCreate has found the
 * views. isAddressValid checks the Address in AppState, not the edit fields.
 */
package com.solvaTo.shop.ui;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.shop.model.Address;

public class DeliveryAddressActivity extends Activity {

	private AddressRefreshReceiver receiver;
	private ImageView backButton;
	private TextView titleView;
	private ImageView editButton;
	private static ImageView statusIcon;
	private static TextView statusText;
	static TextView nameLabel;
	static TextView phoneLabel;
	static TextView detailLabel;
	private static EditText addressEdit;
	private static EditText nameEdit;
	private static EditText phoneEdit;
	RelativeLayout regionRow ;
	RelativeLayout nameRow ;
	RelativeLayout phoneRow ;
	RelativeLayout detailRow ;
	boolean loaded = false;
	String template;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.content_load_address);
		
		template = getResources().getString(R.string.delivery_address_template);
		// Every "$" in the loaded template becomes "&".
		template = template.replace("$", "&");
		
		// Found before showTagIcon runs further down, because it writes to these two static views.
		statusIcon = (ImageView)findViewById(R.id.pay_status_icon);
		statusText = (TextView)findViewById(R.id.pay_status_text);
		
		// An existing address is kept; only a missing one is replaced by an empty Address, so
		// showTagIcon and fillForm below get a non-null argument.
		if(AppState.getShopInfo() == null){
			AppState.setShopInfo(new Address());
		}
		
		IntentFilter filter = new IntentFilter();
		// Only the action named by the delivery_intent string reaches the receiver, and other apps
		// cannot send it here.
		filter.addAction(getResources().getString(R.string.delivery_intent));
		receiver = new AddressRefreshReceiver(this);
		registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		
		backButton = (ImageView) findViewById(R.id.back_button);
		titleView = (TextView) findViewById(R.id.header_title);
		editButton = (ImageView) findViewById(R.id.edit_text);
		
		titleView.setText(getResources().getString(R.string.delivery));
		
		// The region row is looked up under the detail_container id.
		regionRow = (RelativeLayout)findViewById(R.id.detail_container);
		nameRow = (RelativeLayout)findViewById(R.id.name_row);
		phoneRow = (RelativeLayout)findViewById(R.id.phone_row);
		detailRow = (RelativeLayout)findViewById(R.id.detail_row);
		ImageView applyButton = (ImageView)findViewById(R.id.apply_btn);
		
		showTagIcon(AppState.getShopInfo());
		final ImageView editImage = (ImageView)findViewById(R.id.state_region_icon);
		
		applyButton.setOnClickListener(new AddressToggleListener(this, editImage));
		editButton.setOnClickListener(new ConfirmOrderNavListener(this));
		backButton.setOnClickListener(new BackToTabListener(this));
		regionRow.setOnClickListener(new AddressRegionClickListener(this));
		
		nameLabel =(TextView)findViewById(R.id.name_text);
		phoneLabel = (TextView)findViewById(R.id.phone_label);
		detailLabel = (TextView)findViewById(R.id.detail_label);

		addressEdit = (EditText)findViewById(R.id.phone_region_text);
		nameEdit = (EditText)findViewById(R.id.address_detail_text);
		phoneEdit = (EditText)findViewById(R.id.postcode_text);
		
		// Once the fields are held in this class, their ids are reset to 0, 1 and 2, so
		// findViewById with the layout ids no longer finds them.
		addressEdit.setId(0);
		nameEdit.setId(1);
		phoneEdit.setId(2);
		
		addressEdit.addTextChangedListener(new AddressFieldWatcher(this, addressEdit));
  	    nameEdit.addTextChangedListener(new AddressFieldWatcher(this, nameEdit));
  	    phoneEdit.addTextChangedListener(new AddressFieldWatcher(this, phoneEdit));
  	    
  	    // Runs after the watchers are attached, so each setText here also fires that field's
  	    // watcher.
  	    fillForm(AppState.getShopInfo());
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
	
	/**
	 * A delivery fee of "3", "6" or "11" selects the status icon and shows the region text. Any
	 * other value leaves both untouched.
	 */
	static void  showTagIcon(Address addr){
		
		if(addr != null){
			// Comparing from the literal side means a null fee matches no branch instead of
			// throwing.
			if("3".equals(addr.getDeliveryFee())){
				statusIcon.setBackgroundResource(R.drawable.status_noconfirm);
				statusIcon.setVisibility(View.VISIBLE);
				statusText.setText(formatRegion(addr));
			}else if("6".equals(addr.getDeliveryFee())){
				statusIcon.setBackgroundResource(R.drawable.status_notpaid);
				statusIcon.setVisibility(View.VISIBLE);
				statusText.setText(formatRegion(addr));
			}else if("11".equals(addr.getDeliveryFee())){
				statusIcon.setBackgroundResource(R.drawable.status_deliveried);
				statusIcon.setVisibility(View.VISIBLE);
				statusText.setText(formatRegion(addr));
			}
		}
	}
	
	/**
	 * Copies street address, receiver and phone into the three edit fields, which fires each
	 * field's watcher; a null address leaves the fields as they are.
	 */
	static void fillForm(Address addr){
		
		if(addr != null){
			addressEdit.setText(addr.getStreetAddress());
			nameEdit.setText(addr.getReceiver());
			phoneEdit.setText(addr.getPhone());
		}
	}
	
	/**
	 * Joins province, city and county with slashes; a null part is appended as the text null, so
	 * province A, city B and no county give A/B/null.
	 */
	private static String formatRegion(Address addr) {

		return new StringBuilder(String.valueOf(addr.getProvinceName()))
		           .append("/").append(addr.getCityName())
		           .append("/").append(addr.getCountyName()).toString() ;
	}

	// Checks the stored address field by field, showing a toast for the first missing or invalid one.
	static boolean isAddressValid(DeliveryAddressActivity activity) {

		// Stays false unless every check below passes.
		boolean valid = false;
		Address addr = AppState.getShopInfo();

		// Checks run in a fixed order: street, receiver, phone, the three region codes, then the
		// phone pattern. At most one toast appears, for the first failure.
		if (addr == null) {
			Toast.makeText(activity, "\u8bf7\u586b\u5199\u4fe1\u606f", Toast.LENGTH_SHORT).show();
		} else if (addr.getStreetAddress() != null && addr.getStreetAddress().length() > 0) {
			if (addr.getReceiver() != null && addr.getReceiver().length() > 0) {
				if (addr.getPhone() != null && addr.getPhone().length() > 0) {
					// The region codes are only tested for null, so empty codes pass.
					if (addr.getProvinceCode() != null && addr.getCityCode() != null && addr.getCountyCode() != null) {
						// A number starting 138 followed by eight more digits, eleven in all,
						// passes; one starting 14, or of any other length, fails the anchored
						// pattern.
						String phone = addr.getPhone();
						// mobile number: known prefix followed by eight digits
						if (Pattern.compile("^(13[0-9]|15[012356789]|18[0256789])\\d{8}$").matcher(phone)
								.matches()) {
							valid = true;
						} else {
							Toast.makeText(activity, "\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT)
									.show();
						}
					} else {
						Toast.makeText(activity, "\u8bf7\u586b\u9009\u62e9\u6536\u8d27\u5730\u5740", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, "\u8bf7\u586b\u5199\u6536\u8d27\u4eba\u7535\u8bdd", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "\u8bf7\u586b\u5199\u6536\u8d27\u4eba\u59d3\u540d", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "\u8bf7\u586b\u5199\u8be6\u7ec6\u5730\u5740", Toast.LENGTH_SHORT).show();
		}

		return valid;
	}

	/**
	 * The window's token identifies the keyboard to hide, whether or not a field has the focus (none
	 * has when the screen came back from the region picker).
	 */
	static void hideSoftInput(DeliveryAddressActivity activity) {

		((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	// Shows a toast when there is no connection, then reports availability.
	static boolean checkNetwork(DeliveryAddressActivity activity) {

		if (!NetworkMonitor.isConnected()) {
			Toast.makeText(activity.getApplicationContext(), "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528", Toast.LENGTH_SHORT).show();
		}

		return NetworkMonitor.isConnected();
	}
}
