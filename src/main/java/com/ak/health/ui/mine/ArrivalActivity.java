/*
 * Shows the user's arrival-notice list in a pull-to-refresh, paged list, and lets the user open a
 * product, add it to the cart, delete one notice or clear them all. initView registers this
 * activity with the view model, builds the adapter, binds listeners and then calls autoRefresh;
 * the resulting onRefresh asks the view model for data. Page results come back through
 * getArrivalNoticeListListener into the adapter. A successful delete reaches
 * delArrivalNoticeListener, which starts another refresh so the list is reloaded from the view
 * model.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMineArrivalListBinding;
import com.ak.health.ui.mine.adapter.ArrivalListAdapter;
import com.ak.health.ui.mine.listener.ArrivalListener;
import com.ak.health.ui.mine.vm.ArrivalViewModel;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ArrivalActivity extends BaseDynamicActivity<ActMineArrivalListBinding, ArrivalViewModel> implements ArrivalListener,ArrivalListAdapter.onItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Starts the screen with startActivityForResult and a fixed request code, so the caller's
     * onActivityResult receives that code when this screen finishes.
     */
    public static void nav(@NonNull Activity mContext) {
        Intent intent = new Intent(mContext, ArrivalActivity.class);
        mContext.startActivityForResult(intent, 10086);
    }

    /**
     * Created in initView and null before then; the clear-all click checks it for null before use.
     */
    private ArrivalListAdapter listAdapter = null;

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_mine_arrival_list;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        // Makes this activity the target of the view model's results (the *Listener methods
        // below), and is set before the refresh at the end of initView starts.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.include.ivRightTitle.setText("全部清空");
        mDataBinding.include.ivRightTitle.setTextColor(getResources().getColor(R.color.color_22D3B7));
        listAdapter = new ArrivalListAdapter(mContext,mDataBinding.rlvContacts);
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(listAdapter);
        bindListener();
        // The refresh calls onRefresh through the listener registered in bindListener, so
        // bindListener must run first or the first load never reaches the view model.
        mDataBinding.srlLayout.autoRefresh();
    }

    private void bindListener() {
        listAdapter.setOnItemClickListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.include.ivRightTitle.setOnClickListener(v ->{
            if(listAdapter!=null){
                // Passes only the items currently loaded into the adapter, so notices on pages not
                // yet loaded are not handed over.
                mViewModel.delAllArrivalNotice(listAdapter.getData());
            }
        });
    }

    @Override
    public void onItemClick(ArrivalNoticeBean item, int position) {
        ProductInfoActivity.nav(mContext,item.getProductId(),"general");
    }

    @Override
    public void onShopCartClick(ArrivalNoticeBean item, int num) {
        // Ignores a count of zero or less, a null item and items with no product tenant; the cart
        // call uses the tenant's product id, not the notice's own product id.
        if (num > 0 && item!=null&&item.getProductTenant()!=null) {
            mViewModel.addShopCart(item.getProductTenant().getProductId(), String.valueOf(num));
        }
    }

    @Override
    public void onDelClick(ArrivalNoticeBean item, int position) {
        // Deletes by the notice's own id; the outcome arrives in delArrivalNoticeListener.
        mViewModel.delArrivalNotice(item.getId());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }

    @Override
    public void getArrivalNoticeListListener(LoadType loadType, int pageSize, List<ArrivalNoticeBean> list) {
        // Hands the page, its load type and page size to the base helper, along with the
        // empty-state text and icon to use when no data comes back.
        setLoadDataResult1(listAdapter, mDataBinding.srlLayout, list, loadType, "没找到相关数据~", R.drawable.ic_no_zixun, pageSize);
    }

    @Override
    public void delArrivalNoticeListener(boolean isSuccess,String msg) {
        showToastMsg(msg);
        if(isSuccess){
            // On success, reloads from the start through onRefresh, so the deleted rows drop out
            // of the list.
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * The cart result is not acted on here: no toast and no refresh follow an add.
     */
    @Override
    public void addShopCartListener(boolean isSuccess, String msg) {

    }
}
