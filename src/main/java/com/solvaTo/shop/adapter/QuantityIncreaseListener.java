/*
 * Plus button for one cart row: it raises the captured item's count by one with no upper bound and
 * updates that row's count text in place without notifying the adapter. It then reports the change
 * through AppState.addCount.
 */
package com.solvaTo.shop.adapter;

import android.view.View;
import android.widget.TextView;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.model.ImageInfo;

final class QuantityIncreaseListener implements View.OnClickListener {
    QuantityIncreaseListener(CartListAdapter adapter, ImageInfo item, TextView countView) {
        this.adapter = adapter;
        this.item = item;
        this.countView = countView;
    }

    final CartListAdapter adapter;
    private final ImageInfo item;
    private final TextView countView;

    @Override
    public final void onClick(View v) {
        item.setCount(item.getCount() + 1);
        countView.setText(new StringBuilder().append(item.getCount()).toString());
        AppState.addCount(new QuantityIncreaseCallback(this));
    }
}
