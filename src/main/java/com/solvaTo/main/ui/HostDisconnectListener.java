/*
 * When the connection drops, asks the host's network monitor to show its dialog and keeps the
 * result in host.dialog. An exception while showing it is printed and swallowed.
 */
package com.solvaTo.main.ui;

import com.solvaTo.main.tool.DisconnectListener;

final class HostDisconnectListener implements DisconnectListener {

	final HostMain host;
	
	

	HostDisconnectListener(HostMain hostMain) {
		host = hostMain;
	}



	@Override
	public final void onDisconnected() {
		try {
			host.dialog = host.networkMonitor.showNetworkDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
