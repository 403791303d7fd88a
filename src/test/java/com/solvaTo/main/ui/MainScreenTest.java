/*
 * Tests the main screen's tab switching, the More popup, the knowledge topics, leaving from a
 * tab's first screen and the lost-network prompt, each on a freshly prepared and launched phone.
 * Which tab is highlighted is read from the tab icon's background colour and compared with the
 * pressed colour.
 */
package com.solvaTo.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ListView;

import com.solvaTo.R;
import com.solvaTo.host.Phone;
import com.solvaTo.host.User;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.more.ui.AboutActivity;
import com.solvaTo.more.ui.NousActivity;
import com.solvaTo.more.ui.NousItemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs and the More tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Background colour of the highlighted tab's icon.
	 */
	private static final int PRESSED = Color.parseColor("#F57C00");
	private HostMain host;

	@Before
	public void setUp() throws Exception {
		Phone.prepare();
		host = Phone.launch();
	}

	private int tabColor(int index) {
		// Reads the tab icon's background, which must be a BitmapDrawable for User.color.
		return User.color(host.getTabHost().getTabWidget().getChildTabViewAt(index).findViewById(R.id.tab_icon).getBackground());
	}

	/**
	 * Opens the More popup, then taps one of its buttons; both taps settle.
	 */
	private void more(int button) {
		Phone.tap(host.findViewById(R.id.more_button));
		Phone.tap(host.popupWindow.getContentView().findViewById(button));
	}

	private static void back(TabGroupActivity group) {
		// Sends both key down and key up, as a real press would.
		group.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		group.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Phone.settle();
	}

	/** Job 1: the buttons switch tabs and highlight the pressed one; a broadcast switches too. */
	@Test
	public void buttonsAndBroadcastsSwitchTabs() throws Exception {
		// In order these buttons select tabs 0, 1 and 2; tab 3 is reached through the popup in
		// later tests.
		int[] buttons = { R.id.home_button, R.id.shop_button, R.id.inquiry_button };
		for (int i = 0; i < buttons.length; i++) {
			Phone.tap(host.findViewById(buttons[i]));
			assertEquals(i, host.getTabHost().getCurrentTab());
			assertEquals(PRESSED, tabColor(i));
			// The following tab must not be highlighted; for i = 2 that is tab 3, and % 4 keeps
			// the index within the four tabs.
			assertFalse(PRESSED == tabColor((i + 1) % 4));
		}
		// The action is a string resource; its pos extra names the tab, and the switch also
		// updates AppState.selectedIndex.
		host.sendBroadcast(new Intent(host.getString(R.string.TabBroadcastValue)).putExtra("pos", 1));
		Phone.settle();
		assertEquals(1, host.getTabHost().getCurrentTab());
		assertEquals(1, AppState.selectedIndex);
		assertEquals(PRESSED, tabColor(1));
	}

	/** Job 2: the popup's share, recommend, knowledge and about. */
	@Test
	public void morePopupSharesRecommendsAndOpensAbout() throws Exception {
		Phone.tap(host.findViewById(R.id.shop_button));
		more(R.id.share_button);
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertEquals(host.getString(R.string.rateUrl), share.getDataString());
		assertFalse(host.popupWindow.isShowing());

		more(R.id.ad_button);
		assertTrue(User.dialog().isShowing());
		assertEquals(PRESSED, tabColor(1));

		more(R.id.about_button);
		// About opens in tab 3; its back image returns to tab 1, the tab used before, and pops
		// About so the group holds one screen.
		assertEquals(3, host.getTabHost().getCurrentTab());
		assertTrue(User.shown(host, 3) instanceof AboutActivity);
		Phone.tap(User.shown(host, 3).findViewById(R.id.backImage));
		assertEquals(1, host.getTabHost().getCurrentTab());
		assertEquals(1, User.tab(host, 3).getTabStack().size());
	}

	/** Job 3: knowledge lists three topics, each with its own picture. */
	@Test
	public void knowledgeListsThreeTopicsWithTheirPictures() throws Exception {
		more(R.id.nous_button);
		NousActivity nous = (NousActivity) User.shown(host, 3);
		ListView topics = nous.findViewById(R.id.nouslistView);
		assertEquals(3, topics.getCount());
		String[] colors = { "#3949AB", "#E53935", "#00897B" };
		for (int i = 0; i < 3; i++) {
			User.tapRow(topics, i);
			NousItemActivity item = (NousItemActivity) User.shown(host, 3);
			assertEquals(Color.parseColor(colors[i]), User.color(item.findViewById(R.id.nousLayout).getBackground()));
			Phone.tap(item.findViewById(R.id.backImage));
			// The shown screen is looked up again after each back, so the next row is tapped on
			// the list now shown.
			nous = (NousActivity) User.shown(host, 3);
			topics = nous.findViewById(R.id.nouslistView);
		}
		Phone.tap(nous.findViewById(R.id.backImage));
		// With no other tab opened first, back from the list ends on tab 0.
		assertEquals(0, host.getTabHost().getCurrentTab());
	}

	/** Job 4: back on a tab's first screen asks; confirm resets and closes, cancel keeps all. */
	@Test
	public void backAtTheFirstScreenAsksToExit() throws Exception {
		// Type 0 on background 1 puts one item in the cart, so the count checks below can tell a
		// reset from a kept cart.
		User.makePhoto(host, 0, 1);
		back(User.tab(host, 1));
		assertEquals("是否退出", shadowOf(User.dialog()).getMessage());
		User.answer(false);
		assertFalse(host.isFinishing());
		assertEquals(1, AppState.getCount());

		back(User.tab(host, 1));
		User.answer(true);
		assertTrue(host.isFinishing());
		assertEquals(0, AppState.getCount());
		assertEquals(0, AppState.getCacheItems().size());
	}

	/** Job 5: a lost connection is told, and the settings are offered. */
	@Test
	public void lostConnectionOffersTheNetworkSettings() throws Exception {
		Phone.setOnline(false);
		assertEquals("当前网络断开", ShadowToast.getTextOfLatestToast());
		assertEquals("当前网络不可用，是否去网络配置页面？", shadowOf(User.dialog()).getMessage());
		User.answer(false);
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// A second offline broadcast raises the dialog again, so the positive answer can be
		// tested.
		Phone.setOnline(false);
		User.answer(true);
		assertEquals("android.settings.WIRELESS_SETTINGS",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
	}
}
