/*
 * A RecyclerView that cannot take focus in touch mode and redraws changed items without change
 * animation; all three constructors run init.
 */
package com.ak.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 不获取触摸焦点、关闭条目变更动画的RecyclerView
 */
public class NoTouchRecyclerView extends RecyclerView {
    public NoTouchRecyclerView(Context context) {
        super(context);
        init();
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setFocusableInTouchMode(false);

        // Only a SimpleItemAnimator offers setSupportsChangeAnimations; with it off and a zero
        // duration, notifyItemChanged redraws rows in place. An animator set later with
        // setItemAnimator is not adjusted.
        RecyclerView.ItemAnimator anim = getItemAnimator();
        if (anim instanceof SimpleItemAnimator) {
            anim.setChangeDuration(0);
            ((SimpleItemAnimator) anim).setSupportsChangeAnimations(false);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Delegates unchanged, so touch events reach the children as in a plain RecyclerView.
        return super.dispatchTouchEvent(ev);
    }
}
