/*
 * Binds CouponListBean rows to a data-binding layout and lets the user claim a coupon through
 * CouponListViewModel. onItemViewHolderCreated attaches a binding to each new item view, and
 * convert reads it back with holder.getBinding(). A tap on the claim button calls the view model
 * only when isReceiveStatus is true. The callback then changes the bean and rebinds that row.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.LayoutItemCouponListBinding;
import com.ak.health.ui.product.vm.CouponListViewModel;
import com.ak.health.utils.MyToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 优惠券列表
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    private CouponListViewModel viewModel;

    public CouponListAdapter(CouponListViewModel viewModel) {
        super(R.layout.layout_item_coupon_list);
        this.viewModel = viewModel;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert later fetches from the holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponListBean data) {
        LayoutItemCouponListBinding binding = (LayoutItemCouponListBinding) holder.getBinding();
        // A row with no binding is left unbound and gets no click handler.
        if(null != binding){
            binding.setData(data);
            binding.receiveCoupon.setOnClickListener(v -> {
                if(data.isReceiveStatus()){
                    viewModel.getCoupon(data.getCouponId(), data.getCouponIssueId(), () -> {
                        // The bean is changed in place and rebound, so only this row redraws and
                        // the list is not reloaded.
                        data.setCouponCollect("000000");
                        binding.setData(data);
                        MyToastUtil.showShort("领取成功");
                    });
                }
            });
        }
    }
}
