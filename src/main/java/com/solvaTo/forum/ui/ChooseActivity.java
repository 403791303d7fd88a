/*
 * Lets the user pick a source photo from the camera or the gallery and passes its file path on by
 * broadcast. onCreate reads the photo type from the "value" extra, switches the background for
 * type "3", takes one memory-info snapshot and wires three button listeners. openCamera and
 * openGallery start the other app with request codes 1 and 2. onActivityResult finds the file path
 * for each code and rejects gallery images smaller than 320 by 360. It then broadcasts the path,
 * the type and the name of the next activity before finishing.
 */
package com.solvaTo.forum.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solvaTo.forum.tool.ImageUtil;
import com.solvaTo.main.tool.AppState;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 拍照动作，呼叫拍照或相簿
 * 
 * 
 */
public class ChooseActivity extends Activity {

	private ImageView galleryButton = null;
	private ImageView cameraButton = null;
	private ImageView cancelButton = null;
	private RelativeLayout rootLayout = null;
	private String photoType;// 照片类型 1，2，3
	ActivityManager.MemoryInfo memoryInfo = null;
	String photoPath; // 拍完的原始照片路径
	String tempFileName; // 拍完的照片编号

	/**
	 * 打开相簿选择图片
	 */
	static void openGallery(ChooseActivity activity) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 2);
	}

	/**
	 * 呼叫相机拍照，照片存到 /sdcard/idphoto/
	 */
	static void openCamera(ChooseActivity activity) {
		// Request code 1 is read in onActivityResult as a camera shot, and the path is taken from
		// AppState.cameraPhotoPath.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// photoPath first holds only the directory and becomes the full file path once the file
		// name is appended.
		activity.photoPath = "/sdcard/idphoto/";
		Calendar calendar = Calendar.getInstance();
		// Name is the prefix plus a timestamp to the second, e.g. tempPhoto<yyyyMMddHHmmss>.jpg.
		activity.tempFileName = "tempPhoto"
				+ new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime()) + ".jpg";
		File dir = new File(activity.photoPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File photoFile = new File(activity.photoPath, activity.tempFileName);
		activity.photoPath = activity.photoPath + activity.tempFileName;
		AppState.cameraPhotoPath = activity.photoPath;
		// The output extra tells the camera app which file to write the full-size image to.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		activity.startActivityForResult(intent, 1);
	}

	/**
	 * 顯示記憶體不足的警告
	 * 
	 * @param currentActivity
	 */
	protected final void showLowMemoryDialog(Activity currentActivity, 
			final int kind ) {

		// kind is passed with this activity to ChooseDialogListener; this method does not read it.
		final Activity tempActivity = currentActivity;
		AlertDialog.Builder b = new AlertDialog.Builder(tempActivity);
		b.setMessage("您手机的内存过低，如无法正常使用，请清理内存");
		b.setTitle("提示");

		// 设置对话框的按钮
		b.setPositiveButton("确认", new ChooseDialogListener(this,kind));

		// then create a dialog box from AlertDialog.Builder class
		AlertDialog dialog = b.create();
		// 最后一步调用AlertDialog.Builder类的show()方法显示创建的对话框
		dialog.show();
	}

	/**
	 * 透过BROADCAST将呼来的资料传入下个页面
	 * 
	 * @param requestCode
	 *            1为拍照 2为相簿选择未裁切图
	 * @param resultCode
	 *            0为取消
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { // 呼叫到的功能
		// A cancelled camera or gallery call stops here, before any path handling and before the
		// super call.
		if (resultCode == RESULT_CANCELED) { // 取消状态
			return;
		}

		if (requestCode == 1) {// 如果是透过拍照进入

			try {
				Intent i = new Intent();
				if (AppState.cameraPhotoPath == null) {
					// 此现象是操作系统杀进程造成数据未保存，所以抛警告，重新造照片后执行
					Toast.makeText(ChooseActivity.this, "获取拍照图片失败",
							Toast.LENGTH_SHORT).show();
					return;
				}
				photoPath = AppState.cameraPhotoPath;
				// Cleared after reading so a later result cannot pick up the same path again.
				AppState.cameraPhotoPath = null;
				i.putExtra("uri", photoPath);
				i.putExtra("value", photoType);
				i.putExtra("activity", "com.solvaTo.forum.ui.ProcessActivity");
				i.setAction(this.getResources().getString(R.string.sendbroadcast_boardcast));
				this.sendBroadcast(i);
				// Control still reaches the data check below; a camera result skips the gallery
				// branch there because requestCode is not 2.
				this.finish();
			} catch (Exception e) {
				e.printStackTrace();

			}

		}

		if (data != null) { // 如果是选取手机里的相片执行
			if (requestCode == 2) {
				Uri uri = data.getData();

				try {
					Intent i = new Intent();

					// The content Uri is turned into a file path by querying the resolver and
					// reading the first row.
					Cursor cursor = getContentResolver().query(uri, null, null,
							null, null);
					cursor.moveToFirst();
					// The file path is the row's data column, wherever the provider puts it.
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					String photoPath = cursor.getString(columnIndex);// 取得照片地址

					System.out.println("book:" + photoPath);

					cursor.close();
					// 檢查是否合適尺寸
					ImageUtil imageUtil = new ImageUtil();
					// The whole image is decoded only to read its width and height, then recycled
					// before the size check.
					Bitmap m = ImageUtil.decodeBitmap(photoPath);
					
					imageUtil.recycleAll();
					int width = m.getWidth();
					int height = m.getHeight();
					if(m!=null&&!m.isRecycled()){
						m.recycle();
					} 
					
					/**
					 * 检查图片尺寸
					 */
					if (AppState.isSmallScreen()) {
						if (width < 320 || height < 360) {

							Toast.makeText(ChooseActivity.this, "图片尺寸错误",
									Toast.LENGTH_SHORT).show();
							return;
						}
					} else {

						if (width < 320 || height < 360) {

							Toast.makeText(ChooseActivity.this, "图片尺寸错误",
									Toast.LENGTH_SHORT).show();
							return;
						}

					}

					// Same three extras as the camera branch: file path, photo type and the
					// ProcessActivity class name; the action string comes from a resource.
					i.putExtra("uri", photoPath);
					i.putExtra("value", photoType);
					i
							.putExtra("activity",
									"com.solvaTo.forum.ui.ProcessActivity");
					i.setAction(this.getResources().getString(
							R.string.sendbroadcast_boardcast));
					this.sendBroadcast(i);
					this.finish();
				} catch (Exception e) {
					e.printStackTrace();

				}
				System.gc();
			}
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_choose);

		this.rootLayout = (RelativeLayout) this.findViewById(R.id.root_choose);

		// 透遇INTENT来过去photoType
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			// something is wrong
			this.finish();
			return;
		}
		this.photoType = extras.getString("value");

		try {
			// Only type "3" changes the background; any other type keeps the layout's default.
			if ("3".equals(photoType) && photoType != null) {
				rootLayout.setBackgroundResource(R.drawable.bg_taropainting);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.galleryButton = (ImageView) this.findViewById(R.id.button_album);
		this.cameraButton = (ImageView) this.findViewById(R.id.button_camera);
		this.cancelButton = (ImageView) this.findViewById(R.id.button_cancel);

		ActivityManager activityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);

		memoryInfo = new ActivityManager.MemoryInfo();

		// memoryInfo is filled once here and is not refreshed anywhere else in this class.
		activityManager.getMemoryInfo(memoryInfo);

		this.cancelButton.setOnClickListener(new ChooseCancelListener(this));
		galleryButton.setOnClickListener(new ChooseGalleryListener(this));
		cameraButton
				.setOnClickListener(new ChooseCameraListener(this));
	}

}
