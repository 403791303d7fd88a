/*
 * Cancel button of the dialog from CartListAdapter.showDeleteDialog; it only dismisses the dialog
 * and leaves the cart unchanged.
 */
package com.solvaTo.shop.adapter;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener {
    DeleteCancelListener(CartListAdapter adapter) {
        this.adapter = adapter;
    }

    final CartListAdapter adapter;

    @Override
    public final void onClick(DialogInterface d, int which) {
        d.dismiss();
    }
}
