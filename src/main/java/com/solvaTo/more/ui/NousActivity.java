/*
 * Shows a back button and a list with one row per string in the nousVisa array resource. Tapping a
 * row passes the row position to NousItemSelectListener, which opens the detail screen. The back
 * image is handled by NousBackListener.
 */
package com.solvaTo.more.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.solvaTo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NousActivity extends Activity {
	 private ListView listView;
	 private ImageView backView;
	 private SimpleAdapter adapter;
	 boolean marked = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nous);
		marked = getIntent().getBooleanExtra("mark", false);
		backView = (ImageView) findViewById(R.id.backImage);
		listView = (ListView) findViewById(R.id.nouslistView);
		String[] values = getResources().getStringArray(R.array.nousVisa);
		// Each string becomes a one-entry map under the key value, the form SimpleAdapter needs;
		// that key is what the from array below binds to visaText.
		List<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>(); 
		for (int i = 0; i < values.length; i++) {
			HashMap<String, String> listItem = new HashMap<String, String>();
			listItem.put("value", values[i]);
			listItems.add(listItem);
		}
		adapter = new SimpleAdapter(this, 
				listItems,
				R.layout.nousitem, 
				new String[]{"value"}, 
				new int[]{
					R.id.visaText
				});
		listView.setAdapter(adapter);
		backView.setOnClickListener(new NousBackListener(this));
		listView.setOnItemClickListener(new NousItemSelectListener(this));
	} 
}
