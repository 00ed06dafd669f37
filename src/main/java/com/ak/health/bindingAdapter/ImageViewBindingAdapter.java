/*
 * Static data-binding adapters that let layout attributes drive ImageView content. Each one either
 * loads a URL through Glide with circle, default-placeholder or rounded-corner treatment, sets a
 * drawable resource, or applies a colour filter. Data binding invokes them whenever the bound
 * value changes.
 */
package com.ak.health.bindingAdapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ak.health.R;
import com.ak.librarybase.util.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageViewBindingAdapter {


    /**
     *
     * 通过URL 加载圆形图片
     */
    @BindingAdapter("circleImgUrl")
    public static void setImageUrlWithCircleCrop(ImageView iv,String url){
        // A null URL leaves whatever image the view already shows; an empty string is still handed
        // to Glide.
        if (url == null) return;
        Glide.with(iv).load(url).circleCrop().into(iv);
    }
    /**
     * 通过URL加载图片
     */
    @BindingAdapter("imgUrl")
    public static void setImageUrl(ImageView iv, String url) {

        // A null or empty URL loads the default drawable itself instead of a URL, and that same
        // drawable is the placeholder while loading and the image shown on failure.
        RequestBuilder<Drawable>  requestBuilder = Glide.with(iv)
                .load(TextUtils.isEmpty(url)?R.drawable.ic_default:url)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default);
        requestBuilder.into(iv);
    }


    @BindingAdapter("imgSrc")
    public static void setImageResource(ImageView iv, int src){
        // Zero and negative values are skipped, because 0 is never a valid resource id.
        if(src <= 0) return;
        iv.setImageResource(src);
    }

    @BindingAdapter(value = {"imgUrl", "imgCorner"})
    public static void setImageUrlWithCorner(ImageView iv, String url, int corner) {
        if (url == null) return;
        // The bound corner goes through DisplayUtils.dip2px first, so the placeholder and the
        // loaded image share the same converted radius.
        corner = DisplayUtils.dip2px(iv.getContext(), corner);

        // The placeholder is a fixed-colour shape rounded like the final image, so the outline
        // does not jump when loading finishes.
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(0x99EEEEEE);
        placeholder.setCornerRadius(corner);
        // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view
        // and only then has its corners rounded.
        Glide.with(iv).load(url)
        .transform(new CenterCrop(), new RoundedCorners(corner))
        .placeholder(placeholder)
        .into(iv);
    }

    /**
     * 色彩处理
     */
    @BindingAdapter("tint")
    public static void setTint(ImageView view, Object color) {
        if (color == null) return;
        // Accepts a colour string for Color.parseColor, such as "#FF0000", or an Integer colour;
        // any other type fails the cast with ClassCastException, and an unparsable string throws
        // IllegalArgumentException.
        int c = color instanceof String ? Color.parseColor((String) color) : (Integer) color;
        view.setColorFilter(c);
    }
}
