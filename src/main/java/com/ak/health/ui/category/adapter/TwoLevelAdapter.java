/*
 * Shows second-level categories as a name and an icon, and passes each tap to the listener with
 * the item and its position. Taps do nothing while no listener is set. It keeps no selection state
 * that affects drawing.
 */
package com.ak.health.ui.category.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.bean.CategoryBean;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;

public class TwoLevelAdapter  extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private onItemTwoClickListener onItemClickListener = null;
    private int selectIndex = 0;

    public TwoLevelAdapter(Context mContext, RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_category_two_level, new ArrayList<CategoryBean>());
    }
    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item, int position, boolean isScrolling) {
        helper.setText(R.id.tv_name, item.getTypeName());
        // Loads the icon into the row's image view through GlideUtils, using the context held by
        // the base adapter.
        GlideUtils.defaultGlideIcon(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_logo));
        helper.getView(R.id.ll_item).setOnClickListener(v->{
            // The listener is read when the tap happens, so a listener set after rows are bound
            // still receives clicks.
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(item, position);
            }
        });
    }
    public void setOnItemClickListener(TwoLevelAdapter.onItemTwoClickListener listener){
        this.onItemClickListener = listener;
    }

    public interface onItemTwoClickListener{
        void onItemClick(CategoryBean item,int position);
    }
}
