/*
 * Builds one row per order, showing a remotely loaded photo, title, subtitle, time, a price
 * prefixed with a currency sign and a status icon. Each row is built once and then kept in a map
 * keyed by position. Orders with status 3 or higher get a detail listener on their icon. The photo
 * arrives later through ImageViewTarget when ImageLoader delivers it.
 */
package com.solvaTo.inquiry.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.inquiry.model.OrderListModel;
import com.solvaTo.inquiry.task.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderListAdapter extends BaseAdapter {
	private List orders;
	/**
	 * Cache of built rows keyed by position; a later change to the order at a cached position does
	 * not reach its row.
	 */
	private Map viewCache;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private String currencySymbol;
	private String baseUrl;
	Activity activity;

	/**
	 * Indexed by status, so only statuses 0 to 4 have an icon.
	 */
	private int[] statusIcons;

	public OrderListAdapter(Activity activity, List orders) {
		this.currencySymbol = "￥";
		this.baseUrl = "http://mobile.service.example/";
		this.imageLoader = new ImageLoader();
		this.viewCache = new HashMap();
		
		this.statusIcons = new int[] { R.drawable.ordererror,
				R.drawable.waitacceptance, R.drawable.waitmaking,
				R.drawable.waitdistribution, R.drawable.hasdistribution };
		this.activity = activity;
		this.orders = orders;
		this.inflater = LayoutInflater.from(activity);
	}

	public final int getCount() {
		  return this.orders != null ? this.orders.size() : 0;
		}
		
		public final Object getItem(int position)
		{
		  return null;
		}
		
		public final long getItemId(int position)
		{
		  return position;
		}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		 // A cached row is returned as is and convertView is ignored.
		 View row = (View)this.viewCache.get(Integer.valueOf(position));
		 if (row == null)
		 {
		   // a row that fails to build is returned as null
		   convertView = null;
		   try {	       
		      OrderListModel order = (OrderListModel)this.orders.get(position);
		      row = this.inflater.inflate(R.layout.inquires_order_item, null);
		      
		      ImageView photoView = (ImageView)row.findViewById(R.id.order_photo);
		      ImageView statusView = (ImageView)row.findViewById(R.id.status_icon);
		      ImageView detailIcon = (ImageView)row.findViewById(R.id.detail_icon);
		      
		      TextView titleView = (TextView)row.findViewById(R.id.title);
		      TextView subtitleView = (TextView)row.findViewById(R.id.subtitle);
		      TextView timeView = (TextView)row.findViewById(R.id.time);
		      TextView priceView = (TextView)row.findViewById(R.id.price);
		 
		      // The photo URL is the base URL followed by the order's relative image path, and the
		      // image is set when loading finishes.
		      this.imageLoader.loadDrawable(this.baseUrl + order.getImageUrl(), new ImageViewTarget(this, photoView));
		 
		      titleView.setText(order.getTitle());
		      subtitleView.setText(order.getSubtitle());
		      timeView.setText(order.getTime());
		      
		      priceView.setText(this.currencySymbol + order.getPrice());
		      // Status 2 gives no detail listener; status 3 or 4 does.
		      if (order.getStatus() >= 3)
		        {
		          detailIcon.setOnClickListener(new OrderDetailClickListener(this, order));
		      }
		      // A status outside 0 to 4 throws here. The row then stays uncached and null is
		      // returned, so the next call rebuilds it.
		      statusView.setImageResource(this.statusIcons[order.getStatus()]);
		      convertView = row;
		      this.viewCache.put(Integer.valueOf(position), row);
		      
		   }catch (Exception ex) {
				ex.printStackTrace();
			}
		 }
		 else
		 {
		   convertView = row;
		 }
		 return convertView;
	}
}
