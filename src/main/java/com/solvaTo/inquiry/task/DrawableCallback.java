/*
 * Receives the drawable that ImageLoadTask decoded, on the UI thread after loading.
 */
package com.solvaTo.inquiry.task;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{

    public abstract void onDrawableLoaded(Drawable drawable);
}
