/*
 * Builds the four-tab main screen and holds the state that the tab listeners share. onCreate
 * registers TabChangeReceiver, adds four tabs whose inflated indicators are kept as TabHolder
 * entries, and wires the bottom buttons to listeners that call back into tabHost, highlightTab and
 * popupWindow. The icon arrays are indexed by tab number, so imageIds, imagePressed, tabViewIds
 * and tabHolders must keep the same length and order. A NetworkMonitor is created on resume and
 * released, together with any dialog, on destroy.
 */
package com.solvaTo.main.ui;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.DisconnectListener;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.main.tool.UiHolder;

public class HostMain extends TabActivity implements
		android.widget.TabHost.OnTabChangeListener {

	TabHost tabHost;
	PopupWindow popupWindow;

	private TabChangeReceiver tabReceiver;
	private LayoutInflater inflater;

	private Button homeButton;

	private Button shopButton;

	private Button inquiryButton;

	private Button moreButton;
	/**
	 * Normal icon for each tab index; imagePressed holds the highlighted icon at the same index.
	 */
	private int[] imageIds;
	private int[] imagePressed;
	private int[] tabViewIds;
	/**
	 * addTab fills each slot at the index parsed from the tab id, and highlightTab needs every
	 * slot filled before it runs.
	 */
	private TabHolder[] tabHolders;

	/**
	 * Created in onResume; the null check there keeps a second monitor from being made on each
	 * resume.
	 */
	NetworkMonitor networkMonitor = null;
	AlertDialog dialog = null;
	DisconnectListener disconnectListener = new HostDisconnectListener(this);


	
	public HostMain() {
		imageIds = new int[] { R.drawable.making, R.drawable.shopping,
				R.drawable.inquirying, R.drawable.more };
		imagePressed = new int[] { R.drawable.makingc, R.drawable.shoppingc,
				R.drawable.inquiryingc, R.drawable.morec };
		tabViewIds = new int[] { R.id.tab_01, R.id.tab_02, R.id.tab_03,
				R.id.tab_04 };
		tabHolders = new TabHolder[tabViewIds.length];
		
	}

	/**
	 * Gives the tab at index its pressed icon and every other tab its normal icon, after closing
	 * any open popup. Example: index 2 sets imagePressed[2] on the third holder and imageIds[0],
	 * [1] and [3] on the others. An index outside 0..3 leaves every tab unhighlighted.
	 */
	final void highlightTab(int index) {
		if(popupWindow!=null){
			popupWindow.dismiss();
		}
		TabHolder holder = null;
		int i = 0;
		for (; i < tabHolders.length; i++) {
			if (i != index) {
				holder = tabHolders[i];
				holder.iconLayout.setBackgroundResource(imageIds[i]);
			} else {
				holder = tabHolders[i];
				holder.iconLayout.setBackgroundResource(imagePressed[i]);
			}
		}

	}

	/**
	 * The tab spec text is also the tab index, so it must be a decimal string within the
	 * tabHolders range; Integer.parseInt throws on anything else. Example: "2" stores its holder
	 * at tabHolders[2].
	 */
	private void addTab(String tabSpecText, int imageId,Intent intent) {
		TabSpec tabSpec;
		View view;
		TabHolder holder;
		int tabIndex;
		tabSpec = tabHost.newTabSpec(tabSpecText);
		tabIndex = Integer.parseInt(tabSpecText);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.tab_indicator, null);
		holder = new TabHolder(this);
		holder.iconLayout = ((RelativeLayout) view.findViewById(R.id.tab_icon));
		holder.badgeLayout = ((RelativeLayout) view.findViewById(R.id.badge));
		holder.titleView = ((TextView) view.findViewById(R.id.titleview));

		holder.iconLayout.setBackgroundResource(imageId);
		tabHolders[tabIndex] = holder;
		// Only the second tab's holder is published through UiHolder, and TabChangeReceiver later
		// writes the badge count into it.
		if (tabIndex == 1) {
			UiHolder.setMainUi(holder);
		}
		tabHost.addTab(tabSpec.setIndicator(view).setContent(intent));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hostmain);
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction(getResources().getString(R.string.TabBroadcastValue));
        tabReceiver = new TabChangeReceiver(this);
        // Only broadcasts from this app reach TabChangeReceiver, which switches tabs when
        // MoreGroup's back handling asks it to.
        registerReceiver(tabReceiver, intentfilter, RECEIVER_NOT_EXPORTED);
		AppState.currentActivity = this;
		tabHost = getTabHost();
		Intent intent = new Intent(this,ForumGroup.class);
		// Tabs are added in order 0 to 3, so tab ids, tabHost positions and array indexes all
		// match.
		addTab("0", imageIds[0], intent);
		intent = new Intent(this,ShopGroup.class);
		addTab("1", imageIds[1], intent);
		intent = new Intent(this,InquiryGroup.class);
		addTab("2", imageIds[2], intent);
		intent = new Intent(this,MoreGroup.class);
		addTab("3", imageIds[3], intent);

		homeButton = (Button) findViewById(R.id.home_button);
		shopButton = (Button) findViewById(R.id.shop_button);
		inquiryButton = (Button) findViewById(R.id.inquiry_button);
		moreButton = (Button) findViewById(R.id.more_button);
		homeButton.setOnClickListener(new HomeTabClickListener(this));
		shopButton.setOnClickListener(new ShopTabClickListener(this));
		inquiryButton.setOnClickListener(new InquiryTabClickListener(this));
		moreButton.setOnClickListener(new MoreTabClickListener(this));
		
		// Showing tab 3 first makes the tab host start MoreGroup's activity now, before the view
		// goes back to the first tab.
		tabHost.setCurrentTab(3);
		tabHost.setCurrentTab(0);
		// Runs only after all four holders exist.
		highlightTab(0);
		
		
	}

	@Override
	public void onTabChanged(String tabId) {
	}


    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	if(tabReceiver!=null){
    		unregisterReceiver(tabReceiver);
    	}
    	if(popupWindow!=null){
    		popupWindow.dismiss();
    	}
    	if(networkMonitor!=null){
    		// The dialog is dismissed only when a monitor existed. Clearing the field lets a later
    		// onResume build a new monitor.
    		networkMonitor.unregister();
	    	if(dialog!=null){
	    		dialog.dismiss();
	    	}
	    	networkMonitor= null;
    	}
    }

	@Override
	protected void onResume() {
		super.onResume();
    	if(networkMonitor==null)
			networkMonitor =new NetworkMonitor(this, disconnectListener);
	
	}
	
	

    
}
