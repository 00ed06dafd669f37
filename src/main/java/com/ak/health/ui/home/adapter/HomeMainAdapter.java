/*
 * Drives the home screen list, where each row is a section chosen by its item type: banner, menu,
 * coupons, live list, today's promotion or recommendations. The host adds or replaces sections
 * with addItemData and drops them with removeItemData, and the list is re-sorted after each
 * addition. convert sends each row to a bind method that fills that section's own nested list or
 * banner, and most of those nested adapters are created once and reused across rebinds. Clicks on
 * nested items either start an activity directly or are passed to host callbacks for live items
 * and recommend tabs. The promotion row's binding is kept so that countdown values pushed later
 * through setTodaySessionCountDown reach it.
 */
package com.ak.health.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.HomeMainBean;
import com.ak.health.bean.HomeMenuBean;
import com.ak.health.bean.IndexAdvertisingBean;
import com.ak.health.bean.MenuRecommendBean;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.databinding.HomeItemTodayPromotionBinding;
import com.ak.health.ui.home.config.BusinessConfig;
import com.ak.health.ui.home.listener.OnTabSelectedListener;
import com.ak.health.ui.home.listener.TabLayoutTabSelectedListener;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.coupon.CouponListActivity;
import com.ak.health.ui.product.coupon.CouponPrefectureActivity;
import com.ak.health.ui.product.productlist.MenuProductActivity;
import com.ak.health.ui.product.productlist.ProductSearchListActivity;
import com.ak.health.ui.product.seckill.TodaySeckillActivity;
import com.ak.health.ui.web.H5Activity;
import com.ak.health.utils.RecyclerViewUtils;
import com.ak.health.widget.NoTouchRecyclerView;
import com.ak.librarybase.bean.TodaySessionBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeMainAdapter extends BaseMultiItemQuickAdapter<HomeMainBean, BaseViewHolder> {

    //home_item_menu
    private HomeMenuAdapter homeMenuAdapter;
    /**
     * Hosts the banner lifecycle observer, launches every target screen, and is cast to
     * MainTabActivity by the live row's "more" link.
     */
    private FragmentActivity mActivity;
    //home_item_coupon
    private MyCouponAdapter myCouponAdapter;
    /**
     * Created on the first live-row bind and reused afterwards; its list is replaced on each bind.
     */
    private HomeTtLiveAdapter homeTtLiveAdapter;
    /**
     * Created once, with stable ids switched on; the host reaches it through
     * getHomeRecommendAdapter to supply the products for the selected tab.
     */
    private HomeRecommendAdapter homeRecommendAdapter;

    /**
     * Set on each promotion-row bind and null until then; setTodaySessionCountDown writes through
     * it.
     */
    private HomeItemTodayPromotionBinding promotionBinding;

    /**
     * Receives the MenuRecommendBean that matches the selected recommend tab; null means tab
     * changes are ignored.
     */
    private OnTabSelectedListener tabSelectedListener;

    /**
     * The list starts empty and rows arrive through addItemData; the six type-to-layout pairs
     * registered here are the only types convert handles.
     */
    public HomeMainAdapter(FragmentActivity activity) {
        // 初始化全部按type分类的数据
        super(new ArrayList<>());
        mActivity = activity;
        // 绑定 type 的类型与对应layout id
        addItemType(BusinessConfig.HOME_ITEM_BANNER, R.layout.home_item_banner);
        addItemType(BusinessConfig.HOME_ITEM_MENU, R.layout.home_item_menu);
        addItemType(BusinessConfig.HOME_ITEM_COUPON, R.layout.home_item_coupon);
        addItemType(BusinessConfig.HOME_ITEM_TT_LIVE, R.layout.home_item_tt_live);
        addItemType(BusinessConfig.HOME_ITEM_TODAY_PROMOTION, R.layout.home_item_today_promotion);
        addItemType(BusinessConfig.HOME_ITEM_TODAY_RECOMMEND, R.layout.home_item_recommend);
    }


    /**
     * Does nothing until the promotion row has been bound once, or when countDownBean is null.
     */
    public void setTodaySessionCountDown(ToadySessionCountDownBean countDownBean) {
        if (promotionBinding != null && countDownBean != null) {
            promotionBinding.setToadySessionTime(countDownBean);
        }
    }

    public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * Returns null until a recommend row has been bound.
     */
    public HomeRecommendAdapter getHomeRecommendAdapter() {
        return homeRecommendAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // executePendingBindings applies the values set in convert during this bind rather than on
        // a later frame, so a recycled row does not briefly show the previous row's data.
        super.onBindViewHolder(holder, position);
        if (holder.getBinding() != null) {
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new item view so that holder.getBinding() returns it
        // later in onBindViewHolder and in the promotion bind.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeMainBean item) {
        // A type outside the six registered ones matches no case and leaves the row unbound.
        switch (item.getItemType()) {
            case BusinessConfig.HOME_ITEM_BANNER:
                bindViewBanner(holder, item);
                break;
            case BusinessConfig.HOME_ITEM_MENU:
                bindViewMenu(holder, item);
                break;
            case BusinessConfig.HOME_ITEM_COUPON:
                bindViewCoupon(holder, item);
                break;
            case BusinessConfig.HOME_ITEM_TT_LIVE:
                bindViewTtLive(holder, item);
                break;
            case BusinessConfig.HOME_ITEM_TODAY_PROMOTION:
                bindViewTodayPromotion(holder, item);
                break;
            case BusinessConfig.HOME_ITEM_TODAY_RECOMMEND:
                bindViewRecommend(holder, item);
                break;
        }
    }

    /**
     * 绑定轮播
     *
     * @param holder
     * @param item
     */
    private void bindViewBanner(@NonNull BaseViewHolder holder, HomeMainBean item) {
        Banner bnAdvertising = holder.getView(R.id.banner);
        // The lifecycle observer is added once per banner view; the rest of the banner is
        // configured again on every bind, with a new HomeBannerAdapter over the current
        // advertising list.
        if (bnAdvertising.getTag(R.id.banner) == null) {
            bnAdvertising.setTag(R.id.banner, Boolean.TRUE);
            bnAdvertising.addBannerLifecycleObserver(mActivity);//添加生命周期观察者
        }
        // The click lambda reads getAdvertisingData() from the captured item when the click
        // happens, so position indexes the same list that feeds the new HomeBannerAdapter.
        bnAdvertising.setAdapter(new HomeBannerAdapter(item.getAdvertisingData()))
                .setIndicator(new CircleIndicator(mActivity))
                .setIndicatorSelectedColorRes(R.color.white)
                .setPageTransformer(new ScaleInTransformer())
                .setLoopTime(8000)//设置间隔时间
                .setOnBannerListener((data, position) -> {
                    IndexAdvertisingBean bannerBean = item.getAdvertisingData().get(position);
                    if (bannerBean == null) {
                        return;
                    }
                    // activityType picks the destination: "1" opens linkUrl in the web page, "2"
                    // opens the product named by linkUrl as "general", "3" opens the menu products
                    // for linkName and linkUrl, and "4" opens the coupon list. Any other value, or
                    // null, does nothing.
                    if (TextUtils.equals("1", bannerBean.activityType)) {
                        H5Activity.startActivity(mActivity, bannerBean.linkName, bannerBean.linkUrl);
                    } else if (TextUtils.equals("2", bannerBean.activityType)) {
                        ProductInfoActivity.nav(mActivity,
                                bannerBean.linkUrl,
                                "general");
                    } else if (TextUtils.equals("3", bannerBean.activityType)) {
                        MenuProductActivity.startActivity(mActivity, bannerBean.linkName, bannerBean.linkUrl);
                    } else if (TextUtils.equals("4", bannerBean.activityType)) {
                        CouponListActivity.startActivity(mActivity);
                    }
                }).setBannerRound(20.0F);
    }

    /**
     * 绑定menu
     *
     * @param holder
     * @param item
     */
    private void bindViewMenu(@NonNull BaseViewHolder holder, HomeMainBean item) {
        // One menu adapter is shared across binds; each bind sets a new 4-column grid manager on
        // the view and swaps in the current menu list.
        if (homeMenuAdapter == null) {
            homeMenuAdapter = new HomeMenuAdapter();
        }
        NoTouchRecyclerView rlvHomeMenu = (NoTouchRecyclerView) holder.getView(R.id.rlv_home_menu);
        rlvHomeMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rlvHomeMenu.setAdapter(homeMenuAdapter);
        homeMenuAdapter.setNewInstance(item.getMenuData());

        homeMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The data is read at click time, so the position refers to the list set by the latest
            // bind.
            HomeMenuBean menuTemp = homeMenuAdapter.getData().get(position);
            // An entry flagged isLoad opens the full category search ("全部分类" with id "0") instead
            // of the products for its own topic.
            if (menuTemp.isLoad) {
                ProductSearchListActivity.startActivity(mActivity, "全部分类", "0", "");
            } else {
                MenuProductActivity.startActivity(mActivity, menuTemp.getTopicName(), menuTemp.getTopicId());
            }
        });
    }

    /**
     * 绑定优惠券
     *
     * @param holder
     * @param item
     */
    private void bindViewCoupon(@NonNull BaseViewHolder holder, HomeMainBean item) {
        // Created once and reused; each bind sets a horizontal layout manager and replaces the
        // coupon list.
        if (myCouponAdapter == null) {
            myCouponAdapter = new MyCouponAdapter();
        }
        holder.getView(R.id.tv_coupon_more).setOnClickListener(view -> {
            CouponListActivity.startActivity(mActivity);
        });
        NoTouchRecyclerView rlvHomeCoupon = (NoTouchRecyclerView) holder.getView(R.id.rlv_coupon);
        LinearLayoutManager llManager = new LinearLayoutManager(rlvHomeCoupon.getContext());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvHomeCoupon.setLayoutManager(llManager);
        rlvHomeCoupon.setAdapter(myCouponAdapter);
        myCouponAdapter.setNewInstance(item.getCouponData());
        myCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponListBean temp = myCouponAdapter.getData().get(position);
            // getCouponProductType() is joined with "" to turn it into the string argument the
            // prefecture screen takes.
            CouponPrefectureActivity.startActivity(mActivity,
                    temp.getCouponId(),
                    temp.getCouponIssueId(), temp.getIssueType(), temp.getCouponProductType() + "");
        });
    }


    /**
     * 绑定随视播
     *
     * @param holder
     * @param item
     */
    private void bindViewTtLive(@NonNull BaseViewHolder holder, HomeMainBean item) {
        // Created once and reused, like the menu and coupon adapters.
        if (homeTtLiveAdapter == null) {
            homeTtLiveAdapter = new HomeTtLiveAdapter();
        }
        // This cast requires the adapter's activity to be a MainTabActivity; with any other
        // activity, clicking "more" throws ClassCastException.
        holder.getView(R.id.tv_recommend_more).setOnClickListener(view -> {
            ((MainTabActivity) mActivity).ttLiveFragment(0);
        });

        NoTouchRecyclerView rlvTtLive = (NoTouchRecyclerView) holder.getView(R.id.rlv_tt_live);
        LinearLayoutManager llManager = new LinearLayoutManager(rlvTtLive.getContext());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvTtLive.setLayoutManager(llManager);
        rlvTtLive.setAdapter(homeTtLiveAdapter);
        homeTtLiveAdapter.setNewInstance(item.getTtLiveData());
        homeTtLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            TtLiveListBean.RecordsDTO liveBean = homeTtLiveAdapter.getData().get(position);
            // Live items open nothing here; the click reaches the host only if
            // setOnItemLivePlayClick was called, and is ignored otherwise.
            if (onItemLivePlayClick != null) {//主页视播
                onItemLivePlayClick.onLivePlayClick(liveBean);
            }
        });

    }

    /**
     * Null until setOnItemLivePlayClick is called.
     */
    private HomeMainAdapter.onItemLivePlayClick onItemLivePlayClick = null;

    public interface onItemLivePlayClick {
        void onLivePlayClick(TtLiveListBean.RecordsDTO item);
    }

    public void setOnItemLivePlayClick(onItemLivePlayClick itemLivePlayClick) {
        onItemLivePlayClick = itemLivePlayClick;
    }

    /**
     * 今日优惠
     * 时间倒计时
     *
     * @param holder
     * @param item
     */
    private void bindViewTodayPromotion(@NonNull BaseViewHolder holder, HomeMainBean item) {
        // The binding is kept so that later countdown updates can target this row.
        promotionBinding = (HomeItemTodayPromotionBinding) holder.getBinding();
        if (promotionBinding != null) {
            // Each bind resets the countdown to 0, 0, 0 until setTodaySessionCountDown supplies
            // real values.
            promotionBinding.setToadySessionTime(new ToadySessionCountDownBean(0, 0, 0));
        }
        // Unlike the other sections, a new product adapter is made on every bind; it uses a
        // 3-column grid fed by getTodaySession().getHomeProducts().
        TodayPromotionAdapter todayPromotionAdapter = new TodayPromotionAdapter();
        NoTouchRecyclerView rlvHomeMenu = holder.getView(R.id.rlv_rush);
        rlvHomeMenu.setLayoutManager(new GridLayoutManager(rlvHomeMenu.getContext(), 3));
        rlvHomeMenu.setAdapter(todayPromotionAdapter);
        todayPromotionAdapter.setNewInstance(item.getTodaySession().getHomeProducts());

        holder.getView(R.id.tv_rush_more).setOnClickListener(v -> {
            TodaySeckillActivity.startActivity(mActivity);
        });
        // Tapping any promotion product opens the same seckill screen as the "more" link; the
        // position is not used.
        todayPromotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            TodaySeckillActivity.startActivity(mActivity);
        });

        TodaySessionBean todaySessionBean = item.getTodaySession().getTodaySession();
        // The session name is only written when a session exists, so a recycled row can keep an
        // earlier name.
        if (todaySessionBean != null) {
            holder.setText(R.id.tv_session_name, todaySessionBean.name);
        }
    }

    /**
     * 首页商品推荐
     *
     * @param holder
     * @param item
     */
    private void bindViewRecommend(@NonNull BaseViewHolder holder, HomeMainBean item) {
        // Stable ids are switched on once, when the adapter is first created, before it is
        // attached to any RecyclerView.
        if (homeRecommendAdapter == null) {
            homeRecommendAdapter = new HomeRecommendAdapter();
            homeRecommendAdapter.setHasStableIds(true);
        }
        NoTouchRecyclerView rlvRecommend = (NoTouchRecyclerView) holder.getView(R.id.rlv_recommend);
        rlvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2));
        RecyclerViewUtils.addItemDecoration(rlvRecommend, 0, 0, 0, 0, 0);
        rlvRecommend.setAdapter(homeRecommendAdapter);

        TabLayout tabLayout = (TabLayout) holder.getView(R.id.tabLayout);
        //避免recyclerview刷新重复回调
        tabLayout.clearOnTabSelectedListeners();
        // The listener maps the tab index to the same index in getRecommendData(). For example,
        // with three entries the tabs are 0 to 2, and selecting tab 1 passes
        // getRecommendData().get(1), so the tabs must be built from that same list.
        tabLayout.addOnTabSelectedListener(new TabLayoutTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(
                            item.getRecommendData().get(tab.getPosition()));
                }
            }
        });
        //适配器刷信才重新添加tab
        if (item.isRecommendRefresh()) {
            // The flag is cleared before the tabs are rebuilt, so later rebinds from scrolling
            // keep the existing tabs and the current selection.
            item.setRecommendRefresh(false);
            tabLayout.removeAllTabs();
            int index = 0;
            List<MenuRecommendBean> recommendBeans = item.getRecommendData();
            // Tabs are added in list order at consecutive indexes, using subareaRelName as the
            // label.
            for (MenuRecommendBean data : recommendBeans) {
                tabLayout.addTab(tabLayout.newTab().setText(data.subareaRelName), index);
                index++;
            }
            //默认选中tab的item
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
        }
    }

    /**
     * Removes only the first row of the given type, then refreshes the whole list; if no row has
     * that type, nothing changes.
     */
    public void removeItemData(int itemType) {
        //删除对应 type 的 item
        int index = 0;
        for (HomeMainBean data : getData()) {
            if (itemType == data.getItemType()) {
                getData().remove(index);
                notifyDataSetChanged();
                break;
            }
            index++;
        }
    }

    public void addItemData(HomeMainBean item) {
        //根据新的数据更新对应 type 的 item
        boolean isItem = false;
        int index = 0;
        for (HomeMainBean data : getData()) {
            // The first row with the same type is taken as the one to update.
            if (item.getItemType() == data.getItemType()) {//如果item发生了替换
                isItem = true;
                break;
            }
            index++;
        }
        //删除的没有位置存放，排序加不上去，需要判断
        if (isItem) {
            // The existing bean is kept and only the data field for its type is copied over, so
            // the row object, and any flag on it such as the recommend refresh flag, stays in
            // place.
            HomeMainBean oldItem = getData().get(index);
            if (oldItem.getItemType() == BusinessConfig.HOME_ITEM_MENU) {
                oldItem.setMenuData(item.getMenuData());
            } else if (oldItem.getItemType() == BusinessConfig.HOME_ITEM_COUPON) {
                oldItem.setCouponData(item.getCouponData());
            } else if (oldItem.getItemType() == BusinessConfig.HOME_ITEM_TT_LIVE) {
                oldItem.setTtLiveData(item.getTtLiveData());
            } else if (oldItem.getItemType() == BusinessConfig.HOME_ITEM_TODAY_PROMOTION) {
                oldItem.setTodaySession(item.getTodaySession());
            } else if (oldItem.getItemType() == BusinessConfig.HOME_ITEM_BANNER) {
                oldItem.setAdvertisingData(item.getAdvertisingData());
            } else if (oldItem.getItemType() == BusinessConfig.HOME_ITEM_TODAY_RECOMMEND) {
                oldItem.setRecommendData(item.getRecommendData());
            }
        } else {
            // A type not yet in the list is appended, and the sort below moves it into place.
            getData().add(item);
        }
        //根据type进行排序
        Collections.sort(getData(), (o1, o2) -> o1.getTypeStr().compareTo(o2.getTypeStr()));
        //刷新UI接口
        notifyDataSetChanged();
    }

}
