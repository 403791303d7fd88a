/*
 * Sends one cancel request for an order number off the UI thread and passes the ResultParser
 * outcome to an OrderCancelCallback. onPreExecute shows a non-cancelable spinner, doInBackground
 * performs the HTTP call and stores the parsed result in cancelResult, and onPostExecute dismisses
 * the spinner and either calls the listener or shows a short toast. cancelResult is the only data
 * that crosses from the background step to the UI step.
 */
package com.solvaTo.inquiry.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvaTo.R;
import com.solvaTo.inquiry.model.ListItemInfo;
import com.solvaTo.inquiry.parser.ResultParser;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.MyApplication;
import com.solvaTo.main.tool.NetworkMonitor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class OrderCancelTask extends AsyncTask<String, Object, Object>
{
    private Activity activity;
    private ProgressDialog progressDialog;
    private OrderCancelCallback listener;
    private ListItemInfo cancelResult;
    private String orderNo;
    private String[] titles;
    
    public OrderCancelTask(String orderNo, Activity activity, OrderCancelCallback listener)
    {
    	this.progressDialog = null;
    	// Only the first two entries of this array are used, as prefixes for the order number and
    	// the NetworkMonitor value.
    	this.titles = MyApplication.getInstance().getResources().getStringArray(R.array.BasicInfoUrlParameters);
        this.activity = activity;
        this.listener = listener;
        this.orderNo = orderNo;
    }

    /**
     * Returns true only for HTTP 200 with a parsed result whose getName() is non-null; if the
     * parser returns null, the NullPointerException from getName() is caught and also gives false.
     */
    private boolean cancelOrder(String url)
    {
    	HttpURLConnection urlConnection;
        try
        {
        	// Example: base ...?op=c and order number "A 1" give ...?op=c& + titles[0] + A+1& +
        	// titles[1] + the getMacAddress() value; URLEncoder turns the space into a plus.
        	url = (new StringBuilder(String.valueOf(url))).append("&").append(titles[0])
        			.append(URLEncoder.encode(orderNo, "UTF-8")).append("&").append(titles[1])
        			.append(NetworkMonitor.getMacAddress()).toString();
        	URL requestUrl = new URL(url);
        	Log.i("book", "url" + requestUrl);
            urlConnection = (HttpURLConnection)requestUrl.openConnection();  
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(20000);
            urlConnection.setDoInput(true);
      		urlConnection.connect();
            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){ 
            	try (InputStream inputstream = urlConnection.getInputStream()) {
            		cancelResult = new ResultParser().parseResult(inputstream);
            	}
                if(cancelResult.getName()!=null && cancelResult.getName()!=null){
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
     * execute needs at least one URL; an empty array throws here, outside the try in cancelOrder.
     */
    protected final Object doInBackground(String urls[])
    {
    	String url = urls[0];
        if(!cancelOrder(url))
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
        // A failed cancel never reaches the listener; only the toast reports it.
        if (result == null){
        	Toast.makeText(activity, "订单取消失败", Toast.LENGTH_SHORT).show();
        }else{
        	listener.onOrderCancelled(cancelResult);	
        }
    }

    protected final void onPreExecute()
    {
		// The dialog is attached to AppState.currentActivity, while the failure toast uses the
		// activity passed to the constructor.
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
