/*
 * Downloads one image from a templated URL and writes it to a JPG file in a fixed external-storage
 * directory, then reports a status string to a PhotoSaveCallback. The template's two placeholders
 * are filled from OrderListModel.getTime() and AttachmentModel.getUrl(). doInBackground sets
 * savedName as a side effect, and onPostExecute reads it on the UI thread to build the success
 * text; unlike the other request tasks here, the listener is also called on failure.
 */
package com.solvaTo.inquiry.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.solvaTo.inquiry.model.AttachmentModel;
import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.main.tool.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;

public final class PhotoSaveTask extends AsyncTask<String, Object, Object>
{
    private PhotoSaveCallback listener;
    private AttachmentModel idPhotoParams;
    private OrderListModel photoParams;
    private ProgressDialog progressDialog;
    private String savedName;
    
    public PhotoSaveTask(OrderListModel photoParams, AttachmentModel idPhotoParams, PhotoSaveCallback listener)
    {
    	this.progressDialog = null;
        this.listener = listener;
        this.photoParams = photoParams;
        this.idPhotoParams = idPhotoParams;
    }

    private boolean savePhoto(String url)
    {
    	HttpURLConnection urlConnection;
    	boolean result = false;
    	InputStream inputstream = null;	
    	FileOutputStream outputstream = null;
    	// '$' stands for '&', the two '@' placeholders are filled in order
    	url = url.replace("$", "&");
    	// The values are quoted, since replaceFirst reads '$' and '\' in a replacement as regex
    	// syntax. An '@' inside the time value would take the second fill.
    	url = url.replaceFirst("@", Matcher.quoteReplacement(photoParams.getTime()))
    			.replaceFirst("@", Matcher.quoteReplacement(idPhotoParams.getUrl()));
        try
        {
        	URL requestUrl = new URL(url);
            urlConnection = (HttpURLConnection)requestUrl.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(20000);
            urlConnection.setDoInput(true);
	        urlConnection.connect();
            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){ 
            	inputstream = urlConnection.getInputStream();
                // If mkdirs cannot create the directory, the FileOutputStream constructor throws,
                // and the catch turns that into false.
                File dir = new File("/sdcard/idphoto/");
                if(!dir.exists()){
                	dir.mkdirs();
                }
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat  formatter = new SimpleDateFormat ("yyyyMMddHHmmss"); 
                // The name is an underscore, the 14-digit local time to the second and .JPG; a
                // second save within the same second reuses the name, and FileOutputStream
                // overwrites that file.
                savedName = "_"+formatter.format(calendar.getTime())+".JPG";
                File savedFile = new File("/sdcard/idphoto/", savedName);
                outputstream = new FileOutputStream(savedFile);
                byte[] buffer = new byte[1024];
                int i;
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while((i = inputstream.read(buffer)) != -1)
                    outputstream.write(buffer, 0, i);
                // Success needs more than 10 bytes on disk; FileOutputStream writes straight
                // through, so the length is already current before the close in finally.
                if(savedFile.length() > 10)
                    result = true;
            }
        }
        catch(Exception e) { 
       	 e.printStackTrace();
        }
        finally{
       	 // Output is closed before input, each in its own try, so a failure closing one does not
       	 // skip the other.
       	 if(outputstream != null){
    			 try {
    				 outputstream.flush();
    				 outputstream.close();
    			 } catch (IOException e) {
    				 e.printStackTrace();
    			 }
    		 }
       	 if(inputstream != null){
    			 try {
    				 inputstream.close();
    			 } catch (IOException e) {
    				 e.printStackTrace();
    			 }
    		 }
        }
    	return result;
    }

    protected final Object doInBackground(String urls[])
    {
    	String url = urls[0];
        if(!savePhoto(url))
            return null;
        else
            return "底板已保存在idphoto文件夹下";
    }

    protected final void onCancelled()
    {
        super.onCancelled();
    }


    protected final void onPostExecute(Object obj)
    {
    	String result = (String)obj;
    	if (progressDialog!= null)
    	{
    		progressDialog.dismiss();
    	}	
    	progressDialog = null;
        if (result == null){
        	result = "保存底板失败";
        }else{
        	// The success text is savedName followed by the fixed message, so the listener sees
        	// which file was written.
        	result = savedName + result;	
        }
        listener.onPhotoSaved(result);
    }

    protected final void onPreExecute()
    {
		// The dialog is attached to AppState.currentActivity, the only activity this task touches.
		progressDialog = new ProgressDialog(AppState.currentActivity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请求数据中.....");
		progressDialog.setCancelable(false);
		progressDialog.show();
    }

    protected final void onProgressUpdate(Object values[])
    {
    }
}
