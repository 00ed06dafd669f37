/*
 * A text view that always draws its text struck through, because every constructor calls initView
 * to add the strike-through flag to the text paint.
 */
package com.ak.health.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带有中线的TextView
 */
public class HorizontalLineTextView extends AppCompatTextView {

    public HorizontalLineTextView(Context context) {
        super(context);
        initView();
    }

    public HorizontalLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // ORs with the current flags so anything already set on the paint is kept.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | getPaintFlags());
    }

}
