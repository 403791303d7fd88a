/*
 * Gives each child of a Gallery a 3D perspective look: the farther a child's center is from the
 * gallery's content center, the more it turns about its Y axis, up to 60 degrees, and the less it
 * is moved in depth. onSizeChanged computes the center, and getChildStaticTransformation reads it
 * for each child, because every constructor enables static transformations. transformChild then
 * builds each child's matrix with one shared Camera. A fling becomes a single d-pad key step.
 */
package com.solvaTo.forum.adapter;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * 滚动控件
 * 
 */
public class GalleryFlow extends Gallery {
	
	// 图片透视变换用的相机
	private Camera camera = new Camera();

	// 控件中心位置，用于判断子元素相对中心的位置
	private int centerX;

	// 最大旋转角度
	private int maxAngle = 60;

	// 图片整体纵深偏移
	private int depthOffset = -300;

	// 屏幕密度
	float density;

	// 20dp 换算成的像素值
	int spacing;

	public GalleryFlow(Context context) {
		super(context);
		density = getResources().getDisplayMetrics().density;
		// This is 20dp in pixels, rounded to the nearest whole pixel: density 1.5 gives 30.5,
		// which is cast to 30.
		spacing = (int) (20 * density + 0.5f);
		// Without this the framework never calls getChildStaticTransformation, so no child would
		// be transformed.
		this.setStaticTransformationsEnabled(true);
	}
	
	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		spacing = (int) (20 * density + 0.5f);
		this.setStaticTransformationsEnabled(true);
	}

	public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		density = getResources().getDisplayMetrics().density;
		spacing = (int) (20 * density + 0.5f);
		this.setStaticTransformationsEnabled(true);
	}

	/**
	 * Depth always starts at z 100. Below the 60-degree limit it also adds -300 plus 1.5 per
	 * degree: angle 0 gives a net z of -200, angle 40 gives -140, and a clamped 60 stays at 100.
	 * save and restore keep the shared camera from carrying state into the next child.
	 */
	private void transformChild(ImageView child, Transformation transformation,
			int rotate) {
		camera.save();
		final Matrix imageMatrix = transformation.getMatrix();
		final int imageHeight = child.getLayoutParams().height;
		final int imageWidth = child.getLayoutParams().width;
		final int rotation = Math.abs(rotate);
		camera.translate(0.0f, 0.0f, 100.0f);
		if (rotation < maxAngle)
		{
			float zoomAmount = (float) (depthOffset + (rotation * 1.5));
			camera.translate(0.0f, 0.0f, zoomAmount);
		}
		camera.rotateY(rotate);
		camera.getMatrix(imageMatrix);
		// The pivot sits at half the width and one fifth of the height, read from the layout
		// params rather than the measured size. The pre-translate moves that point to the origin
		// and the post-translate moves it back.
		imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 5));
		imageMatrix.postTranslate((imageWidth / 2), (imageHeight / 5));
		camera.restore();
	}

	// 变换子元素（处理透视变换的地方）
	@Override
	protected boolean getChildStaticTransformation(View child,
			Transformation transformation) {
		final int childCenter = child.getLeft() + child.getWidth() / 2;
		final int childWidth = child.getWidth();
		int rotationAngle = 0;

		transformation.clear();
		transformation.setTransformationType(Transformation.TYPE_MATRIX);

		// Children must be ImageViews, or the cast throws.
		if (childCenter == centerX) {
			transformChild((ImageView) child, transformation, 0);
		} else {
			// The angle is the offset in child widths times 60. A child half its width left of
			// center gets +30, and one a full width to the right gets -60. Anything beyond is
			// clamped to ±60.
			rotationAngle = (int) (((float) (centerX - childCenter) / childWidth) * maxAngle);
			if (Math.abs(rotationAngle) > maxAngle) {
				rotationAngle = (rotationAngle < 0) ? -maxAngle : maxAngle;
			}

			transformChild((ImageView) child, transformation, rotationAngle);
		}

		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A finger moving right maps to DPAD_LEFT. Velocity is ignored and the event is consumed,
		// so a fling moves one step.
		int kEvent = (e2.getX() > e1.getX()) ? KeyEvent.KEYCODE_DPAD_LEFT
				: KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(kEvent, null);
		return true;
	}

	// 计算控件中心位置
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// This is the center of the area inside the horizontal padding: width 480 with padding 10
		// and 30 gives 440/2 + 10 = 230. Until the first size change, centerX is 0.
		centerX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
				+ getPaddingLeft();
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
