/*
 * Row holder that binds its item view once in the constructor and exposes that binding as
 * mDataBinding for adapters to fill.
 */
package com.ak.health.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseDataBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public T mDataBinding;

    public BaseDataBindingViewHolder(View view) {
        super(view);
        mDataBinding = DataBindingUtil.bind(view);
    }
}
