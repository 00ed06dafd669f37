/*
 * Renders a list of AreaBean labels and tracks one selected entry, colouring the selected label
 * with color_FD6742 and every other label with color_33333E. A tap on a row replaces the selection
 * with that item, passes its position and item to the registered listener, then redraws the whole
 * list so the old highlight is cleared. cleanSelect empties the selection without redrawing.
 */
package com.ak.health.ui.product.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.librarybase.bean.AreaBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CityAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    private selectItemClick selectItemClick = null;

    /**
     * Keyed by item id. The click handler clears it before inserting, so it holds at most one
     * entry, and rows that share an id all show as selected.
     */
    private Map<String,AreaBean> select = new HashMap<>();

    public CityAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_popup_city_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item, int position, boolean isScrolling) {
        helper.setText(R.id.tv_name, item.getLabel());
        if (select.containsKey(item.getId())) {
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.color_FD6742));
        } else {
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.color_33333E));
        }
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            select.clear();
            select.put(item.getId(),item);
            if(null != selectItemClick){
                selectItemClick.itemOnClick(position,item);
            }
            // A full refresh is used because the row that was highlighted before is not tracked by
            // position.
            notifyDataSetChanged();
        });
    }

    /**
     * Nothing is redrawn here, so visible rows keep their colour until they are next bound.
     */
    public void cleanSelect(){
        select.clear();
    }

    public void setSelectItemClick(CityAdapter.selectItemClick selectItemClick) {
        this.selectItemClick = selectItemClick;
    }

    public interface selectItemClick {
        void itemOnClick(int position,AreaBean item);
    }
}
