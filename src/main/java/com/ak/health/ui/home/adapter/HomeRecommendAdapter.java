/*
 * Lists recommended products through a data binding and wires each row's quantity chooser to the
 * product it shows. The cart and collect icons are registered for child clicks, so the host
 * handles those taps through the adapter's child click listener.
 */
package com.ak.health.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ItemHomeRecommendListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeRecommendAdapter extends BaseQuickAdapter<ShopCartProductBean.ProductTenantBean, BaseViewHolder> {
    public HomeRecommendAdapter() {
        super(R.layout.item_home_recommend_list);
        // Only views registered here report through the adapter's child click listener.
        addChildClickViewIds(R.id.iv_shop_cart);
        addChildClickViewIds(R.id.iv_collect);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.getBinding() != null) {
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartProductBean.ProductTenantBean productTenantBean) {
        ItemHomeRecommendListBinding mBinding = (ItemHomeRecommendListBinding) holder.getBinding();
        if (mBinding != null) {
            mBinding.setProduct(productTenantBean.getProductTenant());

            //商品数量回调
            mBinding.sCartNumber.setOnChooseProductListener(productTenantBean.getProductTenant()::setProductChooseCount);
            //最小起售量
            mBinding.sCartNumber.setProductMinValue(productTenantBean.getProductTenant().getMinNum());
            //商品数量默认
            mBinding.sCartNumber.setProductCount(productTenantBean.getProductTenant().getProductChooseCount());
            // The line is hidden at odd positions: positions 0 and 2 show it, while positions 1
            // and 3 hide it.
            int position = getItemPosition(productTenantBean);
            mBinding.setGoneLine(position % 2 != 0);//单数位置，横线不显示
        }
    }
}
