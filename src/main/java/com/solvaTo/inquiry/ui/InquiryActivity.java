package com.solvaTo.inquiry.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvaTo.inquiry.adapter.OrderListAdapter;
import com.solvaTo.inquiry.task.RecordListTask;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.main.tool.TabGroupActivity;

import java.util.List;

/**
 * The activity that displays a list of a user's orders.
 *
 */
public class InquiryActivity extends Activity {
	
	/** The title bar for the activity tab.*/
	private TextView titleText;
	/** A reference to an OrderListAdapter which will be used to associate
	 * the ListView with data.*/
	OrderListAdapter adapter;
	/** A list containing handles to order descriptions. */
	List orders;
	/** The ListView which will be used to list order descriptions. */
	ListView listView;
	/** A reference to the parent activity group. */
	TabGroupActivity tabGroup = null;
	/** Flag which is true if records have been loaded. */
	boolean loaded = false;
	
	/**
	 * Builds the list screen and keeps a reference to the parent activity group.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
        // The cast below throws ClassCastException if the parent is not a TabGroupActivity.
        super.onCreate(savedInstanceState);
        
        // Associate the layout 
        setContentView(R.layout.order_list);
        // Look up the layout's elements
        titleText = (TextView) findViewById(R.id.ctitlebar);
        listView = (ListView) findViewById(R.id.orderList);
        
        // Define the banner title text
        titleText.setText(R.string.inquiryTabText);
        
        // Retrieve a reference to the parent activity group
        tabGroup = (TabGroupActivity) getParent();
	}
	
	/**
	 * Runs on every resume, so the order list is requested again each time the activity returns to
	 * the foreground.
	 */
	@Override
	protected void onResume() {
		
		super.onResume();
		
		// Check if network is available
    	if (!NetworkMonitor.isConnected()) {
			// Display network unavailability alert
			Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_SHORT)
							.show();
		}
    	// Asynchronously load order list if a network connection is available
    	if (NetworkMonitor.isConnected()) {
    		// OrderListHandler receives the result and binds it to listView.
    		new RecordListTask(getParent(), 
        			new OrderListHandler(this)).execute(
        					getResources().getString(R.string.c2b2cOrderListUrl));
    	}
        
	}
	
}
