/*
 * Final step of the exit flow: after InitTask has reset AppState, finishes the tab group and drops
 * its exitDialog builder.
 */
package com.solvaTo.main.tool;

final class ExitCallback implements TaskCallback {
	final ExitConfirmListener confirmListener;

	ExitCallback(ExitConfirmListener activity) {
		this.confirmListener = activity;
	}

	@Override
	public final void onFinished() {
		this.confirmListener.activity.finish();
		this.confirmListener.activity.exitDialog = null;
	}
}
