/*
 * Lists the user's addresses with pull-to-refresh and load-more through AddressListViewModel,
 * whose pages come back through getAddressList. Tapping an item returns it to the caller only when
 * the screen was opened with result type "1". The add button opens AddAddressActivity, and a
 * successful save there triggers an automatic refresh here.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.AddressBean;
import com.ak.health.databinding.ActAddressListBinding;
import com.ak.health.ui.mine.adapter.AddressListAdapter;
import com.ak.health.ui.mine.listener.AddressListListener;
import com.ak.health.ui.mine.vm.AddressListViewModel;
import com.ak.librarybase.base.LoadType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AddressListActivity extends BaseDynamicActivity<ActAddressListBinding, AddressListViewModel> implements AddressListListener, AddressListAdapter.onItemClickListener, OnRefreshListener, OnLoadMoreListener {


    /**
     * Intent key under which a picked AddressBean is returned.
     */
    public static final String RESULT_DATA = "result_data";

    private String resultType = "";

    public static void nav(Activity mContext, String resultType) {
        Intent intent = new Intent(mContext, AddressListActivity.class);
        // An empty or null type becomes "2", so a screen started through nav never compares a null
        // resultType in onItemClick.
        intent.putExtra("resultType", TextUtils.isEmpty(resultType) ? "2" : resultType);
        // Started for result with request code 10000.
        mContext.startActivityForResult(intent, 10000);
    }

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
        return R.layout.act_address_list;
    }

    @Override
    protected void init() {
        mViewModel.load();
        resultType = getIntent().getStringExtra("resultType");
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        addressListAdapter = new AddressListAdapter(mContext, mDataBinding.rlvContacts);
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(addressListAdapter);
        bindListener();
        // The first page is requested once the adapter and listeners are in place, so the reply
        // has somewhere to go.
        mViewModel.refreshData();
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        addressListAdapter.setOnItemClickListener(this);

        // Uses request code 101, which onActivityResult checks; a null bean opens the form in add
        // mode.
        mDataBinding.tvAddAddress.setOnClickListener(v -> AddAddressActivity.nav(AddressListActivity.this, null));
    }

    private AddressListAdapter addressListAdapter = null;

    @Override
    public void onItemClick(AddressBean item, int position) {
        // Any type other than "1", such as the default "2", makes a tap do nothing here.
        if (resultType.equals("1")){
            Intent intent = new Intent();
            intent.putExtra(RESULT_DATA,item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }

    @Override
    public void getAddressList(LoadType loadType, int pageSize, List<AddressBean> list) {
        // Hands the page to the shared loader together with the adapter, the refresh layout, the
        // page size and the empty-state text and icon.
        setLoadDataResult1(addressListAdapter, mDataBinding.srlLayout, list, loadType, "您还没有添加地址~", R.drawable.ic_no_zixun, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the address form reloads the list, by starting the refresh
        // layout's refresh, which calls onRefresh.
        if (requestCode == 101 && resultCode == RESULT_OK){
            mDataBinding.srlLayout.autoRefresh();
        }
    }
}
