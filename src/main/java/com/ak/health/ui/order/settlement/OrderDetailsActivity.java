/*
 * Order details screen: it reads the order id from the "orderId" extra, asks the view model to
 * load that order, and shows its lines in a list. Order actions come back from the view model
 * through OnOrderHandleListener. Cancel, confirm receipt and delete each ask for confirmation
 * before calling the view model. Refund opens the refund screen, and pay shows a pay-method popup.
 * Payment results arrive through the inherited pay task: on success the popup is dismissed and the
 * details are fetched again, and on error the message is shown.
 */
package com.ak.health.ui.order.settlement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ActivityOrderDetailsBinding;
import com.ak.health.ui.order.adapter.OrderCentreAdapter;
import com.ak.health.ui.order.listener.OnOrderHandleListener;
import com.ak.health.ui.order.listener.OrderDetailsListener;
import com.ak.health.ui.order.popup.OrderSettlementPayPopup;
import com.ak.health.ui.order.refund.SelectRefundMannerActivity;
import com.ak.health.ui.order.vm.OrderDetailsViewModel;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.librarybase.bean.BaseBean;
import com.ak.librarybase.bean.OrderPayBean;
import com.lxj.xpopup.XPopup;

/**
 * @desc ：订单详情页
 */
public class OrderDetailsActivity extends BaseDynamicActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel>
        implements OnOrderHandleListener, OrderDetailsListener {
    private OrderCentreAdapter orderCentreAdapter;
    private OrderSettlementPayPopup payPopup;
    /**
     * Set from the intent in init and reused to reload the order after receipt is confirmed.
     */
    private String orderId = "";

    public static void startActivity(Activity activity, String orderId) {
        activity.startActivity(getOrderIntent(activity, orderId));

    }

    /**
     * The "orderId" key must match the one read in init.
     */
    public static Intent getOrderIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    protected boolean enablePayTask() {
        return true;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void init() {
        // Listeners are set before load so that callbacks from the first request reach this
        // activity.
        mViewModel.setModelListener(this);
        mViewModel.setOnOrderHandleListener(this);
        orderId = getIntent().getStringExtra("orderId");
        mViewModel.load(orderId);
    }

    @Override
    protected void initView() {
        setEvent();
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onOrderPay(String orderId) {
        // The popup is built only on the first pay request. Its listener keeps the orderId passed
        // on that call and is reused on every later show.
        if (payPopup == null) {
            payPopup = new OrderSettlementPayPopup(mContext);
            payPopup.setOnPayOrderPopupListener((payMode) -> {
                String payType;
                if (payMode) {
                    payType = "wechat";
                } else {
                    payType = "alipay";
                }
                mViewModel.orderPay(orderId, payType);
            });
        }
        new XPopup.Builder(mContext)
                .asCustom(payPopup)
                .show();

    }


    @Override
    public void onOrderCancel(String orderId) {
        // The view model is called only from the confirm button; the cancel button does nothing.
        new XPopup.Builder(mContext)
                .asConfirm("取消订单", "确定要取消该订单吗?",
                        () -> {
                            mViewModel.OrderCancel(orderId);
                        }, () -> {

                        }).show();
    }

    @Override
    public void onLookOverCargoCode(String receiverName, String verifyCode) {
        // A display-only dialog with the receiver name as title and the verify code as text;
        // neither button does anything.
        new XPopup.Builder(mContext)
                .asConfirm(receiverName, verifyCode, "", "确定", () -> {
                },
                        () -> {

                        }, true).show();
    }


    @Override
    public void onApplyRefund(String orderId) {
        // This screen is finished, so returning from the refund flow does not come back to these
        // details.
        SelectRefundMannerActivity.startActivity(mContext, orderId);
        finish();
    }

    @Override
    public void onOrderReceived(String orderId) {
        new XPopup.Builder(mContext)
                .asConfirm("确认收货", "确定要确认收货吗?",
                        () -> {
                            mViewModel.orderReceived(orderId);
                        }, () -> {

                        }).show();
    }

    @Override
    public void onOrderDelete(String orderId) {
        new XPopup.Builder(mContext)
                .asConfirm("删除订单", "确定要删除订单吗?",
                        () -> {
                            mViewModel.delOrderById(orderId);
                        }, () -> {

                        }).show();
    }

    @Override
    public void applyRefundSuccess(String orderId) {

    }

    @Override
    public void orderReceivedListener(boolean isSuccess, String msg) {
        // The order is reloaded only on success, using the id taken from the intent.
        if (isSuccess) {
            mViewModel.load(orderId);
        }
    }

    @Override
    public void orderPaySuccess(OrderPayBean data, String payType) {
        // payType is the string the pay popup chose, "wechat" or "alipay"; any other value only
        // shows an error toast.
        if (TextUtils.equals(payType, "wechat")) {
            orderPayWxPay(data);
        } else if (TextUtils.equals(payType, "alipay")) {
            orderPayAliPay(data);
        } else {
            showToastMsg("支付类型出错了");
        }
    }

    @Override
    public void onPaySuccess(BaseBean data) {
        // The popup is dismissed only if it is still showing, and the order is then fetched again
        // so its new paid state appears.
        if (payPopup != null && payPopup.isShow()) {
            payPopup.dismiss();
        }
        mViewModel.getOrderDetails();
    }

    @Override
    public void onPayError(int code, String message) {
        if (payPopup != null && payPopup.isShow()) {
            payPopup.dismiss();
        }
        showToastMsg(message);
    }

    public void setEvent() {
        // Each new order value replaces the title and the whole line list.
        mViewModel.orderData.observe(this, (data) -> {
            mViewModel.setTitle(data.getTitle());
            orderCentreAdapter.setNewInstance(data.getOrderLines());
        });
        orderCentreAdapter = new OrderCentreAdapter();
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvCommon.setAdapter(orderCentreAdapter);
        orderCentreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's items are cast to ProductTenantBean to get the product id, which opens
            // the product page with type "general".
            ShopCartProductBean.ProductTenantBean tenantBean = (ShopCartProductBean.ProductTenantBean) orderCentreAdapter.getData().get(position);
            ProductInfoActivity.nav(mContext, tenantBean.getProductTenant().getProductId(), "general");
        });

    }
}
