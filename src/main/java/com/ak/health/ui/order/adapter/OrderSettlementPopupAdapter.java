/*
 * Fills the coupon list in the order settlement popup. One isOn flag, fixed when the adapter is
 * built, sets every row's button label, selected state and select-icon visibility. Each view
 * holder gets its binding at creation, and convert reads it back from there.
 */
package com.ak.health.ui.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.LayoutItemOrderSettlementCouponListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderSettlementPopupAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    /**
     * Applies to all rows alike, so showing the other mode needs a new adapter instance.
     */
    private final boolean isOn;

    public OrderSettlementPopupAdapter(boolean isOn) {
        super(R.layout.layout_item_order_settlement_coupon_list);
        this.isOn = isOn;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches the data binding to the row view so that holder.getBinding() in convert can
        // return it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean couponListBean) {
        LayoutItemOrderSettlementCouponListBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setData(couponListBean);
            // With isOn the button reads "use now", shows as selected and shows the select icon;
            // otherwise it reads "received" and the icon is hidden.
            binding.receiveCoupon.setText(isOn ? "立即使用" : "已领取");
            binding.receiveCoupon.setSelected(isOn);
            binding.ivSelect.setVisibility(isOn ? View.VISIBLE : View.GONE);
        }
    }
}
