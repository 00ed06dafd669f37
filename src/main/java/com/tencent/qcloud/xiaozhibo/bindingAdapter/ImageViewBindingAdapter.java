/*
 * Data-binding adapters that load images into an ImageView through Glide from a URL or resource
 * id, optionally cropped to a circle or to rounded corners, and that apply a color tint from a
 * string or an int. Each adapter returns early on a null or non-positive input, leaving whatever
 * the view already shows.
 */
package com.tencent.qcloud.xiaozhibo.bindingAdapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.ak.librarybase.util.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageViewBindingAdapter {
    @BindingAdapter(value = {"url4CircleCrop"})
    public static void setImageUrlWithCircleCrop(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .circleCrop()
                .into(imageView);
    }

    @BindingAdapter(value = {"imgUrl"})
    public static void setImageUrl(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }

    @BindingAdapter(value = {"imgResId"})
    public static void setImageResource(ImageView imageView, int resId) {
        // Ids of zero or less are skipped, so a 0 from a status lookup leaves the view unchanged.
        if (resId <= 0) return;
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
    }

    /**
     * requireAll = false lets a layout set only url; corner then arrives as 0.
     */
    @BindingAdapter(value = {"url", "corner"},requireAll = false)
    public static void setImageUrlWithCorner(ImageView imageView, String url, int corner) {
        if (url == null) {
            return;
        }
        int px = DisplayUtils.dip2px(imageView.getContext(), corner);
        // The placeholder gets the same corner radius, so the shape shown while loading matches
        // the final image.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(0x99EEEEEE);
        gradientDrawable.setCornerRadius(px);
        // With a radius of 0 only CenterCrop is applied; otherwise the crop runs first, so the
        // corners are rounded on the already filled bounds.
        Transformation<Bitmap> transformation = px > 0
                ? new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(px))
                : new CenterCrop();

        Glide.with(imageView)
                .load(url)
                .transform(transformation)
                .placeholder(gradientDrawable)
                .into(imageView);
    }

    @BindingAdapter(value = {"imgTint"})
    public static void setTint(ImageView imageView, @Nullable Object tint) {
         int color = 0;
        if (tint == null) {
            return;
        } else {
            // Strings go through Color.parseColor, which throws IllegalArgumentException on text
            // it cannot parse; any other value is unboxed as an Integer color.
            if (tint instanceof String) {
                color = Color.parseColor((String) tint);
            } else {
                color = (int) tint;
            }
        }
        imageView.setColorFilter(color);
    }
}
