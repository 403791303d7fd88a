/*
 * Calls AppState.reset on a worker thread and then, back on the main thread, notifies its
 * TaskCallback. The callback runs whether initialize returned "ok" or null, because onPostExecute
 * ignores the result. The string passed to execute is not read.
 */
package com.solvaTo.main.tool;

import android.os.AsyncTask;

public final class InitTask extends AsyncTask {
	private TaskCallback callback;

	public InitTask(TaskCallback callback) {
		this.callback = callback;
	}

	private static String initialize() {
		try {
			AppState.reset();
			return "ok";
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return initialize();
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object result) {
		this.callback.onFinished();
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final void onProgressUpdate(Object... progress) {
	}
}
