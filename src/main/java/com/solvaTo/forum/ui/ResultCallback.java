/*
 * Single-method callback that receives a raw Map of results.
 */
package com.solvaTo.forum.ui;

import java.util.Map;

public interface ResultCallback {
	public void onResult( Map result );
}
