/*
 * Detail screen that takes its background from the position extra sent by NousItemSelectListener
 * and goes back through NousItemBackListener.
 */
package com.solvaTo.more.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvaTo.R;

public class NousItemActivity extends Activity{
	private RelativeLayout root;
	private ImageView backView;
	private int[] backgroundIds = new int[]{R.drawable.usvisa, R.drawable.japanvisa, R.drawable.othervisa};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nousvisa);
		root = (RelativeLayout) findViewById(R.id.nousLayout);
		Bundle bundle = getIntent().getExtras();
		// position indexes backgroundIds, so it must be 0, 1 or 2; NousActivity's list must not
		// offer more rows than this array has entries.
		int position = bundle.getInt("position");
		root.setBackgroundResource(backgroundIds[position]);
		backView = (ImageView) findViewById(R.id.backImage);
		backView.setOnClickListener(new NousItemBackListener(this));
	}
}
