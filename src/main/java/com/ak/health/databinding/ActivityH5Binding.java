/*
 * Exposes the H5 screen's FrameLayout container, plus an H5ViewModel as a bindable variable, for
 * the activity_h5 layout. setViewModel is left to the concrete subclass, which stores the model in
 * mViewModel. getViewModel returns that field and gives null until a model is set. The static
 * inflate and bind overloads either inflate activity_h5 or wrap an existing view, passing the
 * default DataBindingComponent when none is given.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.web.H5ViewModel;

public abstract class ActivityH5Binding extends ViewDataBinding {

    public final FrameLayout flContainer;

    @Bindable
    protected H5ViewModel mViewModel;

    protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    public abstract void setViewModel(@Nullable H5ViewModel ViewModel);

    @Nullable
    public H5ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which concrete binding to create; root is the parent
        // used for layout parameters and, with attachToRoot, for attaching.
        return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
    }

    public static ActivityH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_h5.
        return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
    }
}
