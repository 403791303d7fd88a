/*
 * Checks what launch leaves behind: four tabs, with tab 0's group showing the forum screen, and
 * the receivers that the tabs registered.
 */
package com.solvaTo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.solvaTo.forum.ui.ForumActivity;
import com.solvaTo.host.Phone;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.ui.ForumGroup;
import com.solvaTo.main.ui.HostMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Every test starts from a prepared phone, and each one launches the app itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		Phone.prepare();
	}

	@Test
	public void splashLeadsToTheFourTabsWithThePhotoTypesOpen() throws Exception {
		HostMain host = Phone.launch();
		assertEquals(4, host.getTabHost().getTabWidget().getTabCount());
		// Tab groups are looked up by their index as a string.
		ForumGroup group = (ForumGroup) host.getLocalActivityManager().getActivity("0");
		assertTrue(Phone.shown((TabGroupActivity) group) instanceof ForumActivity);
		Phone.screenshot(host, "start");
	}

	/** The tabs' receivers take the app's own broadcasts only; the network's comes from the system. */
	@Test
	public void receiversOfTheAppsOwnActionsAreNotExported() throws Exception {
		Phone.launch();
		// Checks every receiver registered once launch returns; the connectivity one is skipped
		// because its broadcast comes from the system, and each other one must be not exported, a
		// failure naming its first action.
		for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			if (!receiver.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
				assertEquals(receiver.intentFilter.getAction(0), Context.RECEIVER_NOT_EXPORTED, receiver.flags);
			}
		}
	}
}
