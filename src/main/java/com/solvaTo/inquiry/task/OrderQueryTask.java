/*
 * Fetches the detail of one order number off the UI thread and passes the OrderDetailParser result
 * to an OrderQueryCallback. onPreExecute shows a non-cancelable spinner, doInBackground builds the
 * URL, performs the request and stores the parsed order, and onPostExecute dismisses the spinner
 * and either calls the listener or shows a short toast. The order field is the only data carried
 * from the background step to the UI step.
 */
package com.solvaTo.inquiry.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvaTo.R;
import com.solvaTo.inquiry.model.OrderResponse;
import com.solvaTo.inquiry.parser.OrderDetailParser;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.MyApplication;
import com.solvaTo.main.tool.NetworkMonitor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class OrderQueryTask extends AsyncTask<String, Object, Object>
{
    private Activity activity;
    private ProgressDialog progressDialog;
    private OrderQueryCallback listener;
    private OrderResponse order;
    private String orderNo;
    private String[] titles;
    
    public OrderQueryTask(String orderNo, Activity activity, OrderQueryCallback listener)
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
     * Returns true only for HTTP 200 with a non-null parsed order; other statuses and any caught
     * exception, including a short array or a parse error, give false.
     */
    private boolean queryOrder(String url)
    {
    	HttpURLConnection urlConnection;
        try
        {
        	// Example: base ...?k=d and order number "B 7" give ...?k=d& + titles[0] + B+7& +
        	// titles[1] + the getMacAddress() value.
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
            		order = new OrderDetailParser().parseOrderDetail(inputstream);
            	}
                if(order!=null){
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
     * execute needs at least one URL; only the first is read, and a non-null return marks success.
     */
    protected final Object doInBackground(String urls[])
    {
    	String url = urls[0];
        if(!queryOrder(url))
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
        	listener.onOrderLoaded(order);	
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
