package com.solvaTo.more.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.solvaTo.R;

public class AboutActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		ImageView backView = (ImageView) findViewById(R.id.backImage);
		// Tapping the back image runs AboutBackListener, which broadcasts the selected index and
		// closes the other tabs.
		backView.setOnClickListener(new AboutBackListener(this));
	}
}
