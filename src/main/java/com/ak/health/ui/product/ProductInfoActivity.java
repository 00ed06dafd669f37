/*
 * Shows one product's detail page for one of three product kinds (general, live or flash-sale
 * "easily"), chosen by the action type passed in the launching Intent. Loading goes through the
 * view model's getProductByType with the coordinates stored on MyApplication. Results come back
 * two ways: LiveData observers registered in setEvent fill the views, and the ProductListener
 * callbacks end the refresh spinner and handle actions such as favouriting and sharing. A Handler
 * and this class as a Runnable drive a one-second flash-sale countdown. When the stored latitude
 * or longitude is still "0", a location fix is requested, saved on MyApplication and used to
 * reload the product.
 */
package com.ak.health.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ak.health.MyApplication;
import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.databinding.ActProductBinding;
import com.ak.health.ui.order.settlement.OrderHelper;
import com.ak.health.ui.product.adapter.ProductSameViewPageAdapter;
import com.ak.health.ui.product.listener.ProductListener;
import com.ak.health.ui.product.popupview.ProductCouponBottomPopupView;
import com.ak.health.ui.product.popupview.ProductInfoPopupView;
import com.ak.health.ui.product.seckill.TodaySessionCountDown;
import com.ak.health.ui.product.vm.ProductInfoViewModel;
import com.ak.health.ui.share.BottomSharePopup;
import com.ak.health.utils.GlideUtils;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.bean.ProductSameBean;
import com.ak.librarybase.bean.ProductTenantPhotoBean;
import com.ak.librarybase.bean.ShareBean;
import com.ak.librarybase.bean.TenantCodeBean;
import com.ak.librarybase.common.AppPermissionsObserver;
import com.ak.librarybase.common.Config;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.BaiDuLocationClient;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.DefaultLocationListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view model's listener, the purchase popup's click target, the pull-to-refresh
 * listener, the countdown Runnable and listener, and the location listener, so most callbacks land
 * directly on this activity.
 */
