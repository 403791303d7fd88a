/*
 * Lets the user rotate a picked image and place a fixed-ratio crop box on it before upload.
 * onCreate reads the crop type ("value") and image path ("uri"), sizes the GameView to the full
 * screen width and 75% of the screen height, starts an ImageScaleTask at the current rotation, and
 * centres the box with applyCropLayout. All crop state lives in static GameView fields (cropRect,
 * sizes, ratio, touchMode, offsets), which this activity writes and then asks the view to redraw
 * with postInvalidate. onTouchEvent moves or resizes the box within the image bounds, and the
 * rotate buttons call rotate, which reloads the image and re-centres the box. The save button's
 * listener gets a Post holding the source path and the photo type.
 */
package com.solvaTo.forum.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaTo.forum.post.Post;
import com.solvaTo.forum.tool.GameView;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

public class ProcessActivity extends Activity {

	
	private ImageView backButton  = null;
    private TextView titleView = null;
    private ImageView saveButton  = null;
	
	/**
	 * The view that draws the crop box; the box itself lives in GameView's static fields, not in
	 * this instance.
	 */
	GameView cropView = null;

	/**
	 * Crop type as a string; applyCropLayout parses it again on every call.
	 */
	String typeValue = null;
	String imageUri = null;
	
	/**
	 * Recycled in onDestroy when set.
	 */
	Bitmap bitmap = null;

	 /**
     * The hint dialog
     */
    Dialog tipDialog;
    private Button rotateLeftButton;
    private Button rotateRightButton;
    
    /**
     * Degrees of rotation for the image; rotate keeps it at one of 0, 90, 180 or 270.
     */
    int rotation = 0;
	
