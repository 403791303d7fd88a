package com.solvaTo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.main.ui.HostMain;
import com.solvaTo.stub.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The phone that the app runs on in Robolectric, shared by the start and every test: it sets the
 * device up, starts the shop's server stand-in, and launches the app as the launcher does.
 */
public final class Phone {
	private static final ExecutorService background = Executors.newCachedThreadPool();
	private static final AtomicInteger running = new AtomicInteger();

	private Phone() {
	}

	/** A new user's phone: online, card mounted, the app's process state fresh, an empty server. */
	public static void prepare() throws Exception {
		ActivityThread.currentActivityThread().getSystemContext();
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			running.incrementAndGet();
			background.execute(() -> {
				try {
					task.run();
				} finally {
					running.decrementAndGet();
				}
			});
		});
		ShadowEnvironment.setExternalStorageState("mounted");
		new File("/sdcard/idphoto/").mkdirs();
		AppState.reset();
		AppState.setShopInfo(null);
		AppState.itemList = new ArrayList();
		NetworkMonitor.setConnected(false);
		setOnline(true);
		ShopServer.start();
	}

	/** Sets the active network; the app hears of it through the sticky connectivity broadcast. */
	public static void setOnline(boolean online) {
		Application app = RuntimeEnvironment.getApplication();
		NetworkInfo info = ShadowNetworkInfo.newInstance(
				online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, online,
				online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online ? info : null);
		app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		settle();
	}

	/** Launches the manifest's launcher activity, waits out its splash and returns the main screen. */
	public static HostMain launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> splash = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Robolectric.buildActivity(splash, main).setup();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		return Robolectric.buildActivity(HostMain.class, shadowOf(app).getNextStartedActivity()).setup().get();
	}

	/** Runs the main looper until the app's background tasks and what they post are done. */
	public static void settle() {
		for (int i = 0; i < 3000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (running.get() == 0) {
				shadowOf(Looper.getMainLooper()).idle();
				if (running.get() == 0) {
					return;
				}
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("background tasks still running");
	}

	/** The screen that a tab group shows now. */
	public static Activity shown(TabGroupActivity group) {
		return group.getLocalActivityManager().getCurrentActivity();
	}

	/** Taps a view, then lets the app finish what the tap started. */
	public static void tap(View view) {
		view.performClick();
		settle();
	}

	/** Draws what the activity's window shows into target/screens/name.png and returns the file. */
	public static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
