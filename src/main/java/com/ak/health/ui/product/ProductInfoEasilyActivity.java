/*
 * Shows one flash-sale product and lets the user add it to the cart, buy it while the sale is
 * open, favourite it or share it. The product id comes from the launching intent and is sent, with
 * the stored latitude and longitude, to the view model, whose LiveData observers fill the screen.
 * A Handler and this activity's run() form a one-second tick loop that drives a
 * TodaySessionCountDown. Its end callback switches the buttons between the upcoming, running and
 * ended states. Popup clicks come back through onClick and go either to the cart request or to
 * order settlement.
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

import com.ak.health.MyApplication;
import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.databinding.ActProductEasilyBinding;
import com.ak.health.ui.order.settlement.OrderHelper;
import com.ak.health.ui.product.listener.ProductEasilyListener;
import com.ak.health.ui.product.popupview.ProductInfoEasilyPopupView;
import com.ak.health.ui.product.seckill.TodaySessionCountDown;
import com.ak.health.ui.product.vm.ProductInfoEasilyViewModel;
import com.ak.health.ui.share.BottomSharePopup;
import com.ak.health.utils.GlideUtils;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductInfoBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements its own callbacks: view-model results, popup clicks, pull-to-refresh, countdown
 * ticks, location fixes, and the Runnable that the tick loop posts.
 */
public class ProductInfoEasilyActivity extends BaseDynamicActivity<ActProductEasilyBinding, ProductInfoEasilyViewModel> implements ProductEasilyListener, ProductInfoEasilyPopupView.OnClickListener, OnRefreshListener, Runnable, TodaySessionCountDown.OnCountDownListener, DefaultLocationListener {

    /**
     * Started in init only when permission is granted, and stopped on the first fix and again in
     * onDestroy.
     */
    private final BaiDuLocationClient locationClient = new BaiDuLocationClient();

    public static final String PRODUCT_ID = "productId";

    /**
     * Compared with mViewModel.getEasilyStatus(); setBtnVisible treats any value other than 1 or 2
     * as ended.
     */
    public static final int Easily_Status_BEFORY = 1;
    public static final int Easily_Status_START = 2;
    public static final int Easily_Status_END = 3;
    /**
     * Set from the intent in init and reused for every reload: initial, pull-to-refresh and after
     * a location fix.
     */
    private String id = "";

    /**
     * Callers must pass a non-empty id, because init finishes the activity when it is null or
     * empty.
     */
    public static void nav(Context mContext, String id) {
        Intent intent = new Intent(mContext, ProductInfoEasilyActivity.class);
        intent.putExtra(PRODUCT_ID, id);
        mContext.startActivity(intent);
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
        return R.layout.act_product_easily;
    }


