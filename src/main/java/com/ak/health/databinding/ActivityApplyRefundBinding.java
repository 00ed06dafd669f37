/*
 * Declares the binding type for the activity_apply_refund layout: it holds final references to its
 * constraint sections, edit fields, camera frame, linear containers, two RecyclerViews and text
 * views, plus a bindable OrderDetailsViewModel, and leaves setViewModel to a concrete subclass.
 * Callers get an instance through the static inflate or bind overloads. Those without a component
 * argument supply DataBindingUtil's default component and delegate to the ones that take it, which
 * inflate or attach R.layout.activity_apply_refund through ViewDataBinding. The view fields are
 * set once in the constructor and never reassigned.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
    /**
     * Public final view references let callers use the views directly without findViewById; each
     * is assigned exactly once, in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderDistribution;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderLogistic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderProduct;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderReason;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderReasonEdt;
    @NonNull
    public final android.widget.EditText edtLogisticName;
    @NonNull
    public final android.widget.EditText edtLogisticNo;
    @NonNull
    public final android.widget.EditText edtReasonDesc;
    @NonNull
    public final android.widget.FrameLayout flCamera;
    @NonNull
    public final android.widget.LinearLayout llRlv;
    @NonNull
    public final android.widget.LinearLayout llSettlement;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvCommon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvReason;
    @NonNull
    public final android.widget.TextView tvDistribution;
    @NonNull
    public final android.widget.TextView tvDistributionNo;
    @NonNull
    public final android.widget.TextView tvDistributionTag;
    @NonNull
    public final android.widget.TextView tvLogistic;
    @NonNull
    public final android.widget.TextView tvLogisticNo;
    @NonNull
    public final android.widget.TextView tvReasonMoney;
    @NonNull
    public final android.widget.TextView tvReasonTitle;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    @Bindable
    protected com.ak.health.ui.order.vm.OrderDetailsViewModel mViewModel;

    /**
     * The subclass locates the views and passes them in field order; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOrderDistribution
        , androidx.constraintlayout.widget.ConstraintLayout clOrderLogistic
        , androidx.constraintlayout.widget.ConstraintLayout clOrderProduct
        , androidx.constraintlayout.widget.ConstraintLayout clOrderReason
        , androidx.constraintlayout.widget.ConstraintLayout clOrderReasonEdt
        , android.widget.EditText edtLogisticName
        , android.widget.EditText edtLogisticNo
        , android.widget.EditText edtReasonDesc
        , android.widget.FrameLayout flCamera
        , android.widget.LinearLayout llRlv
        , android.widget.LinearLayout llSettlement
        , androidx.recyclerview.widget.RecyclerView rlvCommon
        , androidx.recyclerview.widget.RecyclerView rlvReason
        , android.widget.TextView tvDistribution
        , android.widget.TextView tvDistributionNo
        , android.widget.TextView tvDistributionTag
        , android.widget.TextView tvLogistic
        , android.widget.TextView tvLogisticNo
        , android.widget.TextView tvReasonMoney
        , android.widget.TextView tvReasonTitle
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTotalMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOrderDistribution = clOrderDistribution;
        this.clOrderLogistic = clOrderLogistic;
        this.clOrderProduct = clOrderProduct;
        this.clOrderReason = clOrderReason;
        this.clOrderReasonEdt = clOrderReasonEdt;
        this.edtLogisticName = edtLogisticName;
        this.edtLogisticNo = edtLogisticNo;
        this.edtReasonDesc = edtReasonDesc;
        this.flCamera = flCamera;
        this.llRlv = llRlv;
        this.llSettlement = llSettlement;
        this.rlvCommon = rlvCommon;
        this.rlvReason = rlvReason;
        this.tvDistribution = tvDistribution;
        this.tvDistributionNo = tvDistributionNo;
        this.tvDistributionTag = tvDistributionTag;
        this.tvLogistic = tvLogistic;
        this.tvLogisticNo = tvLogisticNo;
        this.tvReasonMoney = tvReasonMoney;
        this.tvReasonTitle = tvReasonTitle;
        this.tvSubmit = tvSubmit;
        this.tvTotalMoney = tvTotalMoney;
    }
    /**
     * Abstract here, so what a new view model updates is decided by the concrete binding;
     * getViewModel below only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable com.ak.health.ui.order.vm.OrderDetailsViewModel viewModel);
    @Nullable
    public com.ak.health.ui.order.vm.OrderDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates a new view hierarchy; with attachToRoot true it is added to root, otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads reach this path, passing DataBindingUtil's default component
        // when the caller gives none.
        return (ActivityApplyRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned view is detached and gets no layout
        // parameters from a parent.
        return (ActivityApplyRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    @NonNull
    public static ActivityApplyRefundBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyRefundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view; the cast assumes the view came from
        // R.layout.activity_apply_refund.
        return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
    }
}
