/*
 * Process-wide static state shared across screens. A selected-item count drives a total amount and
 * tiered points, which refreshViews writes into three registered TextViews and the main badge.
 * Callers change the count through addCount, useCount or removeCount, and each of these calls its
 * CountListener only after a change. The class also holds cached ImageInfo items, region lists,
 * the shop address, screen size and tab groups; reset and clearCache return these to their
 * starting values.
 */
package com.solvaTo.main.tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.model.ImageInfo;
import com.solvaTo.shop.model.Address;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public final class AppState {
	/**
	 * countView, amountView and pointsView are written by refreshViews only once all three are
	 * set.
	 */
	private static TextView countView;
	public static int selectedIndex = 0;
	private static int count = 0;
	public static String currentId = null;
	public static boolean forumTipPending = true;
	public static boolean previewTipPending = true;
	/**
	 * Every element must be an ImageInfo, because clearCache casts each one.
	 */
	private static Vector cacheItems = new Vector();
	public static Vector pendingItems = new Vector();
	public static Activity currentActivity = null;
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	private static int pageSize = 0;
	private static int pageNumber = 0;
	public static List itemList = new ArrayList();
	private static List provinces = new ArrayList();
	private static List cities = new ArrayList();
	private static List counties = new ArrayList();
	private static Address shopInfo = null;
	private static TextView amountView;
	private static TextView pointsView;
	public static TabGroupActivity tabGroup = null;
	public static Bitmap[] bitmaps = null;
	public static String cameraPhotoPath;
	public static TabGroupActivity rootTabGroup = null;

	public static void setCountView(TextView textView) {
		countView = textView;
	}

	public static void addCount(CountListener listener) {
		count++;
		listener.onCountChanged();
	}

	/**
	 * Subtracts amount only while count stays at zero or above. Otherwise nothing changes and the
	 * listener is not called.
	 */
	public static void useCount(CountListener listener, int amount) {
		if (count > 0 && count >= amount) {
			count -= amount;
			listener.onCountChanged();
		}
	}

	public static void setShopInfo(Address address) {
		shopInfo = address;
	}

	public static void setCities(List list) {
		cities = list;
	}

	/**
	 * Sets count to 0 first. Bitmaps are recycled for every cached item, but the files named by
	 * summary and label are deleted only for unselected items. closeTabs also closes the root group's
	 * stacked tabs and refreshes the views.
	 */
	public static void clearCache(boolean closeTabs) {
		try {
			count = 0;
			currentId = null;
			if (closeTabs && rootTabGroup != null) {
				rootTabGroup.finishAllTabs();
			}
			Enumeration elements = cacheItems.elements();
			while (elements.hasMoreElements()) {
				ImageInfo imageInfo = (ImageInfo) elements.nextElement();
				if (imageInfo.getCover() != null) {
					if (!imageInfo.getCover().isRecycled()) {
						imageInfo.getCover().recycle();
					}
					imageInfo.setCover(null);
				}
				if (imageInfo.getThumbnail() != null) {
					if (!imageInfo.getThumbnail().isRecycled()) {
						imageInfo.getThumbnail().recycle();
					}
					imageInfo.setThumbnail(null);
				}
				if (!imageInfo.isSelected()) {
					if (imageInfo.getSummary() != null) {
						File summaryFile = new File(imageInfo.getSummary());
						if (summaryFile.isFile() && summaryFile.exists()) {
							summaryFile.delete();
						}
					}
					if (imageInfo.getLabel() != null) {
						File labelFile = new File(imageInfo.getLabel());
						if (labelFile.isFile() && labelFile.exists()) {
							labelFile.delete();
						}
					}
				}
			}
			// New vectors replace the old ones, so a reference taken earlier from getCacheItems or
			// pendingItems still holds the old entries.
			cacheItems = new Vector();
			pendingItems = new Vector();
			if (closeTabs) {
				refreshViews();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isLargeScreen() {
		// Matches exact sizes only: 480x800 counts as large and 320x480 as small, while 480x854 is
		// neither. The sizes come from LognActivity.onStart.
		return screenWidth == 480 && screenHeight == 800;
	}

	public static void setAmountView(TextView textView) {
		amountView = textView;
	}

	public static void removeCount(CountListener listener) {
		// Never takes count below 1: at 1 nothing changes and the listener is not called, while at
		// 3 count becomes 2.
		if (count > 1) {
			count--;
			listener.onCountChanged();
		}
	}

	public static void setCounties(List list) {
		counties = list;
	}

	public static boolean isSmallScreen() {
		return screenWidth == 320 && screenHeight == 480;
	}

	public static void reset() {
		try {
			tabGroup = null;
			selectedIndex = 0;
			// Passing false leaves open tabs and the displayed views untouched.
			clearCache(false);
			forumTipPending = true;
			previewTipPending = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPointsView(TextView textView) {
		pointsView = textView;
	}

	public static void setProvinces(List list) {
		provinces = list;
	}

	public static Address getShopInfo() {
		return shopInfo;
	}

	public static List getCities() {
		return cities;
	}

	public static List getCounties() {
		return counties;
	}

	public static List getProvinces() {
		return provinces;
	}

	public static int getCount() {
		return count;
	}

	public static Vector getCacheItems() {
		return cacheItems;
	}

	public static int getAmount() {
		if (count < 0) {
			return 0;
		}
		// Amount is the integer parsed from the Univalent string resource times count; for
		// example, 20 and a count of 3 give 60. A non-numeric resource throws
		// NumberFormatException.
		return Integer.parseInt(MyApplication.getInstance().getResources().getString(R.string.Univalent)) * count;
	}

	public static int getPoints() {
		int points = 0;
		int[] integerArray = MyApplication.getInstance().getResources().getIntArray(R.array.Preferential);
		// Points are tiered: the first item earns integerArray[0], the second integerArray[1], and
		// each further one integerArray[2]. With {10, 8, 5} and a count of 4, the result is 10 + 8
		// + 2 * 5 = 28; a count of 0 or below gives 0.
		if (count == 1) {
			points = integerArray[0] * count;
		} else if (count == 2) {
			points = integerArray[0] + integerArray[1];
		} else if (count >= 3) {
			points = (integerArray[0] + integerArray[1]) + ((count - 2) * integerArray[2]);
		}
		return points;
	}

	public static void refreshViews() {
		if (!(countView == null || amountView == null || pointsView == null)) {
			countView.setText(String.valueOf(count));
			amountView.setText(String.valueOf(getAmount()));
			pointsView.setText(String.valueOf(getPoints()));
			if (count > 0) {
				// Requires UiHolder.setMainUi to have been called with a holder before this runs.
				UiHolder.getMainUi().badgeLayout.setVisibility(View.VISIBLE);
				UiHolder.getMainUi().titleView.setText(String.valueOf(count));
				// The early return keeps the badge visible, so it is hidden only when count is
				// zero or below.
				return;
			}
			UiHolder.getMainUi().badgeLayout.setVisibility(View.INVISIBLE);
		}
	}
}
