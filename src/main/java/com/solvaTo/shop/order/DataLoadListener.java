/*
 * One-method callback. DataLoadTask calls it once per run from onPostExecute, with a fresh map.
 */
package com.solvaTo.shop.order;

import java.util.Map;

/**
 * Receives the outcome of a DataLoadTask on the UI thread: "value" holds a Boolean, true when the
 * list was loaded and stored in AppState.
 */
public interface DataLoadListener {
	void onDataLoaded(Map params);
}
