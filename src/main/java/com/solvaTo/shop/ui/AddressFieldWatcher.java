/*
 * Copies the text of one delivery-address EditText into the shared shop info on every change, so
 * the stored value follows what the user types. Each watcher is bound to one field when it is
 * constructed, and that field's id decides which shop-info setter receives the text.
 */
package com.solvaTo.shop.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solvaTo.main.tool.AppState;

final class AddressFieldWatcher implements TextWatcher {
	public AddressFieldWatcher(DeliveryAddressActivity deliveryAddressActivity,
			EditText editText) {
		activity = deliveryAddressActivity;
		field = editText;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/**
	 * The field's view id picks the target: 0 street address, 1 receiver, 2 phone; other ids are ignored. Each
	 * keystroke overwrites the stored value.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			switch (field.getId()) {
			case 0:
				// Concatenating with "" turns the Editable into a String copy, so the stored value
				// does not change when the field is edited later.
				AppState.getShopInfo().setStreetAddress("" + field.getText());				
				break;
			case 1:
				AppState.getShopInfo().setReceiver("" + field.getText());
				break;
			case 2:
				AppState.getShopInfo().setPhone("" + field.getText());
				break;
			}
		} catch (Exception ex) {
			// A failure here is printed and swallowed: the text stays in the field, but that value
			// is not stored.
			ex.printStackTrace();
		}
	}

	final DeliveryAddressActivity activity;
	private EditText field;
}
