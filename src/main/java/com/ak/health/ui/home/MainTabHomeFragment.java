/*
 * Home tab screen that loads several home sections through MainTabHomeViewModel and shows them in
 * one multi-section HomeMainAdapter. The view model reports back through the MainTabHomeListener
 * methods below: each section's success or error ends the pull-to-refresh and adds or removes that
 * section. A Handler loop drives the today-session countdown once a second, and it restarts
 * whenever a new session arrives. A location fix is written to the application's lat and lng. The
 * header shows the current store, and tapping it offers the stored store list for switching the
 * logged-in store.
 */
package com.ak.health.ui.home;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.ak.health.MyApplication;
import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.bean.HomeMainBean;
import com.ak.health.bean.MenuRecommendBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.bean.TokenBean;
import com.ak.health.bean.UserBean;
import com.ak.health.bean.WebsiteBean;
import com.ak.health.databinding.FragmentMainTabHomeBinding;
import com.ak.health.ui.home.adapter.HomeMainAdapter;
import com.ak.health.ui.home.adapter.HomeRecommendAdapter;
import com.ak.health.ui.home.listener.MainTabHomeListener;
import com.ak.health.ui.home.listener.OnTabSelectedListener;
import com.ak.health.ui.home.search.HomeSearchActivity;
import com.ak.health.ui.home.vm.MainTabHomeViewModel;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.seckill.TodaySessionCountDown;
import com.ak.health.utils.RecyclerViewUtils;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.TodaySessionBean;
import com.ak.librarybase.common.AppPermissionsObserver;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.oklive.helper.OkLiveHelper;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.BaiDuLocationClient;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.DefaultLocationListener;

import java.text.ParseException;
import java.util.List;

public class MainTabHomeFragment extends BaseDynamicFragment<FragmentMainTabHomeBinding, MainTabHomeViewModel> implements MainTabHomeListener, OnRefreshListener, OnLoadMoreListener, DefaultLocationListener, TodaySessionCountDown.OnCountDownListener, Runnable, OnTabSelectedListener, HomeMainAdapter.onItemLivePlayClick {

    /**
     * Started only when location permission is granted; it is stopped after the first fix and
     * again when the view is destroyed.
     */
    private final BaiDuLocationClient locationClient = new BaiDuLocationClient();

