/*
 * Bitmap helpers for the crop-and-print path. The static methods scale, rotate, resize, crop and
 * decode bitmaps; decodeBitmap halves each side when needsSampling reports a file of at least 2
 * MiB or a side over 2500 pixels. An instance keeps four cached bitmaps and recycles each one
 * before building its replacement. So a bitmap returned by toIcon, toGrayIcon or composeFrame
 * stays valid only until the next call of that method or recycleAll. decodeCropped rotates by the
 * static rotation when it is nonzero and then crops; scaleByConfig resizes to a configured size,
 * and composeFrame draws the photo several times on a sheet. Sizes come from the PhotoSize string
 * array, read when the instance is created.
 */
package com.solvaTo.forum.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.solvaTo.R;
import com.solvaTo.main.tool.MyApplication;

import java.io.File;

/**
 * 图片处理工具类。用来缩放、旋转、裁剪、合成位图。
 * 
 */
public final class ImageUtil {

	/**
	 * 旋转角度。
	 */
	public static int rotation = 0;

	/**
	 * 缩放位图。
	 * 
	 * @param bitmapOrg
	 *            需要处理的原Bitmap，如果为null，返回null
	 * @param multiple
	 *            缩放倍数
	 */
	public static Bitmap scaleBitmap(Bitmap bitmapOrg, float multiple) {
		// The result measures width*multiple by height*multiple: 200x100 at 0.5 gives 100x50. The
		// source is not recycled here.
		if (bitmapOrg == null)
			return null;
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		// 设置缩放比例
		float scale = multiple;
		// 创建操作图片用的matrix对象
		Matrix matrix = new Matrix();
		// 缩放图片动作
		matrix.postScale(scale, scale);
		Bitmap bitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height,
				matrix, true);
		return bitmap;
	}

	/**
	 * 旋转位图。
	 * 
	 * @param sourceBmp
	 *            需要处理的原Bitmap，如果为null，返回null
	 * @param degrees
	 *            旋转角度，为0时返回null
	 */
	public static Bitmap rotateBitmap(Bitmap sourceBmp, int degrees) {
		if (degrees == 0 || sourceBmp == null)
			return null;
		// Rotation is about the center. createBitmap sizes the result to the rotated bounds, so 90
		// degrees turns 400x300 into 300x400.
		Matrix matrix = new Matrix();
		matrix.setRotate(degrees, (sourceBmp.getWidth() / 2f),
				(sourceBmp.getHeight() / 2f));
		Bitmap resultBmp = Bitmap.createBitmap(sourceBmp, 0, 0,
				sourceBmp.getWidth(), sourceBmp.getHeight(), matrix, true);
		return resultBmp;
	}

	/**
	 * 调整bitmap大小
	 * 
	 * @param bitmap
	 *            需要处理的原Bitmap
	 * @param w
	 *            新的宽度
	 * @param h
	 *            新的高度
	 */
	private static Bitmap resizeBitmap(Bitmap bitmap, int w, int h) {
		// Separate x and y factors give exactly w by h, even if the aspect ratio changes: 600x720
		// resized to 58x72 scales by about 0.097 and 0.1.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 创建操作图片用的matrix对象
		Matrix matrix = new Matrix();
		// 缩放图片动作
		matrix.postScale(((float) w / (float) width), ((float) h / (float) height));
		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		return newbmp;
	}

	/**
	 * 根据裁剪框的参数，从原Bitmap中裁剪出相应大小的bitmap。
	 * 
	 * @param sourceBmp
	 *            原图片。
	 * @param cropRect
	 *            裁剪框。
	 * @param scale
	 *            要求与裁剪框相同的一个缩放倍数，因为裁剪框的数值是经过缩放的。
	 */
	private static Bitmap cropBitmap(Bitmap sourceBmp, Rect cropRect,
			float scale) {
		// 裁剪区域也要相应缩放
		int x = (int) ((float) cropRect.left / scale);
		// cropRect is in scaled units, so dividing by scale gives source pixels: left 300 at scale
		// 0.5 becomes x 600. A negative origin is clamped to 0.
		if (x < 0)
			x = 0;
		int y = (int) ((float) cropRect.top / scale);
		if (y < 0)
			y = 0;
		int width = (int) ((float) cropRect.width() / scale);
		int height = (int) ((float) cropRect.height() / scale);
		System.out.println("ret:" + cropRect.left + "," + cropRect.top + ","
				+ cropRect.right + "," + cropRect.bottom);
		System.out.println(scale);
		System.out.println(sourceBmp.getWidth() + "," + sourceBmp.getHeight());
		System.out.println("x:" + x + ",y:" + y + ",width:" + width
				+ ",height:" + height);
		// 如果截取区域范围超出原来的大小，修正大小
		if (x + width >= sourceBmp.getWidth())
			width = sourceBmp.getWidth() - x;
		if (y + height >= sourceBmp.getHeight())
			height = sourceBmp.getHeight() - y;
		Bitmap croppedBmp = Bitmap.createBitmap(sourceBmp, x, y, width, height);
		return croppedBmp;
	}

	/**
	 * Shifts r in place from view to image coordinates, by the image's top-left as onDraw places
	 * it, and returns the same object. A 480-wide view with a 400-wide image moves left 165 to
	 * 125.
	 */
	static Rect alignRectToImage(Rect r) {
		// 人为修正
		r.left = r.left - (GameView.viewWidth - GameView.imageWidth) / 2;
		r.right = r.right - (GameView.viewWidth - GameView.imageWidth) / 2;
		r.top = r.top - (GameView.viewHeight - GameView.imageHeight) / 2;
		r.bottom = r.bottom - (GameView.viewHeight - GameView.imageHeight) / 2;
		return r;
	}

	/**
	 * 检查是否需要缩放：文件不小于2M，或者宽高超过2500像素时需要缩放，防止OOM。
	 * 
	 * @param imagePath
	 * @return true，如果要缩放
	 */
	public static boolean needsSampling(String imagePath) {
		// 2 * 0x100000 is 2 MiB. A missing file has length 0, so it goes on to the bounds check.
		File file = new File(imagePath);
		// 如果小于2M，检查尺寸
		if (file.length() < 2 * 0x100000) {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			// 只解码尺寸
			Bitmap bitmapOrg = BitmapFactory.decodeFile(imagePath, opt);
			// With inJustDecodeBounds only outWidth and outHeight are filled. A side over 2500
			// needs sampling; exactly 2500 does not.
			if (opt.outWidth > 2500 || opt.outHeight > 2500) {
				if (bitmapOrg != null && !bitmapOrg.isRecycled()) {
					bitmapOrg.recycle();
				}
				return true;
			} else {
				System.gc();
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * 直接解码一个Bitmap，自动检查是否需要缩放。
	 * 
	 * @param imagePath
	 *            原图路径。
	 * @return 原图，或者缩放后的图。
	 */
	public static Bitmap decodeBitmap(String imagePath) {
		Bitmap bitmap;
		// inSampleSize 2 halves each side, so 3000x2000 becomes 1500x1000, and RGB_565 stores 2
		// bytes per pixel with no alpha. decodeFile returns null if the file cannot be decoded.
		if (needsSampling(imagePath)) {
			// 缩放
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;// 表示16位位图
			options.inPurgeable = true;// 设置图片可以被回收
			options.inSampleSize = 2;// 设置缩放比例
			options.inInputShareable = true;// 和 purgeable同时使用
			bitmap = BitmapFactory.decodeFile(imagePath, options);
		} else {
			bitmap = BitmapFactory.decodeFile(imagePath);
		}
		return bitmap;
	}

	// 缓存的位图
	Bitmap grayBitmap = null;
	Bitmap iconBitmap = null;
	Bitmap frameBitmap = null;
	Bitmap rotatedBitmap = null;

	// 照片尺寸配置（资源数组）
	private String[] configLines = MyApplication.getInstance().getResources()
			.getStringArray(R.array.PhotoSize);

	/**
	 * 回收旋转位图
	 */
	private void recycleRotated() {
		if (rotatedBitmap != null && !rotatedBitmap.isRecycled()) {
			rotatedBitmap.recycle();
			rotatedBitmap = null;
		}
	}

	/**
	 * 根据A_ID获取照片宽高信息。配置的格式为：宽度,高度,合成后的宽度,合成后的高度。
	 * 
	 * @param photoType
	 *            配置序号
	 * @return 宽度,高度,合成后的宽度,合成后的高度
	 */
	private String[] parseConfig(String photoType) {
		// photoType must be a decimal index within configLines. Otherwise parseInt or the array access
		// throws.
		int index = Integer.parseInt(photoType);
		return configLines[index].split(",");
	}

	/**
	 * 将图片转换为证件大小的图标，主要用来在界面上显示图片。
	 * 
	 * @param bitmap
	 *            需要处理的原Bitmap
	 * @return 证件图标
	 */
	public final Bitmap toIcon(Bitmap bitmap) {
		// The previous icon is recycled first, so a bitmap returned by the last call must no
		// longer be drawn.
		if (this.iconBitmap != null && !this.iconBitmap.isRecycled()) {
			this.iconBitmap.recycle();
			this.iconBitmap = null;
		}
		// 创建合成图
		this.iconBitmap = Bitmap.createBitmap(68, 82, Bitmap.Config.RGB_565);
		// 初始化画布绘制的图像到icon上
		Canvas cv = new Canvas(this.iconBitmap);
		Paint p = new Paint();
		// 底色为白，防止透明的情况
		p.setColor(Color.WHITE);
		p.setStyle(Paint.Style.FILL);
		// A white fill goes down first. The 58x72 photo drawn at (5,5) then leaves a 5-pixel
		// border: 5 + 58 + 5 = 68 and 5 + 72 + 5 = 82.
		Rect rect = new Rect(0, 0, cv.getWidth(), cv.getHeight());
		cv.drawRect(rect, p);
		// 画证件照
		Paint p1 = new Paint();
		Bitmap mBitmap = resizeBitmap(bitmap, 58, 72);
		cv.drawBitmap(mBitmap, 5, 5, p1);
		// Only the temporary resized bitmap is recycled; the caller's bitmap is left as it is.
		if (!mBitmap.isRecycled()) {
			mBitmap.recycle();
		}
		System.gc();
		return this.iconBitmap;
	}

	/**
	 * 将图片转换为灰色证件大小的图标，主要用来在界面上显示图片。
	 * 
	 * @param bitmap
	 *            需要处理的原Bitmap
	 * @return 证件图标
	 */
	public final Bitmap toGrayIcon(Bitmap bitmap) {
		if (this.grayBitmap != null && !this.grayBitmap.isRecycled()) {
			this.grayBitmap.recycle();
			this.grayBitmap = null;
		}
		// 创建合成图
		this.grayBitmap = Bitmap.createBitmap(68, 82, Bitmap.Config.RGB_565);
		// 初始化画布绘制的图像到icon上
		Canvas cv = new Canvas(this.grayBitmap);
		Paint p = new Paint();
		// 底色为白，防止透明的情况
		p.setColor(Color.WHITE);
		p.setStyle(Paint.Style.FILL);
		Rect rect = new Rect(0, 0, cv.getWidth(), cv.getHeight());
		cv.drawRect(rect, p);
		// 画证件照
		Paint p1 = new Paint();
		// 处理为灰色
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 makes the filter draw the resized photo in gray; the layout is the same as
		// in toIcon.
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		p1.setColorFilter(f);
		Bitmap mBitmap = resizeBitmap(bitmap, 58, 72);
		cv.drawBitmap(mBitmap, 5, 5, p1);
		if (!mBitmap.isRecycled()) {
			mBitmap.recycle();
		}
		System.gc();
		return this.grayBitmap;
	}

	/**
	 * 给照片添加相框。相框尺寸来自资源数组，格式[宽度,高度,合成后的宽度,合成后的高度]。
	 * 
	 * @param bitmap
	 *            照片
	 * @param photoType
	 *            配置序号
	 * @return 合成后的照片，bitmap为null时返回null
	 */
	public final Bitmap composeFrame(Bitmap bitmap, String photoType) {
		Bitmap composed = null;
		// The config is parsed before the null check, so a bad photoType throws even when bitmap is
		// null.
		String[] config = parseConfig(photoType);
		// The sheet size comes from the third and fourth config values; scaleByConfig uses the
		// first two.
		int width = Integer.parseInt(config[2]);
		int height = Integer.parseInt(config[3]);
		if (bitmap != null) {
			if (this.frameBitmap != null && !this.frameBitmap.isRecycled()) {
				this.frameBitmap.recycle();
				this.frameBitmap = null;
			}
			// 创建合成图
			this.frameBitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			// 初始化画布绘制的图像到合成图上
			Canvas canvas = new Canvas(this.frameBitmap);
			Paint p = new Paint();
			p.setColor(Color.WHITE);
			p.setStyle(Paint.Style.FILL);
			Rect rect1 = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
			canvas.drawRect(rect1, p);
			// Copies are placed on a fixed grid. Example, case 0 with a 100px-wide photo: x = 103,
			// 241, 379, 517, and the second row sits photo height + 40 lower. Other photoType values
			// give a plain white sheet.
			switch (Integer.parseInt(photoType)) {
			case 0:
				// 第一行四张
				canvas.drawBitmap(bitmap, 103, 92, null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 38 + 103, 92,
						null);
				canvas.drawBitmap(bitmap, ((bitmap.getWidth() + 38) * 2) + 103,
						92, null);
				canvas.drawBitmap(bitmap, ((bitmap.getWidth() + 38) * 3) + 103,
						92, null);
				// 第二行四张
				canvas.drawBitmap(bitmap, 103, bitmap.getHeight() + 92 + 40,
						null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 38 + 103,
						bitmap.getHeight() + 92 + 40, null);
				canvas.drawBitmap(bitmap, ((bitmap.getWidth() + 38) * 2) + 103,
						bitmap.getHeight() + 92 + 40, null);
				canvas.drawBitmap(bitmap, ((bitmap.getWidth() + 38) * 3) + 103,
						bitmap.getHeight() + 92 + 40, null);
				break;
			// A 2x2 grid with 31-pixel gaps: a 100x120 photo lands at x 97 and 228 and at y 109
			// and 260.
			case 1:
				canvas.drawBitmap(bitmap, 97, 109, null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 31 + 97, 109,
						null);
				canvas.drawBitmap(bitmap, 97, bitmap.getHeight() + 31 + 109,
						null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 31 + 97,
						bitmap.getHeight() + 31 + 109, null);
				break;
			case 2:
				canvas.drawBitmap(bitmap, 117, 164, null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 36 + 117, 164,
						null);
				canvas.drawBitmap(bitmap, 117, bitmap.getHeight() + 164 + 39,
						null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 36 + 117,
						bitmap.getHeight() + 164 + 39, null);
				break;
			case 3:
				canvas.drawBitmap(bitmap, 230, 135, null);
				canvas.drawBitmap(bitmap, 230, bitmap.getHeight() + 135 + 48,
						null);
				break;
			case 4:
				// The second row's y is the photo height plus 313. With height 100 that is 413,
				// leaving a 69-pixel gap below the first row, which starts at 244.
				canvas.drawBitmap(bitmap, 152, 244, null);
				canvas.drawBitmap(bitmap, 38 + bitmap.getWidth() + 152, 244,
						null);
				canvas.drawBitmap(bitmap, 152,
						bitmap.getHeight() + 313, null);
				canvas.drawBitmap(bitmap, 38 + bitmap.getWidth() + 152,
						bitmap.getHeight() + 313, null);
				break;
			case 5:
				// 第一行两张
				canvas.drawBitmap(bitmap, 94, 200, null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 37 + 94, 200,
						null);
				// 第二行两张
				canvas.drawBitmap(bitmap, 94, bitmap.getHeight() + 39 + 200,
						null);
				canvas.drawBitmap(bitmap, bitmap.getWidth() + 37 + 94,
						bitmap.getHeight() + 39 + 200, null);
				break;
			default:
				break;
			}
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();
			System.gc();
			// The returned sheet is the cached frameBitmap, which the next composeFrame or
			// recycleAll recycles.
			composed = this.frameBitmap;
		}

		return composed;
	}

	/**
	 * 将原图按照裁剪框的参数裁剪，生成新的照片对象。
	 * 
	 * @param srcPath
	 *            原图路径。
	 * @param cropRect
	 *            裁剪框。
	 * @param scale
	 *            原图和裁剪框的缩放。
	 * @param needsSampling
	 *            解码时是否缩放。
	 * @return 裁剪后的照片。
	 */
	public final Bitmap decodeCropped(String srcPath, Rect cropRect,
			float scale, boolean needsSampling) {
		Bitmap bitmap = null;
		// With a nonzero static rotation the file is decoded, rotated, and then cropped, so
		// cropRect and scale are applied to the rotated bitmap.
		if (rotation != 0) {
			// 先旋转
			recycleRotated();
			Bitmap bitmapRaw = null;
			// 旋转前的bitmap要检查是否需要缩放，旋转后的bitmap不需要处理了
			if (needsSampling) {
				// 缩放
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;// 表示16位位图
				options.inPurgeable = true;// 设置图片可以被回收
				options.inSampleSize = 2;// 设置缩放比例
				options.inInputShareable = true;// 和 purgeable同时使用
				bitmapRaw = BitmapFactory.decodeFile(srcPath, options);
			} else {
				bitmapRaw = BitmapFactory.decodeFile(srcPath);
			}
			// The rotated bitmap stays cached until the next call or recycleAll. If the file fails
			// to decode, it is null and cropBitmap then throws.
			rotatedBitmap = rotateBitmap(bitmapRaw, rotation);
			// 回收原始bitmap
			if (bitmapRaw != null && !bitmapRaw.isRecycled()) {
				bitmapRaw.recycle();
				bitmapRaw = null;
			}
			// 再裁剪
			bitmap = cropBitmap(rotatedBitmap, cropRect, scale);
		} else {
			// 直接裁剪
			if (needsSampling) {
				// 缩放
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;// 表示16位位图
				options.inPurgeable = true;// 设置图片可以被回收
				options.inSampleSize = 2;// 设置缩放比例
				options.inInputShareable = true;// 和 purgeable同时使用
				// Without rotation the decoded bitmap goes straight to cropBitmap. The sampling
				// options match those in decodeBitmap.
				bitmap = cropBitmap(
						BitmapFactory.decodeFile(srcPath, options), cropRect,
						scale);
			} else {
				bitmap = cropBitmap(BitmapFactory.decodeFile(srcPath),
						cropRect, scale);
			}
		}
		return bitmap;
	}

	/**
	 * 回收所有缓存的位图。
	 */
	public final void recycleAll() {
		// Frees the rotated, frame, gray and icon caches, so any of them handed out earlier must
		// not be drawn afterwards.
		recycleRotated();
		if (this.frameBitmap != null && !this.frameBitmap.isRecycled()) {
			this.frameBitmap.recycle();
			this.frameBitmap = null;
		}
		if (this.grayBitmap != null && !this.grayBitmap.isRecycled()) {
			this.grayBitmap.recycle();
			this.grayBitmap = null;
		}
		if (this.iconBitmap != null && !this.iconBitmap.isRecycled()) {
			this.iconBitmap.recycle();
			this.iconBitmap = null;
		}
		System.gc();
	}

	/**
	 * 按照配置缩放一个Bitmap
	 * 
	 * @param bitmap
	 * @param photoType
	 */
	public final Bitmap scaleByConfig(Bitmap bitmap, String photoType) {
		// Resizes to exactly the first two config values, whatever the aspect ratio. A bad
		// photoType throws in parseConfig.
		String[] config = parseConfig(photoType);
		return resizeBitmap(bitmap, Integer.parseInt(config[0]),
				Integer.parseInt(config[1]));
	}

}
