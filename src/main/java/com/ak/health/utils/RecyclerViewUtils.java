/*
 * Feeds loaded pages into a BaseQuickAdapter and adds item spacing to a RecyclerView. One overload
 * shows an inflated empty-state view when there is no data. The other works with a
 * SmartRefreshLayout: it replaces the list and ends the refresh on a first load, or appends and
 * ends load-more on later pages. It flags no more data when a page is shorter than pageSize.
 */
package com.ak.health.utils;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.librarybase.util.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewUtils {

    /**
     * 设置空页面
     * @param adapter
     * @param datas
     * @param msg
     * @param image
     */
    public static void setLoadDataResult(BaseQuickAdapter adapter, List datas, String msg, int image){

        // Non-empty data replaces the list; otherwise the empty layout gets the message and
        // drawable, and the list is cleared so that the empty view shows.
        if(datas!=null && datas.size()>0) {
            adapter.setNewInstance(datas);
        }else {
            // The adapter must already be attached to a RecyclerView, because that view's context
            // inflates the layout and loads the drawable.
            View inflate = LayoutInflater.from(adapter.getRecyclerView().getContext()).inflate(R.layout.page_empty_msg, null);
            TextView tvMsg = inflate.findViewById(R.id.tv_msg);
            tvMsg.setText(msg);
            ImageView ivImg = inflate.findViewById(R.id.iv_img);
            ivImg.setImageDrawable(adapter.getRecyclerView().getContext().getResources().getDrawable(image));
            adapter.setEmptyView(inflate);
            adapter.setNewInstance(new ArrayList());
        }

    }

    /**
     * 在使用BaseQuickAdapter做recylerView请求时
     * @param adapter       BaseQuickAdapter
     * @param srlLayout     刷新布局
     * @param datas         加载的数据
     * @param isRresh       是不是加载更多
     * @param  pageSize     自定义
     */
    public static void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List datas, boolean isRresh, int  pageSize){
        // A false flag means a first or refreshed load: the refresh indicator is ended before the
        // list is replaced.
        if(!isRresh){
            srlLayout.finishRefresh();
            if(datas!=null && datas.size()>0){
                adapter.setNewInstance(datas);
                // A short first page, e.g. 7 items with pageSize 10, means there are no further
                // pages, so load-more is closed.
                if(datas.size()<pageSize){
                    srlLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                }
            }else{
                // A null or empty first page clears the list and leaves the load-more state
                // unchanged.
                adapter.setNewInstance(new ArrayList());
            }

        }else{
            // Load-more branch: items are appended; a full page, e.g. 10 of 10, keeps load-more
            // open, and a shorter one closes it.
            if(datas!=null){
                adapter.addData(datas);
                if(datas.size()>=pageSize){
                    srlLayout.finishLoadMore();
                }else{
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                // A null page only ends the load-more spinner, so the user can try again.
                srlLayout.finishLoadMore();
            }

        }
    }

    /**
     *
     * @param recyclerView      recyclerView视图
     * @param left              左
     * @param right             右
     * @param bottom           底部
     * @param top               顶部
     * @param position          位置：需要某一个数据距离顶部的是间距
     */
    public static void addItemDecoration(RecyclerView recyclerView,int left, int right, int bottom, int top,int position){
        // Sizes are in dp and are converted to pixels on every offset query; left, right and
        // bottom apply to every item.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DisplayUtils.dip2px(recyclerView.getContext(), left);
                outRect.right = DisplayUtils.dip2px(recyclerView.getContext(), right);
                outRect.bottom = DisplayUtils.dip2px(recyclerView.getContext(), bottom);
                // Top spacing goes only to items whose adapter position is at most position, e.g.
                // position 2 pads items 0, 1 and 2, and position 0 pads just the first item.
                if (position==0 && parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtils.dip2px(recyclerView.getContext(), top);
                } else {
                    if (parent.getChildAdapterPosition(view) <= position) {
                        outRect.top = DisplayUtils.dip2px(recyclerView.getContext(), top);
                    }

                }
            }
        });
    }
}
