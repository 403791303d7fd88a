/*
 * Draws a bitmap centered in viewWidth x viewHeight, then a translucent gray mask over the image
 * outside cropRect, guide shapes inside cropRect chosen by mode, and optional corner bitmaps.
 * Sizes, the crop box and the drawing options are public static fields, so every instance and
 * other classes share one crop state. ImageUtil.alignRectToImage reads viewWidth, viewHeight,
 * imageWidth and imageHeight to shift the box into image coordinates. Set viewWidth and viewHeight
 * before setImage, and call setImage before anything is drawn.
 */
package com.solvaTo.forum.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示待裁剪图片、遮罩和裁剪框的视图
 * 
 */
public class GameView extends View {
	public static int minCropWidth = 80;
	public static int minCropHeight = 100;
	/**
	 * All instances share this one crop box, held in view pixels. It starts empty and is changed
	 * by setImage or by any class writing its fields.
	 */
	public static Rect cropRect = new Rect(0, 0, 0, 0);
	public static int touchMode = 0;
	public static int viewWidth = 0; // 视图的宽度和高度
	public static int viewHeight = 0;
	public static int imageWidth = 0; // 图片的宽度和高度
	public static int imageHeight = 0;
	public static int maskAlpha = 200; // 遮罩透明度，取值范围0-255
	public static int gridMargin = 30;
	public static int cornerSize = 70;
	public static int offsetX = 0;
	public static int offsetY = 0;
	public static double scaleRatio = 0.8;
	public static int cornerBase2 = 25;
	public static int lastTouchX = 0;
	public static int lastTouchY = 0;
	public static int cropWidth = cropRect.width();
	public static int cropHeight = cropRect.height();
	private Bitmap topLeft = null;
	private Bitmap topRight = null;
	private Bitmap bottomLeft = null;
	private Bitmap bottomRight = null;
	private Bitmap image = null;
	Paint borderPaint = new Paint();
	Paint maskPaint = new Paint();
	Paint linePaint = new Paint(Paint.DITHER_FLAG);
	private int mode = 0;