	/**
	 * Centres a crop box of 100 by N units for crop types 0 to 5. minCropWidth is the minimum width
	 * and minCropHeight the minimum height for corner drags, and width/height is kept at scaleRatio.
	 * Any other type leaves the box as it was, and a non-numeric typeValue throws.
	 */
	final void applyCropLayout() {

		// Off small screens the box is twice as large, but the minimum corner-drag sizes below
		// stay unscaled.
		int multi = 1;

		if (!AppState.isSmallScreen()) {
			multi = 2;
		}

		// Example, type 0 on a large screen with a 480 by 600 view: left (480-200)/2 = 140, top
		// (600-280)/2 = 160, right 340, bottom 440, cropWidth 200, cropHeight 280. scaleRatio
		// 0.714 is about 100/140, and minCropHeight 112 is 80/0.714.
		switch (Integer.parseInt(typeValue)) {
		case 0:
			GameView.cropRect.left = (GameView.viewWidth - 100 * multi) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 140 * multi) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 100 * multi;
			GameView.cropRect.bottom = GameView.cropRect.top + 140 * multi;
			// The stored width and height are what a move drag uses to rebuild right and bottom
			// from left and top.
			GameView.cropWidth = GameView.cropRect.width();
			GameView.cropHeight = GameView.cropRect.height();
			GameView.scaleRatio = 0.714;
			GameView.minCropWidth = 80;
			GameView.minCropHeight = 112;
			break;
		case 1:
			GameView.cropRect.left = (GameView.viewWidth - 100 * multi) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 151 * multi) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 100 * multi;
			GameView.cropRect.bottom = GameView.cropRect.top + 151 * multi;
			GameView.cropWidth = GameView.cropRect.width();
			GameView.cropHeight = GameView.cropRect.height();
			GameView.scaleRatio = 0.659;
			GameView.minCropWidth = 80;
			GameView.minCropHeight = 120;
			break;
		case 2:
			GameView.cropRect.left = (GameView.viewWidth - 100 * multi) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 145 * multi) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 100 * multi;
			GameView.cropRect.bottom = GameView.cropRect.top + 145 * multi;
			GameView.cropWidth = GameView.cropRect.width();
			GameView.cropHeight = GameView.cropRect.height();
			GameView.scaleRatio = 0.687;
			GameView.minCropWidth = 80;
			GameView.minCropHeight = 116;
			break;
		case 3:
			GameView.cropRect.left = (GameView.viewWidth - 100 * multi) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 100 * multi) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 100 * multi;
			GameView.cropRect.bottom = GameView.cropRect.top + 100 * multi;
			GameView.cropWidth = GameView.cropRect.width();
			GameView.cropHeight = GameView.cropRect.height();
			GameView.scaleRatio = 1;
			GameView.minCropWidth = 80;
			GameView.minCropHeight = 80;
			break;
		case 4:
			GameView.cropRect.left = (GameView.viewWidth - 100 * multi) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 133 * multi) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 100 * multi;
			GameView.cropRect.bottom = GameView.cropRect.top + 133 * multi;
			GameView.cropWidth = GameView.cropRect.width();
			GameView.cropHeight = GameView.cropRect.height();
			GameView.scaleRatio = 0.75;
			GameView.minCropWidth = 80;
			GameView.minCropHeight = 106;
			break;
		case 5:
			GameView.cropRect.left = (GameView.viewWidth - 100 * multi) / 2;
			GameView.cropRect.top = (GameView.viewHeight - 128 * multi) / 2;
			GameView.cropRect.right = GameView.cropRect.left + 100 * multi;
			GameView.cropRect.bottom = GameView.cropRect.top + 128 * multi;
			GameView.cropWidth = GameView.cropRect.width();
			GameView.cropHeight = GameView.cropRect.height();
			GameView.scaleRatio = 0.777;
			GameView.minCropWidth = 80;
			GameView.minCropHeight = 102;
			break;
		}

	}

	// direction 1 adds 90 degrees, any other value subtracts 90 degrees
	void rotate(int direction) {
		// Example: 270 plus 90 reaches 360 and wraps to 0.
		if (direction == 1) {
			rotation += 90;
			if (rotation == 360) {
				rotation = 0;
			}
		} else {
			// Example: turning the other way from 0 first lifts the value to 360, so the result is
			// 270, not -90.
			if (rotation == 0) {
				rotation = 360;
			}
			rotation -= 90;
			if (rotation <= 0) {
				rotation = 0;
			}
		}
		// The image is reloaded at the new angle and the box is re-centred at once, so an earlier
		// placement or resize is lost on each turn.
		rotateImage(imageUri);
		applyCropLayout();
		cropView.postInvalidate();
	}

	private void rotateImage(String uri) {
		// The scale task gets the angle, the path and a callback bound to this activity; the
		// single empty-string argument is what is passed to execute.
		new ImageScaleTask(this, rotation, uri, new ProcessResultCallback(this)).execute("");
	}
	
	/**
	 * Parsed once in onCreate; it only picks which tooltip, if any, is shown.
	 */
	private int type;

	public float scale;

	public final void setScale(float scale) {
		this.scale = scale;
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.process);

		
		// Any exception in setup, including a non-numeric "value", is printed and the rest of
		// setup is skipped.
		try {
			Bundle extras = getIntent().getExtras();
			// finish() does not return, so with no extras the next getString throws and the catch
			// below ends setup.
			if (extras == null) {
				// TODO: handle this better
				finish();
			}
	
			// "value" must be an integer string naming the crop type. It also goes into the Post's
			// photo type, while the image path from "uri" goes into its source path.
			typeValue = extras.getString("value");
			type = Integer.parseInt(typeValue);
			
			// The path is passed on unchanged to the scale task and to the Post's source path.
			imageUri = extras.getString("uri");
	
			backButton = (ImageView) findViewById(R.id.back_button);
			titleView = (TextView) findViewById(R.id.title_text);
			// The save action sits on the view with id close.
			saveButton = (ImageView) findViewById(R.id.close);
	
			cropView = (GameView) findViewById(R.id.preview_image);
	
			// Example: on a 480 by 800 screen the crop view becomes 480 wide and 600 tall.
			android.view.ViewGroup.LayoutParams lp = cropView.getLayoutParams();
			lp.height = (int)(AppState.screenHeight * 0.75);
			lp.width = AppState.screenWidth ;
			cropView.setLayoutParams(lp);
	
			titleView.setText(getResources().getString(R.string.crop_text));
			
			// Left and right rotation reuse the camera_button and gallery_button ids of the
			// layout.
			rotateLeftButton = (Button) findViewById(R.id.camera_button);
			rotateRightButton = (Button) findViewById(R.id.gallery_button);
			
			Resources res = getResources();
			
			// Four corner handle bitmaps go to the crop view, in the order rb_icon1 to rb_icon4.
			cropView.setCornerBitmaps(
					BitmapFactory.decodeResource(res, R.drawable.rb_icon1),
					BitmapFactory.decodeResource(res, R.drawable.rb_icon2),
					BitmapFactory.decodeResource(res, R.drawable.rb_icon3),
					BitmapFactory.decodeResource(res, R.drawable.rb_icon4));
	
			backButton.setOnClickListener(new ProcessTabBackListener(this));
	
			// The Post is built once here, so later rotations do not change what is handed to the
			// save listener.
			Post newPost = new Post();
			newPost.setSourcePath(imageUri);
			newPost.setPhotoType(typeValue);
	
			saveButton.setOnClickListener(new ProcessUploadListener(this,newPost));
			
			rotateLeftButton.setOnClickListener(new ProcessRotateLeftListener(this));
			
			rotateRightButton.setOnClickListener(new ProcessRotateRightListener(this));
			
			// First load, with rotation still 0.
			rotateImage(imageUri);
			
			// Types 0 and 1 show no tip; type 3 gets the avatar tooltip and types 2, 4 and 5 the
			// ordinary one.
			if (type > 1)
			{
				try
				{
					// The dialog is attached to AppState.currentActivity rather than to this
					// activity.
					tipDialog = new Dialog(AppState.currentActivity, R.style.Dialog);
					LinearLayout layout = new LinearLayout(this);
					if (type > 1 && type != 3)
						layout.setBackgroundResource(R.drawable.ordinary_tooltip);
					else if (type == 3)
						layout.setBackgroundResource(R.drawable.avatar_tooltip);
					tipDialog.setContentView(layout);
					layout.setOnClickListener(new ProcessDismissListener(this));
					tipDialog.show();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
		   
			}
			
			AppState.currentId=null;
			
			// Runs after the scale task has only been started, so it centres the box using
			// whatever view size GameView holds at this moment.
			applyCropLayout();
	
			cropView.postInvalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	 protected void onDestroy() {
		 
	      try {
	    	  
	    	  // A dialog still showing when its activity is destroyed leaks its window, so it is
	    	  // dismissed first.
	    	  if (tipDialog != null) {
	    		  tipDialog.dismiss();
	    		  tipDialog = null;
	    	  }
	          if (bitmap != null) {
	        	  if (!bitmap.isRecycled())
	        		  bitmap.recycle();
	        	  bitmap = null;
	          }
	      } catch (Exception e) {
	          e.printStackTrace();
	      }
	      
	      super.onDestroy();
	    
	}

	public boolean onKeyUp(final int keyCode, final KeyEvent event) {

		// Back goes to the tab group parent, and the cast fails if the parent is anything else.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			((TabGroupActivity) getParent()).goBack();

			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Touch state is held in GameView.touchMode: 0 is idle, 1 is a hit inside the box (turned into
	 * 2, a move drag, at once), and 3 to 6 drag the top-left, top-right, bottom-left or
	 * bottom-right corner. Down returns true only on a hit, while moves are always consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {

		boolean result = false;

		// 判断当前的事件类型
		switch (event.getAction()) {

		// 按下
		case MotionEvent.ACTION_DOWN: {

			boolean bIsRect = false;

			// src is the same Rect object as GameView.cropRect, not a copy.
			Rect src = GameView.cropRect;

			// Corners are tested before the inside of the box, so a touch within gridMargin of a
			// corner resizes rather than moves. Every y test first subtracts cornerSize from the
			// touch.
			if (event.getX() > (GameView.cropRect.left - GameView.gridMargin)
					&& event.getX() < (GameView.cropRect.left + GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) > (GameView.cropRect.top - GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) < (GameView.cropRect.top + GameView.gridMargin)) {

				bIsRect = true;
				// The offset is the touch's distance from the grabbed corner, so the corner does
				// not jump to the finger on the first move; it uses the raw y, without the
				// cornerSize shift.
				GameView.offsetY = (int) event.getY() - GameView.cropRect.top;
				GameView.offsetX = (int) event.getX() - GameView.cropRect.left;
				GameView.touchMode = 3;
				System.out.println("flag 3");

			} else if (event.getX() > (GameView.cropRect.right - GameView.gridMargin)
					&& event.getX() < (GameView.cropRect.right + GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) > (GameView.cropRect.top - GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) < (GameView.cropRect.top + GameView.gridMargin)) {

				bIsRect = true;
				GameView.offsetY = (int) event.getY() - GameView.cropRect.top;
				GameView.offsetX = (int) event.getX() - GameView.cropRect.right;
				GameView.touchMode = 4;
				System.out.println("flag 4");

			} else if (event.getX() > (GameView.cropRect.left - GameView.gridMargin)
					&& event.getX() < (GameView.cropRect.left + GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) > (GameView.cropRect.bottom - GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) < (GameView.cropRect.bottom + GameView.gridMargin)) {

				bIsRect = true;
				GameView.offsetY = (int) event.getY() - GameView.cropRect.bottom;
				GameView.offsetX = (int) event.getX() - GameView.cropRect.left;
				GameView.touchMode = 5;
				System.out.println("flag 5");

			} else if (event.getX() > (GameView.cropRect.right - GameView.gridMargin)
					&& event.getX() < (GameView.cropRect.right + GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) > (GameView.cropRect.bottom - GameView.gridMargin)
					&& (event.getY() - GameView.cornerSize) < (GameView.cropRect.bottom + GameView.gridMargin)) {

				bIsRect = true;
				GameView.offsetY = (int) event.getY() - GameView.cropRect.bottom;
				GameView.offsetX = (int) event.getX() - GameView.cropRect.right;
				GameView.touchMode = 6;
				System.out.println("flag 6");

			} else if (event.getX() < src.right && event.getX() > src.left
					&& (event.getY() - GameView.cornerSize) > src.top
					&& (event.getY() - GameView.cornerSize) < src.bottom) {

				bIsRect = true;

				GameView.touchMode = 1;
				System.out.println("flag 1");

			}

			else {
				GameView.touchMode = 0;
				System.out.println("bIsRect:(" + event.getX() + ","
						+ event.getY() + ")," + GameView.touchMode + ",("
						+ src.left + "," + src.top + "," + src.right + ","
						+ src.right + ")");
			}

			if (bIsRect) {
				// An inside hit records the touch point and switches straight to move mode 2.
				if (GameView.touchMode == 1) {
					GameView.lastTouchX = (int) event.getX();
					GameView.lastTouchY = (int) event.getY();
					GameView.touchMode = 2;
					cropView.postInvalidate();
				}

				System.out.println("down:(" + event.getX() + "," + event.getY()
						+ ")," + GameView.touchMode + ",("
						+ GameView.cropRect.left + "," + GameView.cropRect.top
						+ "," + GameView.cropRect.right + ","
						+ GameView.cropRect.bottom + ")");

				result = true;
			}

			break;
		}

		// 松开
		case MotionEvent.ACTION_UP:
			System.out.println("up:(" + event.getX() + "," + event.getY()
					+ ")," + GameView.touchMode + ",(" + GameView.cropRect.left
					+ "," + GameView.cropRect.top + ","
					+ GameView.cropRect.right + ","
					+ GameView.cropRect.bottom + ")");
			// After a corner drag the stored size is refreshed from the rect, so a following move
			// drag keeps the new size.
			if (GameView.touchMode == 3 || GameView.touchMode == 4
					|| GameView.touchMode == 5 || GameView.touchMode == 6) {
				GameView.cropWidth = GameView.cropRect.right
						- GameView.cropRect.left;
				GameView.cropHeight = GameView.cropRect.bottom
						- GameView.cropRect.top;
			}
			GameView.touchMode = 0;
			break;

		// 移动
		case MotionEvent.ACTION_MOVE: {

			System.out.println(":" + GameView.touchMode);

			// Move drag: shift by the distance since the last event, then clamp the box to the
			// image, which is centred in the view. Example: viewWidth 480 and imageWidth 400 put
			// the image at x 40 to 440; a 200-wide box dragged to left 10 becomes 40 to 240.
			if (GameView.touchMode == 2) {
				int x = (int) event.getX() - GameView.lastTouchX;
				int y = (int) event.getY() - GameView.lastTouchY;
				GameView.cropRect.left += x;
				GameView.cropRect.top += y;
				GameView.cropRect.right = GameView.cropRect.left
						+ GameView.cropWidth;
				GameView.cropRect.bottom = GameView.cropRect.top
						+ GameView.cropHeight;

				if (GameView.cropRect.left < (GameView.viewWidth - GameView.imageWidth) / 2) {
					GameView.cropRect.left = (GameView.viewWidth - GameView.imageWidth) / 2;
					GameView.cropRect.right = GameView.cropRect.left
							+ GameView.cropWidth;
				}
				if (GameView.cropRect.right > ((GameView.viewWidth - GameView.imageWidth) / 2)
						+ GameView.imageWidth) {
					GameView.cropRect.right = ((GameView.viewWidth - GameView.imageWidth) / 2)
							+ GameView.imageWidth;
					GameView.cropRect.left = GameView.cropRect.right
							- GameView.cropWidth;
				}
				if (GameView.cropRect.top < (GameView.viewHeight - GameView.imageHeight) / 2) {
					GameView.cropRect.top = (GameView.viewHeight - GameView.imageHeight) / 2;
					GameView.cropRect.bottom = GameView.cropRect.top
							+ GameView.cropHeight;
				}
				if (GameView.cropRect.bottom > ((GameView.viewHeight - GameView.imageHeight) / 2)
						+ GameView.imageHeight) {
					GameView.cropRect.bottom = ((GameView.viewHeight - GameView.imageHeight) / 2)
							+ GameView.imageHeight;
					GameView.cropRect.top = GameView.cropRect.bottom
							- GameView.cropHeight;
				}

				cropView.postInvalidate();
				// The last point is saved after clamping, so a finger moving past an edge does not
				// build up extra offset.
				GameView.lastTouchX = (int) event.getX();
				GameView.lastTouchY = (int) event.getY();
				System.out.println("move:(" + event.getX() + "," + event.getY()
						+ ")," + GameView.touchMode + ",("
						+ GameView.cropRect.left + "," + GameView.cropRect.top
						+ "," + GameView.cropRect.right + ","
						+ GameView.cropRect.bottom + ")");
			}

			// Top-left drag with the bottom-right corner fixed. The height is clamped to minCropHeight
			// and the top to the image, then the width is derived as scaleRatio times the height.
			// If that crosses the image's left edge, left is pinned and the height is derived back
			// from the width. Example: ratio 0.714, bottom 500 and ny 360 give height 140 and
			// width 99.
			if (GameView.touchMode == 3) {

				int nx = (int) event.getX() - GameView.offsetX;
				int ny = (int) event.getY() - GameView.offsetY;

				if ((GameView.cropRect.bottom - ny) < GameView.minCropHeight)
					ny = GameView.cropRect.bottom - GameView.minCropHeight;

				if ((GameView.cropRect.right - nx) < GameView.minCropWidth) {
					nx = GameView.cropRect.right - GameView.minCropWidth;
				}

				if (ny < (GameView.viewHeight - GameView.imageHeight) / 2)
					ny = (GameView.viewHeight - GameView.imageHeight) / 2;

				if ((GameView.cropRect.right - ((int) (GameView.scaleRatio * ((float) (GameView.cropRect.bottom - ny))))) < (GameView.viewWidth - GameView.imageWidth) / 2) {
					nx = (GameView.viewWidth - GameView.imageWidth) / 2;

					// Left is pinned to the image edge and the height is derived back from the
					// width. Example: ratio 0.75, right 300 and edge 40 give width 260 and height
					// 346, so top becomes bottom minus 346.
					ny = GameView.cropRect.bottom
							- (int) ((float) (GameView.cropRect.right - nx) / GameView.scaleRatio);
					if (ny < (GameView.viewHeight - GameView.imageHeight) / 2)
						ny = (GameView.viewHeight - GameView.imageHeight) / 2;
				} else {
					nx = GameView.cropRect.right
							- (int) (GameView.scaleRatio * (((float) (GameView.cropRect.bottom - ny))));
				}

				GameView.cropRect.left = nx;
				GameView.cropRect.top = ny;
				cropView.postInvalidate();

				System.out.println("move:(" + event.getX() + "," + event.getY()
						+ ")," + GameView.touchMode + ",("
						+ GameView.cropRect.left + "," + GameView.cropRect.top
						+ "," + GameView.cropRect.right + ","
						+ GameView.cropRect.bottom + ")");

			}
			// Top-right drag with left and bottom fixed: height from the touch, width as
			// scaleRatio times the height added to left. Example: ratio 1, left 100, bottom 400
			// and ny 250 give right 250.
			if (GameView.touchMode == 4) {

				int nx = (int) event.getX() - GameView.offsetX;
				int ny = (int) event.getY() - GameView.offsetY;

				if ((GameView.cropRect.bottom - ny) < GameView.minCropHeight)
					ny = GameView.cropRect.bottom - GameView.minCropHeight;

				if (nx - GameView.cropRect.left < GameView.minCropWidth) {
					nx = GameView.cropRect.left + GameView.minCropWidth;
				}

				if (ny < (GameView.viewHeight - GameView.imageHeight) / 2)
					ny = ((GameView.viewHeight - GameView.imageHeight) / 2);

				// The box would pass the image's right edge, so right is pinned there and the
				// height comes back from the width, then top is clamped to the image top.
				if (GameView.cropRect.left
						+ (int) (GameView.scaleRatio * ((float) (GameView.cropRect.bottom - ny))) > (GameView.viewWidth - GameView.imageWidth)
						/ 2
						+ GameView.imageWidth) {
					nx = (GameView.viewWidth - GameView.imageWidth) / 2
							+ GameView.imageWidth;
					// Example: ratio 0.75, right edge 440 and left 290 give width 150, height 200
					// and top = bottom - 200.
					ny = GameView.cropRect.bottom
							- (int) ((float) (nx - GameView.cropRect.left) / GameView.scaleRatio);
					if (ny < (GameView.viewHeight - GameView.imageHeight) / 2)
						ny = (GameView.viewHeight - GameView.imageHeight) / 2;
				} else {
					nx = GameView.cropRect.left
							+ (int) (GameView.scaleRatio * (((float) (GameView.cropRect.bottom - ny))));
				}

				GameView.cropRect.right = nx;
				GameView.cropRect.top = ny;
				cropView.postInvalidate();

				System.out.println("move:(" + event.getX() + "," + event.getY()
						+ ")," + GameView.touchMode + ",("
						+ GameView.cropRect.left + "," + GameView.cropRect.top
						+ "," + GameView.cropRect.right + ","
						+ GameView.cropRect.bottom + ")");

			}
			// Bottom-left drag with top and right fixed: bottom is kept at least minCropHeight
			// below top and inside the image, and left is derived. Example: ratio 0.687, top 100
			// and ny 245 give height 145, width 99 and left = right - 99.
			if (GameView.touchMode == 5) {

				int nx = (int) event.getX() - GameView.offsetX;
				int ny = (int) event.getY() - GameView.offsetY;

				if ((ny - GameView.cropRect.top) < GameView.minCropHeight)
					ny = GameView.cropRect.top + GameView.minCropHeight;

				if ((GameView.cropRect.right - nx) < GameView.minCropWidth) {
					nx = GameView.cropRect.right - GameView.minCropWidth;
				}

				if (ny > ((GameView.viewHeight - GameView.imageHeight) / 2)
						+ GameView.imageHeight)
					ny = ((GameView.viewHeight - GameView.imageHeight) / 2)
							+ GameView.imageHeight;

				if (GameView.cropRect.right
						- (int) (GameView.scaleRatio * ((float) (ny - GameView.cropRect.top))) < ((GameView.viewWidth - GameView.imageWidth) / 2)) {
					// Left is pinned to the image edge; the height is derived from the remaining
					// width and then clamped to the image bottom.
					nx = (GameView.viewWidth - GameView.imageWidth) / 2;

					ny = (int) ((float) (GameView.cropRect.right - nx) / GameView.scaleRatio)
							+ GameView.cropRect.top;
					if (ny > ((GameView.viewHeight - GameView.imageHeight) / 2)
							+ GameView.imageHeight) {
						ny = ((GameView.viewHeight - GameView.imageHeight) / 2)
								+ GameView.imageHeight;
					}
				} else {
					nx = GameView.cropRect.right
							- (int) (GameView.scaleRatio * ((float) (ny - GameView.cropRect.top)));
				}

				GameView.cropRect.left = nx;
				GameView.cropRect.bottom = ny;
				cropView.postInvalidate();

				System.out.println("move:(" + event.getX() + "," + event.getY()
						+ ")," + GameView.touchMode + ",("
						+ GameView.cropRect.left + "," + GameView.cropRect.top
						+ "," + GameView.cropRect.right + ","
						+ GameView.cropRect.bottom + ")");

			}
			// Bottom-right drag with left and top fixed, so only right and bottom change. Example:
			// ratio 1, left 50, top 50 and ny 200 give right 200.
			if (GameView.touchMode == 6) {

				int nx = (int) event.getX() - GameView.offsetX;

				int ny = (int) event.getY() - GameView.offsetY;

				if ((ny - GameView.cropRect.top) < GameView.minCropHeight)
					ny = GameView.cropRect.top + GameView.minCropHeight;

				if ((nx - GameView.cropRect.left) < GameView.minCropWidth) {
					nx = GameView.cropRect.left + GameView.minCropWidth;
				}

				if (ny > ((GameView.viewHeight - GameView.imageHeight) / 2)
						+ GameView.imageHeight)
					ny = ((GameView.viewHeight - GameView.imageHeight) / 2)
							+ GameView.imageHeight;

				if (GameView.cropRect.left
						+ (int) (GameView.scaleRatio * ((float) (ny - GameView.cropRect.top))) > (GameView.viewWidth - GameView.imageWidth)
						/ 2
						+ GameView.imageWidth) {
					// Right is pinned to the image edge. Example: ratio 0.75, edge 440 and left
					// 140 give width 300 and height 400, so bottom is top + 400 unless the image
					// bottom clamps it.
					nx = (GameView.viewWidth - GameView.imageWidth) / 2
							+ GameView.imageWidth;

					ny = (int) ((float) (nx - GameView.cropRect.left) / GameView.scaleRatio)
							+ GameView.cropRect.top;
					if (ny > ((GameView.viewHeight - GameView.imageHeight) / 2)
							+ GameView.imageHeight) {
						ny = ((GameView.viewHeight - GameView.imageHeight) / 2)
								+ GameView.imageHeight;
					}
				} else {
					nx = GameView.cropRect.left
							+ (int) (GameView.scaleRatio * ((float) (ny - GameView.cropRect.top)));
				}

				GameView.cropRect.right = nx;
				GameView.cropRect.bottom = ny;
				cropView.postInvalidate();

				System.out.println("move:(" + event.getX() + "," + event.getY()
						+ ")," + GameView.touchMode + ",("
						+ GameView.cropRect.left + "," + GameView.cropRect.top
						+ "," + GameView.cropRect.right + ","
						+ GameView.cropRect.bottom + ")");

			}

			// Every move event is reported as handled, whatever the touch mode.
			return true;

		}

		}
		// Reaches here only for down and up; up always yields false, and down yields true only on
		// a hit.
		return result;
	}

}
