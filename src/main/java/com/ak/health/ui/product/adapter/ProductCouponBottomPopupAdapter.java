/*
 * Binds CouponListBean rows in a product page's bottom popup and lets the user claim a coupon
 * through ProductInfoViewModel. onItemViewHolderCreated attaches a binding that convert reads back
 * from the holder. A tap on the claim button calls getCoupon only when isReceiveStatus is true.
 * The callback then changes the bean and rebinds just that row.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.LayoutItemCouponListBinding;
import com.ak.health.ui.product.vm.ProductInfoViewModel;
import com.ak.health.utils.MyToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProductCouponBottomPopupAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    private ProductInfoViewModel viewModel;

    public ProductCouponBottomPopupAdapter(ProductInfoViewModel viewModel) {
        super(R.layout.layout_item_coupon_list);
        this.viewModel = viewModel;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponListBean data) {
        // A row with no binding gets neither data nor a click handler.
        LayoutItemCouponListBinding binding = (LayoutItemCouponListBinding) holder.getBinding();
        if (null != binding) {
            binding.setData(data);
            binding.receiveCoupon.setOnClickListener(v -> {
                if (data.isReceiveStatus()) {
                    viewModel.getCoupon(data.getCouponId(), data.getCouponIssueId(), () -> {
                        // Writing couponCollect and rebinding redraws the row in its claimed state
                        // without reloading the popup list.
                        data.setCouponCollect("000000");
                        binding.setData(data);
                        MyToastUtil.showShort("领取成功");
                    });
                }
            });
        }
    }
}
