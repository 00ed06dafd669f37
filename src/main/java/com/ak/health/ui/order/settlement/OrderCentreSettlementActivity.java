/*
 * Checkout screen that reads the order type, cart lines and money totals from sticky LiveDataBus
 * channels into the view model and shows the lines in a list. It also takes the coupon choice from
 * the "coupon_status" channel and the delivery address from an activity result. Once the view
 * model reports a created order, a pay-method popup calls orderPay. The returned order id is
 * stored in the view model, so the later pay callbacks, which get no id, can open
 * OrderDetailsActivity. Every path after an order is created ends by opening the details screen
 * and finishing this one.
 */
package com.ak.health.ui.order.settlement;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.AddressBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.QueryEasilyResultBean;
import com.ak.health.databinding.ActivityOrderCentreSettlementBinding;
import com.ak.health.ui.order.adapter.OrderSettlementProductCentreAdapter;
import com.ak.health.ui.order.listener.OrderCentreSettlementListener;
import com.ak.health.ui.order.popup.OrderSettlementCouponPopup;
import com.ak.health.ui.order.popup.OrderSettlementPayPopup;
import com.ak.health.ui.order.vm.OrderSettlementViewModel;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.base.LiveDataBus;
import com.ak.librarybase.bean.BaseBean;
import com.ak.librarybase.bean.OrderPayBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * @desc ：订单结算页
 */
