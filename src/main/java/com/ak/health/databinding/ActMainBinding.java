/*
 * Declares the typed view references and view model slot for the main screen's layout, together
 * with the static entry points that inflate that layout or bind an existing view to it. Every
 * inflate and bind overload without a component falls through to the overload that takes the
 * default component. That overload hands the layout resource to the ViewDataBinding helpers, which
 * build the concrete subclass. A caller sets the view model through the abstract setViewModel and
 * reads it back with getViewModel.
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
import com.ak.health.ui.main.vm.MainViewModel;

public abstract class ActMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ActionbarBinding include;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvContacts;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter srlLayoutFooter;
    @NonNull
    public final com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader;
    // variables
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is
     * forwarded unchanged to ViewDataBinding.
     */
    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBinding include
        , androidx.recyclerview.widget.RecyclerView rlvContacts
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout
        , com.scwang.smart.refresh.footer.ClassicsFooter srlLayoutFooter
        , com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.rlvContacts = rlvContacts;
        this.srlLayout = srlLayout;
        this.srlLayoutFooter = srlLayoutFooter;
        this.srlLayoutHeader = srlLayoutHeader;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.ak.health.ui.main.vm.MainViewModel viewModel);
    @Nullable
    public com.ak.health.ui.main.vm.MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the component-taking overload, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // attachToRoot follows the usual LayoutInflater meaning, so with false the parent only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
    }
    @NonNull
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view was inflated from
        // act_main.
        return (ActMainBinding)bind(component, view, R.layout.act_main);
    }

}
