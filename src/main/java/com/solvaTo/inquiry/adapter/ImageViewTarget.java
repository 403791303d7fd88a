/*
 * Receives the drawable that ImageLoader loads for an order row and sets it on that row's photo
 * view, replacing whatever image it showed.
 */
package com.solvaTo.inquiry.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solvaTo.inquiry.task.DrawableCallback;

final class ImageViewTarget implements DrawableCallback
{
  
  private final ImageView imageView;

  ImageViewTarget(OrderListAdapter adapter, ImageView imageView)
  {
    this.imageView = imageView;
  }

  public final void onDrawableLoaded(Drawable drawable){
       this.imageView.setImageDrawable(drawable);
   }
  
}
