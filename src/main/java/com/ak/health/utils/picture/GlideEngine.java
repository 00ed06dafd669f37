/*
 * Every request goes through Glide.with(context), which ties it to that context. The preview
 * loader decodes a Bitmap into a CustomTarget instead of a view. It shows and hides the caller's
 * loading indicator around the request, then lets showPreview choose between the plain and the
 * long-image view. Folder and grid thumbnails are decoded at fixed pixel sizes and center-cropped.
 */
package com.ak.health.utils.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, done with Glide. A preview image more than three times as tall
 * as it is wide goes to the long-image view, which can be scrolled and zoomed.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created eagerly and returned on every call; it holds no state, so all callers share one
     * object.
     */
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback is optional; the four-argument overload passes null.
        if (callback != null) {
            callback.onShowLoading();
        }
        // Loaded as a Bitmap instead of into imageView, so its width and height can be checked
        // before a view is chosen.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showPreview(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the indicator is hidden and both views are left as they were.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Nothing is undone when Glide clears this request.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder cover decoded at 180x180 px and center-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are 200x200 px, so large pictures are never decoded at full size here.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    private static void showPreview(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // The test is strict: a 300 px wide picture counts as long at 1000 px tall (1000 > 900),
        // but not at exactly 900 px. With no long view, no picture counts as long.
        boolean longImage = longImageView != null && bitmap.getHeight() > bitmap.getWidth() * 3;
        if (longImageView != null) {
            // When a long view is present, exactly one of the two views is visible afterwards.
            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
        }
        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
        if (longImage) {
            // Quick scale and zoom are switched on before the image is set.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setImage(ImageSource.cachedBitmap(bitmap));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
