/*
 * Fetches an order list from a server URL off the UI thread and hands the OrderListParser result
 * to a RecordListCallback. It takes no search value and reads no string array: the caller's URL is
 * only patched with '&' and suffixed with the NetworkMonitor value. A spinner is shown in
 * onPreExecute and dismissed in onPostExecute, and the records field carries the list from the
 * background step to the listener.
 */
package com.solvaTo.inquiry.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvaTo.inquiry.parser.OrderListParser;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.NetworkMonitor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class RecordListTask extends AsyncTask<String, Object, Object>
{
    private Activity activity;
    private ProgressDialog progressDialog;
    private RecordListCallback listener;
    private List records;
    
    public RecordListTask(Activity activity, RecordListCallback listener)
    {
    	this.progressDialog = null;
        this.activity = activity;
        this.listener = listener;
    }

    private boolean queryRecords(String url)
    {
    	HttpURLConnection urlConnection;
    	url = url.replace("$", "&");
        try
        {
        	url = (new StringBuilder(String.valueOf(url))).append(NetworkMonitor.getMacAddress()).toString();
        	URL requestUrl = new URL(url);
        	Log.i("book", "url" + requestUrl);
            urlConnection = (HttpURLConnection)requestUrl.openConnection();  
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(20000);
            urlConnection.setDoInput(true);
      		urlConnection.connect();
            // Only HTTP 200 with a non-null parsed list counts as success; other statuses and any
            // caught exception give false.
            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){ 
            	try (InputStream inputstream = urlConnection.getInputStream()) {
            		records = new OrderListParser().parseOrderList(inputstream);
            	}
                if(records!=null){
                	return true;
                }
            }
        }
        catch(Exception e) { 
        	 e.printStackTrace();
        }
    	return false;
    }

    /**
     * execute needs at least one URL; only the first is read.
     */
    protected final Object doInBackground(String urls[])
    {
    	String url = urls[0];
        if(!queryRecords(url))
            return null;
        else
            return "OK";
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
        // On failure the listener is not called; only the toast reports it.
        if (result == null){
        	Toast.makeText(activity, "未获得订单数据", Toast.LENGTH_SHORT).show();
        }else{
        	listener.onRecordsLoaded(records);	
        }
    }

    protected final void onPreExecute()
    {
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
