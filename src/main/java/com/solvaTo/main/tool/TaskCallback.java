/*
 * Callback that InitTask runs on the main thread once its background work ends.
 */
package com.solvaTo.main.tool;

/**
 * 任务完成的回调接口
 */
public interface TaskCallback {
	public void onFinished();
}
