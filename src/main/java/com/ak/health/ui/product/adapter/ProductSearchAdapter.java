/*
 * Binds ProductListBean search results to a data-binding row with a quantity picker. The cart and
 * collect icons are registered as child-click ids, so their taps reach the child-click listener
 * set by the owning screen. The picker stores the chosen count on the bean, and that stored count
 * is fed back to the picker on each bind. This keeps a user's quantity when a recycled row is
 * rebound.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.ProductListBean;
import com.ak.health.databinding.ItemProductSearchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 商品搜索
 */
public class ProductSearchAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    public ProductSearchAdapter() {
        super(R.layout.item_product_search);
        // This registration only marks the views. The handling is done by the listener the owner
        // attaches.
        addChildClickViewIds(R.id.iv_shop_cart);
        addChildClickViewIds(R.id.iv_collect);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductListBean productBean) {
        ItemProductSearchBinding binding = (ItemProductSearchBinding) holder.getBinding();
        if (binding != null) {
            // The product is bound first, then the picker's listener, minimum order and current
            // count are set from the same bean.
            binding.setProduct(productBean);
            //已选数量监听
            binding.sCartNumber.setOnChooseProductListener(productBean::setProductChooseCount);
            //商品起订量设置
            binding.sCartNumber.setProductMinValue(productBean.getMinNum());
            //商品数量设置
            binding.sCartNumber.setProductCount(productBean.getProductChooseCount());
        }
    }
}
