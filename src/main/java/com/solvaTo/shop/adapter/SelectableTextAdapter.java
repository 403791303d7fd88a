/*
 * List adapter over Option values that shows each option's name and highlights the row whose code
 * equals the selected id. Callers replace the data through setItems or setItemsAndSelection, and
 * both invalidate the list so it rebuilds its rows.
 */
package com.solvaTo.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvaTo.R;
import com.solvaTo.shop.model.Option;

import java.util.List;

public final class SelectableTextAdapter extends BaseAdapter {

    private List items;
    private LayoutInflater inflater;
    /**
     * Starts empty so no row matches until a selection is set; it must stay non-null because
     * getView calls equals on it.
     */
    private String selectedId = "";

    public SelectableTextAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public final void setItemsAndSelection(String selectedId, List items) {
        this.selectedId = selectedId;
        setItems(items);
    }

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetInvalidated();
    }

    @Override
    public final int getCount() {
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
        // Each row is inflated fresh, so rows that don't match keep the layout's default
        // background without an explicit reset.
        convertView = inflater.inflate(R.layout.addressitem, null);
        TextView textView = (TextView) convertView.findViewById(R.id.context);
        Option option = (Option) items.get(position);
        textView.setText(option.getName());
        // mark the row whose code matches the current selection
        if (selectedId.equals(option.getCode())) {
            View selIndicator = convertView.findViewById(R.id.layout1);
            selIndicator.setBackgroundResource(R.drawable.selectedaddress);
        }
        return convertView;
    }
}
