/*
 * Delete icon handler for one cart row that opens the adapter's confirm dialog for the item
 * captured when the row was built, using the adapter's activity.
 */
package com.solvaTo.shop.adapter;

import android.view.View;

import com.solvaTo.model.ImageInfo;

final class DeleteClickListener implements View.OnClickListener {
    DeleteClickListener(CartListAdapter adapter, ImageInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    final CartListAdapter adapter;
    private final ImageInfo item;

    @Override
    public final void onClick(View v) {
        adapter.showDeleteDialog(adapter.activity, item);
    }
}
