/*
 * Single callback that delivers the result bean of adding a product collection.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.AddProductCollectBean;

public interface OnProductCollectListener {
    void onSuccess(AddProductCollectBean data);
}
