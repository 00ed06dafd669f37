package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's base popup, which no registry serves. {@link #show()} lays the popup over
 * the activity's content (a dimmed full-screen layer holding the popup's own views), builds its
 * content the first time, and {@link #dismiss()} takes it away again and tells the callback.
 */
public abstract class BasePopupView extends FrameLayout {
    // the options, set by XPopup.Builder
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public SimpleCallback popupCallback;
    private boolean isCreated = false;
    private boolean isShow = false;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        // a tap on the dim layer (not on the content, which takes its own taps) is a tap outside
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout the popup's content is inflated from. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; subclasses call super first and then find their views. */
    protected void initPopupContent() {
    }

    /** Runs once, after the content is built. */
    protected void onCreate() {
    }

    /** Runs each time the popup is shown. */
    protected void onShow() {
    }

    /** Runs each time the popup is taken away. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShow = true;
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
        onShow();
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
    }

    /** Closes the popup, whatever state it is in. */
    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (isShow && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("a popup needs an activity's context");
        }
        return (Activity) context;
    }
}
