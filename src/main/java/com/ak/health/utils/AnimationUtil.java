/*
 * Plays a one-off 45 degree rotation about a view's centre and reports its end through a callback
 * interface.
 */
package com.ak.health.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 旋转动画
 */
public class AnimationUtil {

    public static void cLoseAnimation(View view, final OnAnimationListener listener) {

        //顺时针旋转45度
        Animation animation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the view turned by 45 degrees after the 100 ms run instead of snapping back to 0.
        animation.setFillAfter(true);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A null listener is allowed, and the rotation still plays.
                if(listener!=null){
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);

    }

    /**
     * Callback invoked once when the rotation finishes.
     */
    public interface OnAnimationListener {
        /**
         * 动画结束
         */
        void onAnimationEnd();
    }
}
