/*
 * An AsyncTask. onPreExecute shows a modal spinner; doInBackground fetches the single URL passed
 * to execute and parses the response by URL prefix; onPostExecute dismisses the spinner and hands
 * a success flag to the listener. The parsed results are written straight into AppState from the
 * background thread, so listeners read them from there and not from the map.
 */
package com.solvaTo.shop.order;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.shop.xml.CityParser;
import com.solvaTo.shop.xml.CountyParser;
import com.solvaTo.shop.xml.ProvinceParser;
import com.solvaTo.shop.xml.TagParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads one level of the delivery region off the UI thread. The URL tells the level: the province
 * template, or city_get, district_get or street_get followed by a code. The provinces, cities and
 * counties go to AppState's lists of them; a county's TAG, its delivery fee, goes to
 * the shop info.
 */
public final class DataLoadTask extends AsyncTask<String, Object, Boolean> {
	private Activity activity;
	private DataLoadListener listener;
	private ProgressDialog progressDialog = null;

	public DataLoadTask(Activity activity, DataLoadListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * Returns false on a non-200 status, a null tag or any exception. The finally block
	 * disconnects the connection in every case.
	 */
	private boolean load(String url) {
		final Resources res = activity.getResources();
		HttpURLConnection urlConn = null;
		try {
			urlConn = (HttpURLConnection) new URL(url).openConnection();
			urlConn.setDoInput(true);
			urlConn.setReadTimeout(15 * 1000);
			urlConn.setConnectTimeout(20 * 1000);
			urlConn.connect();
			if (urlConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			final InputStream in = urlConn.getInputStream();
			// The string resources hold each prefix with $ where the URL has &, so the character
			// is swapped before the prefix test. City, district and street are tested first, and
			// any other URL, the province template included, falls through to the last branch.
			if (url.startsWith(res.getString(R.string.city_get).replace("$", "&"))) {
				AppState.setCities(new CityParser().parse(in));
			} else if (url.startsWith(res.getString(R.string.district_get).replace("$", "&"))) {
				AppState.setCounties(new CountyParser().parse(in));
			} else if (url.startsWith(res.getString(R.string.street_get).replace("$", "&"))) {
				final String tag = new TagParser().parse(in);
				// A null tag counts as failure and leaves the stored delivery fee as it was.
				if (tag == null) {
					return false;
				}
				AppState.getShopInfo().setDeliveryFee(tag);
			} else {
				AppState.setProvinces(new ProvinceParser().parse(in));
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (urlConn != null) {
				urlConn.disconnect();
			}
		}
	}

	@Override
	protected final Boolean doInBackground(String... params) {
		// Only the first argument is used. Calling execute with none throws here, outside load's
		// try block.
		return load(params[0]);
	}

	@Override
	protected final void onPreExecute() {
		// The dialog is built on AppState.currentActivity; the activity given to the constructor
		// only supplies resources.
		progressDialog = new ProgressDialog(AppState.currentActivity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请求数据中.....");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected final void onPostExecute(Boolean result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		// Success and failure both reach the listener, always under the single key value.
		Map params = new HashMap();
		params.put("value", result);
		listener.onDataLoaded(params);
	}
}
