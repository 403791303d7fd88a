/*
 * Callback that ConnectivityReceiver runs when no usable network remains.
 */
package com.solvaTo.main.tool;

public interface DisconnectListener {
	void onDisconnected();
}
