package com.ak.librarybase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper "−  n  +". The count stays between minValue (1 unless setMinValue) and the
 * max value; a count above minValue is at least the product's minimum (its minimum order
 * quantity): "+" from below it jumps to it, "−" from it drops back to minValue. Each change the
 * user makes is reported to the listener; setProductCount only shows the count.
 */
public class ShopCartNumberView extends LinearLayout {

    private final TextView tvMinus;
    private final TextView tvCount;
    private final TextView tvPlus;

    private int count;
    private int minValue = 1;
    private int productMinValue = 1;
    private int productMaxValue = Integer.MAX_VALUE;
    private OnChooseProductListener listener;

    public ShopCartNumberView(Context context) {
        this(context, null);
    }

    public ShopCartNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 14, 24);
    }

    /**
     * textSp: text size; cellDp: width of each of the three cells.
     */
    protected ShopCartNumberView(Context context, AttributeSet attrs, int textSp, int cellDp) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvMinus = addCell(context, "−", textSp, cellDp);
        tvCount = addCell(context, "0", textSp, cellDp * 3 / 2);
        tvPlus = addCell(context, "+", textSp, cellDp);
        tvMinus.setOnClickListener(v -> minus());
        tvPlus.setOnClickListener(v -> plus());
    }

    private TextView addCell(Context context, String text, int textSp, int widthDp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getResources().getDisplayMetrics());
        addView(textView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private void plus() {
        if (count >= productMaxValue) {
            return;
        }
        changeCount(count < productMinValue ? Math.min(productMinValue, productMaxValue) : count + 1);
    }

    private void minus() {
        if (count <= minValue) {
            return;
        }
        changeCount(count - 1 < productMinValue ? minValue : count - 1);
    }

    private void changeCount(int newCount) {
        setProductCount(newCount);
        if (listener != null) {
            listener.OnProductCount(newCount);
        }
    }

    public void setProductCount(int count) {
        this.count = count;
        tvCount.setText(String.valueOf(count));
    }

    public int getProductCount() {
        return count;
    }

    /**
     * 最小起售量
     */
    public void setProductMinValue(int productMinValue) {
        this.productMinValue = productMinValue;
    }

    public void setProductMaxValue(int productMaxValue) {
        this.productMaxValue = productMaxValue;
    }

    /**
     * The lowest count "−" reaches.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setOnChooseProductListener(OnChooseProductListener listener) {
        this.listener = listener;
    }

    public interface OnChooseProductListener {
        void OnProductCount(int count);
    }
}
