/*
 * Callback that finishes a cart deletion when AppState calls onCountChanged. It drops the item's
 * bitmaps, calls AppState.refreshViews, removes the item from the adapter's list and redraws the
 * list.
 */
package com.solvaTo.shop.adapter;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.CountListener;
import com.solvaTo.model.ImageInfo;

final class DeleteItemTask implements CountListener {
    final DeleteConfirmListener parent;
    private final ImageInfo item;

    DeleteItemTask(DeleteConfirmListener parent, ImageInfo item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void onCountChanged() {
        // release the item's bitmaps before dropping it from the list
        if (item.getCover()!=null) {
            if(!item.getCover().isRecycled()){
                item.getCover().recycle();
            }
            item.setCover(null);
        }
        if (item.getThumbnail()!=null) {
            if(item.getThumbnail()!=null){
                item.getThumbnail().recycle();
            }
            item.setThumbnail(null);
        }
        AppState.refreshViews();
        // Vector.remove drops the first element equal to item; the notify that follows makes the
        // list read getCount again so the row disappears.
        parent.adapter.items.remove(item);
        parent.adapter.notifyDataSetChanged();
        System.gc();
    }
}
