package com.solvaTo.logn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;

/**
 * 这是程序开始Activity
 */
public class LognActivity extends Activity {
	/**
	 * How long the splash stays, in milliseconds, before the main screen is started.
	 */
	private final int delayMillis = 3000;

	private Handler startHandler;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logn);
		startHandler = new Handler();
		startHandler.postDelayed(new StartMainRunnable(this), delayMillis);// 3秒后自动跳转到程序首页
	}

	/** Back during the splash finishes it, and the main screen is then not started. */
	@Override
	protected void onDestroy() {
		startHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Records the screen size in AppState on every start. Until this runs, width and height are 0
	 * and both screen-size checks return false.
	 */
	@Override
	protected void onStart() {

		// 获取屏幕分辨率
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		AppState.screenWidth = dm.widthPixels;
		AppState.screenHeight = dm.heightPixels;

		super.onStart();
	}
}
