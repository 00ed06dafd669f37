/*
 * Shows a bottom popup listing the coupons held by a ProductInfoViewModel. The list is read once
 * from the view model's couponLiveData when the popup is constructed, and onCreate hands that
 * snapshot to an adapter that also receives the view model. The layout is inflated through data
 * binding in addInnerContent, the binding is used only after super.onCreate returns, and the close
 * icon plays a short rotation before the popup is dismissed.
 */
package com.ak.health.ui.product.popupview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.ShopCartCouponBottomPopupBinding;
import com.ak.health.ui.product.adapter.ProductCouponBottomPopupAdapter;
import com.ak.health.ui.product.vm.ProductInfoViewModel;
import com.ak.health.utils.RecyclerViewUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ProductCouponBottomPopupView extends BottomPopupView {

    private List<CouponListBean> couponListBeans=new ArrayList<>();
    private ShopCartCouponBottomPopupBinding mPopupBinding;
    private ProductInfoViewModel viewModel;

    public ProductCouponBottomPopupView(Context context, ProductInfoViewModel viewModel) {
        super(context);
        this.viewModel=viewModel;
        // Takes the value current at construction; a new list posted to the LiveData later is not
        // picked up by this popup.
        couponListBeans=viewModel.couponLiveData.getValue();
    }

    @Override
    protected int getImplLayoutId() {return R.layout.shop_cart_coupon_bottom_popup;}
    @Override
    protected void addInnerContent() {
        // Inflate through data binding so the layout can use the binding's variables
        mPopupBinding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));
        // Adding the root to bottomPopupContainer by hand is needed because inflate was called
        // with attachToRoot set to false.
        bottomPopupContainer.addView(mPopupBinding.getRoot());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Passes 0.65f to the layout's layoutHeight binding variable; the layout decides how that
        // value is applied.
        mPopupBinding.setLayoutHeight(0.65f);
        mPopupBinding.ivClose.setOnClickListener(v -> cLoseAnimation(mPopupBinding.ivClose));
        ProductCouponBottomPopupAdapter popupAdapter=new ProductCouponBottomPopupAdapter(viewModel);
        mPopupBinding.rlvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewUtils.addItemDecoration(mPopupBinding.rlvCoupon,0,0,15,15,0);
        mPopupBinding.rlvCoupon.setAdapter(popupAdapter);
        // Hands the constructor's snapshot to the adapter, which also holds the view model.
        popupAdapter.setNewInstance(couponListBeans);
    }
    // Rotates the close icon by 45 degrees around its center, then dismisses the popup
    private void cLoseAnimation(View view) {
        Animation animation =  new RotateAnimation(0f, 45f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after keeps the icon at 45 degrees for the 100 ms until dismiss runs in
        // onAnimationEnd, so it does not snap back first.
        animation.setFillAfter(true);
        animation.setDuration(100L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }
}
