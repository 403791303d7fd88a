package com.solvaTo.inquiry.ui;

import com.solvaTo.inquiry.adapter.OrderListAdapter;
import com.solvaTo.inquiry.task.RecordListCallback;

import java.util.List;

/**
 * A class which allows the actions to be performed before an appropriate
 * view is bound to a successfully retrieved list of orders.
 *
 */
final class OrderListHandler implements RecordListCallback {
	
	/** The GUI of the enclosing Activity. */
	final InquiryActivity activity;
	
	/**
	 * Creates an OrderListHandler.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	OrderListHandler(final InquiryActivity activity) {
		this.activity = activity;
	}
	
    /**
     * Binds a non-empty list to the inquiry list view.
     */
    @Override
    @SuppressWarnings("unchecked")
	public final void onRecordsLoaded(final List orderList) {
    	// Ensure order list was successfully loaded
    	try {
    		// A null list throws here and the error is only printed. An empty list keeps the
    		// previous orders and adapter. loaded becomes true only after the adapter and click
    		// listener are attached.
    		if (orderList.size() > 0) {
    			// Assign retrieved list to local handle
    			activity.orders = orderList;
    			
    			// Populate list view using an OrderListAdapter
            	activity.adapter = new OrderListAdapter(activity, activity.orders);
            	// Assign adapter to the ListView
            	activity.listView.setAdapter(activity.adapter);
            	// Define ListView click listener
            	activity.listView.setOnItemClickListener(new OrderItemClickListener(this));
            	
            	// Flag list as loaded
            	activity.loaded = true;
            	
        	}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
	}
    
}
