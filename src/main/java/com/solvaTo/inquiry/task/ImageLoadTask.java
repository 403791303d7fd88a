package com.solvaTo.inquiry.task;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.lang.ref.SoftReference;

/**
 * Fetches one image URL in the background for ImageLoader, caches it as a soft reference and
 * passes it to the callback on the UI thread.
 */
final class ImageLoadTask extends AsyncTask
{
    private final String url;
    private final DrawableCallback callback;
    final ImageLoader loader;

    ImageLoadTask(ImageLoader imageloader, String s, DrawableCallback drawablecallback)
    {
        super();
        loader = imageloader;
        url = s;
        callback = drawablecallback;
    }

    protected final Object doInBackground(Object values[])
    {
        Drawable drawable = ImageLoader.fetchDrawable(url);
        if(drawable == null)
            return null;
        // This write happens on the background thread, which is why ImageLoader wraps its cache in
        // a synchronized map.
        loader.cache.put(url, new SoftReference(drawable));
        return drawable;
    }

    protected final void onPostExecute(Object obj)
    {
        // A failed fetch returns null and skips the callback entirely.
        if(obj != null)
            callback.onDrawableLoaded((Drawable)obj);
    }
}
