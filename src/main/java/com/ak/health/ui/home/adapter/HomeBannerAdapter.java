/*
 * Shows each advertising entry as one banner page by loading its photoUrl into the holder's image
 * view.
 */
package com.ak.health.ui.home.adapter;

import com.ak.health.bean.IndexAdvertisingBean;
import com.ak.librarybase.util.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerAdapter extends BannerImageAdapter<IndexAdvertisingBean> {
    public HomeBannerAdapter(List<IndexAdvertisingBean> mData) {
        super(mData);
    }

    @Override
    public void onBindView(BannerImageHolder holder, IndexAdvertisingBean data, int position, int size) {
        // The view's own context is used for loading, so only the holder and the bean are needed;
        // the empty body after it adds nothing.
        GlideUtil.loadImage(holder.imageView.getContext(), data.photoUrl, holder.imageView);

    }
}
