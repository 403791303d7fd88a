/*
 * Shows, full size, the picture found at the sheet path of the Post passed in the intent. Back,
 * close and save taps go to separate listener objects, each given this activity. A tooltip dialog
 * appears on start only while the stored visit counter is at most 2 and AppState.previewTipPending
 * is set, and each showing raises that counter by one. The decoded bitmap is recycled in onDestroy
 * unless performHouseKeeping has already dropped it.
 */
package com.solvaTo.forum.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaTo.forum.post.Post;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

/**
 * Shows the image whose file path is carried in the passed Post's sheet path. The activity is
 * hosted inside a TabGroupActivity parent.
 */
public class PreviewActivity extends Activity {
	
    private ImageView backButton  = null;
    private TextView titleView = null;
    private ImageView closeButton  = null;
    private ImageView actionButton  = null;
    
    private ImageView previewImage = null;
    
    Bitmap bitmap;
    
    
	Post item;
	/**
	 * Set only by update(); starts false for each new activity instance.
	 */
	boolean finished=false;
	
	private SharedPreferences prefs;
	/**
	 * Copy of the preference key "second", which is 1 when the key has never been written; onStart
	 * compares and bumps it.
	 */
	private int visitCount = 0;
	
	@Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.preview);
        
        
        Bundle extras=getIntent().getExtras();
        // Returning here matters: without extras there is no Post, and nothing below may run.
        if (extras==null) {
            // TODO: handle this better
            finish();
            return;
        }
      
        // The "value" extra must be a serialized Post; its sheet path is the file to show.
        item=(Post)extras.getSerializable("value");
        
        // Mode 0 opens a private preferences file named after the application_name string.
        prefs = getSharedPreferences(getResources().getString(R.string.application_name), 0);
        
        visitCount = prefs.getInt("second", 1);
        
        backButton = (ImageView)findViewById(R.id.back_button);
		titleView = (TextView)findViewById(R.id.title_text);
		closeButton = (ImageView)findViewById(R.id.close);
		actionButton = (ImageView)findViewById(R.id.save_button);
		
		previewImage = (ImageView)findViewById(R.id.preview_image);
		
		
        
        backButton.setOnClickListener(new PreviewTabBackListener(this));
      
		titleView.setText(getResources().getString(R.string.preview_text));
		
		String uri = item.getSheetPath();
		
		// A null path, or a file that BitmapFactory cannot decode, leaves the image view empty and
		// bitmap null.
		if (uri != null) {
			bitmap = BitmapFactory.decodeFile(uri);
			if (bitmap != null) {
				previewImage.setImageBitmap(bitmap);
			}
		}
		
		closeButton.setOnClickListener(new PreviewBackgroundListener(this));
        
		actionButton.setOnClickListener(new PreviewSaveListener(this));
		
	}
	
	/**
	 * Takes the recycled preview off the screen, so that it is not drawn again.
	 */
	final void performHouseKeeping() {
		// The view is cleared first so it no longer points at the bitmap before the field is
		// dropped.
		previewImage.setImageBitmap(null);
		bitmap = null;
	}

	/**
	 * Records that the photo has been saved, so that a second save only says so.
	 */
	final void update() {
		finished = true;
	}

	protected void onDestroy() {
		
		try {
			// After performHouseKeeping, bitmap is null and this whole block is skipped; the
			// isRecycled check keeps recycle from running twice.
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
    
    public boolean onKeyUp(final int keyCode, final KeyEvent event){

        // Back goes to the tab group parent instead of finishing this activity.
        if(keyCode == KeyEvent.KEYCODE_BACK ){
        	((TabGroupActivity) getParent()).goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    
   protected void onStart() {
	   
	   // Example: stored counter 1 with the flag pending shows the tip and stores 2; a later start
	   // with 2 shows it again and stores 3; from then on it never shows.
	   if (visitCount <= 2) {
		   if (AppState.previewTipPending) {
			   try
			   { 
				   // The flag is cleared before the dialog is built, so a failure while building
				   // it does not retry on the next start.
				   AppState.previewTipPending = false;
				   // The dialog is built on the parent activity's context, since this activity
				   // runs inside the tab group.
				   Dialog dialog = new Dialog(getParent(), R.style.Dialog);
				   LinearLayout layout = new LinearLayout(this);
				   layout.setBackgroundResource(R.drawable.preview_tooltip);
				   dialog.setContentView(layout);
				   layout.setOnClickListener(new PreviewDismissListener(this,dialog));
				   dialog.show();
			   }
			   catch (Exception e) 
			   {
				   e.printStackTrace();
			   }
			   // The counter is written even if showing the dialog threw, because the catch above
			   // only prints.
			   SharedPreferences.Editor  ed = prefs.edit();
			   ed.putInt("second", visitCount+1);
			   ed.commit();
		   }
	   }
	   super.onStart(); 
   
   }
	
	
	
}
