/*
 * Gives the coupon screen a TabLayout and a ViewPager from activity_my_coupon, plus a bindable
 * MyCouponViewModel. setViewModel is abstract and left to the concrete binding, which fills
 * mViewModel. getViewModel returns that field and gives null until a model is set. The static
 * inflate overloads create the view tree and binding together, with an optional parent, and the
 * bind overloads attach to a view already inflated from the layout. Those without a component use
 * the default DataBindingComponent.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.MyCouponViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    @Bindable
    protected MyCouponViewModel mViewModel;

    /**
     * The tab and pager views come from the concrete subclass; _localFieldCount tells the
     * superclass how many observable fields it tracks.
     */
    protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyCouponViewModel ViewModel);

    @Nullable
    public MyCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given a parent and attachToRoot false, the parent only supplies layout parameters for
        // the new root view.
        return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
    }

    public static ActivityMyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from activity_my_coupon, the layout whose binding the
        // library builds here.
        return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
    }
}
