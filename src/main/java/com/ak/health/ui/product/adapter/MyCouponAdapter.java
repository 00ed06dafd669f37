/*
 * Lists the user's coupons where every row shares one status, set through setWapStatus. A status
 * of 0 gives the usable style, 1 gives the used label, and any other value gives the expired
 * label.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.ItemMyCouponListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    /**
     * Defaults to 0, so rows show as usable until a status is set. setWapStatus does not refresh
     * the list, so call it before the data is set or refresh the list afterwards.
     */
    private int wapStatus;

    public MyCouponAdapter() {
        super(R.layout.item_my_coupon_list);
    }

    public void setWapStatus(int wapStatus) {
        this.wapStatus = wapStatus;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponListBean couponListBean) {
        ItemMyCouponListBinding binding = (ItemMyCouponListBinding) holder.getBinding();
        if (null != binding) {
            // couponStatus is true only for status 0. For example, status 2 yields false and falls
            // through to the expired text.
            binding.setData(couponListBean);
            //status = 0 ? "立即使用" : status = 1 ? "已使用" : "已过期"
            binding.setCouponStatus(wapStatus == 0);
            String couponText;
            if(wapStatus == 0){
                couponText = "立即使用";
            }else if(wapStatus == 1){
                couponText = "已使用";
            }else{
                couponText = "已过期";
            }
            binding.setCouponText(couponText);
        }
    }
}
