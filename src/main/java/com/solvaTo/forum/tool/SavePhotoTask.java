/*
 * Saves a cropped photo off the UI thread behind a spinner that cannot be cancelled, then reports
 * back on the UI thread. savePhoto crops the source image to the static GameView.cropRect and
 * scales it for the photo type. It writes the result as a timestamped temp JPEG, then reads that
 * file back and passes it to composeFrame. The composed image is written as a second JPEG, and
 * both files go under /sdcard/idphoto/. On success the sheet path is stored on the Post and the
 * temp path goes to the callback; on failure a toast is shown instead.
 */
package com.solvaTo.forum.tool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvaTo.forum.post.Post;
import com.solvaTo.main.tool.AppState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Raw AsyncTask, so the result travels as Object and onPostExecute casts it back to String.
 */
public final class SavePhotoTask extends AsyncTask {
	private ProgressDialog progressDialog = null;
	/**
	 * Set by savePhoto before any file is opened, so it holds a path even when saving fails;
	 * doInBackground hands it on only when savePhoto returns true.
	 */
	private String tempPath = null;
	private String sourcePath;// 拍片原图
	private Activity activity;// 用于显示提示的Activity
	private Post photoInfo;
	/**
	 * Scale read from the Post in the constructor and passed to decodeCropped.
	 */
	private float targetSize;
	private PhotoSaveCallback callback;
	private String savedPath;// 证件照路径
	public SavePhotoTask(Post post, Activity activity,
			PhotoSaveCallback callback) {
		super();
		this.activity = activity;
		this.photoInfo = post;
		this.callback = callback;
		sourcePath = post.getSourcePath();
		targetSize = post.getScale();
	}

	@Override
	protected final void onPreExecute() {
		// The dialog is attached to AppState.currentActivity; the activity given to the
		// constructor is used only for the failure toast.
		progressDialog = new ProgressDialog(AppState.currentActivity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("照片保存中.....");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The caller gets the temp path, not savedPath. The final path is handed over only through
		// photoInfo.setSheetPath.
		return savePhoto() ? tempPath : null;
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
	}

	@Override
	protected final void onPostExecute(Object result) {
		String path = (String) result;

		// 自定销毁对话框
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = null;

		// A null result means savePhoto returned false, so the callback is not called.
		if (path == null) {
			Toast.makeText(activity, "当前操作失败请重新操作", Toast.LENGTH_SHORT).show();
		} else {

			callback
					.onPhotoSaved(path);
		}

	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	private boolean savePhoto() {
		Calendar calendar = Calendar.getInstance();
		// Both file names share this second-resolution stamp, giving Temp<stamp>.JPG for the
		// scaled file and <stamp>.JPG for the sheet.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = formatter.format(calendar.getTime());// 定好证件照文件名
		File sdCardDir = new File("/sdcard/idphoto/"); // 定义图片目录
		if (!sdCardDir.exists()) {
			sdCardDir.mkdirs();
		}
		String tmpFilePath = "Temp" + date + ".JPG";// 缩放大小档案
		String filePath = date + ".JPG";// 证件照

		FileOutputStream tempOut = null;
		FileOutputStream sheetOut = null;
		File tempFile = new File("/sdcard/idphoto/", tmpFilePath); // 第一次保存的图片档

		File sheetFile = new File("/sdcard/idphoto/", filePath);
		tempPath = tempFile.getPath();// 取路径
		savedPath = sheetFile.getPath();
		boolean status = false;

		try {

			// Both streams are opened before any image work, so both files exist on disk even if a
			// later step throws.
			tempOut = new FileOutputStream(tempFile); // 檔案first
			sheetOut = new FileOutputStream(sheetFile); // 證件照裁切
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Bitmap tmpBitmap;
			ImageUtil imageUtil = new ImageUtil();// 輔助儲存照片

			// The crop rectangle is aligned to image coordinates first, and needsSampling on the
			// same source path decides how decodeCropped samples it.
			tmpBitmap = imageUtil.decodeCropped(sourcePath, ImageUtil
					.alignRectToImage(GameView.cropRect),// 取得與圖片一致的裁切vector
					targetSize, ImageUtil.needsSampling(sourcePath));// 取得需要縮放的圖

			Log.i("book", "tmpBitmap:" + tmpBitmap.getWidth() + ","
					+ tmpBitmap.getHeight());
			Bitmap scaled = imageUtil.scaleByConfig(tmpBitmap, photoInfo.getPhotoType());// 依需要縮放的規格縮放

			if ("3".equals(photoInfo.getPhotoType())) {

				scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				// Quality is scaled by the ratio of the 240 KB cap to the full-quality size, with
				// integer division: a 480 KB first pass gives 24576000 / 491520 = 50.
				if (baos.toByteArray().length > (240 * 1024)) {
					// 依超出的大小换算压缩品质
					int num = Math.round(240 * 1024 * 100) / baos.toByteArray().length;
					Log.i("book", "num =" + num);
					scaled.compress(Bitmap.CompressFormat.JPEG, num, tempOut);// 裁切到指定圖檔大小
					baos.flush();
					baos.close();
				} else scaled.compress(Bitmap.CompressFormat.JPEG, 100, tempOut);
			} else {

				scaled.compress(Bitmap.CompressFormat.JPEG, 100, tempOut);// 裁切到指定圖檔大小
			}
			// ImageUtil's own bitmaps and both locals are recycled here; the only copy carried
			// forward is the file just written to tempOut.
			imageUtil.recycleAll();
			if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
				tmpBitmap.recycle();
			}

			if (scaled != null && !scaled.isRecycled()) {
				scaled.recycle();
			}

			// FileOutputStream has no buffer, so the bytes compress wrote to tempOut are already in
			// the file even though tempOut is closed only in finally.
			Bitmap scaledBack = BitmapFactory.decodeFile(tempPath);// 讀回縮放後的檔案

			// The frame is composed from the re-decoded temp file, so it sees the compressed JPEG
			// output, not the in-memory scaled bitmap.
			Bitmap sheet = imageUtil.composeFrame(scaledBack, photoInfo.getPhotoType());// 取得套裝背景

			sheet.compress(Bitmap.CompressFormat.JPEG, 100, sheetOut);// 保存证件照

			imageUtil.recycleAll();

			if (sheet != null && !sheet.isRecycled()) {
				sheet.recycle();
			}

			// Reached only when every step above succeeded; this is the only place the sheet path
			// is stored on the Post.
			photoInfo.setSheetPath(savedPath);
			status = true;

		} catch (Exception e) {
			// Any exception here, such as a null bitmap from decoding, leaves status false, so
			// onPostExecute shows the failure toast.
			e.printStackTrace();
		} finally {
			// Streams are closed whatever happened; files already created stay on disk.
			if (tempOut != null) {
				try {
					tempOut.flush();
					tempOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (sheetOut != null) {
				try {
					sheetOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		System.gc();
		return status;
	}

}