    @Override
    protected void init() {
        // Runs before the id check, so it is called even when the activity then finishes.
        mViewModel.load();

        id = getIntent().getStringExtra(PRODUCT_ID);
        // The return skips the location setup, so no client is started for an activity that is
        // closing.
        if (TextUtils.isEmpty(id)) {
            showToastMsg("秒杀商品ID不能为空");
            finish();
            return;
        }

        // Registers this activity as the location listener before permission is asked, so
        // onReceiveLocation can fire once onStart is called.
        locationClient.onCreate(getApplication(), this);
        requestPermissions(new AppPermissionsObserver() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // Location starts only when permission is granted and a stored
                    // coordinate is still the string "0".
                    if (MyApplication.getInstance().lat.equals("0")
                            || MyApplication.getInstance().lng.equals("0")) {
                        locationClient.onStart();
                    }
                }
            }
        }, Config.LOCATION_PERMISSIONS);
    }

    @Override
    protected void initView() {
        // The listener is set before the first request so result callbacks such as
        // getProductEasilyListener reach this activity.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.include.ivRightIcon.setVisibility(View.VISIBLE);
        mDataBinding.include.ivRightIcon.setImageResource(R.drawable.icon_product_info_share);
        // Strikes through the regular price so it reads as the crossed-out original next to the
        // sale price.
        mDataBinding.tvProductEasilyDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mDataBinding.tvProductEasilyDiscountPrice.getPaint().setAntiAlias(true);
        // The first request uses whatever coordinates are stored now; onReceiveLocation repeats it
        // once a real fix arrives.
        mViewModel.getEasilyProductInfo(id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
        setEvent();
        bindListener();
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        // The cart popup opens in any sale state, unlike the buy button below. SHOP_CART is echoed
        // back as typeId in onClick.
        mDataBinding.tvShopCartAdd.setOnClickListener(v -> {
            new XPopup.Builder(mContext).asCustom(new ProductInfoEasilyPopupView(mContext, mViewModel.productEasilyBean.getValue(), SHOP_CART, this)).show();
        });
        mDataBinding.tvShopBuy.setOnClickListener(v -> {
            // Buying is gated on the running state; before or after the sale a toast is shown
            // instead.
            if (mViewModel.getEasilyStatus() == Easily_Status_START) {
                new XPopup.Builder(mContext).asCustom(new ProductInfoEasilyPopupView(mContext, mViewModel.productEasilyBean.getValue(), SHOP_BUY, this)).show();
            } else {
                showToastMsg("秒杀还没开始！");
            }
        });

        mDataBinding.tvCollection.setOnClickListener(v -> {
            // Null-safe toggle: an empty collectionId means not yet favourited, so add; otherwise
            // delete using both ids. Nothing happens if the data has not loaded.
            ProductEasilyBean easilyBean = mViewModel.productEasilyBean.getValue();
            ProductInfoBean productInfoBean = easilyBean == null ? null : easilyBean.getProductTenant();
            if (productInfoBean != null) {
                if (TextUtils.isEmpty(productInfoBean.getCollectionId())) {
                    mViewModel.addProductCollection(productInfoBean.getProductId());
                } else {
                    mViewModel.delCollection(productInfoBean.getProductId(), productInfoBean.getCollectionId());
                }
            }
        });

        mDataBinding.include.ivRightIcon.setOnClickListener(v -> {
            // A cached share URL is reused directly. Otherwise it is requested by productId, which
            // stays empty until the observer has received data, hence the prompt to refresh.
            if (TextUtils.isEmpty(mViewModel.shareUrl)) {
                if (!TextUtils.isEmpty(productId)) {
                    mViewModel.getShareUrl(productId);
                } else {
                    showToastMsg("分享失败，请下拉刷新重试");

                }
            } else {
                getShareUrl(true, "", mViewModel.shareUrl);

            }
        });
    }


    private void setEvent() {
        mViewModel.productEasilyBean.observe(this, data -> {
            if (data != null) {
                // Session times are handed to the view model before any getEasilyStatus call in
                // this block.
                mViewModel.setEasilyTime(data.getSession().startTime, data.getSession().endTime);
                productId = data.getProductId();
                mDataBinding.tvEasilyPrice.setText(data.getPromotionPrice());
                // The regular price is shown with a "￥" prefix in the struck-through view, while
                // the promotion price goes in tvEasilyPrice.
                mDataBinding.tvProductEasilyDiscountPrice.setText("￥" + data.getProductTenant().getOurPrice());
                if (!TextUtils.isEmpty(data.getProductTenant().getInstructions())) {
                    mDataBinding.tvInstructions.setText(Html.fromHtml(data.getProductTenant().getInstructions()));
                }
                GlideUtils.defaultGlideIcon(mContext, data.getProductTenant().getPhotodUrl(), mDataBinding.ivLogo);
                setPhotoView(data.getProductTenant().getProductTenantPhotos());

                //商品收藏
                if (!TextUtils.isEmpty(data.getProductTenant().getCollectionId())) {
                    setCollection(true);
                } else {
                    setCollection(false);
                }
                //时间
                if (mViewModel.getEasilyStatus() == Easily_Status_BEFORY) {
                    // Before the sale both countdown arguments are startTime; during the sale they
                    // are startTime and endTime.
                    mTodayCountDown = new TodaySessionCountDown(data.getSession().startTime, data.getSession().startTime);
                    mTodayCountDown.setOnCountDownListener(this);
                    // Drops a pending tick before sending the first message, so a refresh does not
                    // leave two tick loops running.
                    countDownHandler.removeCallbacks(this);
                    countDownHandler.sendEmptyMessage(0);
                } else if (mViewModel.getEasilyStatus() == Easily_Status_START) {
                    mTodayCountDown = new TodaySessionCountDown(data.getSession().startTime, data.getSession().endTime);
                    mTodayCountDown.setOnCountDownListener(this);
                    countDownHandler.removeCallbacks(this);
                    countDownHandler.sendEmptyMessage(0);

                } else {
                    // An ended session shows the ended buttons at once and starts no countdown.
                    setBtnVisible(Easily_Status_END);
                }

            }

        });

        mViewModel.tenantCodeBeanMutableLiveData.observe(this, data -> {
            if (data != null) {
                mDataBinding.clShopAddress.setVisibility(View.VISIBLE);
                mDataBinding.vShopAddress.setVisibility(View.VISIBLE);
                mDataBinding.tvShopName.setText(data.getTenantName() + "   " + data.getAddress());
                // The distance line is shown only for a positive distance; zero or below hides it.
                if (data.getDistance() > 0) {
                    mDataBinding.tvAddressLocation.setVisibility(View.VISIBLE);
                    mDataBinding.tvAddressLocation.setText("距您 " + TenantCodeBean.getDistanceStr(data.getDistance()) + "米");
                } else {
                    mDataBinding.tvAddressLocation.setVisibility(View.GONE);
                }
                GlideUtils.defaultGlideIcon(mContext, data.getPcLogo(), mDataBinding.ivShopLogo);
            }
        });
    }

    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity, the UI
     * thread. Returning false also lets Handler.handleMessage run, which is a no-op here.
     */
    private final Handler countDownHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Each tick schedules this activity's run() one second later and then advances the
            // countdown, so onCountDownEnd can remove that run. run() sends message 0 back here,
            // so the loop repeats until the callbacks are removed.
            sendEmptyMessageDelayed();
            // Needs mTodayCountDown to be non-null; every path that sends message 0 assigns it
            // first.
            mTodayCountDown.countDown();
            return false;
        }
    });

    /**
     * Replaced whenever a new phase starts: on data load and when the upcoming phase ends.
     */
    private TodaySessionCountDown mTodayCountDown = null;

    private void sendEmptyMessageDelayed() {
        // Posts this activity's run() instead of a message; removeCallbacks(this) cancels it.
        countDownHandler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        // Closes the loop: each run sends message 0, which schedules the next run.
        countDownHandler.sendEmptyMessage(0);
    }

    private void setPhotoView(List<ProductTenantPhotoBean> photoBeanList) {
        // Cleared first so a refresh does not duplicate the images; null or empty lists leave the
        // area empty.
        mDataBinding.llProductInfoDesc.removeAllViews();
        if (photoBeanList != null && photoBeanList.size() > 0) {
            // One full-width, wrap-height LayoutParams is shared by every image view.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending run so the tick loop stops with the activity.
        countDownHandler.removeCallbacks(this);
        locationClient.onStop();
    }

    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    @Override
    public void getProductEasilyListener(boolean isSuccess, ProductEasilyBean infoBean, String msg) {
        // Only ends the refresh spinner on success or failure; the screen is filled by the
        // productEasilyBean observer.
        mDataBinding.srlLayout.finishRefresh();
    }

    @Override
    public void addCollectionListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        // The icon flips only when the request succeeds; the message is shown in both cases.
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

    @Override
    public void getShareUrl(boolean isSuccess, String msg, String shareUrl) {
        if (isSuccess) {
            ShareBean shareBean = new ShareBean();
            shareBean.title = "商品分享";
            // The share URL goes into the bean's icon field. Failures show the message instead.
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
     * True shows the favourited icon and the "cancel" label; false shows the plain icon and label.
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
     * Taken from the loaded data by the observer and used only for the share request.
     */
    private String productId = "";
    /**
     * Popup type codes, passed into ProductInfoEasilyPopupView and checked again in onClick.
     */
    private final int SHOP_CART = 1;
    private final int SHOP_BUY = 2;

    @Override
    public void onClick(String num, ProductEasilyBean productId, int typeId) {
        if (typeId == SHOP_BUY) {
            immediatelyBuy(num, productId);
        } else if (typeId == SHOP_CART) {
            mViewModel.addShopCart(productId, num);
        }
    }

    private void immediatelyBuy(String num, ProductEasilyBean productId) {
        // num must be a decimal integer string, otherwise parseInt throws. For example "3" gives a
        // one-item order with count 3.
        int chooseCount = Integer.parseInt(num);
        List<ShopCartProductBean.ProductTenantBean> orderData = new ArrayList<>();
        ShopCartProductBean.ProductTenantBean tenantBean = new ShopCartProductBean.ProductTenantBean();
        tenantBean.setProductTenant(new ShopCartProductBean.ProductTenantBean(productId.getProductTenant()));
        tenantBean.setProductChooseCount(chooseCount);
        // The count is set on both the wrapper and the inner tenant copy, because each level
        // carries its own count.
        tenantBean.getProductTenant().setProductChooseCount(chooseCount);
        //设置秒杀的价格
        tenantBean.getProductTenant().setOurPrice(productId.getPromotionPrice());
        tenantBean.setEasilyBean(productId);
        orderData.add(tenantBean);
        // Settles as an "ORDER_TYPE_EASILY" order, with the amount built from the promotion price
        // and the chosen count.
        OrderHelper.orderSettlement(mContext, "ORDER_TYPE_EASILY", orderData,
                new MoneyCalculateBean(productId.getPromotionPrice(), chooseCount));

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads with the stored coordinates; getProductEasilyListener ends the spinner when the
        // result comes back.
        mViewModel.getEasilyProductInfo(id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
    }

    @Override
    public void onCountDownEnd() {//定时计时结束
        // Stops the tick loop, then redraws the buttons for the status at this moment.
        countDownHandler.removeCallbacks(this);
        setBtnVisible(mViewModel.getEasilyStatus());
        // Only the upcoming-to-running switch starts a new countdown, from startTime to endTime.
        // When that one ends the status is no longer START, so the ended buttons stay and the loop
        // stays stopped.
        if (mViewModel.getEasilyStatus() == Easily_Status_START) {
            mTodayCountDown = new TodaySessionCountDown(mViewModel.productEasilyBean.getValue().getSession().startTime, mViewModel.productEasilyBean.getValue().getSession().endTime);
            mTodayCountDown.setOnCountDownListener(this);
            countDownHandler.removeCallbacks(this);
            countDownHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public void onCountDown(ToadySessionCountDownBean data) {
        if (data != null) {
            // Each tick publishes the remaining time to the view model's timeBean, which the
            // layout can read through the bound view model.
            mViewModel.timeBean.setValue(data);
            if (mTodayCountDown != null) {
                // Redrawing the buttons each second keeps them in step with the status while the
                // countdown runs.
                setBtnVisible(mViewModel.getEasilyStatus());
            }
        }
    }

    private void setBtnVisible(int type) {
        // Upcoming and running both show cart and buy and differ only in labels. Any other value
        // hides both buttons and shows the ended text.
        if (type == Easily_Status_BEFORY) {
            mDataBinding.tvShopCartAdd.setVisibility(View.VISIBLE);
            mDataBinding.tvShopBuy.setVisibility(View.VISIBLE);
            mDataBinding.tvShopTimeEnd.setVisibility(View.GONE);
            mDataBinding.tvProductTimeHit.setText("距离开场");
            mDataBinding.tvShopBuy.setText("即将开始");
        } else if (type == Easily_Status_START) {
            mDataBinding.tvShopCartAdd.setVisibility(View.VISIBLE);
            mDataBinding.tvShopBuy.setVisibility(View.VISIBLE);
            mDataBinding.tvShopTimeEnd.setVisibility(View.GONE);
            mDataBinding.tvProductTimeHit.setText("距离结束");
            mDataBinding.tvShopBuy.setText("立即秒杀");
        } else {
            mDataBinding.tvShopTimeEnd.setVisibility(View.VISIBLE);
            mDataBinding.tvShopCartAdd.setVisibility(View.GONE);
            mDataBinding.tvShopBuy.setVisibility(View.GONE);
            mDataBinding.tvProductTimeHit.setText("秒杀结束");
            mDataBinding.tvShopTimeEnd.setText("秒杀结束");
        }
    }

    @Override
    public void onReceiveLocation(LocationBean location) {
        // Stops after the first fix and stores the coordinates as strings in the shared
        // application object.
        locationClient.onStop();
        MyApplication.getInstance().lat = location.getLatStr();
        MyApplication.getInstance().lng = location.getLonStr();
        // Reloads with the real position so the shop distance reflects where the user is.
        mViewModel.getEasilyProductInfo(id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
    }
}
