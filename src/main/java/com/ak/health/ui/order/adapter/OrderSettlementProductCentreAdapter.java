/*
 * Shows product rows for a refund or return request, each with a unit price. Every row binds the
 * product bean and the adapter-wide refundBoolean flag. When that flag is false, a quantity
 * stepper is wired to the bean. An identity-keyed set records which bean instances have already
 * had their quantity seeded, so rebinding a row keeps what the user chose.
 */
package com.ak.health.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CartCountdownBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ItemSettlementOrderCentreListBinding;
import com.ak.health.utils.BigCalculateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * 功能描述 列表申请退款单个商品的适配器
 **/
public class OrderSettlementProductCentreAdapter extends BaseQuickAdapter<ShopCartProductBean.ProductTenantBean, BaseViewHolder> {

    //是否为退款，false 时为退货并可选择数量
    private boolean refundBoolean=true;

    //已初始化退货数量的商品
    private final Set<ShopCartProductBean.ProductTenantBean> quantityInitialized =
            Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Flipping the mode rebinds every row, so steppers appear or disappear across the list.
     */
    public void setRefundBoolean(boolean refundBoolean) {
        this.refundBoolean = refundBoolean;
        notifyDataSetChanged();
    }

    public OrderSettlementProductCentreAdapter() {
        super(R.layout.item_settlement_order_centre_list);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartProductBean.ProductTenantBean data) {
        ItemSettlementOrderCentreListBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setProduct(data);
            binding.setRefundBoolean(refundBoolean);
            // In return mode the first bind of a product sets quantity to leftNum. The stepper is bounded from
            // minNum to leftNum, and each change is written straight back into the bean through
            // setQuantity.
            if(!refundBoolean){
                int num = data.getLeftNum();
                // Set.add returns true only for a bean instance not seen before, comparing by
                // reference and not by equals. The seed from leftNum therefore happens once per
                // object, and later rebinds keep the stepper value.
                if (quantityInitialized.add(data)) {
                    data.setQuantity(num);
                }
                binding.sCartNumber.setOnChooseProductListener(data::setQuantity);
                // The stepper range is minNum to leftNum. Example: minNum 1 and leftNum 3 allow 1,
                // 2 or 3, starting at 3 on the first bind.
                binding.sCartNumber.setProductMinValue(data.getMinNum());
                binding.sCartNumber.setProductMaxValue(data.getLeftNum());
                binding.sCartNumber.setProductCount(data.getQuantity());
            }
        }

        // Runs even when no binding exists, because it writes tv_dis_price through the holder
        // directly.
        changeText(holder, data);
    }

    /**
     * Chooses the unit price by promotion type. Type 1 uses the promotion price only while the
     * CartCountdownBean status is 1. Type 3 uses it only when a live bean exists and its status is
     * 1. Every other case parses productTenant's ourPrice. Example: type 3 with getLive() null
     * falls back to ourPrice.
     */
    private void changeText(BaseViewHolder holder, ShopCartProductBean.ProductTenantBean data) {
        double ourPrice;
        if (data.getPromotionType() == 1) {
            final CartCountdownBean countdownBean = new CartCountdownBean(data);
            if (1 == countdownBean.getStatus()) {
                ourPrice = data.getPromotionPriceDouble();
            } else {
                // Double.parseDouble throws if ourPrice is null or not numeric.
                ourPrice = Double.parseDouble(data.getProductTenant().getOurPrice());
            }
        } else if (data.getPromotionType() == 3) {
            final ShopCartProductBean.ProductTenantBean.ShopCartLiveBean liveBean = data.getLive();
            if (liveBean != null && liveBean.status == 1) {
                ourPrice = data.getPromotionPriceDouble();
            }else {
                ourPrice = Double.parseDouble(data.getProductTenant().getOurPrice());
            }
        } else {
            ourPrice = Double.parseDouble(data.getProductTenant().getOurPrice());
        }

        holder.setText(R.id.tv_dis_price, BigCalculateUtils.formatDouble(ourPrice));
    }

}
