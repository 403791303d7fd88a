package com.solvaTo.inquiry.ui;

import android.view.View;
import android.widget.ListView;

import com.solvaTo.inquiry.adapter.AttachmentAdapter;
import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.inquiry.task.FilteredRecordListCallback;

import java.util.List;

/**
 * A class which allows the actions to be performed before an appropriate
 * view is bound to a successfully retrieved product list.
 * 
 *
 */
final class ProductListViewBinder implements FilteredRecordListCallback {

	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/** The model encapsulating the order's description. */
	private final OrderListModel order;
	
	/**
	 * Creates a ProductListViewBinder.
	 * @param activity The GUI of the enclosing Activity.
	 * @param order The model encapsulating the order's description. 
	 */
	ProductListViewBinder(final DetailedOrderActitvity activity, 
			final OrderListModel order) {
		this.activity = activity;
		this.order = order;
	}

	// Inherit javadoc
	@Override
	public final void onFilteredRecordsLoaded(final List products) {
		// Validate the product list
		if (products != null && products.size() > 0) {
			// Inflate the product list view
			final View productView = activity.inflater.inflate(
							R.layout.product_list_layout, null);
			// A null or empty list leaves the content layout as the caller left it, and both
			// callers have already cleared it.
			try {
				// Look up ListView in layout
				final ListView productList = (ListView) 
						productView.findViewById(R.id.orderList);
				// Create an AttachmentAdapter to manipulate the list
				final AttachmentAdapter productAdapter = 
						new AttachmentAdapter(activity.getParent(), products, order);
				// Associate adapter with list
				productList.setAdapter(productAdapter);
				// Empty contents of content layout to avoid duplicates
				DetailedOrderActitvity.contentLayout.removeAllViews();
				// Display the product list in main content layout
				if (productView != null) {
					// Clearing right before adding keeps a single product view, even if responses
					// overlap.
					DetailedOrderActitvity.contentLayout.addView(productView);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	} // end onFilteredRecordsLoaded()
	
	
	
}
