package com.solvaTo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.forum.ui.ChooseActivity;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.ui.HostMain;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What a user does on the app's screens, step by step, for the tests that need it done first. */
public final class User {
	private User() {
	}

	public static TabGroupActivity tab(HostMain host, int index) {
		return (TabGroupActivity) host.getLocalActivityManager().getActivity(String.valueOf(index));
	}

	public static Activity shown(HostMain host, int index) {
		return Phone.shown(tab(host, index));
	}

	/** Taps a photo type; the choose screen that the app starts opens over the tabs. */
	public static ChooseActivity chooseType(HostMain host, int type) {
		AdapterView<?> gallery = shown(host, 0).findViewById(R.id.gallery);
		gallery.performItemClick(gallery.getChildAt(0), type, type);
		return Robolectric.buildActivity(ChooseActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
	}

	/** Picks a picture of the given type from the gallery; returns the crop screen. */
	public static Activity crop(HostMain host, int type, String picture) {
		ChooseActivity choose = chooseType(host, type);
		Phone.tap(choose.findViewById(R.id.button_album));
		Phone.pickFromGallery(choose, picture);
		return shown(host, 0);
	}

	/** Makes a photo of the type on the given background item and puts it in the cart. */
	public static void makePhoto(HostMain host, int type, int background) throws Exception {
		Phone.tap(crop(host, type, Phone.picture(600, 800)).findViewById(R.id.close));
		Phone.tap(shown(host, 0).findViewById(R.id.close));
		addToCart(host, background);
	}

	/** On the background screen: selects the item, confirms and answers the dialog. */
	public static void addToCart(HostMain host, int background) {
		backgroundItem(shown(host, 0), background).performClick();
		Phone.tap(shown(host, 0).findViewById(R.id.button_confirm));
		answer(true);
	}

	/** Item n of the background screen's three rows of three. */
	public static View backgroundItem(Activity screen, int index) {
		int[] rows = { R.id.layout_first, R.id.layout_second, R.id.layout_third };
		ViewGroup row = screen.findViewById(rows[index / 3]);
		return row.getChildAt(index % 3).findViewById(R.id.photo_item);
	}

	public static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static void answer(boolean yes) {
		dialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		Phone.settle();
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps row n of a list, as a finger on its view would. */
	public static void tapRow(ListView list, int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		Phone.settle();
	}
}