public class OrderCentreSettlementActivity extends BaseDynamicActivity<ActivityOrderCentreSettlementBinding, OrderSettlementViewModel>
        implements OrderCentreSettlementListener {
    /**
     * Kept across calls so loadingEnd can dismiss the popup that loadingStart showed.
     */
    private LoadingPopupView loadingPopupView;

    /**
     * No extras are passed, because all input arrives on the sticky bus channels; callers go
     * through OrderHelper.orderSettlement, which posts them first.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, OrderCentreSettlementActivity.class);
        activity.startActivity(intent);
    }

    private OrderSettlementProductCentreAdapter orderSettlementAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_centre_settlement;
    }

    @Override
    protected boolean enablePayTask() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clears the sticky lines and totals so a later checkout cannot pick up this order's data,
        // and drops the coupon channel this screen listened on.
        LiveDataBus.getInstance().withStickyRemove("order_settlement");
        LiveDataBus.getInstance().withStickyRemove("order_calculate");
        LiveDataBus.getInstance().withRemove("coupon_status");
        super.onDestroy();
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    public void loadingStart(String title) {
        // A new loading popup is built only when none is showing, so nested loadingStart calls do
        // not stack popups and later titles are ignored.
        if (loadingPopupView == null || !loadingPopupView.isShow()) {
            loadingPopupView = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .asLoading(title);
            loadingPopupView.show();
        }
    }

    @Override
    public void loadingEnd() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.smartDismiss();
        }
    }


    @Override
    protected void initView() {
        setEvent();
        mDataBinding.setViewModel(mViewModel);

        // OrderHelper sets these values before starting the activity, so these observers pick up
        // data that was posted before they subscribed.
        LiveDataBus.getInstance().withSticky("order_settlement", List.class).observe(this, (List data) -> {
            // 处理修改后的数据
            mViewModel.orderProduct.setValue(data);
        });

        LiveDataBus.getInstance().withSticky("order_calculate", MoneyCalculateBean.class).observe(this, (MoneyCalculateBean data) -> {
            // 处理修改后的数据
            mViewModel.productMoney.setValue(data);
        });

        LiveDataBus.getInstance().withSticky("order_Type", String.class).observe(this, (String data) -> {
            // 处理修改后的数据
            mViewModel.OrderType.setValue(data);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 with RESULT_OK is handled; the address comes back as a
        // serializable "result_data" extra, and a null intent leaves the current address
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            if (data != null) {
                AddressBean bean = (AddressBean) data.getSerializableExtra("result_data");
                mViewModel.addressBean.setValue(bean);
            }
        }
    }

    @Override
    public void createOrderSuccess(String orderId) {
        // The popup's boolean maps true to "wechat" and false to "alipay". That string comes back
        // unchanged in orderPaySuccess to choose the payment SDK.
        OrderSettlementPayPopup payPopup = new OrderSettlementPayPopup(mContext);
        payPopup.setOnPayOrderPopupListener((payMode) -> {
            String payType;
            if (payMode) {
                payType = "wechat";
            } else {
                payType = "alipay";
            }
            mViewModel.orderPay(orderId, payType);
        });

        BasePopupView popupView = new XPopup.Builder(mContext)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Runs however the popup closes, whether after a choice or by dismissal,
                        // so the user always lands on the order details for this id.
                        OrderDetailsActivity.startActivity(mContext, orderId);
                        finish();
                    }
                })
                .dismissOnTouchOutside(false)
                .asCustom(payPopup);
        popupView.show();
    }

    @Override
    public void orderPaySuccess(OrderPayBean data, String payType) {
        // Saved so that onPaySuccess and onPayError, which receive no order id, can still open the
        // right details page.
        mViewModel.setOrderId(data.orderId);
        if (TextUtils.equals(payType, "wechat")) {
            orderPayWxPay(data);
        } else if (TextUtils.equals(payType, "alipay")) {
            orderPayAliPay(data);
        } else {
            MyToastUtil.showShort("无法匹配支付类型");
        }
    }

    @Override
    public void onPaySuccess(BaseBean data) {
        // Success and failure are handled the same way: both open the details page and close
        // checkout, and the details page shows the real payment state.
        OrderDetailsActivity.startActivity(mContext, mViewModel.getOrderId());
        finish();
    }

    @Override
    public void onPayError(int code, String message) {
        OrderDetailsActivity.startActivity(mContext, mViewModel.getOrderId());
        finish();
    }

    @Override
    public void easilyResultSuccess(QueryEasilyResultBean resultBean) {
        // This flow reuses the normal created-order path, so it shows the same pay popup and
        // navigation for the returned order id.
        createOrderSuccess(resultBean.getOrderId());
    }

    private void setEvent() {
        mViewModel.setModelListener(this);
        mViewModel.orderProduct.observe(this, (data) -> {
            orderSettlementAdapter.setNewInstance(data);
        });

        mViewModel.addressBean.observe(this, (data) -> {

        });
        orderSettlementAdapter = new OrderSettlementProductCentreAdapter();
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvCommon.setAdapter(orderSettlementAdapter);

        // One channel carries three message kinds. An Integer asks the view model to load the
        // coupon list for that value, a CouponListBean applies that coupon, and the string
        // "no_coupon" clears the coupon. Any other string or type is ignored.
        LiveDataBus.getInstance().with("coupon_status").observe(this, isOpen -> {
            if (isOpen instanceof Integer) {
                // 加载数据
                mViewModel.getReceiveCouponList((Integer) isOpen);
            }  else if (isOpen instanceof CouponListBean) {
                // 处理优惠券对象
                CouponListBean coupon = (CouponListBean) isOpen;
                mViewModel.addCouponData(coupon);
            } else if (isOpen instanceof String) {
                if ("no_coupon".equals(isOpen)) {
                    mViewModel.addCouponData(null);
                }
            }
        });

        // 优惠券选择
        mDataBinding.tvCoupon.setOnClickListener(v -> {
            // 0 means no coupon is selected; otherwise the current coupon's id is passed so the
            // popup can preselect it.
            int defCouponId = 0;
            if (mViewModel.couponBean.getValue() != null) {
                defCouponId = mViewModel.couponBean.getValue().getId();
            }
            BasePopupView basePopupView = new XPopup.Builder(mContext).asCustom(new OrderSettlementCouponPopup(mContext, defCouponId));
            basePopupView.show();
        });
    }
}
