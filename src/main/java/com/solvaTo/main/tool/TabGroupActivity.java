package com.solvaTo.main.tool;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.solvaTo.R;

import java.util.ArrayList;

/**
 * Hosts child activities as stacked tabs. tabStack holds their ids in opening order, and the last
 * one is the tab shown.
 */
public class TabGroupActivity extends ActivityGroup {
	private ArrayList tabStack;

	AlertDialog.Builder exitDialog = null;

	private void showExitDialog(Activity activity) {
		try {
			this.exitDialog = new AlertDialog.Builder(activity);
			this.exitDialog.setMessage("是否退出");
			this.exitDialog.setTitle("提示");
			this.exitDialog.setPositiveButton("确认", new ExitConfirmListener(this));
			this.exitDialog.setNegativeButton("取消", new ClearDialogListener(this));
			this.exitDialog.create();
			this.exitDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList getTabStack() {
		return this.tabStack;
	}

	/**
	 * Starts or reuses the child with the given id and shows its view with an animation. The id is
	 * pushed only when a view came back, and an id already on the stack is pushed again.
	 */
	public void openTab(String id, Intent intent) {
		try {
			View decorView = getLocalActivityManager().startActivity(id, intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
			if (decorView != null) {
				this.tabStack.add(id);
				decorView.startAnimation(AnimationUtils.loadAnimation(getParent(), R.anim.push_left_in));
				setContentView(decorView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Back key: with more than one tab the top child is finished, which leads to finishFromChild.
	 * With one tab the exit dialog is shown, and an empty stack does nothing.
	 */
	public void goBack() {
		try {
			int len = this.tabStack.size();
			Log.i("book", "Inquiry len =" + getTabStack().size());
			if (len > 1) {
				getLocalActivityManager().getActivity((String) this.tabStack.get(len - 1)).finish();
			} else if (len == 1) {
				showExitDialog(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes a tab len - 1 times. Each finish goes through finishFromChild, which pops the top
	 * tab, so the group is left with its root tab.
	 */
	public void closeOtherTabs() {
		try {
			int len = this.tabStack.size();
			for (int i = 0; i < len - 1; i++) {
				LocalActivityManager localActivityManager = getLocalActivityManager();
				ArrayList arrayList = this.tabStack;
				localActivityManager.getActivity((String) arrayList.get(i)).finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes the current child size - 1 times, so the root tab stays. Each finish goes through
	 * finishFromChild, which pops the stack.
	 */
	public final void finishAllTabs() {
		try {
			for (int i = this.tabStack.size() - 1; i > 0; i--) {
				getLocalActivityManager().getCurrentActivity().finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pops and destroys the top tab, then restarts the tab below with its own intent to show its
	 * view again. With only the root left, it asks about exiting instead of closing.
	 */
	@Override
	public void finishFromChild(Activity activity) {
		try {
			int len = this.tabStack.size() - 1;
			LocalActivityManager localActivityManager = getLocalActivityManager();
			if (len <= 0) {
				showExitDialog(this);
				return;
			}
			localActivityManager.destroyActivity((String) this.tabStack.get(len), true);
			this.tabStack.remove(len);
			len--;
			String current = (String) this.tabStack.get(len);
			setContentView(localActivityManager.startActivity(current, localActivityManager.getActivity(current).getIntent()).getDecorView());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (this.tabStack == null) {
			this.tabStack = new ArrayList();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The back key is consumed on key down so that its action runs once, on key up.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		return keyCode == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(keyCode, keyEvent);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyUp(keyCode, keyEvent);
	}
}
