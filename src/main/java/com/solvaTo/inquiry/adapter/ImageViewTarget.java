package com.solvaTo.inquiry.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solvaTo.inquiry.task.DrawableCallback;

/**
 * Puts the loaded drawable on the row's photo view. The adapter argument is accepted but not kept.
 */
final class ImageViewTarget implements DrawableCallback
{
  
  private final ImageView imageView;

  ImageViewTarget(OrderListAdapter paramOrderListAdapter, ImageView paramImageView)
  {
    this.imageView = paramImageView;
  }

  public final void onDrawableLoaded(Drawable paramDrawable){
       this.imageView.setImageDrawable(paramDrawable);
   }
  
}
