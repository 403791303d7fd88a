/*
 * Callback that AppState runs after it changes the selected-item count.
 */
package com.solvaTo.main.tool;

public interface CountListener {
	void onCountChanged();
}
