/*
 * Handles the add button on the background screen. When the cache holds fewer than 20 items and a
 * label past index 0 is selected, it builds an ImageInfo from the activity's photo info and
 * registers a count listener. It then tags the entry with the shared AppState id, appends it to
 * the cache, shows the cart dialog and broadcasts a store update. Otherwise it shows a toast, and
 * any exception is printed and swallowed.
 */
package com.solvaTo.forum.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.model.ImageInfo;

import java.util.HashMap;
import java.util.Map;

final class BackgroundAddClickListener implements View.OnClickListener {
	
	final BackgroundActivity activity;
	
	BackgroundAddClickListener(BackgroundActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		try {
			// Index 0 counts as no selection. With 19 cached items the add goes ahead and the
			// cache reaches 20; with 20 it is refused.
			if(AppState.getCacheItems().size() < 20 && activity.selectedIndex > 0) {
			   ImageInfo entity = new ImageInfo();
			  // Both bitmaps are decoded with these options. inSampleSize 4 keeps a quarter of
			  // each dimension, so a 2000x1600 image decodes to 500x400, and RGB_565 uses two
			  // bytes per pixel.
			  BitmapFactory.Options opts = new BitmapFactory.Options();
			  opts.inPreferredConfig = Bitmap.Config.RGB_565;
			  opts.inPurgeable = true;
			  opts.inSampleSize = 4;
			  opts.inInputShareable = true;
			  entity.setCover(BitmapFactory.decodeFile(activity.photoInfo.getSheetPath(), opts));
			  entity.setCategory(activity.labels[activity.selectedIndex]);
			  // The sort index is one less than the label index, so label 1 sorts at 0.
			  entity.setSortIndex(activity.selectedIndex - 1);
			  
			  entity.setThumbnail(BitmapFactory.decodeFile(activity.photoInfo.getPhotoPath(), opts));
			  // The photo type string is parsed as an index into descriptions; a non-numeric type
			  // throws and ends in the catch block.
			  entity.setDescription(activity.descriptions[Integer.parseInt(activity.photoInfo.getPhotoType())]);
			  entity.setCount(1);
			  entity.setLabel(activity.photoInfo.getSourcePath());
			  entity.setSummary(activity.photoInfo.getSheetPath());
			  entity.setLabel(activity.photoInfo.getPhotoPath());
			  AppState.addCount(new AddItemCallback(BackgroundAddClickListener.this));
			  // While AppState.currentId stays set, every added entry and every queued item shares
			  // that same id.
			  if(AppState.currentId == null) {
			     AppState.currentId = BackgroundActivity.currentTimestamp();
			  }
			  // A photo not queued yet goes into pendingItems with its id, for upload.
			  if(!BackgroundActivity.isInCart()) {
				 Map item = new HashMap();
				 item.put("id", AppState.currentId);
				 item.put("value", activity.photoInfo.getPhotoPath());
				 AppState.pendingItems.add(item);
			  }
			  entity.setName(AppState.currentId);
			  AppState.getCacheItems().add(entity);
			  // After the entry is cached, the cart dialog is shown and an intent with the
			  // store_update action string is broadcast to announce the change.
			  activity.showCartDialog(activity);
			  Intent intent = new Intent();
			  intent.setAction(activity.getResources().getString(R.string.store_update));
			  activity.sendBroadcast(intent);
		   } else {
			  String res = null;
			  // The missing-selection message is checked first, so it wins even when the cache is
			  // also full.
			  if(!activity.hasSelection) {
				 res = "请选择";
			  } else if(AppState.getCacheItems().size() >= 20) {
				 res = activity.getResources().getString(R.string.max_item);
			  }
			  Toast.makeText(activity, res, Toast.LENGTH_SHORT).show();
		   }
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
