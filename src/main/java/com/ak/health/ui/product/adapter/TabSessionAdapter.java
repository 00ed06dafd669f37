/*
 * Binds the products of one sale session tab. Every row binds the same TodaySessionBean passed to
 * the constructor together with its own product. The purchase button is a registered child-click
 * id, so its taps go to the owner's child-click listener. Each row's progress bar shows the
 * product's limited percentage.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.health.databinding.ItemTabSessionLayoutBinding;
import com.ak.librarybase.bean.TodaySessionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TabSessionAdapter extends BaseQuickAdapter<TodaySessionGoodsBean.TodaySessionProductBean, BaseViewHolder> {

    /**
     * Shared by every row and fixed for the adapter's lifetime, so a different session needs a new
     * adapter.
     */
    private final TodaySessionBean sessionBean;

    public TabSessionAdapter(TodaySessionBean bean) {
        super(R.layout.item_tab_session_layout);
        addChildClickViewIds(R.id.tv_purchase);
        sessionBean = bean;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TodaySessionGoodsBean.TodaySessionProductBean productsBean) {
        ItemTabSessionLayoutBinding binding = (ItemTabSessionLayoutBinding) holder.getBinding();
        if (null != binding) {
            binding.setSessionBean(sessionBean);
            binding.setProduct(productsBean);
            // The bar's maximum is 100, so the value reads as a percentage. For example, 45 fills
            // 45 of 100 steps.
            binding.progressBar.setProgress(productsBean.getLimitedPercentageInt());
            binding.progressBar.setMax(100);
        }
    }
}
