/*
 * Shows each home menu entry as an icon with a name, reading both from the data binding attached
 * when the holder is created.
 */
package com.ak.health.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.HomeMenuBean;
import com.ak.health.databinding.ItemHomeMenuLayoutBinding;
import com.ak.librarybase.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
    public HomeMenuAdapter() {
        super(R.layout.item_home_menu_layout);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeMenuBean menuBean) {
        ItemHomeMenuLayoutBinding mBinding = (ItemHomeMenuLayoutBinding) baseViewHolder.getBinding();
        if (mBinding != null) {
            mBinding.tvMenuName.setText(TextUtils.isEmpty(menuBean.topicName) ? "" : menuBean.topicName);
            // Entries flagged isLoad load their imageResId; all others load the topicLogo from the
            // data. A null or empty topicName is shown as an empty string.
            GlideUtil.loadImage(getContext(), menuBean.isLoad ? menuBean.imageResId : menuBean.topicLogo, mBinding.ivMenuIcon);
        }
    }
}
