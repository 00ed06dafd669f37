/*
 * Declares the view references and AboutViewModel slot for the about screen, which has a nested
 * actionbar binding and an app name label. The static inflate and bind overloads resolve
 * R.layout.act_mine_about through the ViewDataBinding helpers, and the overloads without a
 * component use the default one.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.AboutViewModel;

public abstract class ActMineAboutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ActionbarBinding include;
    @NonNull
    public final android.widget.TextView tvAppName;
    // variables
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * The concrete subclass supplies _localFieldCount and the located views.
     */
    protected ActMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBinding include
        , android.widget.TextView tvAppName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvAppName = tvAppName;
    }
    public abstract void setViewModel(@Nullable AboutViewModel viewModel);
    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActMineAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
        // Falls through to the deprecated overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding.<ActMineAboutBinding>inflateInternal(inflater, R.layout.act_mine_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves attaching to the caller.
        return androidx.databinding.ViewDataBinding.<ActMineAboutBinding>inflateInternal(inflater, R.layout.act_mine_about, null, false, component);
    }
    @NonNull
    public static ActMineAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from act_mine_about.
        return (ActMineAboutBinding)bind(component, view, R.layout.act_mine_about);
    }

}
