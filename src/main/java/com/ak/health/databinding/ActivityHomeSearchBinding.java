/*
 * Gives the search screen access to its EditText, its two TagFlowLayouts, the llSearch
 * LinearLayout, and the cancel and search TextViews, plus a bindable SearchViewModel. Concrete
 * subclasses implement setViewModel and fill mViewModel. getViewModel returns that field, which is
 * null before any model is set. The static inflate overloads build the binding from
 * activity_home_search, with or without a parent, and the bind overloads attach to a view already
 * inflated from it. Overloads without a component use the default DataBindingComponent.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.home.vm.SearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {

    public final EditText edtContent;
    public final TagFlowLayout historyFlow;
    public final TagFlowLayout hotFlow;
    public final LinearLayout llSearch;
    public final TextView tvCancel;
    public final TextView tvSearch;

    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * Each view is stored in a public final field, so screen code reaches the views directly
     * without looking them up.
     */
    protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edtContent, TagFlowLayout historyFlow, TagFlowLayout hotFlow,
            LinearLayout llSearch, TextView tvCancel, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
        this.historyFlow = historyFlow;
        this.hotFlow = hotFlow;
        this.llSearch = llSearch;
        this.tvCancel = tvCancel;
        this.tvSearch = tvSearch;
    }

    /**
     * The concrete binding implements this by storing the model, marking it dirty and requesting a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
    }

    public static ActivityHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding cast to this type, so the view must come from activity_home_search.
        return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
    }
}
