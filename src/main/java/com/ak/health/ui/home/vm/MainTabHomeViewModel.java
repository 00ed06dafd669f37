/*
 * Loads each home page section through ApiRepository and reports it to the MainTabHomeListener
 * held by the base view model. Each result is tagged with a BusinessConfig section code, so one
 * success and one error callback serve several sections. The promotion section is two chained
 * requests: the session list picks a session, and getSessionGoodsList fetches its goods. Brand
 * switching is also chained: changeLoginUser stores the new token, and getUser stores the user and
 * tenant, then either registers a live account or posts cached live credentials on EventBus.
 * Recommended products page through inherited paging fields and need subareaRelId set first.
 */
package com.ak.health.ui.home.vm;

import android.text.TextUtils;

import com.ak.health.R;
import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.DataProductBean;
import com.ak.health.bean.HomeMainBean;
import com.ak.health.bean.HomeMenuBean;
import com.ak.health.bean.IndexAdvertisingBean;
import com.ak.health.bean.MenuRecommendBean;
import com.ak.health.bean.RowsBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.ToadySessionCacheBean;
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.health.bean.TokenBean;
import com.ak.health.bean.UserBean;
import com.ak.health.bean.WebsiteBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.home.config.BusinessConfig;
import com.ak.health.ui.home.listener.MainTabHomeListener;
import com.ak.health.ui.product.listener.OnProductCollectListener;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.RegisterLiveBean;
import com.ak.librarybase.bean.TodaySessionBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.oklive.helper.MLVBLiveRoomHelper;
import com.tencent.qcloud.xiaozhibo.oklive.main.evenbus.LoginLiveEvenBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainTabHomeViewModel extends CommonViewModel<MainTabHomeListener> {

    /**
     * Created in the instance initializer, so each view model owns one repository for all its
     * requests.
     */
    private final ApiRepository repository;
    /**
     * Partition id sent with every recommended-product request; while it is null or empty,
     * getFindProductRecommendList sends nothing.
     */
    private String subareaRelId;

    {
        repository = new ApiRepository();
    }

    public void setSubareaRelId(String subareaRelId) {
        this.subareaRelId = subareaRelId;
    }

    /**
     * Replaced by getUser with the user's close tenant list, but only when that list is non-empty.
     */
    public List<WebsiteBean> websiteBeans = new ArrayList<>();
    /**
     * Last brand returned by getCloseWebsite; stays null until a non-null result arrives.
     */
    public WebsiteBean websiteBean = null;

    public void getCloseWebsite(String lat, String lng) {
        repository.getCloseWebsite(lat, lng, new UIViewModelObserver<WebsiteBean>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<WebsiteBean> t) {

                uiState.setValue(UIStatePage.MainPage);
                WebsiteBean bean = t.getData();
                // When the response carries a brand, it is kept in websiteBean and its tenant code
                // is saved before the listener is told. With no data the page state still switches
                // to MainPage, but no callback fires.
                if (bean != null) {
                    websiteBean = bean;

                    SpUtils.setTenantCode(bean.getTenantCode());

                    getModelListener().onCloseWebsiteSuccess(bean);
                }
            }
        });
    }

    /**
     * 切换登录用户
     *
     * @param code     品牌代码
     * @param mobile
     * @param lat
     * @param lng
     * @param codeName 品牌名称
     */
    public void changeLoginUser(String code, String mobile, String lat, String lng, String codeName) {

        // On success the access token is saved and getUser is chained to finish the switch and
        // report the outcome. A null result or a request error reports failure with 切换失败.
        repository.changeLoginUser(code, mobile, lat, lng, new UIViewModelObserver(MainTabHomeViewModel.this, false) {
            @Override
            public void onNext(BaseResult t) {
                super.onNext(t);
                if (t != null) {
                    TokenBean data = (TokenBean) t;

                    SpUtils.putLoginInfo(data.getAccess_token());

                    // getUser receives the brand code and name so it can save the code and return
                    // the name as the success message.
                    getUser(code, codeName);
                } else {
                    getModelListener().getChangeLoginUserListener(false, null, "切换失败");
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().getChangeLoginUserListener(false, null, "切换失败");
            }
        });
    }


    /**
     * 首页:直播
     */
    public void getTtLiveList() {
        repository.getTtLiveList(new UIViewModelObserver<TtLiveListBean>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<TtLiveListBean> t) {
                TtLiveListBean ttLiveListBean = t.getData();
                // A null body or an empty record list is reported as an error for the live
                // section, the same as a failed request.
                if (ttLiveListBean == null || ttLiveListBean.getRecords().isEmpty()) {
                    getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TT_LIVE);
                } else {
                    getModelListener().homeResponseSuccess(new HomeMainBean(BusinessConfig.HOME_ITEM_TT_LIVE, ttLiveListBean.getRecords()));
                }
            }

            @Override
            public void onError(BaseResultError<TtLiveListBean> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TT_LIVE);
            }
        });
    }

    /**
     * 首页:获取轮播图列表
     */
    public void getIndexAdvertisingList() {
        repository.getIndexAdvertisingList(new UIViewModelObserver<DataProductBean<List<IndexAdvertisingBean>>>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<DataProductBean<List<IndexAdvertisingBean>>> t) {
                // The advertising records list is passed through unchanged as the banner section's
                // data.
                getModelListener().homeResponseSuccess(new HomeMainBean(BusinessConfig.HOME_ITEM_BANNER, t.getData().records));
            }

            @Override
            public void onError(BaseResultError<DataProductBean<List<IndexAdvertisingBean>>> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_BANNER);
            }
        });
    }

    /**
     * 首页:获取菜单列表
     */
    public void getIndexMenuList() {
        repository.getIndexMenuList(new UIViewModelObserver<DataProductBean<List<HomeMenuBean>>>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<DataProductBean<List<HomeMenuBean>>> t) {
                DataProductBean<List<HomeMenuBean>> data = t.getData();
                // A local entry labelled 全部 with a bundled icon is appended after the server's
                // menu items, so seven returned items display as eight with this one last.
                HomeMenuBean bean = new HomeMenuBean();
                bean.isLoad = true;
                bean.topicName = "全部";
                bean.imageResId = R.drawable.icon_home_menu_all;
                data.records.add(bean);

                getModelListener().homeResponseSuccess(new HomeMainBean(BusinessConfig.HOME_ITEM_MENU, data.records));
            }

            @Override
            public void onError(BaseResultError<DataProductBean<List<HomeMenuBean>>> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_MENU);
            }
        });
    }

    /**
     * 首页:商城惠券
     */
    public void getReceiveCouponList() {
        repository.getReceiveCouponList(new UIViewModelObserver<List<CouponListBean>>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<List<CouponListBean>> t) {
                List<CouponListBean> data = t.getData();
                // An empty or null coupon list is routed through this observer's own onError, so
                // it ends in homeResponseError for the coupon section like a failed request.
                if (data == null || data.isEmpty()) {
                    onError(new BaseResultError<>());
                    return;
                }

                getModelListener().homeResponseSuccess(new HomeMainBean(BusinessConfig.HOME_ITEM_COUPON, data));
            }

            @Override
            public void onError(BaseResultError<List<CouponListBean>> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_COUPON);
            }
        });
    }

    /**
     * 首页:今日推广
     */
    public void getTodaySessionList() {
        repository.getTodaySessionList(new UIViewModelObserver<List<TodaySessionBean>>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<List<TodaySessionBean>> t) {
                List<TodaySessionBean> data = t.getData();

                // The first open session is chosen, and if none is open the first session is used.
                // For sessions [A closed, B open, C open] B is chosen; for [A closed, B closed] A
                // is chosen.
                if (data != null && data.size() > 0) {
                    TodaySessionBean bean = data.get(0);

                    for (TodaySessionBean sessionBean : data) {
                        if (sessionBean.isOpen()) {
                            bean = sessionBean;
                            break;
                        }
                    }
                    // The section is reported only after the goods request in getSessionGoodsList
                    // returns.
                    getSessionGoodsList(bean);
                } else {
                    getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TODAY_PROMOTION);
                }
            }

            @Override
            public void onError(BaseResultError<List<TodaySessionBean>> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TODAY_PROMOTION);
            }
        });
    }

    public void getSessionGoodsList(TodaySessionBean data) {
        // Passes the fixed values 1 and 30 in the positions where getFindProductRecommendList
        // passes page and pageSize.
        repository.getSessionGoodsList(data.sessionId, 1, 30, new UIViewModelObserver<RowsBean<List<TodaySessionGoodsBean>>>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<RowsBean<List<TodaySessionGoodsBean>>> t) {
                RowsBean<List<TodaySessionGoodsBean>> goods = t.getData();

                // With no goods the method returns without calling the listener, so neither
                // success nor error is reported for the promotion section.
                if (goods.rows == null || goods.rows.size() <= 0) return;

                // The chosen session and its goods are bundled into one cache bean, so the
                // listener gets both in a single HomeMainBean.
                ToadySessionCacheBean cacheBean = new ToadySessionCacheBean();
                cacheBean.setTodaySession(data);
                cacheBean.setToadyGoods(goods.rows);

                getModelListener().onToadySessionSuccess(new HomeMainBean(BusinessConfig.HOME_ITEM_TODAY_PROMOTION, cacheBean));
            }

            @Override
            public void onError(BaseResultError<RowsBean<List<TodaySessionGoodsBean>>> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TODAY_PROMOTION);
            }
        });
    }

    /**
     * 首页:今日推荐
     */
    public void getFindProductSubareaRelList() {
        repository.getFindProductSubareaRelList(new UIViewModelObserver<RowsBean<List<MenuRecommendBean>>>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<RowsBean<List<MenuRecommendBean>>> t) {
                RowsBean<List<MenuRecommendBean>> rowsBean = t.getData();
                // Missing data, missing records or an empty list all count as an error for the
                // recommend section.
                if (rowsBean == null || rowsBean.records == null || rowsBean.records.isEmpty()) {
                    getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TODAY_RECOMMEND);
                } else {
                    getModelListener().homeResponseSuccess(new HomeMainBean(BusinessConfig.HOME_ITEM_TODAY_RECOMMEND, rowsBean.records));
                }
            }

            @Override
            public void onError(BaseResultError<RowsBean<List<MenuRecommendBean>>> t) {
                getModelListener().homeResponseError(BusinessConfig.HOME_ITEM_TODAY_RECOMMEND);
            }
        });
    }

    /**
     * Calls the base refresh and sets pageSize to Config.PAGE_SIZE before requesting, so a refresh
     * uses the standard page size.
     */
    public void refreshRecommend() {
        super.refresh();
        pageSize = Config.PAGE_SIZE;
        getFindProductRecommendList(true);
    }

    /**
     * Calls the base loadMore, then requests with whatever page and pageSize the base class now
     * holds.
     */
    public void loadRecommendMore() {
        super.loadMore();
        getFindProductRecommendList(false);
    }

    /**
     * 查询主打商品列表
     */
    public void getFindProductRecommendList(boolean isRefresh) {

        // Returns without a request when subareaRelId is null or empty, so setSubareaRelId must be
        // called before refreshRecommend or loadRecommendMore has any effect.
        if (TextUtils.isEmpty(subareaRelId)) return;

        repository.getFindProductRecommendList(page, pageSize, subareaRelId, new UIViewModelObserver<ShopCartProductBean>(MainTabHomeViewModel.this) {
            @Override
            public void onNext(BaseResult<ShopCartProductBean> t) {
                getModelListener().onRecommendSuccess(t.getData());
            }

            @Override
            public void onError(BaseResultError<ShopCartProductBean> t) {
                // A failed request is reported through the success callback with null, so
                // onRecommendSuccess must accept null.
                getModelListener().onRecommendSuccess(null);
            }
        });
    }

    //=========================================== - - 收藏 - - =======================================

    /**
     * 添加收藏商品
     */
    public void addProductCollection(String productId, OnProductCollectListener listener) {
        // The listener is invoked only from onNext, with the returned data.
        repository.addProductCollection(productId, new UIViewModelObserver<AddProductCollectBean>(MainTabHomeViewModel.this, true) {
            @Override
            public void onNext(BaseResult<AddProductCollectBean> t) {
                listener.onSuccess(t.getData());
            }
        });
    }

    /**
     * 删除收藏
     */
    public void delCollection(String productId, String collectionId, Runnable runnable) {
        // The runnable runs on success, on a result error and on a thrown error. The Throwable
        // path also clears the loading flag here.
        repository.delCollection(productId, collectionId, new UIViewModelObserver<Object>(MainTabHomeViewModel.this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                runnable.run();
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                runnable.run();
            }

            @Override
            public void onError(Throwable t) {
                uiEvent.isLoading.setValue(false);
                runnable.run();
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addShoppingCart(String productId, String quantity, Runnable runnable) {
        repository.addShoppingCart(productId, quantity, new UIViewModelObserver<Object>(MainTabHomeViewModel.this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                // The runnable runs only from onNext.
                runnable.run();
            }
        });
    }

    //=========================================== - - 登录 - - =======================================

    public void getUser(String code, String tenantName) {

        // code is saved as the tenant code, and tenantName is returned as the success message.
        repository.getUser(new UIViewModelObserver(MainTabHomeViewModel.this, false) {
            @Override
            public void onNext(BaseResult t) {
                super.onNext(t);
                UserBean userBean = (UserBean) t;
                if (userBean != null && userBean.currentUser != null) {
                    uiState.setValue(UIStatePage.MainPage);
                    // The user and tenant code are saved before the close tenant check, so they
                    // are stored even when the switch is then reported as failed.
                    SpUtils.setUserBean(userBean.currentUser);

                    SpUtils.setTenantCode(code);

                    String liveUserId = userBean.currentUser.liveUserId;
                    String livePassword = userBean.currentUser.livePassword;

                    if (userBean.currentUser.getCloseTenants() != null && userBean.currentUser.getCloseTenants().size() > 0) {//登录是否成功完全依赖于closeTenants是否有值
                        //切换品牌
                        websiteBeans = userBean.currentUser.getCloseTenants();

                        getModelListener().getChangeLoginUserListener(true, null, tenantName);
                    } else {
                        getModelListener().getChangeLoginUserListener(false, null, "");
                    }

                    // This live account step runs after the switch result is reported, whatever
                    // that result was. A missing id or password triggers registerLiveUser;
                    // otherwise the credentials are cached and posted.
                    if (TextUtils.isEmpty(liveUserId) || TextUtils.isEmpty(livePassword)) {
                        //没有直播账号时注册直播用户
                        registerLiveUser();
                    } else {
                        //本地缓存LiveId和LivePassword
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);

                        LoginLiveEvenBus loginLiveEvenBus = new LoginLiveEvenBus(liveUserId, livePassword);
                        EventBus.getDefault().post(loginLiveEvenBus);
                    }

                } else {
                    // A missing user or a missing currentUser reports failure with 获取数据失败.
                    getModelListener().getChangeLoginUserListener(false, null, "获取数据失败");
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().getChangeLoginUserListener(false, null, "获取数据失败");
            }
        });
    }

    public void registerLiveUser() {
        repository.registerLiveUser(new UIViewModelObserver<RegisterLiveBean>(MainTabHomeViewModel.this, false) {
            @Override
            public void onNext(BaseResult<RegisterLiveBean> t) {
                super.onNext(t);
                // The new live credentials are cached and posted only when both id and password
                // come back non-empty; otherwise nothing is stored or reported.
                if (t != null && t.getData() != null) {
                    RegisterLiveBean registerLiveBean = t.getData();
                    String liveUserId = registerLiveBean.getLiveUserId();
                    String livePassword = registerLiveBean.getLivePassword();
                    if (!TextUtils.isEmpty(liveUserId) && !TextUtils.isEmpty(livePassword)) {
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);

                        LoginLiveEvenBus loginLiveEvenBus = new LoginLiveEvenBus(liveUserId, livePassword);
                        EventBus.getDefault().post(loginLiveEvenBus);
                    }
                }
            }

            @Override
            public void onError(BaseResultError<RegisterLiveBean> t) {
                super.onError(t);
            }
        });
    }

    public void getAnchors(TtLiveListBean.RecordsDTO anchors) {
        // Loading is switched on here and cleared in both callback paths.
        uiEvent.isLoading.setValue(true);
        MLVBLiveRoomHelper.getAnchors(anchors.getRoomId(), new IMLVBLiveRoomListener.GetAnchorsCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                uiEvent.isLoading.setValue(false);
                // The error is posted to isFailure, and the listener still receives the record
                // together with a failure message.
                uiEvent.isFailure.postValue(new Throwable(errInfo));
                getModelListener().getAnchorsListener(false, anchors, "获取直播信息失败");
            }

            @Override
            public void onSuccess(HttpResponse.RoomInfoBean info) {
                uiEvent.isLoading.setValue(false);
                // The passed record is changed in place with the room's mixed play URL, and that
                // same object is handed to the listener.
                anchors.mixedPlayURL = info.mixedPlayURL;
                getModelListener().getAnchorsListener(true, anchors, "");
            }
        });
    }
}
