/*
 * Lists shop cart products through data binding, and each row has a quantity picker whose chosen
 * count is written back into the product. Taps on the cart icon are registered as child clicks for
 * the owning screen to handle.
 */
package com.ak.health.ui.shopcart.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.ProductListBean;
import com.ak.health.databinding.ItemShopCartProductListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopCartAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    public ShopCartAdapter() {
        super(R.layout.item_shop_cart_product_list);
        addChildClickViewIds(R.id.iv_shop_cart);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * 解决数据变化后，itemView的视图组件更新，使得数据同步更新
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Flushing pending bindings right after binding makes the row show its new data in this
        // pass rather than on a later frame, so recycled rows do not briefly show old values.
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductListBean item) {
        ItemShopCartProductListBinding binding = (ItemShopCartProductListBinding) holder.getBinding();
        if (null != binding) {
            binding.setProduct(item);
            //监听选择的商品数量
            binding.sCartNumber.setOnChooseProductListener(count -> {
                item.setProductChooseCount(count);
            });
            // The minimum and count are reapplied on every bind because a recycled picker would
            // otherwise keep the values of the row it last showed.
            binding.sCartNumber.setProductMinValue(item.getMinNum());
            binding.sCartNumber.setProductCount(item.getProductChooseCount());
        }


    }
}
