/*
 * Builds one tag view per hot search entry for a flow layout, using a single inflater created from
 * the given context.
 */
package com.ak.health.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.bean.HotProductSearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class TagsSearchAdapter extends TagAdapter<HotProductSearchBean> {

    private LayoutInflater mLayoutInflater;

    public TagsSearchAdapter(Context context, List<HotProductSearchBean> hotSearchBeans) {
        // A null list is replaced with an empty one, so the flow layout then shows no tags.
        super(hotSearchBeans == null ? new ArrayList<>() : hotSearchBeans);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, HotProductSearchBean hotSearchBean) {
        // Each call inflates a new view with no parent, and the root of layout_tags_search must be
        // a TextView or this cast fails.
        TextView mTxtSearchTag = (TextView) mLayoutInflater.inflate(R.layout.layout_tags_search, null);
        mTxtSearchTag.setText(hotSearchBean.getSearchName());
        return mTxtSearchTag;
    }
}
