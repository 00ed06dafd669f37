package com.ak.librarybase.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The larger stepper of the product popups; it counts like ShopCartNumberView.
 */
public class ShopCartNumberBigView extends ShopCartNumberView {

    public ShopCartNumberBigView(Context context) {
        this(context, null);
    }

    public ShopCartNumberBigView(Context context, AttributeSet attrs) {
        super(context, attrs, 18, 36);
    }

    public interface OnChooseProductListener extends ShopCartNumberView.OnChooseProductListener {
    }
}
