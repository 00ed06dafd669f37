/*
 * Backs a RecyclerView with a List of rows that share one layout, and the subclass fills each row
 * in convert. The constructor attaches a scroll listener that keeps isScrolling current. Every
 * data change calls notifyDataSetChanged, so the whole list rebinds. When an empty view is set and
 * the data is empty, getItemCount, getItemViewType and onCreateViewHolder all switch to the single
 * empty row together.
 */
package com.ak.librarybase.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout. Subclasses fill a row in convert; isScrolling tells whether
 * the list is moving (so heavy work such as image loads can wait). With no data and an empty view
 * set, the empty view is the only row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Negative, so it cannot clash with the 0 that every data row reports as its type.
     */
    private static final int TYPE_EMPTY = -1;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private View emptyView;
    private boolean isScrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.mContext = recyclerView.getContext();
        this.layoutResId = layoutResId;
        // A null list becomes an empty ArrayList, so data is never null. A given list is stored as
        // the same reference.
        this.data = data == null ? new ArrayList<>() : data;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Dragging and settling both count as scrolling, and convert receives the flag as
                // it was at bind time.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    protected abstract void convert(K helper, T item, int position, boolean isScrolling);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        // newData must not be null, because List.addAll throws on a null collection.
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // With the empty view showing, the count is 1 rather than 0, so that one row is laid out.
        return showEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            // A view can have only one parent, and an earlier empty row may still hold this one,
            // so it is detached before it is reused.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            view = emptyView;
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // The empty row has no item behind it, and data.get(position) would fail on the empty
        // list, so convert is skipped for it.
        if (getItemViewType(position) != TYPE_EMPTY) {
            convert(holder, data.get(position), position, isScrolling);
        }
    }
}
