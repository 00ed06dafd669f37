/*
 * Shows a bottom sheet with two coupon lists, usable and unusable, that the user switches between
 * with two tabs. The lists arrive as List values on the sticky LiveDataBus channels "coupon_data1"
 * and "coupon_data0", which are observed only from onShow until onDismiss. The choice goes back on
 * the "coupon_status" channel: a CouponListBean when a usable coupon is tapped, or the string
 * "no_coupon" from the productSettlement button, and either one dismisses the popup. onCreate must
 * run after addInnerContent, since it and every listener use the binding set there.
 */
package com.ak.health.ui.order.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.LayoutOrderSettlementCouponPopupBinding;
import com.ak.health.ui.order.adapter.OrderSettlementPopupAdapter;
import com.ak.health.utils.AnimationUtil;
import com.ak.health.utils.RecyclerViewUtils;
import com.ak.librarybase.base.LiveDataBus;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class OrderSettlementCouponPopup extends BottomPopupView {
    /**
     * Coupon id that the usable-list observer marks as chosen; each time a list arrives, every
     * other item is unmarked.
     */
    private int mDefCouponId;//默认优惠券ID
    private OrderSettlementPopupAdapter mOnCouponAdapter;//可用优惠券
    private OrderSettlementPopupAdapter mOffCouponAdapter;//不可用优惠券
    LayoutOrderSettlementCouponPopupBinding mPopupBinding;
    /**
     * Kept as fields so that onDismiss can remove the same instances that onShow registered.
     */
    private Observer<List> mCouponOnObserver;
    private Observer<List> mCouponOffObserver;

    public OrderSettlementCouponPopup(Context context, int couponId) {
        super(context);
        mDefCouponId = couponId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_settlement_coupon_popup;
    }

    @Override
    protected void addInnerContent() {
        // Inflated without attaching, then bound and added by hand, so the data-binding root is
        // the view placed in the container.
        View view = LayoutInflater
                .from(getContext())
                .inflate(getImplLayoutId(), bottomPopupContainer, false);
        mPopupBinding = DataBindingUtil.bind(view);
        bottomPopupContainer.addView(mPopupBinding.getRoot());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mPopupBinding.setLayoutHeight(0.7f);//设置布局高度
        mPopupBinding.setAvailableBoolean(true);
        //可用优惠券切换
        mPopupBinding.tvCouponOn.setOnClickListener(view -> mPopupBinding.setAvailableBoolean(true));
        //不可用优惠券切换
        mPopupBinding.tvCouponOff.setOnClickListener(view -> mPopupBinding.setAvailableBoolean(false));
        //关闭弹窗
        mPopupBinding.ivClose.setOnClickListener(v -> AnimationUtil.cLoseAnimation(v, this::dismiss));
        mPopupBinding.setCouponTitleName("可用优惠券");
        setEvent();
        // Posts 1 and then 0 on the same channel that later carries the chosen coupon or
        // "no_coupon", so its observers get integers as well as those values.
        LiveDataBus.getInstance().with("coupon_status").setValue(1);
        LiveDataBus.getInstance().with("coupon_status").setValue(0);
    }


    private void setEvent() {
        mOnCouponAdapter = new OrderSettlementPopupAdapter(true);
        mPopupBinding.rlvCouponOn.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewUtils.addItemDecoration(mPopupBinding.rlvCouponOn, 0, 0, 10, 10, 0);
        mPopupBinding.rlvCouponOn.setAdapter(mOnCouponAdapter);
        // Only the usable list gets a click handler, so rows in the unusable list cannot be
        // chosen.
        mOnCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponListBean bean = (CouponListBean) mOnCouponAdapter.getData().get(position);
            LiveDataBus.getInstance().with("coupon_status").setValue(bean);
            dismiss();
        });

        mOffCouponAdapter = new OrderSettlementPopupAdapter(false);
        mPopupBinding.rlvCouponOff.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewUtils.addItemDecoration(mPopupBinding.rlvCouponOff, 0, 0, 10, 10, 0);
        mPopupBinding.rlvCouponOff.setAdapter(mOffCouponAdapter);

        mPopupBinding.productSettlement.setOnClickListener(v -> {
            LiveDataBus.getInstance().with("coupon_status").setValue("no_coupon");
            dismiss();
        });


        mCouponOnObserver = o -> {
            List<CouponListBean> data = (List<CouponListBean>) o;
            if (data != null) {
                for (CouponListBean item : data) {
                    item.setChooseItem(false);
                    // A coupon whose id equals mDefCouponId is selected, so the coupon passed to
                    // the constructor shows as chosen whenever the list loads.
                    if (item.getId().intValue() == mDefCouponId) {//选中
                        item.setChooseItem(true);
                    }
                }
            }
            RecyclerViewUtils.setLoadDataResult(mOnCouponAdapter, data, "未找到代金券", R.drawable.ic_no_zixun);
            // The count is read back from the adapter after loading, so three coupons give the
            // title "可用优惠券(3)".
            mPopupBinding.setCouponTitleName("可用优惠券(".concat(String.valueOf(mOnCouponAdapter.getData().size())).concat(")"));

        };
        mCouponOffObserver = o -> {
            List<CouponListBean> data = (List<CouponListBean>) o;
            RecyclerViewUtils.setLoadDataResult(mOffCouponAdapter, data, "未找到代金券", R.drawable.ic_no_zixun);
        };

    }

    /**
     * The lists are observed while the popup shows, and onCreate has made the observers by then.
     */
    @Override
    protected void onShow() {
        super.onShow();
        // The context must be a FragmentActivity because it is the lifecycle owner for both
        // observers; any other context throws ClassCastException here.
        FragmentActivity activity = (FragmentActivity) getContext();
        LiveDataBus.getInstance().withSticky("coupon_data1", List.class).observe(activity, mCouponOnObserver);
        LiveDataBus.getInstance().withSticky("coupon_data0", List.class).observe(activity, mCouponOffObserver);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        LiveDataBus.getInstance().withSticky("coupon_data1", List.class).removeObserver(mCouponOnObserver);
        LiveDataBus.getInstance().withSticky("coupon_data0", List.class).removeObserver(mCouponOffObserver);
    }

}
