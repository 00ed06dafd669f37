/*
 * Static data-binding adapters that map custom layout attributes onto generic View properties:
 * visibility, background colour or tint, top margin, corner radius, selection state, and width or
 * height as a fraction of Device's stored size. Each one edits only the target view or its layout
 * params, and returns early when the needed background or params are missing.
 */
package com.ak.health.bindingAdapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.ak.librarybase.common.Device;

public class ViewBindingAdapter {
    /**
     * 根据条件控制控件的是否隐藏
     *
     * @param view       控制对象
     * @param isInVisible 控制的参数
     */
    @BindingAdapter(value = {"inVisible"})
    public static void setInVisible(View view, boolean isInVisible) {
        // False sets VISIBLE rather than keeping the previous state, so this binding fully owns
        // visibility; combined with gone on the same view, whichever runs last wins.
        if (isInVisible)
            view.setVisibility(View.INVISIBLE);
        else

            view.setVisibility(View.VISIBLE);
    }

    /**
     * 根据条件控制控件的是否隐藏
     *
     * @param view 控制对象
     * @param isGone 控制的参数
     */
    @BindingAdapter(value = {"gone"})
    public static void setGone(View view, boolean isGone) {
        // Unlike inVisible, true removes the view from layout entirely, so it takes up no space.
        if (isGone)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(View view, Object color) {
        if (color == null) return;
        // A String is parsed with Color.parseColor; an Integer is used directly as the colour
        // value, so it is not looked up as a resource id.
        int colorId = color instanceof String ? Color.parseColor((String) color) : (Integer) color;
        view.setBackgroundColor(colorId);
    }


    @BindingAdapter("setBackgroundTint")
    public static void setBackgroundTint(View v, Object color) {
        if (color == null) {
            return;
        }
        int colorId = color instanceof String ? Color.parseColor((String) color) : (Integer) color;
        Drawable background = v.getBackground();
        // With no background there is nothing to tint, so the parsed colour goes unused.
        if (background == null) {
            return;
        }
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same background resource.
        Drawable wrapDrawable = DrawableCompat.wrap(background.mutate());
        DrawableCompat.setTint(wrapDrawable, colorId);
    }


    /**
     * 设置view的margin top间距
     */
    @BindingAdapter(value = "marginTop")
    public static void setMarginTop(View v, int marginTop) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Only params that support margins are changed, otherwise nothing happens; the value is
        // used as given, with no dp conversion, unlike cornerRadius.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = marginTop;
            // Setting the params back requests a new layout pass, so the changed margin takes
            // effect.
            v.setLayoutParams(layoutParams);
        }
    }


    /**
     * 设置圆角
     */
    @BindingAdapter(value = "cornerRadius")
    public static void setCornerRadius(View v, int cornerRadius) {
        // The bound value goes through Device.dp2px before use, while marginTop is taken as is.
        cornerRadius = Device.getDevice().dp2px(cornerRadius);
        Drawable drawable = v.getBackground();
        if (drawable == null){
            return;
        }
        // Mutating first keeps a shared background from being rounded in every view that uses it.
        drawable = drawable.mutate();
        if (drawable instanceof GradientDrawable){
            ((GradientDrawable) drawable).setCornerRadius(cornerRadius);
        }
        else if (drawable instanceof ColorDrawable) {
            // A ColorDrawable cannot round its corners, so it is replaced by a new
            // GradientDrawable of the same colour; other drawable types are left unchanged.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(((ColorDrawable) drawable).getColor());
            gradientDrawable.setCornerRadius(cornerRadius);
            v.setBackground(gradientDrawable);
        }
    }


    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * 百分比控制宽度
     */
    @BindingAdapter("percentWidth")
    public static void setPercentWidth(View view, float percent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null){
            return;
        }
        // Width is the percent times Device.getDevice().width, truncated to int, e.g. 0.5 × 1080
        // gives 540; there is no range check, so a percent above 1 yields a width larger than that
        // value.
        layoutParams.width = (int) (Device.getDevice().width * percent);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 百分比控制高度
     */
    @BindingAdapter("percentHeight")
    public static void setPercentHeight(View view, float percent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null){
            return;
        }
        // Same rule for height, e.g. 0.25 × 1920 gives 480.
        layoutParams.height = (int) (Device.getDevice().height * percent);
        view.setLayoutParams(layoutParams);
    }
}
