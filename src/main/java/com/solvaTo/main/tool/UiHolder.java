/*
 * Static holder of the main TabHolder, which AppState.refreshViews reads to update the badge.
 */
package com.solvaTo.main.tool;

import com.solvaTo.main.ui.TabHolder;

public final class UiHolder {
	private static TabHolder mainUi;

	public static TabHolder getMainUi() {
		return mainUi;
	}

	public static void setMainUi(TabHolder tabHolder) {
		mainUi = tabHolder;
	}
}
