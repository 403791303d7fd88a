/*
 * Receives PhotoSaveTask's status text, after both successful and failed saves.
 */
package com.solvaTo.inquiry.task;

public interface PhotoSaveCallback
{

    public abstract void onPhotoSaved(String message);
}
