package com.solvaTo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvaTo.forum.ui.ForumActivity;
import com.solvaTo.host.Phone;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.ui.ForumGroup;
import com.solvaTo.main.ui.HostMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		ForumGroup group = (ForumGroup) host.getLocalActivityManager().getActivity("0");
		assertTrue(Phone.shown((TabGroupActivity) group) instanceof ForumActivity);
		Phone.screenshot(host, "start");
	}
}
