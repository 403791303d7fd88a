/*
 * Runs one keyword search against a server off the UI thread and hands the parsed list to a
 * FilteredRecordListCallback. onPreExecute shows a non-cancelable spinner, doInBackground builds
 * the full URL and stores the ProductListParser result in the records field, and onPostExecute
 * dismisses the spinner and either calls the listener or shows a short toast. Apart from the
 * marker string returned by doInBackground, the records field is the only data carried from the
 * background step to the UI step.
 */
package com.solvaTo.inquiry.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvaTo.R;
import com.solvaTo.inquiry.parser.ProductListParser;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.MyApplication;
import com.solvaTo.main.tool.NetworkMonitor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public final class FilteredRecordListTask extends AsyncTask<String, Object, Object>
{
    private Activity activity;
    private ProgressDialog progressDialog;
    private FilteredRecordListCallback listener;
    private List records;
    private String keyword;
    private String[] titles;
    
    public FilteredRecordListTask(String keyword, Activity activity, FilteredRecordListCallback listener)
    {
    	this.progressDialog = null;
    	// The string array is read once here; only its first two entries are used later, as
    	// prefixes written directly before the keyword and the NetworkMonitor value.
    	this.titles = MyApplication.getInstance().getResources().getStringArray(R.array.BasicInfoUrlParameters);
        this.activity = activity;
        this.listener = listener;
        this.keyword = keyword;
    }

    /**
     * Returns true only for an HTTP 200 response whose body parses to a non-null list; any
     * exception, such as a missing array entry, a timeout or a parse error, is caught and yields
     * false.
     */
    private boolean queryFilteredRecords(String url)
    {
    	HttpURLConnection urlConnection;
        try
        {
        	// Example: base ...?a=1 and keyword "x y" give ...?a=1& + titles[0] + x+y& + titles[1]
        	// + the getMacAddress() value; URLEncoder turns the space into a plus, and the array
        	// entries must carry their own key text.
        	url = (new StringBuilder(String.valueOf(url))).append("&").append(titles[0])
        			.append(URLEncoder.encode(keyword, "UTF-8")).append("&").append(titles[1])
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
            		records = new ProductListParser().parseProductList(inputstream);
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
     * execute must be given at least one URL, since an empty array throws here outside any try;
     * only the first URL is used.
     */
    protected final Object doInBackground(String urls[])
    {
    	String url = urls[0];
        if(!queryFilteredRecords(url))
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
        // On failure the listener is not called at all, so the caller learns of it only through
        // the toast.
        if (result == null){
        	Toast.makeText(activity, "未获得订单数据", Toast.LENGTH_SHORT).show();
        }else{
        	listener.onFilteredRecordsLoaded(records);	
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
