/*
 * Keeps the four actionbar views, which the subclass constructor passes in, as final fields, and
 * keeps the viewModel in mViewModel, which getViewModel returns. Each static inflate or bind
 * overload without a component fills in DataBindingUtil's default component and passes on to its
 * deprecated twin. That twin either inflates R.layout.actionbar through ViewDataBinding or binds a
 * view already inflated from it, and casts the result to this type.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Holds the views of the actionbar layout and its single viewModel variable. Subclasses decide how
 * setting viewModel triggers a rebind. The layout is the one com.ak.health's ActionbarBinding
 * binds. DataBindingUtil (and so inflate and bind here) asks the app's mapper first and gets that
 * binding, so only this package's own mapper, used directly, builds this class.
 */
public abstract class ActionbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    /**
     * Typed as a TextView, so callers set text on it, as on ivTitle.
     */
    @NonNull
    public final android.widget.TextView ivRightTitle;
    @NonNull
    public final android.widget.TextView ivTitle;
    @Bindable
    protected com.ak.librarybase.base.BaseViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the subclass tracks; the Impl passes 1, for
     * viewModel.title.
     */
    protected ActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRightIcon
        , android.widget.TextView ivRightTitle
        , android.widget.TextView ivTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.ivRightTitle = ivRightTitle;
        this.ivTitle = ivTitle;
    }
    /**
     * Implementations store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.ak.librarybase.base.BaseViewModel viewModel);
    @Nullable
    public com.ak.librarybase.base.BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot mean what they mean for LayoutInflater.inflate; component lets a
        // caller supply its own DataBindingComponent.
        return (ActionbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actionbar, root, attachToRoot, component);
    }
    @NonNull
    public static ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the returned root view itself.
        return (ActionbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actionbar, null, false, component);
    }
    @NonNull
    public static ActionbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Maps the views of a view already inflated from this layout instead of inflating a new
        // one.
        return (ActionbarBinding)bind(component, view, R.layout.actionbar);
    }
}
