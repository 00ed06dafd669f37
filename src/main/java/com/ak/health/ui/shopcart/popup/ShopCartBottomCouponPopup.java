/*
 * Bottom sheet that lists coupons in a vertical recycler view. The list comes either from the view
 * model's couponData at construction time or straight from the caller. addInnerContent inflates
 * the layout into the sheet's container before onCreate wires up the list and the close icon.
 * Tapping the close icon rotates it and dismisses the sheet only when that animation ends.
 */
package com.ak.health.ui.shopcart.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.ShopCartCouponBottomPopupBinding;
import com.ak.health.ui.shopcart.adapter.CouponBottomPopupAdapter;
import com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel;
import com.ak.health.utils.RecyclerViewUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ShopCartBottomCouponPopup extends BottomPopupView {

    private ShopCartCouponBottomPopupBinding mPopupBinding;
    private MainTabShopCartViewModel viewModel;
    private List<CouponListBean> couponListBeans = new ArrayList<>();

    public ShopCartBottomCouponPopup(@NonNull Context context, MainTabShopCartViewModel mainViewModel) {
        super(context);
        viewModel = mainViewModel;
        // Keeps the list object couponData holds right now, so a later setValue with a new list
        // does not reach this popup.
        couponListBeans = viewModel.couponData.getValue();
    }

    public ShopCartBottomCouponPopup(@NonNull Context context, List<CouponListBean> couponListBeans) {
        super(context);
        this.couponListBeans = couponListBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shop_cart_coupon_bottom_popup;
    }

    @Override
    protected void addInnerContent() {
        // The layout is inflated against the container so its layout params resolve, but it is not
        // attached there; the next line adds the binding root explicitly.
        mPopupBinding = DataBindingUtil
                .bind(LayoutInflater.from(getContext())
                        .inflate(getImplLayoutId(), bottomPopupContainer, false));
        bottomPopupContainer.addView(mPopupBinding.getRoot());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mPopupBinding.setLayoutHeight(0.65f);

        mPopupBinding.ivClose.setOnClickListener(view -> cLoseAnimation(mPopupBinding.ivClose));
        // The adapter receives the viewModel field, which is set only by the first constructor.
        CouponBottomPopupAdapter popupAdapter = new CouponBottomPopupAdapter(viewModel);
        mPopupBinding.rlvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewUtils.addItemDecoration(mPopupBinding.rlvCoupon, 0, 0, 15, 15, 0);
        mPopupBinding.rlvCoupon.setAdapter(popupAdapter);
        popupAdapter.setNewInstance(couponListBeans);
    }

    /**
     * 关闭的动画
     */
    private void cLoseAnimation(View view) {
        // Rotates from 0 to 45 degrees around the view's own centre, because both pivots are 0.5
        // relative to itself.
        RotateAnimation animation = new RotateAnimation(0, 45,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after holds the icon at 45 degrees, so it does not snap back in the moment before
        // the sheet closes.
        animation.setFillAfter(true);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing here rather than in the click handler lets the 100 ms rotation play
                // out first.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }
}
