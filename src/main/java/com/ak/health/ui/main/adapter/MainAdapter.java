/*
 * Binds each ProductBean to one act_main_item row: it loads the photo URL into iv_logo
 * center-cropped with all four corners rounded by 5, then shows the current name and our price,
 * turning the price into text by string concatenation.
 */
package com.ak.health.ui.main.adapter;

import android.widget.ImageView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MainAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public MainAdapter() {
        super(R.layout.act_main_item,new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductBean bean) {
        GlideUtils.loadCenterCropImageCorners(getContext(), bean.getPhotodUrl(), 5, (ImageView) helper.getView(R.id.iv_logo),true, true, true, true);
        helper.setText(R.id.tv_name,bean.getCurrentName());
        helper.setText(R.id.tv_price,""+bean.getOurPrice());
    }
}
