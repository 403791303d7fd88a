package com.solvaTo.forum.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class PoritionView extends View {
	private Bitmap bitmap = null;
	private int offsetX = 0;
	private int offsetY = 0;

	public PoritionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PoritionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing sets bitmap, so the view draws it only once it has one. It is placed at offsetX,
		// offsetY with no paint.
		if (this.bitmap != null) {
			canvas.drawBitmap(this.bitmap, this.offsetX, this.offsetY, null);
		}
	}

}
