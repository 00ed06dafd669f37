package com.ak.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar (the platform's horizontal style unless the layout gives a style), used
 * for the sold share of a flash-sale product.
 */
public class GeneralProgressBar extends ProgressBar {

    public GeneralProgressBar(Context context) {
        this(context, null);
    }

    public GeneralProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