	public GameView(Context context) {
		super(context);
	}

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * img must be non-null because its size is read at once. A previous image other than img is
	 * recycled before the swap. viewWidth and viewHeight should be set first, because the default
	 * crop box is centred on them.
	 */
	public final void setImage(Bitmap img, int mode) {
		// 清理旧图片
		if (image != null && image != img && !image.isRecycled()) {
			// The old image is recycled only when it differs from img, so passing the current
			// bitmap again keeps it usable.
			image.recycle();
			image = null;
		}
		this.mode = mode;
		GameView.this.image = img;
		GameView.imageWidth = GameView.this.image.getWidth();
		GameView.imageHeight = GameView.this.image.getHeight();

		// 设置默认裁剪矩形。
		if (GameView.imageWidth > 150 && GameView.imageHeight > 150) {
			// The default box is 150x150 and centered in the view, not in the image: a 480x800
			// view gives 165,325 to 315,475. If either image side is 150 or less, the previous box
			// is kept.
			GameView.cropRect.left = (GameView.viewWidth - 150) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 150) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 150;
			GameView.cropRect.bottom = GameView.cropRect.top + 150;
		}

	}

	public final void setCornerBitmaps(Bitmap topLeft, Bitmap topRight,
			Bitmap bottomLeft, Bitmap bottomRight) {
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
		// With the default cornerBase2 of 25 this sets 70, the same as the initial value.
		GameView.cornerSize = GameView.cornerBase2 + 45;
	}

	@Override
	public void onDraw(Canvas c) {
		// 设定画笔属性
		this.borderPaint.setColor(Color.GREEN); // 边框
		this.borderPaint.setStyle(Paint.Style.STROKE);

		this.maskPaint.setColor(Color.GRAY);
		this.maskPaint.setStyle(Paint.Style.FILL);
		this.maskPaint.setAlpha(maskAlpha);

		this.linePaint.setStyle(Paint.Style.STROKE);
		this.linePaint.setStrokeWidth(1);
		this.linePaint.setColor(Color.WHITE);
		this.linePaint.setAntiAlias(true);

		// Nothing is drawn until setImage has supplied a bitmap. The image's top-left is
		// ((viewWidth - imageWidth) / 2, (viewHeight - imageHeight) / 2): a view 480 wide with an
		// image 400 wide gives x 40.
		if (image != null) {
			// 1.绘制图片本身
			c.drawBitmap(image, (GameView.viewWidth - GameView.imageWidth) / 2,
					(GameView.viewHeight - GameView.imageHeight) / 2, null);

			// 2.绘制遮罩层，加强裁剪效果
			c.drawRect((GameView.viewWidth - GameView.imageWidth) / 2,
					(GameView.viewHeight - GameView.imageHeight) / 2,
					(GameView.viewWidth - GameView.imageWidth) / 2
							+ GameView.imageWidth, GameView.cropRect.top,
					maskPaint);
			// The first mask strip spans the full image width from the image top to the crop top;
			// this one runs from the crop bottom to the image bottom.
			c.drawRect((GameView.viewWidth - GameView.imageWidth) / 2,
					GameView.cropRect.bottom,
					(GameView.viewWidth - GameView.imageWidth) / 2
							+ GameView.imageWidth,
					(GameView.viewHeight - GameView.imageHeight) / 2
							+ GameView.imageHeight, maskPaint);
			// The left and right strips cover only the crop box's height, so the four rectangles
			// meet without overlap and leave the box itself unmasked.
			c.drawRect((GameView.viewWidth - GameView.imageWidth) / 2,
					GameView.cropRect.top, GameView.cropRect.left,
					GameView.cropRect.bottom, maskPaint);
			c.drawRect(GameView.cropRect.right, GameView.cropRect.top,
					(GameView.viewWidth - GameView.imageWidth) / 2
							+ GameView.imageWidth, GameView.cropRect.bottom,
					maskPaint);

			// 按模式绘制参考线
			int cropX2 = GameView.cropRect.left;
			int cropY2 = GameView.cropRect.top;
			// Guide shapes are placed as fractions of the current crop size, so they stretch with
			// the box. Modes other than 2 to 5 draw none.
			switch (this.mode) {
			case 2:
				// For a 390x567 box this rectangle runs from (left+64, top+47) to (left+325,
				// top+414). A smaller box scales these offsets down, truncated to whole pixels.
				c.drawRect(
						cropX2
								+ (int) ((float) ((float) (64 * GameView.cropRect
										.width()) / 390.0f)),
						cropY2
								+ (int) ((float) ((float) (47 * GameView.cropRect
										.height()) / 567.0f)),
						cropX2
								+ (int) ((float) ((float) (325 * GameView.cropRect
										.width()) / 390.0f)),
						cropY2
								+ (int) ((float) ((float) (414 * GameView.cropRect
										.height()) / 567.0f)), linePaint);
				break;
			case 3:
				// Two nested ovals on a 600 scale: a 300x300 box puts the outer one from (left+71,
				// top+21) to (left+229, top+239).
				RectF oval = new RectF(
						cropX2
								+ (int) ((float) ((float) (142 * GameView.cropRect
										.width()) / 600.0f)),
						cropY2
								+ (int) ((float) ((float) (42 * GameView.cropRect
										.height()) / 600.0f)),
						cropX2
								+ (int) ((float) ((float) (458 * GameView.cropRect
										.width()) / 600.0f)),
						cropY2
								+ (int) ((float) ((float) (478 * GameView.cropRect
										.height()) / 600.0f)));
				c.drawOval(oval, linePaint);
				RectF oval2 = new RectF(
						cropX2
								+ (int) ((float) ((float) (185 * GameView.cropRect
										.width()) / 600.0f)),
						cropY2
								+ (int) ((float) ((float) (101 * GameView.cropRect
										.height()) / 600.0f)),
						cropX2
								+ (int) ((float) ((float) (418 * GameView.cropRect
										.width()) / 600.0f)),
						cropY2
								+ (int) ((float) ((float) (415 * GameView.cropRect
										.height()) / 600.0f)));
				c.drawOval(oval2, linePaint);
				break;
			case 4:
				// Two full-width horizontal lines: a crop height of 472 puts them 82 and 402
				// pixels below the top.
				c.drawLine(
						cropX2,
						cropY2
								+ (int) ((float) ((float) (82 * GameView.cropRect
										.height()) / 472.0f)),
						cropX2 + GameView.cropRect.width(),
						cropY2
								+ (int) ((float) ((float) (82 * GameView.cropRect
										.height()) / 472.0f)), linePaint);
				c.drawLine(
						cropX2,
						cropY2
								+ (int) ((float) ((float) (402 * GameView.cropRect
										.height()) / 472.0f)),
						cropX2 + GameView.cropRect.width(),
						cropY2
								+ (int) ((float) ((float) (402 * GameView.cropRect
										.height()) / 472.0f)), linePaint);
				break;
			case 5:
				// Same as mode 4 but on a 531 scale: a height of 531 gives lines at 34 and 437.
				c.drawLine(
						cropX2,
						cropY2
								+ (int) ((float) ((float) (34 * GameView.cropRect
										.height()) / 531.0f)),
						cropX2 + GameView.cropRect.width(),
						cropY2
								+ (int) ((float) ((float) (34 * GameView.cropRect
										.height()) / 531.0f)), linePaint);
				c.drawLine(
						cropX2,
						cropY2
								+ (int) ((float) ((float) (437 * GameView.cropRect
										.height()) / 531.0f)),
						cropX2 + GameView.cropRect.width(),
						cropY2
								+ (int) ((float) ((float) (437 * GameView.cropRect
										.height()) / 531.0f)), linePaint);
				break;
			default:
				break;
			}

			// 绘制四角图标
			if (null != topLeft) {
				// Each corner bitmap is offset by its own size, so it lies inside the box against
				// its corner.
				c.drawBitmap(topLeft, GameView.cropRect.left,
						GameView.cropRect.top, null);
			}

			if (null != topRight) {
				c.drawBitmap(topRight,
						GameView.cropRect.right - topRight.getWidth(),
						GameView.cropRect.top, null);
			}

			if (null != bottomLeft) {
				c.drawBitmap(bottomLeft, GameView.cropRect.left,
						GameView.cropRect.bottom - bottomLeft.getHeight(), null);
			}

			if (null != bottomRight) {
				c.drawBitmap(bottomRight,
						GameView.cropRect.right - bottomRight.getWidth(),
						GameView.cropRect.bottom - bottomRight.getHeight(),
						null);
			}
		}
	}
}
