/*
 * Confirm button of the delete dialog that gives AppState.useCount a DeleteItemTask for the item
 * along with the item's full count, then dismisses the dialog. The removal itself is left to that
 * task's callback.
 */
package com.solvaTo.shop.adapter;

import android.content.DialogInterface;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.model.ImageInfo;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    DeleteConfirmListener(CartListAdapter adapter, ImageInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    final CartListAdapter adapter;
    private final ImageInfo item; 

    @Override
    public final void onClick(DialogInterface d, int which) {
        AppState.useCount(new DeleteItemTask(this, item), item.getCount());
        d.dismiss();
    }
}
