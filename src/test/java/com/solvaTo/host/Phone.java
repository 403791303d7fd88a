/*
 * Drives the emulated device for every test: prepare resets device and app state and starts
 * ShopServer, launch follows the launcher path to the main screen, and tap, setOnline and
 * pickFromGallery each end in settle. The app's AsyncTasks run on a real thread pool, and the
 * shared running counter lets settle wait for them while it pumps the main looper. prepare must
 * run before launch, which needs the network, provider and server in place.
 */
package com.solvaTo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
	/**
	 * Real threads, so tasks block and finish independently of the paused main looper; a cached
	 * pool lets any number of them run at once.
	 */
	private static final ExecutorService background = Executors.newCachedThreadPool();
	/**
	 * Tasks submitted but not yet finished; settle treats zero as quiet.
	 */
	private static final AtomicInteger running = new AtomicInteger();

	private Phone() {
	}

	/** A new user's phone: online, card mounted, the app's process state fresh, an empty server. */
	public static void prepare() throws Exception {
		ActivityThread.currentActivityThread().getSystemContext();
		// The count rises before the task is queued, so settle can never see zero between submit
		// and start; finally lowers it even when the task throws.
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
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.availMem = 512L * 1024 * 1024;
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
		// Registered under the authority media, which the content URI in pickFromGallery names.
		Robolectric.setupContentProvider(GalleryStandIn.class, "media");
		ShadowEnvironment.setExternalStorageState("mounted");
		// The app keeps this state in static fields of AppState; resetting them gives each test a
		// new user's cart, shop and items.
		AppState.reset();
		AppState.setShopInfo(null);
		AppState.itemList = new ArrayList();
		// The flag goes offline first, so the online broadcast below starts from a known state and
		// not from one an earlier test left.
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
		// Offline means no active network at all, not a disconnected one; a sticky broadcast also
		// reaches receivers that register later.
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
		// Advances the main looper's clock three seconds, so anything the splash posted with a
		// delay up to that runs and starts the next activity.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// HostMain is built from the intent the splash started, so this relies on the splash
		// having started one.
		return Robolectric.buildActivity(HostMain.class, shadowOf(app).getNextStartedActivity()).setup().get();
	}

	/** Runs the main looper until the app's background tasks and what they post are done. */
	public static void settle() {
		// At most 3000 rounds with a 10 ms sleep each, about 30 seconds of waiting, before the
		// test fails.
		for (int i = 0; i < 3000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (running.get() == 0) {
				// A second idle runs what the finished tasks posted; that may start new tasks, so
				// the count is checked again.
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

	/** A picture of the given size, as a camera would save it; returns its path. */
	public static String picture(int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.rgb(200, 220, 240));
		Paint face = new Paint();
		face.setColor(Color.rgb(230, 180, 150));
		// For a 600 × 800 picture the oval spans (150, 160) to (450, 640).
		canvas.drawOval(width / 4f, height / 5f, width * 3 / 4f, height * 4 / 5f, face);
		File file = File.createTempFile("picture", ".jpg", new File("target"));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file.getAbsolutePath();
	}

	/** The gallery app answers the app's request with the given picture. */
	public static void pickFromGallery(Activity activity, String path) {
		// Set before the result is delivered, because handling the result queries GalleryStandIn.
		GalleryStandIn.picked = path;
		// Takes the request the activity started for a result, so one must be pending; its request
		// code goes back with the result.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		settle();
	}

	/** Draws what the activity's window shows into target/screens/name.png and returns the file. */
	public static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view must already be laid out, as setup leaves it; a zero width or height
		// makes createBitmap throw.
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
