/*
 * Robolectric tests that drive the ID photo flow through the real activities, from launch onward:
 * choosing a type, taking or picking a picture, cropping, composing and saving the sheet, choosing
 * a background and adding to the cart. The Phone and User helpers launch the app, tap views,
 * answer dialogs and return the screen shown in a tab. setUp calls Phone.prepare before every
 * test, and each test launches its own host. Much of the checked state lives in statics such as
 * the GameView fields and AppState, which are read directly after each action.
 */
package com.solvaTo.forum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.forum.post.Post;
import com.solvaTo.forum.tool.GameView;
import com.solvaTo.host.Phone;
import com.solvaTo.host.User;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.ui.HostMain;
import com.solvaTo.model.ImageInfo;
import com.solvaTo.more.ui.NousActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The photo-types tab: make an ID photo, from the type to the cart. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTypesTest {
	/**
	 * Only the tests that touch the crop view need this set, because touch dispatches through the
	 * host.
	 */
	private HostMain host;

	@Before
	public void setUp() throws Exception {
		Phone.prepare();
	}

	/** A finger on the window where the crop view shows its point (x, y). */
	private void touch(ProcessActivity process, int action, float x, float y) {
		// Adds the crop view's offset in the window to the given point, then dispatches to the
		// host so the event travels the normal view tree. host must be launched first.
		int[] at = new int[2];
		process.cropView.getLocationInWindow(at);
		host.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
	}

	/** The white margins around what a sheet shows: left, right, top, bottom. */
	private static int[] margins(Bitmap sheet) {
		// Only the red channel is tested, against 240, so any pixel whose red is below that counts
		// as content whatever its other channels hold.
		int width = sheet.getWidth();
		int height = sheet.getHeight();
		int[] pixels = new int[width * height];
		sheet.getPixels(pixels, 0, width, 0, 0, width, height);
		int left = width, right = 0, top = height, bottom = 0;
		for (int i = 0; i < pixels.length; i++) {
			if (Color.red(pixels[i]) < 240) {
				left = Math.min(left, i % width);
				right = Math.max(right, i % width);
				top = Math.min(top, i / width);
				bottom = Math.max(bottom, i / width);
			}
		}
		// Example: a 10x10 sheet with content in columns 3 to 6 and rows 2 to 7 gives left 3,
		// right 9-6=3, top 2 and bottom 9-7=2. With no content, left and top stay 10 and right and
		// bottom stay 0, so the result is 10, 9, 10, 9.
		return new int[] { left, width - 1 - right, top, height - 1 - bottom };
	}

	/** Job 1: six types in the gallery, the first-run tip, and the knowledge button. */
	@Test
	public void photoTypesShowSixTypesTheTipAndKnowledge() throws Exception {
		// Tab 0 starts on the gallery screen. Position 5 is the last valid item, and it has to
		// come back as an ImageView.
		host = Phone.launch();
		AdapterView<?> gallery = User.shown(host, 0).findViewById(R.id.gallery);
		assertEquals(6, gallery.getAdapter().getCount());
		assertTrue(gallery.getAdapter().getView(5, null, gallery) instanceof ImageView);
		// The first-run tip is the latest dialog, and clicking the first child of its content view
		// closes it.
		Dialog tip = ShadowDialog.getLatestDialog();
		assertTrue(tip.isShowing());
		((ViewGroup) tip.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertFalse(tip.isShowing());
		// The back button on the gallery screen leads to NousActivity within the same tab.
		Phone.tap(User.shown(host, 0).findViewById(R.id.button_back));
		assertTrue(User.shown(host, 0) instanceof NousActivity);
	}

	@Test
	public void tipShowsWhileTheStoredCountIsAtMostTwo() throws Exception {
		// Seeds the stored count at 2. This launch still shows the tip and raises the count to 3,
		// so a second launch, after clearing the dialog record and AppState, shows nothing.
		RuntimeEnvironment.getApplication().getSharedPreferences("shared", 0).edit().putInt("first", 2).commit();
		Phone.launch();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("shared", 0).getInt("first", 0));
		ShadowDialog.reset();
		AppState.reset();
		Phone.launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** Job 2: a type opens the choose screen; album, camera and cancel. */
	@Test
	public void chooseAsksTheGalleryOrTheCameraOrCloses() throws Exception {
		host = Phone.launch();
		ChooseActivity choose = User.chooseType(host, 3);
		// The type reaches the choose screen as the string extra value. Type 3 gets a plain colour
		// background, and type 0 also has no bitmap background.
		assertEquals("3", choose.getIntent().getStringExtra("value"));
		assertEquals(Color.parseColor("#FFE0B2"), User.color(choose.findViewById(R.id.root_choose).getBackground()));
		assertFalse(User.chooseType(host, 0).findViewById(R.id.root_choose).getBackground() instanceof BitmapDrawable);

		// The album button starts a GET_CONTENT request for images. The camera button starts a
		// capture request whose output extra names a temp file under /sdcard/idphoto.
		Phone.tap(choose.findViewById(R.id.button_album));
		ShadowActivity.IntentForResult gallery = shadowOf(choose).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		assertEquals("image/*", gallery.intent.getType());
		Phone.tap(choose.findViewById(R.id.button_camera));
		ShadowActivity.IntentForResult camera = shadowOf(choose).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri output = camera.intent.getParcelableExtra("output");
		assertTrue(output.getPath().startsWith("/sdcard/idphoto/tempPhoto"));
		// Cancel finishes the choose screen.
		Phone.tap(choose.findViewById(R.id.button_cancel));
		assertTrue(choose.isFinishing());
	}

	@Test
	public void lowMemoryAsksBeforeTheCamera() throws Exception {
		host = Phone.launch();
		// An empty MemoryInfo has availMem 0 and lowMemory false, so the 100 MiB check fails and
		// the camera handler goes to the dialog.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager.class))
				.setMemoryInfo(new android.app.ActivityManager.MemoryInfo());
		ChooseActivity choose = User.chooseType(host, 0);
		// Drains the requests started before the tap, so the null check that follows sees only
		// what the tap itself started.
		while (shadowOf(choose).getNextStartedActivityForResult() != null) {
			// what was started before the tap
		}
		Phone.tap(choose.findViewById(R.id.button_camera));
		assertNull(shadowOf(choose).getNextStartedActivityForResult());
		assertEquals("您手机的内存过低，如无法正常使用，请清理内存", shadowOf(User.dialog()).getMessage());
		// Answering yes in the dialog goes on to the camera request.
		User.answer(true);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(choose).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void galleryPictureUnder320x360IsRefused() throws Exception {
		host = Phone.launch();
		ChooseActivity choose = User.chooseType(host, 0);
		Phone.tap(choose.findViewById(R.id.button_album));
		// A picture 319 px wide, one under the limit, is refused with a toast, and the gallery tab
		// stays shown. A picture of exactly 320x360 passes and opens the crop screen with the
		// picked path.
		Phone.pickFromGallery(choose, Phone.picture(319, 800));
		assertEquals("图片尺寸错误", ShadowToast.getTextOfLatestToast());
		assertFalse(choose.isFinishing());
		assertTrue(User.shown(host, 0) instanceof com.solvaTo.forum.ui.ForumActivity);

		String good = Phone.picture(320, 360);
		Phone.tap(choose.findViewById(R.id.button_album));
		Phone.pickFromGallery(choose, good);
		assertTrue(choose.isFinishing());
		assertEquals(good, ((ProcessActivity) User.shown(host, 0)).imageUri);
	}

	@Test
	public void cameraShotOpensTheCropScreen() throws Exception {
		host = Phone.launch();
		ChooseActivity choose = User.chooseType(host, 1);
		Phone.tap(choose.findViewById(R.id.button_camera));
		Intent request = shadowOf(choose).getNextStartedActivityForResult().intent;
		Uri output = request.getParcelableExtra("output");
		// The camera result is faked by copying a picture to the requested output path and then
		// returning RESULT_OK with no data. The crop screen ends up with that path as its
		// imageUri.
		Files.copy(Paths.get(Phone.picture(600, 800)), Paths.get(output.getPath()));
		shadowOf(choose).receiveResult(request, Activity.RESULT_OK, null);
		Phone.settle();
		ProcessActivity process = (ProcessActivity) User.shown(host, 0);
		assertEquals(output.getPath(), process.imageUri);
		// The type chosen in the gallery reaches the crop screen as the string 1.
		assertEquals("1", process.typeValue);
	}

	/** Job 3: the crop screen sizes the picture and moves and resizes the box inside it. */
	@Test
	public void cropBoxMovesAndResizesInsideThePicture() throws Exception {
		host = Phone.launch();
		// 450x600 already fits the 600 px high view: the picture is kept at scale 1.
		ProcessActivity process = (ProcessActivity) User.crop(host, 0, Phone.picture(450, 600));
		assertFalse(process.bitmap.isRecycled());
		// The view is 480x600 and the picture stays 450x600. The 200x280 box starts centred in the
		// view: (480-200)/2=140 and (600-280)/2=160. Its width-to-height ratio of 0.714 is checked
		// again after resizing.
		assertEquals(480, process.cropView.getLayoutParams().width);
		assertEquals(600, process.cropView.getLayoutParams().height);
		assertEquals(450, GameView.imageWidth);
		assertEquals(600, GameView.imageHeight);
		assertEquals(140, GameView.cropRect.left);
		assertEquals(160, GameView.cropRect.top);
		assertEquals(200, GameView.cropRect.width());
		assertEquals(280, GameView.cropRect.height());

		// A finger 10 px inside the drawn top edge moves the box; one 15 px below it does not.
		touch(process, MotionEvent.ACTION_DOWN, 240, 170);
		// A move of (20, 30) from the touch-down shifts the box from 140,160 to 160,190.
		touch(process, MotionEvent.ACTION_MOVE, 260, 200);
		assertEquals(160, GameView.cropRect.left);
		assertEquals(190, GameView.cropRect.top);
		// Dragging far to the left stops the box at left 15 and keeps its 200 px width.
		touch(process, MotionEvent.ACTION_MOVE, -500, 200);
		touch(process, MotionEvent.ACTION_UP, -500, 200);
		assertEquals(15, GameView.cropRect.left);
		assertEquals(200, GameView.cropRect.width());
		// A touch 15 px below the bottom edge grabs nothing, so the drag leaves top at 190.
		touch(process, MotionEvent.ACTION_DOWN, 100, GameView.cropRect.bottom + 15);
		touch(process, MotionEvent.ACTION_MOVE, 100, GameView.cropRect.bottom + 100);
		touch(process, MotionEvent.ACTION_UP, 100, GameView.cropRect.bottom + 100);
		assertEquals(190, GameView.cropRect.top);

		// Grabbing the bottom-right corner resizes the box instead of moving it. The left edge
		// stays at 15 and the ratio stays 200:280 while the box grows.
		touch(process, MotionEvent.ACTION_DOWN, GameView.cropRect.right, GameView.cropRect.bottom);
		touch(process, MotionEvent.ACTION_MOVE, 300, GameView.cropRect.bottom + 100);
		touch(process, MotionEvent.ACTION_UP, 300, GameView.cropRect.bottom + 100);
		assertEquals(15, GameView.cropRect.left);
		assertEquals(0.714, GameView.cropRect.width() / (double) GameView.cropRect.height(), 0.01);
		assertTrue(GameView.cropRect.height() > 280);

		// Dragging the corner far down clamps the bottom at 600, the picture's height.
		touch(process, MotionEvent.ACTION_DOWN, GameView.cropRect.right, GameView.cropRect.bottom);
		touch(process, MotionEvent.ACTION_MOVE, 300, 2000);
		assertEquals(600, GameView.cropRect.bottom);
	}

	@Test
	public void turnButtonsReloadThePictureLeftOrRight() throws Exception {
		host = Phone.launch();
		// A 600x800 white picture with a red band across its top 100 rows, so after a turn the
		// band shows which side the top went to.
		Bitmap marked = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
		marked.eraseColor(Color.WHITE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		new Canvas(marked).drawRect(0, 0, 600, 100, red);
		File file = new File(Phone.picture(600, 800));
		try (FileOutputStream out = new FileOutputStream(file)) {
			marked.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ProcessActivity process = (ProcessActivity) User.crop(host, 0, file.getPath());
		// One tap on camera_button gives a 480x360 bitmap, which is 800x600 turned and scaled by
		// 0.6, with the band along the left edge.
		Phone.tap(process.findViewById(R.id.camera_button));
		assertEquals(480, process.bitmap.getWidth());
		assertEquals(360, process.bitmap.getHeight());
		assertEquals(Color.RED, process.bitmap.getPixel(5, 180));
		assertEquals(480, GameView.imageWidth);
		// Two taps on gallery_button then bring the band to the right edge, which covers x=474 of
		// the 480 columns.
		Phone.tap(process.findViewById(R.id.gallery_button));
		Phone.tap(process.findViewById(R.id.gallery_button));
		assertEquals(Color.RED, process.bitmap.getPixel(474, 180));
	}

	@Test
	public void tooltipShowsAboveType1AndBackReturns() throws Exception {
		host = Phone.launch();
		ProcessActivity process = (ProcessActivity) User.crop(host, 1, Phone.picture(600, 800));
		// Type 1 opens the crop screen with no tip dialog, and back returns the tab to the gallery
		// screen. Type 2 shows the tip.
		assertNull(process.tipDialog);
		Phone.tap(process.findViewById(R.id.back_button));
		assertTrue(User.shown(host, 0) instanceof ForumActivity);
		process = (ProcessActivity) User.crop(host, 2, Phone.picture(600, 800));
		assertTrue(process.tipDialog.isShowing());
	}

	/** Job 4: save crops and composes the sheet, which the preview shows and saves once. */
	@Test
	public void saveComposesTheSheetAndThePreviewSavesItOnce() throws Exception {
		host = Phone.launch();
		// close on the crop screen moves the tab to the preview, whose item holds the photo path
		// and the sheet path.
		Phone.tap(User.crop(host, 2, Phone.picture(600, 800)).findViewById(R.id.close));
		PreviewActivity preview = (PreviewActivity) User.shown(host, 0);
		Post photo = preview.item;
		// inJustDecodeBounds reads only the photo's size, 390x567. The sheet is then decoded in
		// full at 1050x1500.
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photo.getPhotoPath(), size);
		assertEquals(390, size.outWidth);
		assertEquals(567, size.outHeight);
		Bitmap sheet = BitmapFactory.decodeFile(photo.getSheetPath());
		assertEquals(1050, sheet.getWidth());
		assertEquals(1500, sheet.getHeight());
		// The content sits 117 px from the left edge and is centred to within 2 px both across and
		// down.
		int[] margins = margins(sheet);
		assertEquals(117, margins[0]);
		assertEquals(margins[0], margins[1], 2);
		assertEquals(margins[2], margins[3], 2);
		assertEquals(1050, preview.bitmap.getWidth());

		// The first save toasts the sheet path, and a second tap reports that the photo was
		// already saved.
		Phone.tap(preview.findViewById(R.id.save_button));
		assertEquals("照片以保存在" + photo.getSheetPath(), ShadowToast.getTextOfLatestToast());
		Phone.tap(preview.findViewById(R.id.save_button));
		assertEquals("照片已经保存过了", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutACardNothingIsSaved() throws Exception {
		host = Phone.launch();
		ProcessActivity process = (ProcessActivity) User.crop(host, 0, Phone.picture(600, 800));
		// With storage removed, close toasts the no-card message and the tab stays on the crop
		// screen. After mounting, close opens the preview, and a save there with storage removed
		// fails the same way and does not finish the preview.
		ShadowEnvironment.setExternalStorageState("removed");
		Phone.tap(process.findViewById(R.id.close));
		assertEquals("未检测到sdcard", ShadowToast.getTextOfLatestToast());
		assertTrue(User.shown(host, 0) instanceof ProcessActivity);
		ShadowEnvironment.setExternalStorageState("mounted");
		Phone.tap(process.findViewById(R.id.close));
		ShadowEnvironment.setExternalStorageState("removed");
		Phone.tap(User.shown(host, 0).findViewById(R.id.save_button));
		assertEquals("未检测到sdcard", ShadowToast.getTextOfLatestToast());
		assertFalse(((PreviewActivity) User.shown(host, 0)).finished);
	}

	/** Job 5: nine backgrounds, icons made from the photo, one check mark at a time. */
	@Test
	public void backgroundsShowNineItemsWithOneCheck() throws Exception {
		host = Phone.launch();
		BackgroundActivity screen = (BackgroundActivity) User.backgrounds(host, 0);
		// Nine labels for nine items. Icons 1 and 2 are built from the photo at 68 wide and 82
		// high.
		assertEquals(9, screen.labels.length);
		Bitmap original = ((BitmapDrawable) ((ImageView) User.backgroundItem(screen, 1)).getDrawable()).getBitmap();
		Bitmap gray = ((BitmapDrawable) ((ImageView) User.backgroundItem(screen, 2)).getDrawable()).getBitmap();
		assertEquals(68, original.getWidth());
		assertEquals(82, gray.getHeight());
		// At the centre point (34, 41), the gray icon's red and blue differ by at most 8, while
		// the original's red exceeds its blue by more than 30.
		int pixel = gray.getPixel(34, 41);
		assertEquals(Color.red(pixel), Color.blue(pixel), 8);
		assertTrue(Color.red(original.getPixel(34, 41)) > Color.blue(original.getPixel(34, 41)) + 30);

		// Item 1 starts selected. Clicking 5 and then 0 leaves 5 selected, so item 0 does not take
		// the selection, and exactly one check mark is visible.
		assertEquals(1, screen.selectedIndex);
		User.backgroundItem(screen, 5).performClick();
		User.backgroundItem(screen, 0).performClick();
		assertEquals(5, screen.selectedIndex);
		int checks = 0;
		for (int i = 0; i < 9; i++) {
			View item = (View) User.backgroundItem(screen, i).getParent();
			checks += item.findViewById(R.id.check_item).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(1, checks);
	}

	/** Job 6: confirm puts the photo in the cart, queues it once, and OK shows the cart tab. */
	@Test
	public void addToCartQueuesThePhotoOnceAndShowsTheCart() throws Exception {
		host = Phone.launch();
		BackgroundActivity screen = (BackgroundActivity) User.backgrounds(host, 2);
		User.backgroundItem(screen, 4).performClick();
		// Type 2 with background 4. Confirm shows the added dialog, and the first cached item
		// holds a cover, a thumbnail, both labels, count 1, sort index 3 and the photo path as its
		// label.
		Phone.tap(screen.findViewById(R.id.button_confirm));
		assertEquals("已放入购物车中", shadowOf(User.dialog()).getMessage());
		ImageInfo item = (ImageInfo) AppState.getCacheItems().get(0);
		assertNotNull(item.getCover());
		assertNotNull(item.getThumbnail());
		assertEquals("蓝色", item.getCategory());
		assertEquals("签证", item.getDescription());
		assertEquals(1, item.getCount());
		assertEquals(3, item.getSortIndex());
		assertEquals(screen.photoInfo.getPhotoPath(), item.getLabel());
		// OK switches to tab 1, whose badge becomes visible and shows 1.
		User.answer(true);
		assertEquals(1, host.getTabHost().getCurrentTab());
		View tabView = host.getTabHost().getTabWidget().getChildTabViewAt(1);
		assertEquals(View.VISIBLE, tabView.findViewById(R.id.badge).getVisibility());
		assertEquals("1", ((TextView) tabView.findViewById(R.id.titleview)).getText().toString());

		// A second photo added after going home makes a second cart item with the same name, while
		// pendingItems still holds one entry.
		host.findViewById(R.id.home_button).performClick();
		User.addToCart(host, 6);
		assertEquals(2, AppState.getCacheItems().size());
		assertEquals(1, AppState.pendingItems.size());
		assertEquals(item.getName(), ((ImageInfo) AppState.getCacheItems().get(1)).getName());
	}

	@Test
	public void theCartHoldsTwentyItems() throws Exception {
		host = Phone.launch();
		BackgroundActivity screen = (BackgroundActivity) User.backgrounds(host, 0);
		// Twenty confirms, each answered yes, fill the cart.
		for (int i = 0; i < 20; i++) {
			Phone.tap(screen.findViewById(R.id.button_confirm));
			User.answer(true);
		}
		// The twenty-first confirm leaves the size at 20 and toasts the max_item string.
		Phone.tap(screen.findViewById(R.id.button_confirm));
		assertEquals(20, AppState.getCacheItems().size());
		assertEquals(screen.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());
	}
}
