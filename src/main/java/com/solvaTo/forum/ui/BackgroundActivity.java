/*
 * Lets the user pick one of nine backgrounds for the Post passed in the "value" extra. onCreate
 * inflates nine item views and fills row one by hand: a fixed state image, an icon of the photo,
 * and a gray icon of the same photo. Rows two and three are filled by addItemsToLayout from the
 * drawable ids and the label array. setIndex records the chosen position and moves the check mark.
 * Listener objects created with this activity call into it. The two generated bitmaps and
 * ImageUtil's buffers are recycled in onDestroy.
 */
package com.solvaTo.forum.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.solvaTo.forum.post.Post;
import com.solvaTo.forum.tool.ImageUtil;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Grid of nine backgrounds in three rows of three. Items 1 and 2 are icons built from the photo at
 * getPhotoPath(), and only one check mark is visible at a time.
 */
public class BackgroundActivity extends Activity {

	/**
	 * Indexed by grid position 0 to 8, the same indices used for backgroundIds and labels.
	 */
	private View[] itemViews = new View[9];
	private ImageView[] itemImages = new ImageView[9];
	/**
	 * Check mark now shown; the next setIndex hides it before showing another.
	 */
	private ImageView selectedView;
	private ImageView[] checkImages = new ImageView[9];
	private TextView titleView; 
	private LinearLayout layoutFirst;
	private LinearLayout layoutSecond;
	private LinearLayout layoutThird;
	private ImageView backButton;
	private ImageView confirmButton;
	int selectedIndex;
	private LayoutInflater inflater;
	String[] labels;
	String[] descriptions; // 描述
	Post photoInfo;
	private Bitmap bitmapOne;
	private Bitmap bitmapTwo;
	ImageUtil imageProcessor;
	boolean hasSelection;// 是否有选中，即判断是否需要加入购物车
	/**
	 * Indexed by grid position; entries 1 and 2 are never read, since those items show generated
	 * bitmaps instead of a resource.
	 */
	private int[] backgroundIds = {
			R.drawable.background_state,
			0,// 第一，二项由程序生成icon，用0表示
			0,
			R.drawable.background_sch,
			R.drawable.blue,
			R.drawable.background_tea,
			R.drawable.background_bussiness, 
			R.drawable.bluefog,
			R.drawable.background_equipment };

	public BackgroundActivity() {
		super();
		// onCreate ends with setIndex(1), so these start values hold only until the view is
		// built.
		selectedIndex = 0;
		imageProcessor = new ImageUtil();
		hasSelection = false;

	}

