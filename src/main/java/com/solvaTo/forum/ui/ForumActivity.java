/*
 * Shows the forum gallery inside a tab group. onCreate stores the parent TabGroupActivity in
 * AppState.rootTabGroup, loads a GalleryAdapter into the GalleryFlow, and wires the item and back
 * listeners. onStart shows a full-screen tip while the launch counter in shared preferences is at
 * most 2 and AppState.forumTipPending is set, and raises the counter each time. onDestroy recycles
 * the shared AppState.bitmaps array and clears its slots.
 */
package com.solvaTo.forum.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaTo.forum.adapter.GalleryAdapter;
import com.solvaTo.forum.adapter.GalleryFlow;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.TabGroupActivity;

public class ForumActivity extends Activity {
	private TextView titleView = null;
	private ImageView backButton = null;
	private SharedPreferences prefs;
	private int launchCount = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_forum);

		this.titleView = (TextView) this.findViewById(R.id.text_title); 
		this.backButton = (ImageView) this.findViewById(R.id.button_back);
		prefs = getSharedPreferences(getResources().getString(R.string.shared), 0);
		// Key "first" defaults to 1 when absent. A run that starts at 1 shows the tip and stores
		// 2, the next shows it and stores 3, and later runs skip it.
		launchCount = prefs.getInt("first", 1);
		// 取得最外层的TabGroupActivity

		AppState.rootTabGroup = (TabGroupActivity) this.getParent();
		GalleryAdapter galleryAdapter = new GalleryAdapter(this, titleView);
		galleryAdapter.loadData();
		GalleryFlow gallery = (GalleryFlow) this.findViewById(R.id.gallery);
		gallery.setFadingEdgeLength(0);
		gallery.setSpacing(-60);
		gallery.setAdapter(galleryAdapter);
		gallery.setOnItemClickListener(new ForumItemClickListener(this));
		gallery.setSelection(0);		
		backButton.setOnClickListener(new ForumNousClickListener(this));
		backButton.setFocusable(false);
		
	}

	@Override
	protected void onDestroy() {
		// Slots are set to null after recycling so later null checks treat them as released.
		if(AppState.bitmaps!=null ){
			for(int i=0;i<AppState.bitmaps.length;i++){
				if(AppState.bitmaps[i]!=null){
					if(!AppState.bitmaps[i].isRecycled()){
						AppState.bitmaps[i].recycle();
					}
					AppState.bitmaps[i]=null;
				}
			}
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() { 
		// launchCount is read once in onCreate. Setting AppState.forumTipPending to false below is what
		// stops a repeat during the same run.
		if (launchCount <= 2 && AppState.forumTipPending) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("first", launchCount + 1);
			editor.commit();
			// The dialog is built on the parent activity with a full-screen style; tapping its
			// image view goes to ForumDismissListener, which is given the dialog.
			final Dialog alertDialog = new Dialog(
					this.getParent(),
					R.style.tabgroup_dialog_fullscreen);
			LinearLayout image = new LinearLayout(this);
			
			image.setBackgroundResource(R.drawable.forum_tip_bg);
			alertDialog.setContentView(image);
			image.setOnClickListener(new ForumDismissListener(this,alertDialog));
			alertDialog.show();
			
			AppState.forumTipPending  = false;
		}
		super.onStart();

	}

}
