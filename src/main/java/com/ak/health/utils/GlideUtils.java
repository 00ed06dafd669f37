package com.ak.health.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

/**
 * Glide loading of remote pictures into image views.
 */
public class GlideUtils {

    /**
     * Loads url into imageView with Glide's defaults.
     */
    public static void defaultGlideIcon(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Center-crops the picture, then rounds the chosen corners. radius is in dp.
     */
    public static void loadCenterCropImageCorners(Context context, String url, int radius, ImageView imageView,
                                                  boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), corners(context, radius, leftTop, rightTop, leftBottom, rightBottom))
                .into(imageView);
    }

    /**
     * Rounds the chosen corners of the picture as it is. radius is in dp.
     */
    public static void loadImageWithCorners(Context context, String url, int radius, ImageView imageView,
                                            boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        Glide.with(context).load(url)
                .transform(corners(context, radius, leftTop, rightTop, leftBottom, rightBottom))
                .into(imageView);
    }

    private static GranularRoundedCorners corners(Context context, int radius,
                                                  boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        float px = radius * context.getResources().getDisplayMetrics().density;
        return new GranularRoundedCorners(leftTop ? px : 0, rightTop ? px : 0,
                rightBottom ? px : 0, leftBottom ? px : 0);
    }
}
