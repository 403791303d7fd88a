/*
 * Read-only list adapter over the AppState item Vector. For each position it inflates a product
 * row showing the item's cover as the background, its description, and a label built from
 * category, count and a trailing unit character.
 */
package com.solvaTo.shop.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.model.ImageInfo;

import java.util.Vector;

public final class ImageListAdapter extends BaseAdapter {
    
    private Vector items = AppState.getCacheItems();
    private LayoutInflater inflater = null;

    public ImageListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }    

    @Override
    public final int getCount() {
        // A null Vector counts as an empty list, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ImageInfo item = (ImageInfo) items.get(position);

        // A new row is inflated on each call and convertView is not reused.
        convertView = inflater.inflate(R.layout.productitem, null);

        ImageView cover = (ImageView) convertView.findViewById(R.id.productImage);
        TextView description = (TextView) convertView.findViewById(R.id.productSize);
        TextView count = (TextView) convertView.findViewById(R.id.productBackground);

               
        cover.setBackgroundDrawable(new BitmapDrawable(item.getCover()));
    
        description.setText(item.getDescription());
        
        // Category and count are joined with no separator before the unit character, for example
        // category A4 and count 2 give A42 followed by 张.
        count.setText(new StringBuilder(String.valueOf(item.getCategory())).append(item.getCount()).append("张").toString());

        return convertView;
    }
}
