package com.solvaTo.main.ui;

import com.solvaTo.main.tool.DisconnectListener;

final class HostDataListener implements DisconnectListener {

	final HostMain host;
	
	

	HostDataListener(HostMain hostMain) {
		host = hostMain;
	}



	@Override
	public final void onDisconnected() {
		try {
			host.dialog = host.dialogManager.showNetworkDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
