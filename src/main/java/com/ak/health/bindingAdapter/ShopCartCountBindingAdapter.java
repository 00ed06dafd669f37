/*
 * Data-binding adapters for a cart quantity widget: the min attribute goes straight to
 * setProductMinValue and count to setProductCount, with no checking here, so the widget receives
 * every bound value as given.
 */
package com.ak.health.bindingAdapter;

import androidx.databinding.BindingAdapter;

import com.ak.librarybase.widget.ShopCartNumberView;

public class ShopCartCountBindingAdapter {
    /**
     * 设置购物车最小的购买数量
     */
    @BindingAdapter(value = "min")
    public static void setProductMinValue(ShopCartNumberView snv, int minValue) {

        snv.setProductMinValue(minValue);
    }

    /**
     * 设置购物车的当前购买数量
     */
    @BindingAdapter(value = "count")
    public static void setProductMinCount(ShopCartNumberView snv, int count) {

        snv.setProductCount(count);
    }
}
