package com.solvaTo.more.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class AboutActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903040);
		ImageView backView = (ImageView) findViewById(2131296257);
		// Tapping the back image runs AboutClickListener, which broadcasts the selected index and
		// closes the other tabs.
		backView.setOnClickListener(new AboutClickListener(this));
	}
}
