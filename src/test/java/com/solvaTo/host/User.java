/*
 * Chains a user's steps on top of Phone, each step reading the screen that a tab group shows now
 * and returning the next one, so every step depends on the earlier ones leaving the app where it
 * expects. Tab 0 makes photos and tab 1 holds cart and checkout; placeOrder runs the whole path
 * from photo to placed order. Most steps end in a settle through Phone.tap or answer.
 */
package com.solvaTo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.forum.ui.ChooseActivity;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.ui.HostMain;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;

/** What a user does on the app's screens, step by step, for the tests that need it done first. */
public final class User {
	private User() {
	}

	public static TabGroupActivity tab(HostMain host, int index) {
		// Tab groups are registered under their index as a string, so index 0 is looked up as "0".
		return (TabGroupActivity) host.getLocalActivityManager().getActivity(String.valueOf(index));
	}

	public static Activity shown(HostMain host, int index) {
		return Phone.shown(tab(host, index));
	}

	/** Taps a photo type; the choose screen that the app starts opens over the tabs. */
	public static ChooseActivity chooseType(HostMain host, int type) {
		AdapterView<?> gallery = shown(host, 0).findViewById(R.id.gallery);
		// The clicked position and id both equal the photo type, while the first child is passed
		// as the clicked view for every type.
		gallery.performItemClick(gallery.getChildAt(0), type, type);
		// The choose screen is started as a standalone activity, not inside a tab, so it is built
		// from the started intent.
		return Robolectric.buildActivity(ChooseActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
	}

	/** Picks a picture of the given type from the gallery; returns the crop screen. */
	public static Activity crop(HostMain host, int type, String picture) {
		ChooseActivity choose = chooseType(host, type);
		Phone.tap(choose.findViewById(R.id.button_album));
		Phone.pickFromGallery(choose, picture);
		// After the gallery result the crop screen is shown inside tab 0, not over the choose
		// screen.
		return shown(host, 0);
	}

	/** Crops a picture of the type, saves it and goes on from the preview; returns the background screen. */
	public static Activity backgrounds(HostMain host, int type) throws Exception {
		// Uses a 600 × 800 picture; the first close leaves the crop screen and the second leaves
		// the preview.
		Phone.tap(crop(host, type, Phone.picture(600, 800)).findViewById(R.id.close));
		Phone.tap(shown(host, 0).findViewById(R.id.close));
		return shown(host, 0);
	}

	/** Makes a photo of the type on the given background item and puts it in the cart. */
	public static void makePhoto(HostMain host, int type, int background) throws Exception {
		backgrounds(host, type);
		addToCart(host, background);
	}

	/** On the background screen: selects the item, confirms and answers the dialog. */
	public static void addToCart(HostMain host, int background) {
		// The item is selected without settling; the confirm tap settles and raises the dialog
		// that answer(true) accepts.
		backgroundItem(shown(host, 0), background).performClick();
		Phone.tap(shown(host, 0).findViewById(R.id.button_confirm));
		answer(true);
	}

	/** From the cart, checkout; returns the delivery address screen. */
	public static Activity checkout(HostMain host) {
		// The shop button switches to tab 1, the cart, whose title button then opens the address
		// form.
		host.findViewById(R.id.shop_button).performClick();
		Phone.tap(shown(host, 1).findViewById(R.id.btn_title_info));
		return shown(host, 1);
	}

	/** Types the street address, the receiver and the phone, as the address form's fields. */
	public static void type(Activity address, String street, String receiver, String phone) {
		((EditText) address.findViewById(0)).setText(street);
		((EditText) address.findViewById(1)).setText(receiver);
		((EditText) address.findViewById(2)).setText(phone);
	}

	/** Opens the region picker and picks rows of the province, city and county lists. */
	public static Activity pickRegion(HostMain host, int province, int city, int county) {
		// Tapping the region area opens the picker; the same list then shows provinces, cities and
		// counties in turn, each tap settling before the next.
		Phone.tap(shown(host, 1).findViewById(R.id.detail_container));
		ListView list = shown(host, 1).findViewById(R.id.lst_addr);
		tapRow(list, province);
		tapRow(list, city);
		tapRow(list, county);
		return shown(host, 1);
	}

	/**
	 * Makes a photo, checks out with an address in Beijing, Chaoyang (fee 6) for the receiver H&M,
	 * whose name the server's XML holds as an entity; returns the confirm screen.
	 */
	public static Activity confirmOrder(HostMain host) throws Exception {
		// Photo type 2 on background item 3, the first item of the second row; region rows 0, 0
		// and 1 give the Beijing, Chaoyang address with fee 6.
		makePhoto(host, 2, 3);
		type(checkout(host), "人民路1号", "H&M", "13812345678");
		Phone.tap(pickRegion(host, 0, 0, 1).findViewById(R.id.edit_text));
		return shown(host, 1);
	}

	/**
	 * Places an order as confirmOrder does, then taps the success screen's button that shows the
	 * inquiry tab; returns the order number that the success screen showed.
	 */
	public static String placeOrder(HostMain host) throws Exception {
		// The confirm screen's address button places the order; the number is read before the
		// title button leaves the success screen.
		Phone.tap(confirmOrder(host).findViewById(R.id.address_button));
		String number = text(shown(host, 1), R.id.txt_order_number);
		Phone.tap(shown(host, 1).findViewById(R.id.btn_title_info));
		return number;
	}

	/** The shop's staff move an order along on the server stand-in: accept, make or send. */
	public static void staff(String order, String step) throws Exception {
		// Order number and step go into the query as given, without URL encoding; reading the
		// whole body makes the request complete before the next step.
		URL url = new URL("http://mobile.service.example/staff?orderno=" + order + "&step=" + step
				+ "&company=%E9%A1%BA%E4%B8%B0&call=95338&no=SF1001");
		try (InputStream in = url.openStream()) {
			in.readAllBytes();
		}
	}

	/** Item n of the background screen's three rows of three. */
	public static View backgroundItem(Activity screen, int index) {
		int[] rows = { R.id.layout_first, R.id.layout_second, R.id.layout_third };
		// Index 5, for example, is row 5 / 3 = 1 (layout_second) and child 5 % 3 = 2.
		ViewGroup row = screen.findViewById(rows[index / 3]);
		return row.getChildAt(index % 3).findViewById(R.id.photo_item);
	}

	/** The colour of a placeholder picture, which tells it from the others. */
	public static int color(Drawable drawable) {
		// Reads pixel (1, 1), so the drawable must be a BitmapDrawable at least 2 × 2 or this
		// throws.
		return ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
	}

	public static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static void answer(boolean yes) {
		dialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		Phone.settle();
	}

	public static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Taps row n of a list, as a finger on its view would. */
	public static void tapRow(ListView list, int row) {
		// A fresh row view from the adapter is passed as the clicked view, with position and id
		// both equal to the row.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		Phone.settle();
	}
}
