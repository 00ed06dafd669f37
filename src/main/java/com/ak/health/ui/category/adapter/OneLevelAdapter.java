/*
 * Lists top-level categories and marks one row as selected. Each bind shows the marker only on the
 * row whose position equals selectIndex. A click stores that position, shows the marker at once,
 * passes the item and position to the listener if one is set, and then redraws every row so the
 * previously selected row hides its marker.
 */
package com.ak.health.ui.category.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.bean.CategoryBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OneLevelAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private onItemClickListener onItemClickListener = null;
    /**
     * Starts at 0, and goes back to 0 with each new list, so its first row is marked before any
     * click.
     */
    private int selectIndex = 0;

    public OneLevelAdapter(Context mContext, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_category_one_level, new ArrayList<CategoryBean>());
    }
    @Override
    public void setNewData(List<CategoryBean> data) {
        selectIndex = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item, int position,boolean isScrolling) {
        if(selectIndex == position){
            helper.getView(R.id.v_selected).setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the marker's space in the row, so selection does
            // not change the row's layout.
            helper.getView(R.id.v_selected).setVisibility(View.INVISIBLE);
        }
        // The click handler captures the position from this bind. notifyDataSetChanged rebinds
        // every row, so each captured position matches the current list.
        helper.getView(R.id.ll_item).setOnClickListener(v->{
            selectIndex = position;
            helper.getView(R.id.v_selected).setVisibility(View.VISIBLE);
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(item, position);
            }
            // A full redraw is needed because the old selected index is not kept, so its row
            // cannot be refreshed on its own.
            notifyDataSetChanged();
        });
        helper.setText(R.id.tv_name, item.getTypeName());
    }

    public void setOnItemClickListener(OneLevelAdapter.onItemClickListener listener){
        this.onItemClickListener = listener;
    }
    public interface onItemClickListener{
        void onItemClick(CategoryBean item, int position);
    }
}
