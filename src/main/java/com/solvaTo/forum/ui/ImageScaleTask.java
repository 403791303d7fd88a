/*
 * Background task that decodes the image at a path, rotates it when an orientation is given, and
 * scales it to fit the screen area used by GameView. onPreExecute shows a non-cancelable spinner,
 * and doInBackground does the decoding and returns a marker string on success. onPostExecute
 * dismisses the spinner and hands the result map to the callback only when the work succeeded.
 * While working, the task writes the chosen scale back to the activity and sets GameView's static
 * view size.
 */
package com.solvaTo.forum.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.solvaTo.forum.tool.GameView;
import com.solvaTo.main.tool.AppState;

import java.util.HashMap;
import java.util.Map;

public final class ImageScaleTask extends AsyncTask {
	
	final ProcessActivity activity;
	private ProgressDialog progressDialog = null;
	private String path = null;
	private int orientation = 0;
	private float scale;
	/**
	 * Filled by decodeAndScale with the scaled bitmap under the key bitmap, and read in
	 * onPostExecute on the UI thread.
	 */
	private Map result;
	private ResultCallback callback;
	
	public ImageScaleTask(ProcessActivity activity, int orientation, String path, ResultCallback callback) {
		super();
		this.activity = activity;
		this.callback = callback;
		this.orientation = orientation;
		this.path = path;
		this.scale = activity.scale;
	}

	/**
	 * Returns true only when every step completed. Any exception is printed and leaves the result
	 * map unset, so the callback is skipped.
	 */
	private  boolean decodeAndScale() {
		Bitmap src = null;
		Bitmap dest = null;
		Matrix m = null;
		boolean res = false;
		com.solvaTo.forum.tool.ImageUtil imageUtil = new com.solvaTo.forum.tool.ImageUtil();
		try {
			if (orientation == 0) {
				com.solvaTo.forum.tool.ImageUtil.rotation = 0;
				src = com.solvaTo.forum.tool.ImageUtil.decodeBitmap(path);
			} else {
				com.solvaTo.forum.tool.ImageUtil.rotation = orientation;
				src = com.solvaTo.forum.tool.ImageUtil.decodeBitmap(path);
				// A rotated source wider or taller than 3000 pixels is decoded again at half size
				// with RGB_565, so a 4000x3000 photo becomes 2000x1500 before rotation.
				if(src.getWidth() > 3000 || src.getHeight() > 3000) {
					if (src != null && !src.isRecycled()) {
						src.recycle();
					}
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inPreferredConfig = Bitmap.Config.RGB_565;
					opts.inPurgeable = true;
					opts.inSampleSize = 2;
			        opts.inInputShareable = true;
			        src = BitmapFactory.decodeFile(path, opts);
				}
				dest = com.solvaTo.forum.tool.ImageUtil.rotateBitmap(src, orientation);
				if (src != null && !src.isRecycled()) {
					src.recycle();
				}
				// The rotated copy replaces the source, so the scaling below works on the rotated
				// image.
				src = null;
				src = dest;
			}
			
			int width = src.getWidth();
			int height = src.getHeight();
			
			// The target area is the full screen width and three quarters of the screen height;
			// for example, 480x800 gives 480x600.
			GameView.viewWidth = AppState.screenWidth;
			GameView.viewHeight = (int)(AppState.screenHeight * 0.75);
			
			m = new Matrix();
			// The wider side decides the fit. A 1200x900 image gets scale 480/1200 = 0.4 for a
			// 480-wide view, and a 900x1200 image gets 600/1200 = 0.5 for a 600-high view.
			if(width >= height) {
				scale = ((float)GameView.viewWidth / (float)width);
			} else {
				scale = (float)GameView.viewHeight / (float)height;
			}
			m.postScale(scale, scale);
			activity.setScale(scale);
			
			// At scale 1 createBitmap returns src itself, which is then kept.
			dest = Bitmap.createBitmap(src, 0, 0, width, height, m, true);
			if (src != null && src != dest && !src.isRecycled()) {
				src.recycle();
			}
			src = null;
			
			result = new HashMap();
			result.put("bitmap", dest);
			
			res = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		return res;
	}   

	@Override
	protected final Object doInBackground(Object... params) {
		// A non-null return marks success for onPostExecute.
		return decodeAndScale() ? "ok" : null;
	}
	
	@Override
    protected final void onPostExecute(Object result) {
		String res = (String)result;
        if (progressDialog != null) {
        	progressDialog.dismiss();
	    }
        progressDialog = null;
        // On a failed decode only the spinner is dismissed, and the callback is not called.
        if (res != null) {
        	callback.onResult(this.result);
        }
    }
	
	@Override
    protected final void onPreExecute() {
		// The spinner is attached to AppState.currentActivity, not to the task's own activity.
		progressDialog = new ProgressDialog(AppState.currentActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("处理图片中.....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
