/*
 * Binds share entries into grid cells that show each entry's name and icon, and forwards a tap on
 * a cell's root view to a single registered listener. The adapter starts with an empty list that
 * the popup fills later. The listener is looked up when the tap happens, so one set after binding
 * still receives clicks, and taps are ignored while none is set.
 */
package com.ak.health.ui.share.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.share.ShareListBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;

public class ShareListAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> {
    private onItemClickListener onItemClickListener = null;

    public ShareListAdapter(RecyclerView rv) {
        super(rv, R.layout.item_popup_share_list, new ArrayList<ShareListBean>());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShareListBean item, int position, boolean isScrolling) {

        helper.getView(R.id.ll_item).setOnClickListener(view -> {
            if(null != onItemClickListener){
                onItemClickListener.onClickListener(item);
            }
        });

        helper.setText(R.id.tv_name,item.getName());
        ((ImageView)helper.getView(R.id.iv_logo)).setImageResource(item.getIconInt());
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    public interface onItemClickListener{
        void onClickListener(ShareListBean shareBean);
    }
}
