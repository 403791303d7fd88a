package com.solvaTo.inquiry.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvaTo.inquiry.model.ListItemInfo;
import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.inquiry.task.FilteredRecordListTask;
import com.solvaTo.inquiry.task.OrderQueryTask;
import com.solvaTo.main.tool.NetworkMonitor;

/**
 * The activity that presents a detailed description of a particular order.
 *
 */
public class DetailedOrderActitvity extends Activity {
	
	/** True if the activity was launched with the "mark" flag set.*/
	private boolean fromNotification = false;
	
	/** The title bar in the layout. */
	private TextView titleText;
	/** The button which allows the reload of order data. */
	private ImageView refreshButton;
	/** The button which allows the display of the order's product list. */
	private ImageView productButton;
	/** The button which allows the cancellation of the order. */
	private ImageView cancelOrderButton;
	/** The button which allows the user to contact the Customer Service
	 * via phone. */
	private  ImageView callServiceButton;
	/** The banner (top) layout. */
	static RelativeLayout bannerLayout;
	/** The content (middle) layout. */
	static RelativeLayout contentLayout;
	/** A button which allows the user to return to the Order Inquiry tab.*/
	private ImageView backButton;
	
	/** The LayoutInflater service to inflate layouts.*/
	LayoutInflater inflater;
	
	/** The order description model retrieved from the Order Inquiry panel.*/
	OrderListModel order;
	
	/** The currency symbol to be used in price definitions. */
	String currencySymbol = "￥";
	
	/** A list of order status image resource identifiers. */
	int[] statusIcons = {
			R.drawable.orders_0, R.drawable.orders_1, R.drawable.orders_2, R.drawable.orders_3, R.drawable.orders_4
	};
	
	/**
	 * This method fetches the detailed description of the order by
	 * invoking the OrderQueryTask asynchronous task.
	 * @param order The model encapsulating the unique identifier
	 * of the order purchase.
	 */
	void loadOrderDetail(final OrderListModel order) {
		// Check network connectivity
		if (checkNetwork()) {
			// The order's getTime() value is the key handed to the task. Nothing is requested when
			// it is null.
			if (order != null && order.getTime() != null) {
				// The response is handed to OrderDetailViewBinder, which replaces the content
				// layout.
				new OrderQueryTask(order.getTime(), getParent(), 
						new OrderDetailViewBinder(this)).execute(
								getResources().getString(R.string.c2b2cWebServiceUrl));
			}
		}
	}
	
	/**
	 * This method fetches the product list of the order by
	 * invoking the FilteredRecordListTask asynchronous task.
	 * @param order The model encapsulating the unique identifier
	 * of the order purchase.
	 */
	final void loadProductList(final OrderListModel order) {
		// Check network connectivity
		if (checkNetwork()) {
			if (order != null && order.getTime() != null) {
				// The response is handed to ProductListViewBinder, which shows the list only when
				// it is non-empty.
				new FilteredRecordListTask(order.getTime(), getParent(),
						new ProductListViewBinder(this, order)).execute(
							getResources().getString(R.string.c2b2cProductListUrl));
			}
		}
	}
	
	/**
	 * This method ensures that a network connection is available.
	 * @return True if a connection is available.
	 */
	final boolean checkNetwork() {
		// Check if network is available
    	if (!NetworkMonitor.isConnected()) {
			// Display network unavailability alert
			Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_SHORT)
							.show();
		}
		// Callers send a request only on true. When false, the toast has already been shown.
		return NetworkMonitor.isConnected();
	}
	
	/**
	 * This method displays a request to confirm the cancellation of the
	 * associated order.
	 * @param activity The activity whose parent hosts the dialog.
	 */
	protected final void showCancelDialog(final Activity activity) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity.getParent());
		// Define dialog properties
		builder.setMessage("是否取消订单");
		builder.setTitle("提示");
		// Confirming starts the cancellation through CancelConfirmListener. Declining only
		// dismisses the dialog.
		builder.setPositiveButton("确认", new CancelConfirmListener(this));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		// Create and display dialog
		builder.create();
		builder.show();
	}
	
	/**
	 * This method displays a result of a cancellation operation.
	 * @param activity The parent activity.
	 * @param result The result model encapsulating the result.
	 */
	protected final void showCancelResultDialog(final Activity activity, final ListItemInfo result) {
		// No dialog appears unless both the code and the message were parsed from the response.
		if (result.getName() != null && result.getValue() != null) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// Define dialog properties
			builder.setMessage(result.getValue());
			builder.setTitle("提示");
			// Confirming leaves the detail screen only when the code is 1.
			builder.setPositiveButton("确认", new ConfirmDialogListener(this, result));
			// Create and display dialog
			builder.create();
			builder.show();
		}
	}
	
	/**
	 * Builds the screen, then loads either the product list or the order details, depending on the
	 * mark extra.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
    	
		super.onCreate(savedInstanceState);
        
        // Associate the layout 
        setContentView(R.layout.detailed_order);
        // Retrieve a reference to the model
        order = (OrderListModel) getIntent().getSerializableExtra("OrderListModel");
        // Check whether the launch asked for the product list
        fromNotification = getIntent().getBooleanExtra("mark", false);
        // Instantiate a LayoutInflater service
        inflater = LayoutInflater.from(this);
        // Look up the layout's elements
        backButton = (ImageView) findViewById(R.id.backinq);
        titleText = (TextView) findViewById(R.id.ctitlebar);
        refreshButton = (ImageView) findViewById(R.id.refreshShortcut);
        productButton = (ImageView) findViewById(R.id.productShortcut);
        cancelOrderButton = (ImageView) findViewById(R.id.cancelShortcut);
        callServiceButton = (ImageView) findViewById(R.id.detailedCall);
        bannerLayout = (RelativeLayout) findViewById(R.id.dorderTopLayout);
        // These two fields are static so listeners and view binders can reach them. Each new
        // instance overwrites them.
        contentLayout = (RelativeLayout) findViewById(R.id.orderDetailLayout);
        // Define the banner title text
        titleText.setText(getResources().getString(R.string.detailedOrder));
        // The order banner is the default, and the product branch below replaces it.
        bannerLayout.setBackgroundResource(R.drawable.top_dorder_panel);
        // Empty contents of content layout to avoid duplicates
        contentLayout.removeAllViews();
        // When mark is set, the product list is loaded instead of the order details.
        if (fromNotification) {
        	// Switch the banner and asynchronously load the product list
        	bannerLayout.setBackgroundResource(R.drawable.top_notification_panel);
        	loadProductList(order);
        } else {
        	// Asynchronously load order details
            loadOrderDetail(order);
        }
        
    	// Instantiate listeners for button clicks
    	refreshButton.setOnClickListener(new ReloadOrderListener(this));
    	// Each listener holds this activity and reads its order when clicked.
    	productButton.setOnClickListener(new ProductListListener(this));
    	callServiceButton.setOnClickListener(new CallServiceListener(this));
    	backButton.setOnClickListener(new BackToTabListener(this));
    	cancelOrderButton.setOnClickListener(new CancelOrderListener(this));
    	
    }
}
