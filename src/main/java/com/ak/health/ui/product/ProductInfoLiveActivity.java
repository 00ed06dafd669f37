/*
 * Shows a product sold during a live session and lets the user collect it, subscribe to restock
 * notices, share it, add it to the cart or buy it at the live price. The launch intent carries the
 * product id and start time. The view model is asked for live product info using coordinates
 * cached on MyApplication. Observers in setEvent fill the views from the view model's LiveData and
 * fire follow-up requests; results return through the ProductLiveListener callbacks below.
 * Pull-to-refresh and a newly received location both repeat the same product request with the
 * current coordinates.
 */
package com.ak.health.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.ak.health.databinding.ActProductLiveBinding;
import com.ak.health.ui.order.settlement.OrderHelper;
import com.ak.health.ui.product.adapter.ProductSameViewPageAdapter;
import com.ak.health.ui.product.listener.ProductLiveListener;
import com.ak.health.ui.product.popupview.ProductInfoLivePopupView;
import com.ak.health.ui.product.seckill.TodaySessionCountDown;
import com.ak.health.ui.product.vm.ProductInfoLiveViewModel;
import com.ak.health.ui.share.BottomSharePopup;
import com.ak.health.utils.GlideUtils;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The activity acts as the listener for four sources: view model results, the quantity popup, the
 * refresh layout and the location client.
 */
public class ProductInfoLiveActivity extends BaseDynamicActivity<ActProductLiveBinding, ProductInfoLiveViewModel> implements ProductLiveListener, ProductInfoLivePopupView.OnClickListener, OnRefreshListener, DefaultLocationListener {

    /**
     * Intent key under which nav stores the product id and init reads it back.
     */
    public static final String PRODUCT_ID = "productId";
    /**
     * Started only from the permission callback in init, and stopped in onReceiveLocation and
     * onDestroy.
     */
    private final BaiDuLocationClient locationClient = new BaiDuLocationClient();

    private String roomId = "";
    private String mixedPlayURL = "";

    /**
     * Product id from the launch intent, reused by initView, onRefresh and onReceiveLocation for
     * every getLiveProductInfo call.
     */
    private String id = "";
    /**
     * Forwarded unchanged to addShopCart when the popup reports a cart action.
     */
    private String startTime = "";
    /**
     * Filled only when the productBean observer fires, so tapping share before the first product
     * load shows the retry toast instead of requesting a URL.
     */
    private String productId = "";

    /**
     * Type codes handed to ProductInfoLivePopupView and echoed back in onClick to pick cart or
     * purchase.
     */
    private final int SHOP_CART = 1;
    private final int SHOP_BUY = 2;

    /**
     * One dot per page of related products; onPageSelected indexes it by page position, which
     * stays in range because dots and pages are both built from productQueryList.size().
     */
    private List<TextView> indicatorList = new ArrayList<>();
    private TodaySessionCountDown mTodayCountDown = null;

