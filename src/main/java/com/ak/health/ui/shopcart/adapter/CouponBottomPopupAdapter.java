/*
 * Shows coupons in a popup list through data binding and lets the user claim one through the shop
 * cart view model.
 */
package com.ak.health.ui.shopcart.adapter;

import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.LayoutItemCouponListBinding;
import com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel;
import com.ak.health.utils.MyToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Describe: 优惠卷弹框适配器
 */
public class CouponBottomPopupAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    private MainTabShopCartViewModel viewModel;

    public CouponBottomPopupAdapter(MainTabShopCartViewModel mShopCartViewModel) {
        super(R.layout.layout_item_coupon_list);
        viewModel = mShopCartViewModel;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching a binding to each new item view is what lets convert get it from the holder.
        // Without it the binding would be null and rows would stay empty.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean item) {
        LayoutItemCouponListBinding binding = (LayoutItemCouponListBinding) holder.getBinding();
        if(binding!=null){
            binding.setData(item);

            binding.receiveCoupon.setOnClickListener(v -> {
                // Taps do nothing unless the coupon is currently claimable. On success the
                // callback marks the item with a fixed collected value and rebinds it so the row
                // redraws at once.
                if(item.isReceiveStatus()){
                    viewModel.getCoupon(item.getCouponId(), item.getCouponIssueId(),()->{
                        item.setCouponCollect("000000");
                        binding.setData(item);
                        MyToastUtil.showShort("领取成功");
                    });
                }
            });
        }


    }
}
