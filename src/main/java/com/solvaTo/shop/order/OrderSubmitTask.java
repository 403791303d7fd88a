/*
 * Submits an order on a background thread in three chained HTTP steps. verifyUser sends the
 * session id and shop address as query parameters and stores the parsed reply in orderResult.
 * uploadPhotos posts AppState.pendingItems as multipart JPEG parts named from that reply, and
 * attaches the returned photo ids to orderResult. submitOrder builds an item list from
 * AppState.getCacheItems and the category string array, then stores the order number from the
 * reply as orderResult's error code. Each step runs only if the one before returned true, and
 * onPostExecute either shows a failure toast or passes orderResult to the OrderCallback.
 */
package com.solvaTo.shop.order;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvaTo.main.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.MyApplication;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.model.ImageInfo;
import com.solvaTo.shop.model.Address;
import com.solvaTo.shop.model.Category;
import com.solvaTo.shop.model.KeyValue;
import com.solvaTo.shop.model.Result;
import com.solvaTo.shop.xml.AddressParser;
import com.solvaTo.shop.xml.PhotoParser;
import com.solvaTo.shop.xml.TagValueParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class OrderSubmitTask extends
		AsyncTask<String, String, String> {
	private Context context;
	private ProgressDialog progressDialog = null;
	/**
	 * State shared by all three steps: verifyUser sets it, uploadPhotos adds the photo list, and
	 * submitOrder sets the error code; its message and detail serve as user id and address id.
	 */
	private Result orderResult;
	private OrderCallback listener;
	/**
	 * Holds the MAC address; if the lookup throws it stays null, and string concatenation then
	 * sends the text "null" as the session value.
	 */
	private String sessionId = null;
	
	

	public OrderSubmitTask(Activity activity, OrderCallback listener) {
		// The activity is used only as the toast context; the progress dialog is built on
		// AppState.currentActivity instead.
		this.context = activity;
		this.listener = listener;

		try {
			sessionId = NetworkMonitor.getMacAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	/**
	 * urls must hold the verify, upload and submit URLs in that order; fewer than three throws.
	 * Returns the order number, or null if any step fails.
	 */
	@Override
	protected final String doInBackground(String... urls) {
		String orderId = null;
		if (verifyUser(urls[0])) {
			publishProgress("上传图片中...");
			if (uploadPhotos(urls[1], "this is the parameter:name",
					"this is the parameter:address", AppState.pendingItems)) {
				
				publishProgress("提交数据获取订单号...");
				// After submitOrder succeeds, the error code field carries the order number, not
				// an error.
				if (submitOrder(urls[2]))
					orderId = orderResult.getErrorCode();
			}
				
		}
		return orderId;
	}

	/*********
	 * 验证用户信息(sessionId,address,phone..)是否已经存在
	 **********/
	private boolean verifyUser(String reqUrl) {
		 
		boolean ret = true;
		InputStream in = null;
		HttpURLConnection urlConn = null;
		try {		
			final Resources res = MyApplication.getInstance().getResources();
			final String[] strRes =  res.getStringArray(R.array.verify_user);
			
			final Address address = AppState.getShopInfo();
			StringBuffer sb = new StringBuffer();
			 
			// Each strRes entry is a parameter-name prefix joined directly to its value, so
			// verify_user needs at least seven entries; every pair starts with "&" and is appended
			// straight onto reqUrl, and only sessionId goes in unencoded.
			sb.append("&" + strRes[0] + sessionId)
			 .append("&" + strRes[1] + URLEncoder.encode(address.getProvinceCode(), "UTF-8"))				
			 .append("&" + strRes[2] + URLEncoder.encode(address.getCityCode(), "UTF-8"))
			 .append("&" + strRes[3] + URLEncoder.encode(address.getCountyCode(), "UTF-8"))
			 .append("&" + strRes[4] + URLEncoder.encode(address.getStreetAddress(), "UTF-8"))
			 .append("&" + strRes[5] + URLEncoder.encode(address.getPhone(), "UTF-8"))
			 .append("&" + strRes[6] + URLEncoder.encode(address.getReceiver(), "UTF-8"));
			 
			reqUrl += sb.toString();
			URL url = new URL(reqUrl);
			urlConn = (HttpURLConnection) url.openConnection();

			urlConn.setDoInput(true);
			urlConn.setReadTimeout(15 * 1000);
			urlConn.setConnectTimeout(20 * 1000);
			urlConn.setDoInput(true);
			urlConn.connect();

			// Only HTTP 200 plus a parsed result with status "SUCCESS" counts; a null result,
			// another status, a parse exception or any other response code all give false.
			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				in = urlConn.getInputStream();
				try {
					final AddressParser saxParser = new AddressParser();
					orderResult = saxParser.parse(in);
					// The logs label message as the user id and detail as the address id; both are
					// reused in the upload filenames and the submitOrder parameters.
					if (orderResult != null &&"SUCCESS".equals(orderResult.getStatus())){ //验证成功
						ret = true;
						Log.i("book", "UserId =" + orderResult.getMessage());
		                Log.i("book", "AddrId =" + orderResult.getDetail());
					}else
						ret = false;
				} catch (Exception e) {
					e.printStackTrace();
					ret = false;
				}
			} else {
				ret = false;
			}
			Log.i("book", "url =" + reqUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			ret = false;
		} catch (IOException e) {
			e.printStackTrace();
			ret = false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (urlConn != null) {
				urlConn.disconnect();
			}
		}
		return ret;
	}

	/**********
	 * 上传图片
	 **********/

	private boolean uploadPhotos(String reqUrl, String name, String address,Vector<Map<String, String>> photos) {
		boolean ret = true;
		HttpURLConnection urlConn = null;
		OutputStream out = null;
		InputStream in = null;
		// 分界线标示
		final String boundaryStr = "------------------------7dc2fd5c0894";
		// The closing delimiter is "--", the boundary, then "--" and CRLF: the CRLF before it ends
		// the last part. It must be the last thing written.
		byte[] endData = ("--" + boundaryStr + "--\r\n").getBytes();

		try {
			final URL url = new URL(reqUrl);
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setDoOutput(true);
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);
			urlConn.setRequestMethod("POST");
			urlConn.setRequestProperty("connection", "Keep-Alive");
			urlConn.setRequestProperty("user-agent",
					"Mozilla/5.0 (compatible; MSIE 9.0; Windows NT 6.1; Win64; x64; Trident/5.0)");
			urlConn.setRequestProperty("Charsert", "UTF-8");
			urlConn.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=" + boundaryStr);

			out = urlConn.getOutputStream();

			// The two text fields go first, each part being delimiter line, header, blank line,
			// value, CRLF.
			final StringBuffer sb = new StringBuffer();
			sb.append(new StringBuilder("--").append(boundaryStr).append("\r\n").toString())
			  .append("Content-Disposition: form-data; name=\"name\"\r\n\r\n")
			  .append(name).append("\r\n")
			  .append(new StringBuilder("--").append(boundaryStr).append("\r\n").toString())
			  .append("Content-Disposition: form-data; name=\"address\"\r\n\r\n")
			  .append(address).append("\r\n");

			out.write(sb.toString().getBytes());
			// 图片上传
			final int len1 = photos.size();
			Map<String, String> map;
			for (int i = 0; i < len1; i++) {
				map = photos.get(i);
				// Each pending map gives "id" as the photo's database id and "value" as the file
				// path to decode.
				final String photo_db_id = map.get("id");
				final String uri = map.get("value");

				final Bitmap b = BitmapFactory.decodeFile(uri);
				// The filename is user id, "_", database id, so message "12" and id "5" give
				// "12_5"; submitOrder later splits the returned key on "_" and matches the second
				// piece against the cached image name.
				final String s = "Content-Disposition: form-data;name=\"img[]\";filename=\""
						+ orderResult.getMessage() + "_" + photo_db_id
						+ "\"\r\n";

				out.write(("--" + boundaryStr
						+ "\r\n" + s + "Content-Type:image/pjpeg\r\n\r\n")
						.getBytes());
				
				// 以JPEG格式压缩, quality=100
				b.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.write("\r\n".getBytes());
				
				// Each bitmap is recycled right after it is written, so only one decoded image is
				// held at a time.
				if (b != null && !b.isRecycled()) {
					b.recycle();
				}
			}

			out.write(endData);
			out.flush();

			// Reading the response code completes the request and waits for the server's reply.
			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				in = urlConn.getInputStream();
				final PhotoParser saxParser = new PhotoParser();
				final List<KeyValue> list = saxParser.parse(in);
				// Success needs PhotoParser's status "SUCCESS" and a non-null list; the list
				// replaces orderResult's items, with filename as key and server photo id as value.
				if (!"SUCCESS".equals(saxParser.getStatus())) {
					ret = false;
				} else if (list != null && orderResult != null) {// xml解析成功
					orderResult.setItems(list);
					List<KeyValue> kvlist = orderResult.getItems();
					for (KeyValue kv : kvlist) {
						Log.i("book", "PhotoId =" + kv.getValue());
						Log.i("book", "Photoname =" + kv.getKey());
					}					
					ret = true;
				} else {
					ret = false;
				}
			} else {
				ret = false;
			}
		} catch (Exception e) {
			System.out.println("发送POST请求出现异常！" + e);
			e.printStackTrace();
			ret = false;
		}

		finally {
			// A failure while closing turns ret false even after the server reported success.
			if (out != null)
				try {
					out.flush();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					ret = false;
				}

			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
					ret = false;
					e.printStackTrace();
				}

			if (urlConn != null)
				urlConn.disconnect();
		}

		// Requests a collection after the bitmap-heavy loop; the runtime may ignore it.
		System.gc();
		return ret;
	}

	/***********
	 * 提交订单
	 **********/
	private boolean submitOrder(String reqUrl) {
		boolean ret = false;
		InputStream in = null;
		HttpURLConnection urlConn = null;
		try {			
			// submit_order needs at least four parameter-name prefixes.
			final String[] strRes = MyApplication.getInstance().getResources().getStringArray(R.array.submit_order);
			final String [] strCategories = MyApplication.getInstance().getResources().getStringArray(R.array.category_arrays);
		    final List<Category> categories = new ArrayList<Category> ();
		    // Each entry has the form "id,title$tag,tag,...": "3,Prints$small,large" gives id "3",
		    // title "Prints" and tags [small, large]. An entry without "$" makes indexOf return
		    // -1, substring throws, and the catch-all below returns false.
		    for (int i=0; i< strCategories.length; i++) {			    	
		    	final Category category = new Category ();		    	
		    	final int posNo = strCategories[i].indexOf("$");		    	
		    	final String mainPart = strCategories[i].substring(0, posNo);
		    	final String subPart = strCategories[i].substring(posNo+1, strCategories[i].length());
		    	category.setId(mainPart.split(",")[0]);
		    	category.setTitle(mainPart.split(",")[1]);
		    	category.setTags(subPart.split(","));
		    	categories.add(category);
		    }
		    final StringBuffer sb = new StringBuffer();
			// 上传订单			
			final Vector<ImageInfo> imgs = AppState.getCacheItems();
			// For each cached image, description holds the category id and name holds the photo's
			// database id.
			for (ImageInfo img  : imgs) {
				final String id = img.getDescription();
				final String photo_db_id = img.getName();
				String photo_id = null;
				final List<KeyValue> list = orderResult.getItems();
				// Finds the server photo id whose key "12_5" splits to [12, 5] with 5 equal to the
				// database id; a key without "_" throws and fails the step.
				for (KeyValue kvalue : list) {
				       if (kvalue.getKey().split("_")[1].equals(photo_db_id)) {
				    	   photo_id = kvalue.getValue();
				    	   break;
				       }	       
			    }

				// If no server id was found, the whole submission fails on the first category
				// checked.
				for (Category category : categories) {
					if (photo_id == null)
						return false;

					if (category.getId().equals(id)) {
						// Each item is nine comma-separated fields ending in ";": title, title,
						// count, photo id, "1", the tag at the image's sort index, "0", "||",
						// photo id; a sort index past the tag array throws and fails the step.
						sb.append(new StringBuilder(String.valueOf(category.getTitle())).append(",")
							.append(category.getTitle()).append(",")
							.append(img.getCount()).append(",")
							.append(photo_id).append(",")
							.append("1").append(",")
							.append(category.getTags()[img.getSortIndex()]).append(",")
							.append("0").append(",")
							.append("||").append(",")
							.append(photo_id).append(";").toString());
						break;
					}
				}
			}			
			final String items = sb.toString();
			Log.i("book", "MyUrl  " + items);
			
			// The buffer is reused for the query string once the item list has been captured in
			// items.
			sb.delete(0, sb.length()); 
			sb.append("&" +strRes[0] +URLEncoder.encode(orderResult.getMessage(), "UTF-8")); // UserId
			sb.append("&" +strRes[1] +URLEncoder.encode(orderResult.getDetail(), "UTF-8")); // AddrId
			// The third parameter is a fixed literal, while the item list goes last and is
			// URL-encoded as one value.
			sb.append("&" +strRes[2] +URLEncoder.encode("Aurora", "UTF-8"));
			sb.append("&" +strRes[3] +URLEncoder.encode(items, "UTF-8"));
			Log.i("book", "MyUrl1===  " +reqUrl + sb.toString());

			URL url = new URL(reqUrl +sb.toString());
			urlConn = (HttpURLConnection) url.openConnection();

			urlConn.setDoInput(true);
			urlConn.setReadTimeout(15 * 1000);
			urlConn.setConnectTimeout(20 * 1000);
			urlConn.setDoInput(true);
			urlConn.connect();

			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				in = urlConn.getInputStream();
				final TagValueParser saxParser = new TagValueParser();
				// A null error code is not "SYSTEM_ERROR", so ret is true, but doInBackground then
				// returns null and onPostExecute still shows the failure toast.
				final String errorCode = saxParser.parse(in);				
				orderResult.setErrorCode(errorCode);
				if ("SYSTEM_ERROR".equals(orderResult.getErrorCode()))
				     ret = false;
				else {
					Log.i("book", "orderNum =" + orderResult.getErrorCode());
					ret = true;
				}
			} else
				ret = false;			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			ret = false;
		}catch (MalformedURLException e) {
			e.printStackTrace();
			ret = false;
		} catch (IOException e) {
			e.printStackTrace();
			ret = false;
		} catch (Exception e) {
			e.printStackTrace();
			ret = false;
		}finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (urlConn != null) {
				urlConn.disconnect();
			}
        }
		return ret;
	}

	@Override
	protected final void onProgressUpdate(String... results) {
		if (progressDialog != null) {
			progressDialog.setTitle(results[0]);
		}
	}

	@Override
	protected final void onPostExecute(String result) {

		// The dialog is dismissed before the outcome is handled, on success and on failure alike.
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
		
		// null covers a failure in any step; otherwise the listener receives the whole orderResult
		// with the order number in its error code.
		if ("SYSTEM_ERROR".equals(result) ||result == null)
		Toast.makeText(context, "提交订单失败", Toast.LENGTH_SHORT).show();
		else
		listener.onOrderSuccess(orderResult);
	}

	@Override
	protected final void onPreExecute() {
		// The dialog is not cancelable, so the user cannot dismiss it while the three requests
		// run.
		progressDialog = new ProgressDialog(
				AppState.currentActivity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请求数据中.....");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	/**
	 * Defers to AsyncTask; when the task is cancelled this runs in place of onPostExecute, so
	 * neither the toast nor the callback fires.
	 */
	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}
}
