/*
 * Minus button for one cart row: it lowers the captured item's count, rewrites that row's count
 * text directly, and reports the change through AppState.removeCount.
 */
package com.solvaTo.shop.adapter;

import android.view.View;
import android.widget.TextView;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.model.ImageInfo;

final class QuantityDecreaseListener implements View.OnClickListener {
    QuantityDecreaseListener(CartListAdapter adapter, ImageInfo item, TextView countView) {
        this.adapter = adapter;
        this.item = item;
        this.countView = countView;
    }

    final CartListAdapter adapter;
    private final ImageInfo item;
    private final TextView countView;

    @Override
    public final void onClick(View v) {
        // The count never goes below 1 here, for example 2 becomes 1 and later taps do nothing;
        // the delete button is the way to remove the item.
        if (item.getCount() > 1) {
            item.setCount(item.getCount() - 1);
            countView.setText(new StringBuilder().append(item.getCount()).toString());
            AppState.removeCount(new QuantityDecreaseCallback(this));
        }
    }
}
