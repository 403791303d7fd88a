package com.solvaTo.inquiry.ui;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvaTo.inquiry.model.OrderResponse;
import com.solvaTo.inquiry.task.OrderQueryCallback;

/**
 * A class which allows the actions to be performed before an appropriate
 * view is bound to a successfully retrieved order description response.
 * 
 *
 */
final class OrderDetailViewBinder implements OrderQueryCallback {
	
	/** The GUI of the enclosing Activity. */
	final DetailedOrderActitvity activity;
	
	/**
	 * Creates an OrderDetailViewBinder.
	 * @param activity The GUI of the enclosing Activity. 
	 */
	OrderDetailViewBinder(final DetailedOrderActitvity activity) {
		this.activity = activity;
	}
	
	/**
	 * This method performs the actions required before an order description
	 * is bound to the detailed content view. 
	 * @param order The model encapsulating the requested order description.
	 */
	@Override
	public final void onOrderLoaded(final OrderResponse order) {
		
		// Validate order details
		if (order != null && "SUCCESS".equals(order.getResult())) {
			
			// Inflate the detailed order view
			final View detailedOrderView = 
				activity.inflater.inflate(R.layout.fetched_order_list, null);
			
			// Any exception while binding is caught and printed. The view is attached only at the
			// end, so a failure never shows a partly filled view. An order code outside 0..4 would
			// fail the statusIcons lookup and land here.
			try {
				
				// Look up components in view
				final RelativeLayout statusLayout = (RelativeLayout) 
					detailedOrderView.findViewById(R.id.dorderStatus);
				final TextView orderDate = (TextView) 
					detailedOrderView.findViewById(R.id.orderDate);
				final TextView orderNo = (TextView) 
					detailedOrderView.findViewById(R.id.orderNo);
				final TextView customer = (TextView) 
					detailedOrderView.findViewById(R.id.orderCustomer);
				final TextView phone = (TextView) 
					detailedOrderView.findViewById(R.id.orderPhone);
				final TextView address = (TextView) 
					detailedOrderView.findViewById(R.id.orderAddress);
				final TextView note = (TextView) 
					detailedOrderView.findViewById(R.id.orderRemark);
				final TextView carNo = (TextView) 
					detailedOrderView.findViewById(R.id.carNo);
				final TextView carType = (TextView) 
					detailedOrderView.findViewById(R.id.carType);
				final TextView driverPhone = (TextView) 
					detailedOrderView.findViewById(R.id.driverPhone);
				final TextView startPlace = (TextView) 
					detailedOrderView.findViewById(R.id.startPlace);
				final TextView endPlace = (TextView) 
					detailedOrderView.findViewById(R.id.endPlace);
				final TextView distance = (TextView) 
					detailedOrderView.findViewById(R.id.distance);
				final TextView price = (TextView) 
					detailedOrderView.findViewById(R.id.price);
				final TextView payStatus = (TextView) 
					detailedOrderView.findViewById(R.id.payStatus);
				final TextView dorderNote = (TextView) 
					detailedOrderView.findViewById(R.id.dorderNote);
				final TextView createTime = (TextView) 
					detailedOrderView.findViewById(R.id.createTime);
				
				// Define status layout icon
				statusLayout.setBackgroundResource(activity.statusIcons[order.getCode()]);
				// Populate the fetched order description with data
				orderDate.setText("订购日期：" + order.getOrderNo());
				orderNo.setText("订  单  号：" + order.getOrderDate());
				// Validate customer
				if (order.getCustomer() != null) {
					customer.setText(order.getCustomer());
				} else {
					customer.setText("");
				}
				// Validate phone number
				if (order.getPhone() != null) {
					phone.setText(order.getPhone());
				} else {
					phone.setText("");
				}
				// Validate address
				if (order.getAddress() != null) {
					address.setText(order.getAddress());
				} else {
					address.setText("");
				}
				// Validate note
				if (order.getRemark() != null) {
					note.setText(order.getRemark());
				} else {
					note.setText("");
				}
				// Set car number
				carNo.setText(order.getCarNo());
				// Validate car type
				if (order.getCarType() != null) {
					// Unlike the fields above, car type keeps the layout's default text when it is
					// absent.
					carType.setText(order.getCarType());
				}
				// Define underline properties for driver name
				driverPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				driverPhone.setText(order.getDriverName());
				// Define driver phone label listener and assign
				final String phoneNumber = order.getDriverName();
				// The value shown underlined is the number dialled when the label is tapped.
				driverPhone.setOnClickListener(new PhoneCallListener(this, phoneNumber));
				// Set prices
				startPlace.setText(activity.currencySymbol + order.getStartPlace());
				endPlace.setText(activity.currencySymbol + order.getEndPlace());
				distance.setText(activity.currencySymbol + order.getDistance());
				price.setText(activity.currencySymbol + order.getPrice());
				payStatus.setText(order.getPayStatus());
				dorderNote.setText(order.getNote());
				createTime.setText(order.getCreateTime());
				// Empty contents of content layout to avoid duplicates
				DetailedOrderActitvity.contentLayout.removeAllViews();
				// Display fetched order descriptions in main content layout
				if (detailedOrderView != null) {
					// Clearing right before adding keeps exactly one detail view in the content
					// layout, even if several responses arrive.
					DetailedOrderActitvity.contentLayout.addView(detailedOrderView);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
	} // end onOrderLoaded()
	
}