    private HomeMainAdapter mHomeMainAdapter;
    /**
     * Receives start and end times from each today-session result and, ticked by mHandler, reports
     * remaining time or the end back to this fragment.
     */
    private final TodaySessionCountDown todaySessionDown = new TodaySessionCountDown();
    /**
     * Each message posts this fragment's run() one second later, then ticks the countdown. run()
     * sends the next message, so the loop keeps going until the callbacks are removed.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mHandler.postDelayed(MainTabHomeFragment.this, 1000);
            todaySessionDown.countDown();
            return false;
        }
    });

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_tab_home;
    }

    @Override
    protected void init() {
        // Listeners are wired before any request starts, so that results and countdown ticks
        // arriving later find this fragment.
        todaySessionDown.setOnCountDownListener(this);
        mViewModel.setModelListener(this);
        locationClient.onCreate(getActivity().getApplication(), this);
        requestPermissions(new AppPermissionsObserver() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // Location starts only with permission granted and a stored coordinate still
                // "0".
                if (isSuccess && (MyApplication.getInstance().lat.equals("0") || MyApplication.getInstance().lng.equals("0"))) {
                    locationClient.onStart();
                }
            }
        }, Config.LOCATION_PERMISSIONS);

        //门店集合
        UserBean userBean = SpUtils.getUserBean();
        if (userBean != null) {
            mViewModel.uiState.setValue(UIStatePage.MainPage);
            List<WebsiteBean> websiteBeans = userBean.getCloseTenants();
            mViewModel.websiteBeans = websiteBeans;//首页渲染门店
        }


    }

    @Override
    protected void initView() {
        // The refresh listeners are attached before onRefresh(null) below. The null argument is
        // never read by onRefresh.
        setEvent();
        mDataBinding.setViewModel(mViewModel);
        mHomeMainAdapter = new HomeMainAdapter(getActivity());
        mHomeMainAdapter.setTabSelectedListener(this);
        mHomeMainAdapter.setOnItemLivePlayClick(this);
        mDataBinding.rlvMainHome.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvMainHome.setAdapter(mHomeMainAdapter);

        // The header starts with the first stored store's name; the change-store and nearby-store
        // callbacks replace it later.
        if(mViewModel.websiteBeans != null && mViewModel.websiteBeans.size()>0){
            mDataBinding.includeHead.tvLocationName.setText(mViewModel.websiteBeans.get(0).getTenantName());
        }
        onRefresh(null);

        bindListener();
        Log.i("PushMessage", "RegistrationID=" + JPushInterface.getRegistrationID(mContext));

    }

    @Override
    public void onReceiveLocation(LocationBean location) {
        // Only one fix is needed, so updates stop at once. The coordinates are kept as strings and
        // later passed to changeLoginUser.
        locationClient.onStop();
        MyApplication.getInstance().lat = location.getLatStr();
        MyApplication.getInstance().lng = location.getLonStr();
    }

    @Override
    public void onCloseWebsiteSuccess(WebsiteBean data) {
        mDataBinding.includeHead.tvLocationName.setText(data.getTenantName());
        // autoRefresh makes the refresh layout call onRefresh, which reloads every home section
        // for the new store.
        mDataBinding.srlLayout.autoRefresh();
    }

    @Override
    public void getFiveCloseWebsitesListener(boolean isSuccess, List<WebsiteBean> websiteBeanList, String msg) {
        if (isSuccess) {
            // A successful result is read only for its first store, whose name is shown in the
            // header.
            mDataBinding.includeHead.tvLocationName.setText(websiteBeanList.get(0).getTenantName());
        }
    }


    @Override
    public void getChangeLoginUserListener(boolean isSuccess, TokenBean tokenBean, String msg) {
        if (isSuccess) {
            // msg is shown as the header's store name. Any refresh in progress is ended and the
            // no-more-data flag is cleared before autoRefresh reloads all sections through
            // onRefresh.
            mDataBinding.includeHead.tvLocationName.setText(msg);
            mDataBinding.srlLayout.finishRefresh();
            mDataBinding.srlLayout.resetNoMoreData();//重置没有更多数据（原来的）
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    @Override
    public void getAnchorsListener(boolean isSuccess, TtLiveListBean.RecordsDTO recordsDTO, String msg) {
        if (isSuccess) {
            // Reached after onLivePlayClick asks the view model for the anchor; on failure the
            // message is shown instead.
            OkLiveHelper.startLivePlay(mContext, recordsDTO);
        } else {
            showToastMsg(msg);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the tab is shown again, only the live list and today's session are refetched;
            // the other sections keep their data.
            if (mViewModel.uiState.getValue() == UIStatePage.MainPage) {
                mViewModel.getTtLiveList();
                mViewModel.getTodaySessionList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the pending run() ends the one-second tick chain so that it no longer touches
        // views after they are gone.
        mHandler.removeCallbacks(this);
        locationClient.onStop();
        super.onDestroyView();
    }

    @Override
    public void onToadySessionSuccess(HomeMainBean data) {
        // A missing session leaves the countdown alone, but the section data is still handed to
        // the adapter below.
        TodaySessionBean sessionBean = data.getTodaySession().getTodaySession();
        if (sessionBean != null) {
            synchronized (todaySessionDown) {
                String startTime = sessionBean.startTime;
                String endTime = sessionBean.endTime;

                todaySessionDown.setCountDownTime(startTime, endTime);
                // Any pending run() and queued message are dropped before a new message is sent,
                // so only one chain ticks. Without this, two chains would each tick once a second
                // and the countdown would fall twice as fast.
                mHandler.removeCallbacks(this);
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(0);
            }
        }
        homeResponseSuccess(data);
    }

    @Override
    public void onCountDownEnd() throws ParseException {
        // Ticking stops and the session is fetched again. A new session arrives through
        // onToadySessionSuccess, which restarts the loop.
        mHandler.removeCallbacks(this);
        mViewModel.getTodaySessionList();
    }


    @Override
    public void onCountDown(ToadySessionCountDownBean countDownBean) throws ParseException {
        mHomeMainAdapter.setTodaySessionCountDown(countDownBean);
    }

    @Override
    public void run() {
        // Sending message 0 makes handleMessage tick once and post this run again after 1000 ms.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Six section requests go out together, and each one's success or error path finishes the
        // refresh.
        if (mViewModel.uiState.getValue() == UIStatePage.MainPage) {
            mViewModel.getIndexAdvertisingList();
            mViewModel.getIndexMenuList();
            mViewModel.getTtLiveList();
            mViewModel.getReceiveCouponList();
            mViewModel.getTodaySessionList();
            mViewModel.getFindProductSubareaRelList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page of the recommend list goes to onRecommendSuccess, with isLoadMore()
        // telling that result apart from a refresh.
        mViewModel.loadRecommendMore();
    }

    @Override
    public void homeResponseError(int itemType) {
        mDataBinding.srlLayout.finishRefresh();
        // The section for itemType is dropped from the adapter, so a failed request leaves no
        // empty block.
        mHomeMainAdapter.removeItemData(itemType);
    }

    @Override
    public void homeResponseSuccess(HomeMainBean data) {
        mDataBinding.srlLayout.finishRefresh();
        mHomeMainAdapter.addItemData(data);
    }

    @Override
    public void onTabSelected(MenuRecommendBean recommendBean) {
        // Switching tabs restarts the recommend list for the new subarea, and clears no-more-data
        // so that load-more works again.
        mViewModel.setSubareaRelId(recommendBean.subareaRelId);//设置当前选中输入索引
        mDataBinding.srlLayout.resetNoMoreData();//重置没有更多数据（原来的）
        mViewModel.refreshRecommend();
    }

    @Override
    public void onRecommendSuccess(ShopCartProductBean data) {
        HomeRecommendAdapter recommendAdapter = mHomeMainAdapter.getHomeRecommendAdapter();
        // Both click listeners are replaced on each result. Nothing happens when the recommend
        // section does not exist yet.
        if (data != null && recommendAdapter != null) {
            recommendAdapter.setOnItemChildClickListener((a, view, position) -> {
                ShopCartProductBean.ProductTenantBean productBean = recommendAdapter.getData().get(position).getProductTenant();
                if (view.getId() == R.id.iv_collect) {//点击收藏商品
                    // The collect icon toggles. A collected product is deleted by its
                    // collectionId, an uncollected one is added, and each callback updates the
                    // product's collectionId and redraws that row.
                    if (productBean.isProductCollect()) {
                        mViewModel.delCollection(productBean.getProductId(), productBean.getCollectionId(), () -> {
                            productBean.setCollectionId("");
                            showToastMsg("取消收藏");
                            recommendAdapter.notifyItemChanged(position);
                        });
                    } else {
                        mViewModel.addProductCollection(productBean.getProductId(), bean -> {
                            productBean.setCollectionId(bean.collectionId);
                            showToastMsg("收藏成功");
                            recommendAdapter.notifyItemChanged(position);
                        });
                    }
                } else if (view.getId() == R.id.iv_shop_cart) {//点击添加购物车
                    // Adding to the cart needs a chosen quantity above zero; otherwise a toast is
                    // shown and no request is sent.
                    if (productBean.getProductChooseCount() <= 0) {
                        showToastMsg("请选择购买数量");
                        return;
                    }
                    mViewModel.addShoppingCart(productBean.getProductId(), productBean.getProductChooseCountStr(), () -> {
                        showToastMsg("添加购物车成功");
                    });
                }
            });

            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                ShopCartProductBean.ProductTenantBean productBean = recommendAdapter.getData().get(position).getProductTenant();
                ProductInfoActivity.nav(mContext, productBean.getProductId(), "general");
            });

            // The records go to RecyclerViewUtils together with whether this page was a load-more
            // and the page size, Config.PAGE_SIZE.
            RecyclerViewUtils.setLoadDataResult(recommendAdapter, mDataBinding.srlLayout, data.getRecords(), mViewModel.isLoadMore(), Config.PAGE_SIZE);
        }
    }

    private void bindListener() {
       mDataBinding.includeHead.tvLocationName.setOnClickListener(v -> {
            //在这个方法里弹出门店管理
            if(mViewModel.websiteBeans != null && mViewModel.websiteBeans.size()>0){
                //list 转String数组
                String[] webStr = new String[mViewModel.websiteBeans.size()];
                for(int i=0;i<mViewModel.websiteBeans.size();i++){
                    webStr[i] =  mViewModel.websiteBeans.get(i).getTenantName();
                }
                new XPopup.Builder(mContext)
                        .asBottomList("请选择门店", webStr,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        //门店切换
                                        if(mViewModel.websiteBeans != null && mViewModel.websiteBeans.size()>0){
                                            WebsiteBean websiteBean = mViewModel.websiteBeans.get(position);
                                            String mobile;
                                            // The login type decides whether the account name or
                                            // the mobile number identifies the user for the store
                                            // change.
                                            if(SpUtils.getLoginType()){
                                                mobile = SpUtils.getLoginAccountName();
                                            }else {
                                                mobile = SpUtils.getLoginMobilePhone();
                                            }

                                            // The stored coordinates are sent as they are, even if
                                            // no location fix has arrived. The tenant name is
                                            // passed along with the store code.
                                            mViewModel.changeLoginUser(websiteBean.getTenantCode(),mobile, MyApplication.getInstance().lat, MyApplication.getInstance().lng,websiteBean.getTenantName());
                                        }

                                    }
                                })
                        .show();
            }
       });
    }

    private void setEvent() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        // Refresh and load-more both come from the same layout, and the search bar opens
        // HomeSearchActivity.
        mDataBinding.includeHead.llSearch.setOnClickListener(v -> HomeSearchActivity.startActivity(getActivity()));
    }

    @Override
    public void onLivePlayClick(TtLiveListBean.RecordsDTO item) {
        // A null item is ignored; otherwise the anchor lookup answers through getAnchorsListener.
        if (item != null) {
            mViewModel.getAnchors(item);
        }
    }
}
