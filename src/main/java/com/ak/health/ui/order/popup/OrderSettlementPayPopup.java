/*
 * Shows a bottom sheet where the user picks WeChat Pay or Alipay and confirms. The choice lives in
 * isWxPayMode, and each option's click updates it together with the binding's payMode, so the
 * field and the shown selection match. The pay button only reports the current choice to the
 * listener and leaves dismissing to the caller.
 */
package com.ak.health.ui.order.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.databinding.LayoutOrderSettlementPayPopupBinding;
import com.ak.health.ui.order.listener.OnPayOrderPopupListener;
import com.ak.health.utils.AnimationUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class OrderSettlementPayPopup extends BottomPopupView {
    private OnPayOrderPopupListener mOnPayOrderPopupListener;
    private LayoutOrderSettlementPayPopupBinding mPopupBinding;
    private boolean isWxPayMode = true;//true=微信支付

    public OrderSettlementPayPopup(Context context) {
        super(context);
    }

    /**
     * Optional; with no listener set, tapping pay does nothing.
     */
    public void setOnPayOrderPopupListener(OnPayOrderPopupListener listener) {
        mOnPayOrderPopupListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_settlement_pay_popup;
    }

    @Override
    protected void addInnerContent() {
        View view = LayoutInflater
                .from(getContext())
                .inflate(getImplLayoutId(), bottomPopupContainer, false);
        mPopupBinding = DataBindingUtil.bind(view);
        bottomPopupContainer.addView(mPopupBinding.getRoot());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mPopupBinding.setLayoutHeight(0.45f);//设置布局高度
        // Starts on WeChat Pay because isWxPayMode defaults to true.
        mPopupBinding.setPayMode(isWxPayMode);
        //微信
        mPopupBinding.llWx.setOnClickListener(view -> {
            isWxPayMode = true;
            mPopupBinding.setPayMode(true);
        });
        //支付宝
        mPopupBinding.llAli.setOnClickListener(view -> {
            isWxPayMode = false;
            mPopupBinding.setPayMode(false);
        });
        //支付
        mPopupBinding.tvOrderPay.setOnClickListener(view -> {
            if (mOnPayOrderPopupListener != null) {
                // Passes true for WeChat Pay and false for Alipay.
                mOnPayOrderPopupListener.onPayMode(isWxPayMode);
            }
        });
        //关闭弹窗
        mPopupBinding.ivClose.setOnClickListener(v -> AnimationUtil.cLoseAnimation(v, this::dismiss));
    }
}