public class ProductInfoActivity extends BaseDynamicActivity<ActProductBinding, ProductInfoViewModel>
        implements ProductListener, ProductInfoPopupView.OnClickListener, OnRefreshListener, Runnable, TodaySessionCountDown.OnCountDownListener, DefaultLocationListener {

    /**
     * The client is started in init only after the permission request succeeds. It is stopped on
     * the first location fix and again in onDestroy.
     */
    private BaiDuLocationClient locationClient = new BaiDuLocationClient();


    private String roomId = "";


    /**
     * These are the Intent extra keys and the three action types that init checks. The action type
     * is also passed unchanged to every getProductByType call.
     */
    public static final String PRODUCT_ID = "productId";
    public static final String ACTION_TYPE = "actionType";
    public static final String ACTION_TYPE_GENERAL = "general";
    public static final String ACTION_TYPE_lIVE = "live";
    public static final String ACTION_TYPE_EASILY = "easily";


    /**
     * Both values are read once in init from the Intent and reused by every reload: initView,
     * onRefresh and onReceiveLocation. The share button also uses id.
     */
    private String actionType = "";
    private String mixedPlayURL = "";
    private String id = "";

    /**
     * A null or empty actionType is replaced with general, so callers may omit it. The id is
     * stored as given, and init rejects an empty id for each of the three known types.
     */
    public static void nav(Context mContext, String id, String actionType) {
        Intent intent = new Intent(mContext, ProductInfoActivity.class);
        intent.putExtra(ACTION_TYPE, TextUtils.isEmpty(actionType) ? ACTION_TYPE_GENERAL : actionType);
        intent.putExtra(PRODUCT_ID, id);
        mContext.startActivity(intent);
    }

    /**
     * The base-class hooks give a transparent status bar with dark icons and turn on the shared
     * header, whose right icon becomes the share button in initView.
     */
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
        return R.layout.act_product;
    }

    @Override
    protected void init() {
        // The view model is loaded before the Intent extras are read. Validation and location
        // setup follow.
        mViewModel.load();
        id = getIntent().getStringExtra(PRODUCT_ID);
        actionType = getIntent().getStringExtra(ACTION_TYPE);
        // For each known type, an empty id shows a toast and finishes the activity. An action type
        // outside the three constants passes without any id check.
        if (actionType.equals(ACTION_TYPE_GENERAL)) {
            if (TextUtils.isEmpty(id)) {
                showToastMsg("商品ID不能为空");
                finish();
            }
        }
        if (actionType.equals(ACTION_TYPE_lIVE)) {
            if (TextUtils.isEmpty(id)) {
                showToastMsg("直播商品ID不能为空");
                finish();
            }
        }

        if (actionType.equals(ACTION_TYPE_EASILY)) {
            if (TextUtils.isEmpty(id)) {
                showToastMsg("秒杀商品ID不能为空");
                finish();
            }
        }

        // Registers this activity as the location listener, so a fix arrives in onReceiveLocation.
        locationClient.onCreate(getApplication(), this);

        // If permission is refused, location is never started and the first load keeps whatever
        // coordinates MyApplication already holds.
        requestPermissions(new AppPermissionsObserver() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // Location is started only when a stored coordinate is still "0", and only
                    // after the permission request succeeds.
                    if (MyApplication.getInstance().lat.equals("0") || MyApplication.getInstance().lng.equals("0")) {
                        locationClient.onStart();
                    }
                }

            }
        }, Config.LOCATION_PERMISSIONS);

    }

    @Override
    protected void initView() {
        // The listener must be set before getProductByType below, so that the load result reaches
        // getProductListener and the related callbacks.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        //分享
        mDataBinding.include.ivRightIcon.setVisibility(View.VISIBLE);
        mDataBinding.include.ivRightIcon.setImageResource(R.drawable.icon_product_info_share);


        //删除线
        mDataBinding.tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mDataBinding.tvDiscountPrice.getPaint().setAntiAlias(true);
        mDataBinding.tvDiscountPrice.setVisibility(View.GONE);
        mDataBinding.tvProductEasilyDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mDataBinding.tvProductEasilyDiscountPrice.getPaint().setAntiAlias(true);
        mDataBinding.tvProductEasilyDiscountPrice.setVisibility(View.GONE);
        // The first load uses the stored coordinates, which may still be "0". onReceiveLocation
        // reloads once a real fix arrives.
        mViewModel.getProductByType(actionType, id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
        // Observers are attached after the request starts. LiveData gives an active observer the
        // latest value, so a result that arrives early is not lost.
        setEvent();
        bindListener();
    }

    /**
     * 绑定事件
     */
    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        //添加购物车
        mDataBinding.tvShopCartAdd.setOnClickListener(v -> new XPopup.Builder(mContext).asCustom(new ProductInfoPopupView(mContext, mViewModel.productBean.getValue(), SHOP_CART, this)).show());
        //立即购买
        mDataBinding.tvShopBuy.setOnClickListener(v -> new XPopup.Builder(mContext).asCustom(new ProductInfoPopupView(mContext, mViewModel.productBean.getValue(), SHOP_BUY, this)).show());
        //商品收藏
        mDataBinding.tvCollection.setOnClickListener(v -> {
            ProductInfoBean productInfoBean = mViewModel.productBean.getValue();
            if (productInfoBean != null) {
                // A non-empty collectionId means the product is already favourited, so the tap
                // removes it. Otherwise the tap adds it. The button label changes only in the add
                // and delete callbacks.
                if (TextUtils.isEmpty(productInfoBean.getCollectionId())) {
                    mViewModel.addProductCollection(productInfoBean.getProductId());
                } else {
                    mViewModel.delCollection(productInfoBean.getProductId(), productInfoBean.getCollectionId());
                }
            }
        });
        //到货通知
        mDataBinding.tvShopArrival.setOnClickListener(v -> {
            // A non-empty arrival id means a subscription exists, so the tap cancels it by that
            // id. Otherwise it subscribes with the product id. The label follows arrivalIdMutable
            // in setEvent.
            if (!TextUtils.isEmpty(mViewModel.arrivalIdMutable.getValue()) || mViewModel.productBean.getValue() == null) {
                mViewModel.delArrivalNotice(mViewModel.arrivalIdMutable.getValue());
            } else {
                mViewModel.addArrivalNotice(mViewModel.productBean.getValue().getProductId());
            }
        });

        //右上角分享
        mDataBinding.include.ivRightIcon.setOnClickListener(v -> {
            // The share URL is cached on the view model. When it is empty, it is fetched and the
            // popup opens from the getShareUrl callback. When it is set, that callback is called
            // directly with success.
            if (TextUtils.isEmpty(mViewModel.shareUrl)) {
                mViewModel.getShareUrl(id);
            } else {
                getShareUrl(true, "", mViewModel.shareUrl);
            }
        });

        //优惠券
        mDataBinding.tvCouponName.setOnClickListener(v -> {
            // The coupon popup opens only after couponLiveData holds a value. The popup is kept in
            // bottomCouponPopup.
            if (mViewModel.couponLiveData.getValue() != null) {
                bottomCouponPopup = new ProductCouponBottomPopupView(mContext, mViewModel);
                new XPopup.Builder(mContext).asCustom(bottomCouponPopup).show();
            }
        });
    }


    /**
     * 设置事件
     */
    private void setEvent() {
        mViewModel.productBean.observe(this, data -> {
            if (data != null) {
                // Every non-null emission, including those from pull-to-refresh and the location
                // reload, asks again for same-style products and for coupons. The replies arrive
                // in getProductSameList and getReceiveCouponListByProductId.
                mViewModel.getProductSameList(data.getProductId());
                mViewModel.getReceiveCouponListByProductId(data.getProductId());
                GlideUtils.defaultGlideIcon(mContext, data.getPhotodUrl(), mDataBinding.ivLogo);
                setPhotoView(data.getProductTenantPhotos());
                if (!TextUtils.isEmpty(data.getInstructions())) {
                    mDataBinding.tvInstructions.setText(Html.fromHtml(data.getInstructions()));
                }

                if (!TextUtils.isEmpty(data.getCollectionId())) {
                    setCollection(true);
                } else {
                    setCollection(false);
                }
                mDataBinding.tvShopCartAdd.setVisibility(View.VISIBLE);
                mDataBinding.tvShopBuy.setVisibility(View.VISIBLE);
                // Only priceFlag "3" reveals the struck-through price. Nothing in this observer
                // hides it again.
                if (data.getPriceFlag().equals("3")) {
                    mDataBinding.tvDiscountPrice.setVisibility(View.VISIBLE);
                }
                // 设置到货通知
                if (data.getStockNum() < 1) {
                    mDataBinding.tvShopArrivalHit.setVisibility(View.VISIBLE);
                    mDataBinding.tvShopArrival.setVisibility(View.VISIBLE);
                    mViewModel.getArrivalNoticeList(data.getProductId());
                }
            }
        });
        mViewModel.productLiveBean.observe(this, data -> {
            if (data != null) {
                // For live products, the live price is the main price and the tenant's ourPrice
                // becomes the struck-through old price, prefixed with the yuan sign.
                mDataBinding.tvOutPrice.setText(data.getLivePrice());
                mDataBinding.tvDiscountPrice.setText("￥" + data.getProductTenant().getOurPrice());
            }
        });

        mViewModel.productEasilyBean.observe(this, data -> {
            if (data != null) {
                mDataBinding.tvEasilyPrice.setText(data.getPromotionPrice());
                mDataBinding.tvProductEasilyDiscountPrice.setText("￥" + data.getProductTenant().getOurPrice());
                // Each emission replaces the countdown with the new session's start and end.
                // removeCallbacks drops any pending tick Runnable, and the immediate message
                // starts a new loop.
                mTodayCountDown = new TodaySessionCountDown(data.getSession().startTime, data.getSession().endTime);
                mTodayCountDown.setOnCountDownListener(this);
                countDownHandler.removeCallbacks(this);
                countDownHandler.sendEmptyMessage(0);
            }
        });

        //门店信息
        mViewModel.tenantCodeBeanMutableLiveData.observe(this, data -> {
            if (data != null) {
                mDataBinding.clShopAddress.setVisibility(View.VISIBLE);
                mDataBinding.vShopAddress.setVisibility(View.VISIBLE);
                mDataBinding.tvShopName.setText(data.getTenantName() + "   " + data.getAddress());
                // The distance line shows only for a positive distance.
                if (data.getDistance() > 0) {
                    // The raw distance is formatted by TenantCodeBean.getDistanceStr before it is
                    // shown.
                    mDataBinding.tvAddressLocation.setText("距您 " + TenantCodeBean.getDistanceStr(data.getDistance()) + "米");
                    mDataBinding.tvAddressLocation.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvAddressLocation.setVisibility(View.GONE);
                }
                GlideUtils.defaultGlideIcon(mContext, data.getPcLogo(), mDataBinding.ivShopLogo);
            }
        });

        //到货通知
        mViewModel.arrivalIdMutable.observe(this, data -> {
            // A null or empty arrival id shows the subscribe label. Any id shows the cancel label.
            if (TextUtils.isEmpty(data)) {
                mDataBinding.tvShopArrival.setText("到货通知");
            } else {
                mDataBinding.tvShopArrival.setText("取消订阅");
            }
        });

    }

    /**
     * 商品的倒计时
     */
    private void sendEmptyMessageDelayed() {
        countDownHandler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        countDownHandler.sendEmptyMessage(0);
    }

    /**
     * Removing the pending Runnable ends the one-second loop when the session finishes: each tick
     * posts the next one before it counts down.
     */
    @Override
    public void onCountDownEnd() {
        countDownHandler.removeCallbacks(this);
    }

    /**
     * Publishes the tick to timeBean for the bound views, then sets the button from three times.
     * Before start it shows the upcoming label, at or after end the ended label, and otherwise the
     * buy-now label. Example: start 10:00, end 11:00 and current 10:30 gives buy-now. A
     * ParseException leaves the label as it was.
     */
    @Override
    public void onCountDown(ToadySessionCountDownBean data) {
        if (data != null) {
            mViewModel.timeBean.setValue(data);
            //更新按钮
            if (mTodayCountDown != null) {
                try {
                    long startLong = mTodayCountDown.getStartTime().getTime();
                    long endLong = mTodayCountDown.getEndTime().getTime();
                    long thisLong = mTodayCountDown.getCurrentTime().getTime();
                    if (startLong > thisLong) {
                        mDataBinding.tvShopEasily.setText("即将开始");
                    } else if (endLong <= thisLong) {
                        mDataBinding.tvShopEasily.setText("秒杀结束");
                    } else if (endLong > thisLong) {
                        mDataBinding.tvShopEasily.setText("立即秒杀");
                    }
                } catch (ParseException e) {
                }
            }
        }
    }


    /**
     * Handler(Callback) binds to the looper of the thread that builds the activity. Returning
     * false lets Handler's own handleMessage run after the callback. mTodayCountDown must already
     * be set before a message is handled, and the easily observer assigns it before sending the
     * first one.
     */
    private Handler countDownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            sendEmptyMessageDelayed();
            mTodayCountDown.countDown();
            return false;
        }
    });


    /**
     * 描述
     */
    private void setPhotoView(List<ProductTenantPhotoBean> photoBeanList) {
        mDataBinding.llProductInfoDesc.removeAllViews();
        if (photoBeanList != null && photoBeanList.size() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < photoBeanList.size(); i++) {
                ImageView photoImageView = new ImageView(mContext);
                photoImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoImageView.setLayoutParams(layoutParams);
                GlideUtils.defaultGlideIcon(mContext, photoBeanList.get(i).getProductUrl(), photoImageView);
                mDataBinding.llProductInfoDesc.addView(photoImageView);
            }
        }
    }

    //同款
    private List<TextView> indicatorList = new ArrayList<>();

    /**
     * Builds one 15×15 px dot per page, each with a 10 px left margin, sharing one LayoutParams
     * object. All dots start disabled and only the first is enabled, matching page 0. A pageSize
     * of zero leaves the row empty.
     */
    private void setIndicatorLineView(int pageSize) {
        indicatorList.clear();
        mDataBinding.llProductSameIndicator.removeAllViews();
        if (pageSize > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            for (int i = 0; i < pageSize; i++) {
                TextView tvIndicator = new TextView(mContext);
                layoutParams.leftMargin = 10;
                tvIndicator.setBackground(getResources().getDrawable(R.drawable.shape_product_info_same_indicator_select));
                tvIndicator.setLayoutParams(layoutParams);
                tvIndicator.setEnabled(false);
                mDataBinding.llProductSameIndicator.addView(tvIndicator);
                indicatorList.add(tvIndicator);
            }
            indicatorList.get(0).setEnabled(true);
        }
    }

    /**
     * Removing the pending Runnable stops the countdown from reposting after the activity is gone.
     * The location client is stopped as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownHandler.removeCallbacks(this);
        locationClient.onStop();
    }

    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }


    /**
     * The load callbacks only end the refresh animation. The data itself reaches the views through
     * the LiveData observers.
     */
    @Override
    public void getProductListener(boolean isSuccess, ProductInfoBean infoBean, String msg) {
        mDataBinding.srlLayout.finishRefresh();
    }

    @Override
    public void getProductLiveListener(boolean isSuccess, ProductLiveBean infoBean, String msg) {
        mDataBinding.srlLayout.finishRefresh();
    }

    @Override
    public void getProductEasilyListener(boolean isSuccess, ProductEasilyBean infoBean, String msg) {
        mDataBinding.srlLayout.finishRefresh();
    }

    /**
     * The server message is always shown as a toast, but the button switches to the favourited
     * state only on success.
     */
    @Override
    public void addCollectionListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            setCollection(true);
        }
    }

    @Override
    public void delCollectionListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            setCollection(false);
        }
    }

    @Override
    public void addShopCartListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
    }

    /**
     * Only a non-null list is handled. Its size is taken, and nothing else in the view is changed
     * here.
     */
    @Override
    public void getArrivalNoticeListListener(LoadType loadType, int pageSize, List<ArrivalNoticeBean> list) {
        if (list != null) {
            int stockCount = list.size();
        }
    }

    @Override
    public void addArrivalNoticeListener(boolean isSuccess, String msg) {

    }

    @Override
    public void delArrivalNoticeListener(boolean isSuccess, String msg) {

    }

    /**
     * Each inner list is one page of the pager, so the dot count equals lists.size(). Old page
     * listeners are cleared before adding a new one, so repeated loads do not stack listeners. The
     * section is shown only for a successful, non-empty result and is never hidden again here.
     */
    @Override
    public void getProductSameList(boolean isSuccess, String msg, List<List<ProductSameBean>> lists) {
        if (isSuccess && lists != null && lists.size() > 0) {
            setIndicatorLineView(lists.size());
            ProductSameViewPageAdapter pageAdapter = new ProductSameViewPageAdapter(mContext, getLayoutInflater(), lists);
            mDataBinding.vpSameList.setAdapter(pageAdapter);
            mDataBinding.vpSameList.clearOnPageChangeListeners();
            mDataBinding.vpSameList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Disables every dot, then enables the one at the selected position. This
                    // relies on the dot list having been rebuilt for the same page count.
                    for (TextView view : indicatorList) view.setEnabled(false);
                    indicatorList.get(position).setEnabled(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mDataBinding.vProductInfoSame.setVisibility(View.VISIBLE);
            mDataBinding.llProductInfoSame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the names of coupons that fit the product type with a full-width semicolon: coupon
     * type 0 for product type "1", or coupon type 1 for product type "3". Example: coupons of
     * types 0, 1 and 0 on a type "1" product give the first and third names. The coupon row
     * appears only when at least one name matches.
     */
    @Override
    public void getReceiveCouponListByProductId(boolean isSuccess, String msg, List<CouponListBean> lists) {
        if (isSuccess) {
            ProductInfoBean infoBean = mViewModel.productBean.getValue();
            StringBuffer nameStr = new StringBuffer();
            for (int i = 0; i < lists.size(); i++) {
                CouponListBean listBean = lists.get(i);
                if ((listBean.getCouponProductType() == 0 && infoBean.getProductType().equals("1")) || (listBean.getCouponProductType() == 1 && infoBean.getProductType().equals("3"))) {
                    // A separator goes only between matched coupon names.
                    if (nameStr.length() > 0) {
                        nameStr.append("；");
                    }
                    nameStr.append(listBean.getCoupon().couponName);
                }
            }
            if (!TextUtils.isEmpty(nameStr.toString().trim())) {
                mDataBinding.vCoupon.setVisibility(View.VISIBLE);
                mDataBinding.llCoupon.setVisibility(View.VISIBLE);
                mDataBinding.tvCouponName.setText(nameStr.toString());
            }
        }
    }

    /**
     * On success, builds a share entry whose icon field holds the share URL and opens the bottom
     * share popup. On failure, shows the message as a toast.
     */
    @Override
    public void getShareUrl(boolean isSuccess, String msg, String shareUrl) {
        if (isSuccess) {
            ShareBean shareBean = new ShareBean();
            shareBean.title = "商品分享";
            shareBean.icon = shareUrl;
            BottomSharePopup bottomSharePopup = new BottomSharePopup(mContext, shareBean, null, null);
            new XPopup.Builder(mContext).asCustom(bottomSharePopup).show();
        } else {
            showToastMsg(msg);
        }
    }

    @Override
    public void getTenantCodeListener(boolean isSuccess, String msg, TenantCodeBean tenantCodeBean) {
    }

    /**
     * true shows the filled icon with the cancel-favourite label. false shows the outline icon
     * with the favourite label.
     */
    private void setCollection(boolean isSuccess) {
        if (isSuccess) {
            mDataBinding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_product_collect_on, 0, 0);
            mDataBinding.tvCollection.setText("取消收藏");
        } else {
            mDataBinding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_product_collect, 0, 0);
            mDataBinding.tvCollection.setText("收藏");
        }
    }

    /**
     * Passed into ProductInfoPopupView and returned in onClick as typeId, to tell add-to-cart
     * apart from buy-now.
     */
    private final int SHOP_CART = 1;
    private final int SHOP_BUY = 2;

    private ProductCouponBottomPopupView bottomCouponPopup = null;

    /**
     * Add-to-cart needs a non-empty quantity. Buy-now passes the quantity straight to
     * immediatelyBuy.
     */
    @Override
    public void onClick(String num, ProductInfoBean productId, int typeId) {
        if (typeId == SHOP_CART) {
            if (!TextUtils.isEmpty(num)) {
                mViewModel.addShopCart(productId.getProductId(), num);
            }
        } else if (typeId == SHOP_BUY) {
            immediatelyBuy(num, productId);
        }
    }

    /**
     * num must be a decimal integer, because Integer.parseInt throws NumberFormatException
     * otherwise. The product is wrapped in a tenant bean, with the count set on both the outer and
     * inner bean. A one-item order then goes to settlement as a normal order, and the amount is
     * computed from ourPrice and the count.
     */
    private void immediatelyBuy(String num, ProductInfoBean productId) {
        int chooseCount = Integer.parseInt(num);
        List<ShopCartProductBean.ProductTenantBean> orderData = new ArrayList<>();
        ShopCartProductBean.ProductTenantBean tenantBean = new ShopCartProductBean.ProductTenantBean();
        tenantBean.setProductTenant(new ShopCartProductBean.ProductTenantBean(productId));
        tenantBean.setGiveProduct(productId.getGiveProduct());
        tenantBean.setProductChooseCount(chooseCount);
        tenantBean.getProductTenant().setProductChooseCount(chooseCount);
        orderData.add(tenantBean);
        OrderHelper.orderSettlement(mContext, "ORDER_TYPE_NORMAL", orderData, new MoneyCalculateBean(productId.getOurPrice(), chooseCount));
    }

    /**
     * Reloads the same type and id with the current stored coordinates. getProductListener and the
     * related callbacks end the refresh spinner.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getProductByType(actionType, id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
    }

    /**
     * Replaced on each flash-sale emission and read by the Handler callback and onCountDown.
     */
    private TodaySessionCountDown mTodayCountDown = null;


    /**
     * Stops the client after the first fix, so each start gives one reading. The coordinates are
     * saved on MyApplication, and the product is reloaded so the store distance uses them.
     */
    @Override
    public void onReceiveLocation(LocationBean location) {
        locationClient.onStop();
        MyApplication.getInstance().lat = location.getLatStr();
        MyApplication.getInstance().lng = location.getLonStr();
        mViewModel.getProductByType(actionType, id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
    }
}
