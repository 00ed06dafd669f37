/*
 * Backs an order details screen. load stores the order id and fetches the details into orderData,
 * switching uiState between the main and error pages. The button handlers such as orderPay() and
 * applyRefund() send no request themselves; they only forward the id to an OnOrderHandleListener
 * set from outside. The request methods report back through orderData, uploadImageData or the
 * OrderDetailsListener from getModelListener(). applyReturnGoods reads both orderData and
 * uploadImageData, so the details must be loaded before it is called, and any image uploads should
 * have finished by then.
 */
package com.ak.health.ui.order.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.ApplyRefundSubmitBean;
import com.ak.health.bean.OrderDetailsBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.order.listener.OnOrderHandleListener;
import com.ak.health.ui.order.listener.OrderDetailsListener;
import com.ak.health.utils.MyToastUtil;
import com.ak.health.utils.PictureUtil;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.OrderPayBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsViewModel extends CommonViewModel<OrderDetailsListener> {
    /**
     * One repository per view model, shared by every request below.
     */
    private final ApiRepository repository = new ApiRepository();
    public MutableLiveData<OrderDetailsBean> orderData = new MutableLiveData<>();
    /**
     * Set only by load; getOrderDetails and every forwarding handler read this field, so before
     * load they all pass null.
     */
    private String mOrderId;
    /**
     * Optional; while it is null, every forwarding handler below silently does nothing.
     */
    private OnOrderHandleListener mOnOrderHandleListener;

    /**
     * The id must be stored before fetching because getOrderDetails reads the field rather than a
     * parameter, and OrderCancel reuses it later to reload.
     */
    public void load(String orderId) {
        mOrderId = orderId;
        getOrderDetails();
    }

    /**
     * 设置订单处理事件外部监听
     * @param listener OnOrderHandleListener
     */
    public void setOnOrderHandleListener(OnOrderHandleListener listener) {
        mOnOrderHandleListener = listener;
    }
    /**
     * 订单支付
     */
    public void orderPay() {
        if (mOnOrderHandleListener != null) {
            mOnOrderHandleListener.onOrderPay(getOrderId());
        }
    }
    /**
     * 订单取消
     */
    public void onOrderCancel() {
        if (mOnOrderHandleListener != null) {
            mOnOrderHandleListener.onOrderCancel(getOrderId());
        }
    }

    /**
     * 查看提货码
     */
    public void lookOverCargoCode() {
        if (mOnOrderHandleListener != null) {
            OrderDetailsBean bean = orderData.getValue();
            // Reads the receiver name and verify code from the loaded details, so this relies on
            // getOrderDetails having filled orderData first.
            mOnOrderHandleListener.onLookOverCargoCode(bean.getReceiverName(), bean.getVerifyCode());
        }
    }


    /**
     * 申请退款
     */
    public void applyRefund() {
        if (mOnOrderHandleListener != null) {
            mOnOrderHandleListener.onApplyRefund(getOrderId());
        }
    }

    /**
     * 确认收货
     */
    public void orderReceived() {
        if (mOnOrderHandleListener != null) {
            mOnOrderHandleListener.onOrderReceived(getOrderId());
        }
    }

    /**
     * 删除订单
     */
    public void orderDelete() {
        if (mOnOrderHandleListener != null) {
            mOnOrderHandleListener.onOrderDelete(getOrderId());
        }
    }

    /**
     * 获取订单id
     *
     * @return
     */
    public String getOrderId() {
        return mOrderId;
    }

    public void getOrderDetails(){
        // On success the page switches to the main state before the data is published; on error
        // the error page is shown and orderData keeps whatever value it had.
        repository.getOrderDetails(mOrderId, new UIViewModelObserver<OrderDetailsBean>(this) {
            @Override
            public void onNext(BaseResult<OrderDetailsBean> t) {
                uiState.setValue(UIStatePage.MainPage);
                orderData.setValue(t.getData());
            }

            @Override
            public void onError(BaseResultError<OrderDetailsBean> t) {
                uiState.setValue(UIStatePage.ErrorPage);
               showErrorMessage(t);
            }
        });
    }

    public void orderPay(String orderId, String payType) {
        // "clinic" is sent as the order source, the same value applyReturnGoods uses; payType is
        // passed on to orderPaySuccess along with the pay result.
        repository.orderPay(orderId, payType, "clinic", new UIViewModelObserver<OrderPayBean>(this, true) {
            @Override
            public void onNext(BaseResult<OrderPayBean> t) {
                OrderDetailsViewModel.this.getModelListener().orderPaySuccess(t.getData(), payType);
            }

            @Override
            public void onError(BaseResultError<OrderPayBean> t) {
                showErrorMessage(t);
            }
        });
    }

    public void OrderCancel(String orderId) {
        // A null or empty id skips the request without any message.
        if (TextUtils.isEmpty(orderId)){
            return;
        }
        repository.cancelOrderById(orderId, new UIViewModelObserver(this,true) {
            @Override
            public void onNext(Object o) {
                MyToastUtil.showShort("订单取消成功");
                // Reloads the details so orderData reflects the cancelled order on the same
                // screen.
                getOrderDetails();
            }

            @Override
            public void onError(BaseResultError t) {
              showErrorMessage(t);
            }
        });
    }

    public void delOrderById(String id) {
        if (TextUtils.isEmpty(id)){
            return;
        }
        repository.delOrderById(id, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                MyToastUtil.showShort("删除订单成功");
                // Unlike cancel, a successful delete does not reload the details; it calls
                // finish() instead.
                OrderDetailsViewModel.this.finish();
            }

            @Override
            public void onError(BaseResultError t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * Holds the URLs returned by the image uploads; it starts as an empty list, so getValue() is
     * not null for the code in this class.
     */
    public volatile MutableLiveData<List<String>> uploadImageData = new MutableLiveData<>(new ArrayList<>());
    public void uploadImage(List<LocalMedia> localData) {
        // Clears the same list instance, dropping earlier URLs; observers are not told about the
        // clear until the first upload succeeds.
        uploadImageData.getValue().clear();
        for (LocalMedia localMedia : localData) {
            String filePath = PictureUtil.getPicturePath(localMedia);
            // One independent request per picked image, with no count of pending uploads: URLs are
            // added as responses arrive, and a failed upload is simply missing from the list.
            repository.uploadImage(filePath, new UIViewModelObserver<Object>(this) {
                @Override
                public void onNext(BaseResult<Object> t) {
                    // Responses whose data is not a String are ignored.
                    if (t.getData() instanceof String){
                        String urlPath = (String) t.getData();
                        uploadImageData.getValue().add(urlPath);
                        // Setting the same list again is needed because mutating it in place does
                        // not notify LiveData observers.
                        uploadImageData.setValue(uploadImageData.getValue());
                    }
                }

                @Override
                public void onError(BaseResultError t) {
                    showErrorMessage(t);
                }
            });
        }
    }

    /**
     * 申请退货
     */
    public void applyReturnGoods(String returnReason, String logisticsName, String logisticsNo) {
        // Without loaded details there is nothing to build the request from, so the user gets a
        // toast and no request is sent.
        OrderDetailsBean orderBean = orderData.getValue();
        if (orderBean == null){
            MyToastUtil.showShort("提交失败,请重试");
            return;
        }
        ApplyRefundSubmitBean bean = new ApplyRefundSubmitBean();
        bean.setOrderSource("clinic");
        bean.setOrderId(getOrderId());
        bean.setReturnType(orderBean.getRefundType());//退款类型(1:退款 2:退货)
        //产品退货信息
        for (ShopCartProductBean.ProductTenantBean product : orderBean.getOrderLines()) {
            // Only order lines with a positive refund count become return lines; lines with zero
            // are skipped.
            if (product.getRefundNum() > 0) {
                bean.setOrderReturnLines(new ApplyRefundSubmitBean.OrderReturnLinesBean(product.getId(), product.getProductId(), product.getRefundNum()));
            }
        }

        //如果提交退货 必须要有商品
        if (orderBean.getRefundType() == 2 && bean.getOrderReturnLines().isEmpty()) {
            MyToastUtil.showShort("商品退货数量不能小于0");
            return;
        }
        // 上传附件
        List<String> paths = uploadImageData.getValue();
        // Joins the non-empty URLs with commas, skipping blanks. For ["a", "", "b"]: "a" gives
        // "a", "" adds nothing, and "b" first adds a comma, giving "a,b".
        if (!paths.isEmpty()) {
            String voucherUrl = "";
            for (String path : paths) {
                if (!TextUtils.isEmpty(voucherUrl) && !TextUtils.isEmpty(path)) {
                    voucherUrl = voucherUrl.concat(",");
                }
                if (!TextUtils.isEmpty(path)) {
                    voucherUrl = voucherUrl.concat(path);
                }
            }
            bean.setVoucher_url(voucherUrl);
        }

        //退货理由
        if (!TextUtils.isEmpty(returnReason)) {
            bean.setReturnReason(returnReason);
        }
        // Logistics name and number are sent only for a goods return (type 2), and only when they
        // are not empty.
        if (bean.getReturnType() == 2) {
            if (!TextUtils.isEmpty(logisticsName)) {
                bean.setLogisticsName(logisticsName);
            }
            if (!TextUtils.isEmpty(logisticsNo)) {
                bean.setLogisticsNo(logisticsNo);
            }
        }
        repository.applyReturnGoods(bean, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                // The response data is cast to String and handed to applyRefundSuccess as the
                // order id.
                String orderId = (String) t.getData();
                OrderDetailsViewModel.this.getModelListener().applyRefundSuccess(orderId);
            }


            @Override
            public void onError(BaseResultError<Object> t) {
                showErrorMessage(t);
            }
        });
    }

    //确认收货
    public void orderReceived(String orderId) {
        repository.orderReceived(orderId, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                OrderDetailsViewModel.this.getModelListener().orderReceivedListener(true, "确认收货成功");
            }

            @Override
            public void onError(BaseResultError t) {
               // Runs the base error handling first, then passes the server message to the
               // listener, or a fixed failure text when there is none.
               super.onError(t);
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    OrderDetailsViewModel.this.getModelListener().orderReceivedListener(false, t.getMessage());
                } else {
                    OrderDetailsViewModel.this.getModelListener().orderReceivedListener(false, "确认收货失败");
                }
            }
        });
    }

    private SimpleDateFormat getFormatDate(){
        return getFormatDate("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text in the device's default time zone into epoch milliseconds;
     * text in any other shape throws ParseException.
     */
    public long getReceivingTimeLong(String time) throws ParseException {
       return getFormatDate().parse(time).getTime();
    }
    /**
     * A new formatter on each call, so no SimpleDateFormat instance is shared between callers.
     */
    private SimpleDateFormat getFormatDate(String str){
        return new SimpleDateFormat(str);
    }


}
