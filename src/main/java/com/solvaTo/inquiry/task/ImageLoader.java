/*
 * Loads drawables by URL with an in-memory cache of soft references. loadDrawable answers from the
 * cache when the referenced drawable is still live; otherwise it starts an ImageLoadTask, which
 * calls fetchDrawable on a background thread, stores the result in the cache and delivers it to
 * the callback. The cache map is shared with ImageLoadTask and written from its background thread.
 */
package com.solvaTo.inquiry.task;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImageLoader
{
    /**
     * Maps URL strings to SoftReference values; the garbage collector may clear a referent under
     * memory pressure while the key stays in the map.
     */
    Map cache;

    public ImageLoader()
    {
        cache = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Returns null on any non-200 status or exception; the stream and the connection are closed in
     * finally whether decoding worked or not.
     */
    protected static Drawable fetchDrawable(String url) {
    	Drawable drawable = null;
    	InputStream inputStream = null;
    	HttpURLConnection connection = null;
        try
        {
        	URL requestUrl = new URL(url);
            connection = (HttpURLConnection)requestUrl.openConnection();
            connection.setRequestProperty("Referer", "http://www.imagehost.example");
            connection.setDoInput(true);
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(20000);
            connection.setDoInput(true);
	        connection.connect();
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){ 
            	inputStream = connection.getInputStream();
            	drawable = Drawable.createFromStream(inputStream, "src");
            }
        }
        catch(Exception e) { 
       	 e.printStackTrace();
       	  drawable = null;
        }
        finally{
       	 if(inputStream != null){
       		 try {
       			 inputStream.close();
       		 } catch (IOException e) {
       			 e.printStackTrace();
       		 }
       	 }
       	 if(connection != null){
       		 connection.disconnect();
       	 }
        }
        return drawable;
    }

    public final Drawable loadDrawable(String url, DrawableCallback callback)
    {
        // A key whose referent was cleared falls through to a fresh download. Whenever a download
        // is started the method returns null, so the caller must wait for the callback.
        if(cache.containsKey(url))
        {
            SoftReference softreference = (SoftReference)cache.get(url);
            if(softreference.get() != null)
                return (Drawable)softreference.get();
        }
        (new ImageLoadTask(this, url, callback)).execute(new Object[0]);
        return null;
    }

}
