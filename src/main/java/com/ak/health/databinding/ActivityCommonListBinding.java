/*
 * Holds the four views of the common list layout: a RecyclerView, a SmartRefreshLayout, and its
 * ClassicsHeader and ClassicsFooter. It also offers static entry points that inflate that layout,
 * or attach to an already inflated view, and return the binding. The overloads without a component
 * pass the default DataBindingComponent on to the deprecated overloads. Those name
 * R.layout.activity_common_list so the library builds the concrete binding for it.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonListBinding extends ViewDataBinding {

    public final RecyclerView rlvCommon;
    public final SmartRefreshLayout srlLayout;
    public final ClassicsFooter srlLayoutFooter;
    public final ClassicsHeader srlLayoutHeader;

    /**
     * The view arguments come from the concrete subclass; _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rlvCommon, SmartRefreshLayout srlLayout, ClassicsFooter srlLayoutFooter,
            ClassicsHeader srlLayoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvCommon = rlvCommon;
        this.srlLayout = srlLayout;
        this.srlLayoutFooter = srlLayoutFooter;
        this.srlLayoutHeader = srlLayoutHeader;
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root also supplies layout parameters for the inflated root view, and attachToRoot decides
     * whether the new tree is added to it.
     */
    @NonNull
    @Deprecated
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is not attached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
    }

    public static ActivityCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_common_list; the layout
        // id tells the library which binding class to build.
        return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
    }
}
