/*
 * Binds ProductTenantBean menu rows to a data-binding layout with a quantity picker. The cart and
 * collect icons are registered as child-click ids, so those taps go to the adapter's child-click
 * listener set by the owning screen and are not handled here. The picker writes the chosen count
 * back to the bean, so the value survives when a row is rebound after scrolling.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ItemMenuProductListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 菜单商品列表
 */
public class MenuProductAdapter extends BaseQuickAdapter<ShopCartProductBean.ProductTenantBean, BaseViewHolder> {

    public MenuProductAdapter() {
        super(R.layout.item_menu_product_list);
        // These ids only mark views as clickable. The action belongs to whoever sets the
        // child-click listener.
        addChildClickViewIds(R.id.iv_shop_cart);
        addChildClickViewIds(R.id.iv_collect);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopCartProductBean.ProductTenantBean data) {
        ItemMenuProductListBinding binding = (ItemMenuProductListBinding) holder.getBinding();
        if(null != binding){
            // The count is read from the outer bean, while the minimum order comes from
            // getProductTenant.
            binding.setProduct(data);
            //已选数量监听
            binding.sCartNumber.setOnChooseProductListener(data::setProductChooseCount);
            //商品起订量设置
            binding.sCartNumber.setProductMinValue(data.getProductTenant().getMinNum());
            //商品数量设置
            binding.sCartNumber.setProductCount(data.getProductChooseCount());
        }
    }

}