	// 取得当前时间字串，格式 yyyyMMddHHmmss
	static String currentTimestamp() {
		Calendar calendar = Calendar.getInstance();
		return new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());
	}

	/**
	 * Precondition: checkImages[index] must already be assigned, which onCreate does for positions
	 * 1 to 8. Calling it again with another index hides the old mark first.
	 */
	void setIndex(int index) {
		if (this.selectedView != null)
			this.selectedView.setVisibility(View.INVISIBLE);

		this.checkImages[index].setVisibility(View.VISIBLE);
		this.selectedView = this.checkImages[index];
		this.selectedIndex = index;
		hasSelection = true;
	}

	/**
	 * Fills the three items start to start+2 and adds them to one row; start values of 1 or less
	 * return at once because row one is built by hand. Called with 3 and 6, covering items 3 to 8.
	 */
	private void addItemsToLayout(LinearLayout layout, int start) {
		if (start <= 1) {
			return;
		}

		for (int i = start; i < start + 3; i++) {
			// 获取到每个选项
			View item = this.itemViews[i];
			this.itemImages[i] = (ImageView) item.findViewById(R.id.photo_item);
			this.itemImages[i].setBackgroundResource(this.backgroundIds[i]);
			((TextView) item.findViewById(R.id.text_item)).setText(labels[i]);
			this.checkImages[i] = (ImageView) item.findViewById(R.id.check_item);
			// Each listener is created with its own i, so a tap reports that grid position.
			this.itemImages[i].setOnClickListener(new BackgroundIndexClickListener(this,i));

			LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			lp.weight = 1;
			layout.addView(this.itemViews[i], lp);
		}
		return;
	}

	// 判断当前项目是否已在购物车列表中
	static boolean isInCart() {
		// Linear scan of AppState.pendingItems, each a Map whose "id" is compared with
		// AppState.currentId; an empty list returns false.
		boolean found = false;
		for (int i = 0; i < AppState.pendingItems.size(); i++) {
			if (((Map) AppState.pendingItems.get(i)).get("id").equals(AppState.currentId)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * The builder uses the parent activity, the tab-group host that onKeyUp also relies on; the
	 * confirm listener is given this activity.
	 */
	protected final void showCartDialog(Activity currentActivity) {

		final Activity tempActivity = currentActivity;
		AlertDialog.Builder b = new AlertDialog.Builder(tempActivity.getParent());
		b.setMessage("已放入购物车中");
		b.setTitle("提示");
		
		b.setPositiveButton("确认", new BackgroundBroadcastDialogListener(this));
		// then create a dialog box from AlertDialog.Builder class
		AlertDialog dialog = b.create();
		// 最后一步调用AlertDialog.Builder类的show()方法显示创建的对话框
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_background);

		this.inflater = LayoutInflater.from(this);
		labels = getResources().getStringArray(R.array.background_classes);
		descriptions = getResources().getStringArray(
				R.array.background_classes_description);

		// 获取目前要制作的照片相关信息
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			// something is wrong
			finish();
		}
		// The Post arrives serialized; its getPhotoPath() is decoded below for both generated
		// icons.
		photoInfo = (Post) extras.getSerializable("value");

		// 标题与确定按钮
		this.backButton = (ImageView) this.findViewById(R.id.button_back);
		this.titleView = (TextView) this.findViewById(R.id.text_title);
		this.titleView.setText(getResources().getString(R.string.RB_background));
		this.confirmButton = (ImageView) this.findViewById(R.id.button_confirm);

		// 分类选项
		layoutFirst = (LinearLayout) this.findViewById(R.id.layout_first);
		layoutSecond = (LinearLayout) this.findViewById(R.id.layout_second);
		layoutThird = (LinearLayout) this.findViewById(R.id.layout_third);

		this.backButton.setOnClickListener(new BackButtonListener(this));
		this.confirmButton.setOnClickListener(new BackgroundAddClickListener(this));

		// 初始化布局

		for (int i = 0; i < itemViews.length; i++) {
			// Nine separate inflations give each grid item its own view tree; all exist before any
			// row is filled.
			this.itemViews[i] = this.inflater.inflate(R.layout.configitem, null);
		}

		// 添加第一层的状态项
		LinearLayout.LayoutParams lp = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		lp.weight = 1;

		// Item 0 gets only its image and label; no click listener or check mark is set up for it
		// here.
		ImageView stateImage = (ImageView) this.itemViews[0].findViewById(R.id.photo_item);
		stateImage.setBackgroundResource(this.backgroundIds[0]);
		((TextView) this.itemViews[0].findViewById(R.id.text_item)).setText(labels[0]);

		// 第二层的原始项
		LinearLayout.LayoutParams lpOriginal = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lpOriginal.gravity = Gravity.CENTER;
		lpOriginal.weight = 1;

		// 取得原始相片
		ImageView originalImage = (ImageView) this.itemViews[1].findViewById(R.id.photo_item);
		// The same file is decoded again at item 2 for toGrayIcon, so each icon starts from its
		// own decoded bitmap. Both results are kept in fields so onDestroy can recycle them.
		bitmapOne=imageProcessor.toIcon(BitmapFactory.decodeFile(photoInfo
				.getPhotoPath()));
		originalImage.setImageDrawable(new BitmapDrawable(bitmapOne));
		((TextView) this.itemViews[1].findViewById(R.id.text_item)).setText(labels[1]);
		this.checkImages[1] = (ImageView) this.itemViews[1].findViewById(R.id.check_item);
		originalImage.setOnClickListener(new BackgroundOriginalListener(this));
		

		// 添加第三层的处理过项目
		LinearLayout.LayoutParams lpGray = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lpGray.gravity = Gravity.CENTER;
		lpGray.weight = 1;

		// 黑白处理后图片
		ImageView grayImage = (ImageView) this.itemViews[2].findViewById(R.id.photo_item);
		TextView tv = (TextView) this.itemViews[2].findViewById(R.id.text_item);
		bitmapTwo=imageProcessor.toGrayIcon(BitmapFactory.decodeFile(photoInfo.getPhotoPath()));
		grayImage.setImageDrawable(new BitmapDrawable(bitmapTwo));
		tv.setText(labels[2]);
		this.checkImages[2] = (ImageView) this.itemViews[2].findViewById(R.id.check_item);
		grayImage.setOnClickListener(new BackgroundGrayListener(this));

		// 添加所有项到布局
		this.layoutFirst.addView(this.itemViews[0], lp);
		this.layoutFirst.addView(this.itemViews[1], lpOriginal);
		this.layoutFirst.addView(this.itemViews[2], lpGray);
		this.addItemsToLayout(this.layoutSecond, 3);
		this.addItemsToLayout(this.layoutThird, 6);

		// 默认属于原始状态
		setIndex(1);
	}

	@Override
	protected void onDestroy() {
		// Fields are nulled after recycling so a second pass skips them; any exception is only
		// printed, so super.onDestroy still runs.
		try {
			if (bitmapOne != null) {
				if (!bitmapOne.isRecycled()) {
					bitmapOne.recycle();
				}
				bitmapOne = null;
			}
			
			if (bitmapTwo != null) {
				if (!bitmapTwo.isRecycled()) {
					bitmapTwo.recycle();
				}
				bitmapTwo = null;
			}
			if (imageProcessor != null) {
				imageProcessor.recycleAll();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		boolean result = true;
		// Back goes to the enclosing TabGroupActivity's goBack instead of finishing this activity,
		// and true marks the key as handled; other keys use the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			((TabGroupActivity) getParent()).goBack();
			break;
		default:
			result = super.onKeyUp(keyCode, msg);
			break;
		}
		return result;
	}

}
