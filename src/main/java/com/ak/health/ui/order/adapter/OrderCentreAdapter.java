/*
 * Lists order products for selection and keeps a map from product id to formatted price and chosen
 * count, handing the whole map to an OnProductSelectListener. convert sets each item's default
 * count once and shows a stepper when refundBoolean is false. It writes the item into moneyItem on
 * every bind and on every stepper change. The listener gets the map when the last row is bound and
 * whenever a stepper count changes.
 */
package com.ak.health.ui.order.adapter;

import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.OrderSelectBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ItemOrderCentreListBinding;
import com.ak.health.ui.order.listener.OnProductSelectListener;
import com.ak.health.utils.BigCalculateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class OrderCentreAdapter extends BaseQuickAdapter<ShopCartProductBean.ProductTenantBean, BaseViewHolder> {

    private boolean refundBoolean = true;
    /**
     * Filled only as rows are bound, so items never bound are absent. Items sharing a product id
     * share one entry, and the last write wins; getMoneyItem returns this same map.
     */
    private final Map<String, OrderSelectBean> moneyItem = new HashMap<>();
    /**
     * Identity set of items whose default count has been set, so rebinding a recycled row doesn't
     * reset a count the user chose.
     */
    private final Set<ShopCartProductBean.ProductTenantBean> defaultedItems = Collections.newSetFromMap(new IdentityHashMap<>());
    private OnProductSelectListener mOnProductSelectListener;

    public OrderCentreAdapter() {
        super(R.layout.item_order_centre_list);
    }

    public void setRefundBoolean(boolean refundBoolean) {
        this.refundBoolean = refundBoolean;
        // Rebinds every row so the stepper state follows the new flag.
        notifyDataSetChanged();
    }

    public boolean isRefundBoolean() {
        return refundBoolean;
    }

    public Map<String, OrderSelectBean> getMoneyItem() {
        return moneyItem;
    }

    public void setOnProductSelectListener(OnProductSelectListener onProductSelectListener) {
        mOnProductSelectListener = onProductSelectListener;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binds the item view so holder.getBinding() in convert finds a binding; without it,
        // convert would skip every row.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartProductBean.ProductTenantBean data) {
        final ItemOrderCentreListBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setProduct(data);
            binding.setRefundBoolean(refundBoolean);
            if (defaultedItems.add(data)) {
                // Defaults to leftNum, or to quantity when leftNum is zero or less: leftNum 3
                // gives 3, and leftNum 0 with quantity 2 gives 2.
                data.setRefundNum(data.getLeftNum() <= 0 ? data.getQuantity() : data.getLeftNum());
            }
            if (!refundBoolean) {
                // The stepper allows 0 to leftNum and starts at the chosen count, at most leftNum.
                binding.sCartNumber.setMinValue(0);
                binding.sCartNumber.setProductMaxValue(data.getLeftNum());
                binding.sCartNumber.setProductCount(Math.min(data.getRefundNum(), data.getLeftNum()));
                binding.sCartNumber.setOnChooseProductListener(count -> {
                    data.setRefundNum(count);
                    moneyItem.put(data.getProductId(), new OrderSelectBean(BigCalculateUtils.format(data.getProductPrice()), data.getRefundNum()));
                    if (mOnProductSelectListener != null) {
                        mOnProductSelectListener.onProductSelect(moneyItem);
                    }
                });
            }
            moneyItem.put(data.getProductId(), new OrderSelectBean(BigCalculateUtils.format(data.getProductPrice()), data.getRefundNum()));
            // Only the last position notifies, so the listener hears once per pass over the list
            // rather than once per row.
            if (holder.getLayoutPosition() == getData().size() - 1 && mOnProductSelectListener != null) {
                mOnProductSelectListener.onProductSelect(moneyItem);
            }
        }
    }
}
