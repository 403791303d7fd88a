/*
 * Backs the cart list with the item Vector from AppState, building a fresh row per position with
 * an item's cover, thumbnail, description, category and count. Each row gets its own plus, minus
 * and delete listeners, which capture the item and the row's count view. Deletion runs as a chain:
 * DeleteClickListener calls showDeleteDialog, DeleteConfirmListener passes a DeleteItemTask to
 * AppState.useCount, and that task removes the item from items and notifies this adapter.
 */
package com.solvaTo.shop.adapter;

import android.app.Activity;
import android.app.AlertDialog;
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

public final class CartListAdapter extends BaseAdapter {

    /**
     * Read once at construction; DeleteItemTask removes entries through this same reference, and
     * getCount reads its size with no null check.
     */
    Vector items = AppState.getCacheItems();
    private LayoutInflater inflater;
    Activity activity;

    public CartListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);

    }
    
    /**
     * Builds a two-button confirm dialog on the parent activity, the tab host; confirm sends item
     * to DeleteConfirmListener and cancel only dismisses.
     */
    protected final void showDeleteDialog(Activity activity, ImageInfo item){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.getParent());
        builder.setMessage("是否确定删除");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DeleteConfirmListener(this, item));
        builder.setNegativeButton("取消", new DeleteCancelListener(this));
        builder.create();
        builder.show();
    }

    @Override
    public final int getCount() {
        return items.size();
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

        // A new row is inflated on every call and convertView is ignored, so no listener or view
        // state carries over between positions.
        convertView = inflater.inflate(R.layout.shopitem, null);

        ImageView deleteView = (ImageView) convertView.findViewById(R.id.deleteShop);
        ImageView coverView = (ImageView) convertView.findViewById(R.id.SmallallBitmap);
        TextView descriptionView = (TextView) convertView.findViewById(R.id.sizeText);
        ImageView thumbnailView = (ImageView) convertView.findViewById(R.id.SingleBitmap);
        TextView categoryView = (TextView) convertView.findViewById(R.id.SpecificationText);
        ImageView increaseView = (ImageView) convertView.findViewById(R.id.addImage);
        ImageView decreaseView = (ImageView) convertView.findViewById(R.id.cutImage);
        TextView countView = (TextView) convertView.findViewById(R.id.numText);


        ImageInfo item = (ImageInfo) items.get(position);

        coverView.setImageDrawable(new BitmapDrawable(item.getCover()));
    
        descriptionView.setText(item.getDescription());
        
        thumbnailView.setImageDrawable(new BitmapDrawable(item.getThumbnail()));

        categoryView.setText(item.getCategory());

        // The count is shown as decimal text, for example 3 becomes "3"; the plus and minus
        // listeners later rewrite this same TextView.
        countView.setText(new StringBuilder().append(item.getCount()).toString());

        increaseView.setOnClickListener(new QuantityIncreaseListener(this, item, countView));
        decreaseView.setOnClickListener(new QuantityDecreaseListener(this, item, countView));
        deleteView.setOnClickListener(new DeleteClickListener(this, item));

        return convertView;
    }
}
