package com.solvaTo.more.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NousItemActivity extends Activity{
	private RelativeLayout root;
	private ImageView backView;
	private int[] backgroundIds = new int[]{2130837711, 2130837558, 2130837578};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903059);
		root = (RelativeLayout) findViewById(2131296360);
		Bundle bundle = getIntent().getExtras();
		// The intent must carry extras. The position must be 0 to 2, the length of backgroundIds,
		// or the lookup throws.
		int position = bundle.getInt("position");
		root.setBackgroundResource(backgroundIds[position]);
		backView = (ImageView) findViewById(2131296257);
		backView.setOnClickListener(new NousItemBackListener(this));
	}
}
