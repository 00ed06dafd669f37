package com.tencent.qcloud.xiaozhibo.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Holder that keeps the item's data binding next to the adapter's view lookups.
 */
public class BaseDataBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
    public T mDataBinding;

    public BaseDataBindingViewHolder(@NonNull View itemView) {
        super(itemView);
        // The item layout must be a data-binding layout for this to yield a binding.
        mDataBinding = DataBindingUtil.bind(itemView);
    }
}
