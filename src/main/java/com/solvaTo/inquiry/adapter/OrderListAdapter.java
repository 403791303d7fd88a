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
import com.solvaTo.inquiry.task.DrawableCallback;
import com.solvaTo.inquiry.task.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the order list. Each row is built once per position and then served from viewCache,
 * so later changes to an order in the list are not redrawn.
 */
public final class OrderListAdapter extends BaseAdapter {
	private List orders;
	private Map viewCache;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private String currencySymbol;
	private String baseUrl;
	Activity activity;

	private int[] statusIcons;

	public OrderListAdapter(Activity paramActivity, List paramList) {
		this.currencySymbol = "￥";
		this.baseUrl = "http://mobile.service.example/";
		this.imageLoader = new ImageLoader();
		this.viewCache = new HashMap();
		
		// Row status icons, indexed by OrderListModel.getStatus(). A status outside 0 to 4 throws
		// inside getView, and that row comes back null.
		this.statusIcons = new int[] { R.drawable.ordererror,
				R.drawable.waitacceptance, R.drawable.waitmaking,
				R.drawable.waitdistribution, R.drawable.hasdistribution };
		this.activity = paramActivity;
		this.orders = paramList;
		this.inflater = LayoutInflater.from(paramActivity);
	}

	public final int getCount() {
		  return this.orders != null ? this.orders.size() : 0;
		}
		
		public final Object getItem(int paramInt)
		{
		  return null;
		}
		
		public final long getItemId(int paramInt)
		{
		  return paramInt;
		}
	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		 // The cache is keyed by position alone, and the recycled convertView is never reused.
		 View localView = (View)this.viewCache.get(Integer.valueOf(paramInt));
		 if (localView == null)
		 {
		   // a row that fails to build is returned as null
		   paramView = null;
		   try {	       
		      OrderListModel localOrderListModel = (OrderListModel)this.orders.get(paramInt);
		      localView = this.inflater.inflate(R.layout.inquires_order_item, null);
		      
		      ImageView localImageView1 = (ImageView)localView.findViewById(R.id.order_photo);
		      ImageView localImageView2 = (ImageView)localView.findViewById(R.id.status_icon);
		      ImageView localImageView3 = (ImageView)localView.findViewById(R.id.detail_icon);
		      
		      TextView localTextView1 = (TextView)localView.findViewById(R.id.title);
		      TextView localTextView2 = (TextView)localView.findViewById(R.id.subtitle);
		      TextView localTextView3 = (TextView)localView.findViewById(R.id.time);
		      TextView localTextView4 = (TextView)localView.findViewById(R.id.price);
		 
		      ImageLoader localImageLoader = this.imageLoader;
		      // The model's image path is appended to baseUrl unchanged, so it has to be a
		      // relative path.
		      String str1 = this.baseUrl + localOrderListModel.getImageUrl();
		      DrawableCallback localDrawableCallback = new ImageViewTarget(this, localImageView1);
		      localImageLoader.loadDrawable(str1, localDrawableCallback);
		 
		      localTextView1.setText(localOrderListModel.getTitle());
		      localTextView2.setText(localOrderListModel.getSubtitle());
		      localTextView3.setText(localOrderListModel.getTime());
		      
		      String str2 = this.currencySymbol + localOrderListModel.getPrice();
		      localTextView4.setText(str2);
		      // Only orders with status 3 or above open the detail screen when the detail icon is
		      // tapped.
		      if (localOrderListModel.getStatus() >= 3)
		        {
		          View.OnClickListener localOnClickListener = new OrderDetailClickListener(this, localOrderListModel);
		          localImageView3.setOnClickListener(localOnClickListener);
		      }
		        int i = this.statusIcons[localOrderListModel.getStatus()];
		      localImageView2.setImageResource(i);
		      paramView = localView;
		      // A row is cached only after every field is set, so a row that threw is rebuilt on
		      // the next call.
		      this.viewCache.put(Integer.valueOf(paramInt), localView);
		      
		   }catch (Exception ex) {
				ex.printStackTrace();
			}
		 }
		 else
		 {
		   paramView = localView;
		 }
		 return paramView;
	}
}
