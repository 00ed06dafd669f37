/*
 * Shows refund pictures as thumbnails, each loaded from its string source into iv_icon through
 * GlideEngine.
 */
package com.ak.health.ui.order.adapter;

import android.widget.ImageView;

import com.ak.health.R;
import com.ak.health.utils.picture.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RefundPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundPictureAdapter() {
        super(R.layout.item_refun_picure_list);
        // Registers iv_close so its taps reach the adapter's child click listener instead of
        // counting as row clicks.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        GlideEngine.createGlideEngine().loadImage(getContext(), image,(ImageView) holder.getView(R.id.iv_icon));
    }
}
