/*
 * Prepares the phone, launches the app, saves the main screen to target/screens/start.png and
 * prints which screen the current tab group shows along with the file's path; it asserts nothing.
 */
package com.solvaTo.host;

import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.ui.HostMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The app's start (README): the phone launches the app, and the screen it shows is saved. Not a test;
 * surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Phone.prepare();
		HostMain host = Phone.launch();
		File screen = Phone.screenshot(host, "start");
		TabGroupActivity tab = (TabGroupActivity) host.getLocalActivityManager().getCurrentActivity();
		System.out.println("HostMain shows " + Phone.shown(tab).getClass().getSimpleName() + "; screenshot: " + screen);
	}
}