    /**
     * The product id is stored under PRODUCT_ID, while startTime and mixedPlayURL use literal
     * keys.
     */
    public static void nav(Context mContext, String id, String mixedPlayURL, String startTime) {
        Intent intent = new Intent(mContext, ProductInfoLiveActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra(PRODUCT_ID, id);
        intent.putExtra("mixedPlayURL", mixedPlayURL);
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
        return R.layout.act_product_live;
    }

    @Override
    protected void init() {
        mViewModel.load();
        id = getIntent().getStringExtra(PRODUCT_ID);
        startTime = getIntent().getStringExtra("startTime");

        // finish() does not return from this method, so return here to skip the location setup below.
        if (TextUtils.isEmpty(id)) {
            showToastMsg("商品ID不能为空");
            finish();
            return;
        }

        locationClient.onCreate(getApplication(), this);
        // The location client is registered first so that onStart inside the permission callback
        // has a listener to deliver to.
        requestPermissions(new AppPermissionsObserver() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // Location is started only when permission is granted and a cached
                    // coordinate is still the string "0".
                    if (MyApplication.getInstance().lat.equals("0") || MyApplication.getInstance().lng.equals("0")) {
                        locationClient.onStart();
                    }
                }
            }
        }, Config.LOCATION_PERMISSIONS);
    }

    @Override
    protected void initView() {
        // The listener is set before any request so that result callbacks reach this activity.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        mDataBinding.include.ivRightIcon.setVisibility(View.VISIBLE);
        mDataBinding.include.ivRightIcon.setImageResource(R.drawable.icon_product_info_share);
        // 设置中划线 并加清晰
        mDataBinding.tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mDataBinding.tvDiscountPrice.getPaint().setAntiAlias(true);

        mDataBinding.tvShopCartAdd.setVisibility(View.VISIBLE);
        mDataBinding.tvShopBuy.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(roomId)) {
        }
        // The first load uses whatever coordinates are cached, possibly "0"; onReceiveLocation
        // repeats this call once a real fix arrives.
        mViewModel.getLiveProductInfo(id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
        setEvent();
        bindListener();
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.tvShopCartAdd.setOnClickListener(v -> {
            // The popup gets the current productLiveBean value, which is null if the live info has
            // not loaded yet.
            new XPopup.Builder(mContext).asCustom(new ProductInfoLivePopupView(mContext, mViewModel.productLiveBean.getValue(), SHOP_CART, this)).show();
        });
        mDataBinding.tvShopBuy.setOnClickListener(v -> {
            new XPopup.Builder(mContext).asCustom(new ProductInfoLivePopupView(mContext, mViewModel.productLiveBean.getValue(), SHOP_BUY, this)).show();
        });
        mDataBinding.tvCollection.setOnClickListener(v -> {
            // An empty collectionId means not collected, so the tap adds; otherwise it deletes
            // using both ids. A null product does nothing.
            ProductInfoBean productInfoBean = mViewModel.productBean.getValue();
            if (productInfoBean != null) {
                if (TextUtils.isEmpty(productInfoBean.getCollectionId())) {
                    mViewModel.addProductCollection(productInfoBean.getProductId());
                } else {
                    mViewModel.delCollection(productInfoBean.getProductId(), productInfoBean.getCollectionId());
                }
            }
        });

        mDataBinding.tvShopArrival.setOnClickListener(v -> {
            // Subscribes only when there is no notice id and the product is loaded; every other
            // case goes to delArrivalNotice with the current id.
            if (TextUtils.isEmpty(mViewModel.arrivalIdMutable.getValue()) && mViewModel.productBean.getValue() != null) {
                mViewModel.addArrivalNotice(mViewModel.productBean.getValue().getProductId());
            } else {
                mViewModel.delArrivalNotice(mViewModel.arrivalIdMutable.getValue());
            }
        });

        mDataBinding.include.ivRightIcon.setOnClickListener(v -> {
            // A cached shareUrl opens the share sheet directly through getShareUrl(true, ...).
            // Otherwise the URL is requested and the same callback runs when it returns.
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
        // Each new product bean triggers the related-product, coupon and, when out of stock,
        // arrival-notice requests.
        mViewModel.productBean.observe(this, productInfoBean -> {
            if (productInfoBean != null) {
                // 获取商品关联商品
                mViewModel.getProductSameList(productInfoBean.getProductId());
                mViewModel.getReceiveCouponListByProductId(productInfoBean.getProductId());

                if (!TextUtils.isEmpty(productInfoBean.getInstructions())) {
                    mDataBinding.tvInstructions.setText(Html.fromHtml(productInfoBean.getInstructions()));
                }
                // Cached here for the share button's URL request.
                productId = productInfoBean.getProductId();
                GlideUtils.defaultGlideIcon(mContext, productInfoBean.getPhotodUrl(), mDataBinding.ivLogo);
                setPhotoView(productInfoBean.getProductTenantPhotos());
                if (!TextUtils.isEmpty(productInfoBean.getCollectionId())) {
                    setCollection(true);
                } else {
                    setCollection(false);
                }
                // 设置到货通知
                if (productInfoBean.getStockNum() < 1) {
                    mDataBinding.tvShopArrivalHit.setVisibility(View.VISIBLE);
                    mDataBinding.tvShopArrival.setVisibility(View.VISIBLE);
                    mDataBinding.tvShopArrival.setText("到货通知");
                    // 获取到货通知信息
                    mViewModel.getArrivalNoticeList(productInfoBean.getProductId());
                }
            }
        });

        mViewModel.productLiveBean.observe(this, data -> {
            if (data != null) {
                // The live price is shown as the current price, and the tenant's ourPrice appears
                // with a ￥ prefix in the struck-through view set up in initView.
                mDataBinding.tvOutPrice.setText(data.getLivePrice());
                mDataBinding.tvDiscountPrice.setText("￥" + data.getProductTenant().getOurPrice());
            }
        });

        mViewModel.tenantCodeBeanMutableLiveData.observe(this, data -> {
            if (data != null) {
                mDataBinding.clShopAddress.setVisibility(View.VISIBLE);
                mDataBinding.vShopAddress.setVisibility(View.VISIBLE);
                // Shop name and address are shown on one line, separated by three spaces.
                mDataBinding.tvShopName.setText(data.getTenantName() + "   " + data.getAddress());
                // Only a positive distance is shown, formatted by TenantCodeBean.getDistanceStr
                // and followed by 米; zero or a negative value hides the label.
                if (data.getDistance() > 0) {
                    mDataBinding.tvAddressLocation.setText("距您 " + TenantCodeBean.getDistanceStr(data.getDistance()) + "米");
                    mDataBinding.tvAddressLocation.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvAddressLocation.setVisibility(View.GONE);
                }
                GlideUtils.defaultGlideIcon(mContext, data.getPcLogo(), mDataBinding.ivShopLogo);
            }
        });

        // The button text follows the notice id: empty shows the subscribe label, non-empty shows
        // the cancel label.
        mViewModel.arrivalIdMutable.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mDataBinding.tvShopArrival.setText("到货通知");
            } else {
                mDataBinding.tvShopArrival.setText("取消订阅");
            }
        });

    }

    private void setPhotoView(List<ProductTenantPhotoBean> photoBeanList) {
        // Clearing first keeps a refresh from appending a second copy of the photos.
        mDataBinding.llProductInfoDesc.removeAllViews();
        if (photoBeanList != null && photoBeanList.size() > 0) {
            // One LayoutParams instance is shared by every ImageView, giving each full width and
            // its own height.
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

    /**
     * Rebuilds the page dots from scratch so that a repeated load does not leave stale dots or
     * list entries.
     */
    private void setIndicatorLineView(int pageSize) {
        indicatorList.clear();
        mDataBinding.llProductSameIndicator.removeAllViews();
        if (pageSize > 0) {
            // The size is in pixels. The same params object is reused for every dot, so the
            // leftMargin of 10 set in the loop applies to all of them.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            for (int i = 0; i < pageSize; i++) {
                TextView tvIndicator = new TextView(mContext);
                layoutParams.leftMargin = 10;
                tvIndicator.setBackground(getResources().getDrawable(R.drawable.shape_product_info_same_indicator_select));
                tvIndicator.setLayoutParams(layoutParams);
                // The enabled state marks the current page. All dots start disabled and only the
                // first is enabled afterwards.
                tvIndicator.setEnabled(false);
                mDataBinding.llProductSameIndicator.addView(tvIndicator);
                indicatorList.add(tvIndicator);
            }
            // Index 0 exists because this block runs only when pageSize > 0.
            indicatorList.get(0).setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        // Location updates stop before the base class tears down the activity.
        locationClient.onStop();
        super.onDestroy();
    }

    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    @Override
    public void getProductLiveListener(boolean isSuccess, ProductLiveBean infoBean, String msg) {
        // Ends the pull-to-refresh animation whether the load succeeded or failed.
        mDataBinding.srlLayout.finishRefresh();
    }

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

    @Override
    public void getArrivalNoticeListListener(LoadType loadType, int pageSize, List<ArrivalNoticeBean> list) {
        if (list != null) {
            int size = list.size();
        }
    }

    @Override
    public void addArrivalNoticeListener(boolean isSuccess, String msg) {

    }

    @Override
    public void delArrivalNoticeListener(boolean isSuccess, String msg) {

    }

    @Override
    public void getProductSameList(boolean isSuccess, String msg, List<List<ProductSameBean>> productQueryList) {
        // Each inner list is one page. For example, 3 inner lists give 3 ViewPager pages and 3
        // dots, with the first dot enabled.
        if (isSuccess && productQueryList != null && productQueryList.size() > 0) {
            setIndicatorLineView(productQueryList.size());
            ProductSameViewPageAdapter pageAdapter = new ProductSameViewPageAdapter(mContext, getLayoutInflater(), productQueryList);
            mDataBinding.vpSameList.setAdapter(pageAdapter);
            // Listeners are cleared before adding so that repeated loads do not stack page
            // handlers.
            mDataBinding.vpSameList.clearOnPageChangeListeners();
            mDataBinding.vpSameList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Disables every dot, then enables only the selected position, so exactly one
                    // dot is enabled.
                    for (TextView view : indicatorList) {
                        view.setEnabled(false);
                    }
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

    @Override
    public void getReceiveCouponListByProductId(boolean isSuccess, String msg, List<CouponListBean> beanList) {
        if (isSuccess) {
            mDataBinding.vCoupon.setVisibility(View.VISIBLE);
            mDataBinding.llCoupon.setVisibility(View.VISIBLE);

            // Coupon names are joined with a full-width semicolon. For example, A, B and C give
            // "A；B；C", and a single coupon gives just its name with no separator.
            StringBuffer nameStr = new StringBuffer();
            for (int i = 0; i < beanList.size(); i++) {
                nameStr.append(beanList.get(i).getCoupon().couponName);
                if (beanList.size() > 1 && i < beanList.size() - 1) {
                    nameStr.append("；");
                }
            }
            mDataBinding.tvCouponName.setText(nameStr.toString());
        }
    }

    @Override
    public void getShareUrl(boolean isSuccess, String msg, String shareUrl) {
        // The share sheet gets a fixed title, and the URL goes into the bean's icon field.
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
     * true shows the filled icon and the cancel text; false restores the outline icon and the
     * collect text.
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

    @Override
    public void onClick(String num, ProductLiveBean productId, int typeId) {
        // A cart add needs a non-empty quantity. The purchase branch passes num straight to
        // immediatelyBuy.
        if (typeId == SHOP_CART) {
            // 加入购物车
            if (!TextUtils.isEmpty(num)) {
                mViewModel.addShopCart(productId, num, startTime);
            }
        } else if (typeId == SHOP_BUY) {
            // 立即购买
            immediatelyBuy(num, productId);
        }
    }

    /**
     * Builds a one-item order and sends it to settlement as a live order priced at the live price.
     */
    private void immediatelyBuy(String num, ProductLiveBean productId) {
        // num is parsed as a decimal integer and used both as the item count and for the money
        // calculation.
        int chooseCount = Integer.parseInt(num);
        List<ShopCartProductBean.ProductTenantBean> orderData = new ArrayList<>();

        ShopCartProductBean.ProductTenantBean tenantBean = new ShopCartProductBean.ProductTenantBean();
        // 复制一份商品信息
        tenantBean.setProductTenant(new ShopCartProductBean.ProductTenantBean(productId.getProductTenant()));
        tenantBean.setProductChooseCount(chooseCount);
        tenantBean.getProductTenant().setProductChooseCount(chooseCount);

        // The tenant price is overridden with the live price, so settlement shows the live price
        // rather than ourPrice.
        tenantBean.getProductTenant().setOurPrice(productId.getLivePrice());
        tenantBean.setLiveBean(productId);
        orderData.add(tenantBean);

        // For example, num "2" gives chooseCount 2 on both wrapper and tenant, and the total is
        // built from livePrice and 2.
        OrderHelper.orderSettlement(mContext, "ORDER_TYPE_LIVE", orderData, new MoneyCalculateBean(productId.getLivePrice(), chooseCount));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads with the same id and cached coordinates; getProductLiveListener ends the refresh
        // animation.
        mViewModel.getLiveProductInfo(id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
    }

    @Override
    public void onReceiveLocation(LocationBean location) {
        // Stops after the first fix, so only one location is taken per start.
        locationClient.onStop();
        // Stored as strings on the application, replacing "0", so a later init with granted
        // permission no longer starts location.
        MyApplication.getInstance().lat = location.getLatStr();
        MyApplication.getInstance().lng = location.getLonStr();
        // 重新调用接口
        mViewModel.getLiveProductInfo(id, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
    }
}
