/*
 * Runs the refund form for one order, whose id comes from the "orderId" extra that startActivity
 * sets. The view model loads the order into orderData, and its lines fill a product list; each
 * selection change there calls onProductSelect, which recomputes orderRefundTotalMoney from the
 * selected lines and the order's freight rules. Up to four pictures are picked, kept in
 * localRefundImage and uploaded through the view model, whose uploadImageData fills the picture
 * grid. Submitting reads the three text fields and calls applyReturnGoods. On success,
 * applyRefundSuccess opens the return order list and closes this screen.
 */
package com.ak.health.ui.order.refund;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.OrderDetailsBean;
import com.ak.health.bean.OrderSelectBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ActivityApplyRefundBinding;
import com.ak.health.ui.order.adapter.OrderCentreAdapter;
import com.ak.health.ui.order.adapter.RefundPictureAdapter;
import com.ak.health.ui.order.listener.OnProductSelectListener;
import com.ak.health.ui.order.listener.OrderDetailsListener;
import com.ak.health.ui.order.vm.OrderDetailsViewModel;
import com.ak.health.ui.returnorder.ReturnOrderActivity;
import com.ak.health.utils.BigCalculateUtils;
import com.ak.health.utils.PictureUtil;
import com.ak.librarybase.bean.OrderPayBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyRefundActivity extends BaseDynamicActivity<ActivityApplyRefundBinding, OrderDetailsViewModel> implements OrderDetailsListener, OnProductSelectListener {
    /**
     * Request code for the picture picker, matched in onActivityResult.
     */
    private final int PICTURE_OK = 1005;//选择照片(用于申请退款)
    private RefundPictureAdapter mRefundPictureAdapter;
    /**
     * Pictures picked on the device, kept index-aligned with the picture adapter's data so that
     * removing one removes both.
     */
    private List<LocalMedia> localRefundImage = new ArrayList<>();
    private OrderCentreAdapter orderCentreAdapter;

    /**
     * Recomputed from scratch on every selection change; it stays 0 until the order has loaded and
     * something is selected.
     */
    private double orderRefundTotalMoney = 0.00;

    public static void startActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, ApplyRefundActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void init() {
        mViewModel.setModelListener(this);
        mViewModel.load(getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void initView() {
        mViewModel.orderData.observe(this, data -> {
            mViewModel.setTitle(data.getApplyRefundTitle());
            //set 订单商品信息
            orderCentreAdapter.setNewInstance(data.getOrderLines());
            // The flag is false for refund type 2, and that is the case where a zero total is
            // warned about on selection and refused on submit.
            orderCentreAdapter.setRefundBoolean(data.getRefundType() != 2);
        });
        mDataBinding.setViewModel(mViewModel);
        orderCentreAdapter = new OrderCentreAdapter();
        orderCentreAdapter.setOnProductSelectListener(this);
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvCommon.setAdapter(orderCentreAdapter);
        //退款图片
        mRefundPictureAdapter = new RefundPictureAdapter();
        mDataBinding.rlvReason.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rlvReason.setAdapter(mRefundPictureAdapter);
        mRefundPictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the picture from the adapter and from localRefundImage.
            mRefundPictureAdapter.getData().remove(position);
            // The bound check avoids an IndexOutOfBoundsException when the grid holds more entries
            // than localRefundImage.
            if (position < localRefundImage.size()) localRefundImage.remove(position);
            mRefundPictureAdapter.notifyDataSetChanged();
            // The camera tile hides at four pictures, the picker's limit; removing one of four
            // leaves three and shows it again.
            mDataBinding.flCamera.setVisibility(mRefundPictureAdapter.getData().size() == 4 ? View.GONE : View.VISIBLE);
        });
        mViewModel.uploadImageData.observe(this, data -> {
            mRefundPictureAdapter.setNewInstance(data);
            mRefundPictureAdapter.notifyDataSetChanged();
        });
        //图片选择
        mDataBinding.flCamera.setOnClickListener(v -> PictureUtil.reportImageChoose(mContext, localRefundImage, 4, PICTURE_OK));
        //提交退货申请
        mDataBinding.tvSubmit.setOnClickListener(view -> {
            //退款金额
            if (!orderCentreAdapter.isRefundBoolean() && orderRefundTotalMoney <= 0) {
                showToastMsg("退款金额不能为0");
                return;
            }
            String  returnReason = mDataBinding.edtReasonDesc.getText().toString();//退货原因
            String logisticsName = mDataBinding.edtLogisticName.getText().toString();//物流名称
            String logisticsNo = mDataBinding.edtLogisticNo.getText().toString();//物流单号
            mViewModel.applyReturnGoods(returnReason, logisticsName, logisticsNo);

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker changes nothing.
        if (resultCode != -1) return;
        //选择图片
        if (requestCode == PICTURE_OK) {
            List<LocalMedia> localData = PictureSelector.obtainMultipleResult(data);
            if (localData != null && !localData.isEmpty()) {
                // The new selection replaces the old list rather than adding to it, and the whole
                // list is uploaded again.
                localRefundImage.clear();
                localRefundImage.addAll(localData);
                mDataBinding.flCamera.setVisibility(localRefundImage.size() == 4 ? View.GONE : View.VISIBLE);
                mViewModel.uploadImage(localRefundImage);
            }
        }
    }

    @Override
    public void onProductSelect(Map<String, OrderSelectBean> itemMoney) {
        // The map is keyed by product id and holds each selected line's refund count and money.
        orderRefundCount(itemMoney);
        mDataBinding.tvTotalMoney.setText("￥".concat(BigCalculateUtils.formatDouble(orderRefundTotalMoney)));
        if (!orderCentreAdapter.isRefundBoolean() && orderRefundTotalMoney <= 0) {
            showToastMsg("退款金额不能为0");
        }
    }

    @Override
    public void orderPaySuccess(OrderPayBean data, String payType) {

    }

    @Override
    public void applyRefundSuccess(String orderId) {
        // Finishing removes the form, so going back does not return to an application already
        // submitted.
        ReturnOrderActivity.nav(mContext);
        finish();
    }

    @Override
    public void orderReceivedListener(boolean isSuccess, String msg) {

    }


    private void orderRefundCount(Map<String, OrderSelectBean> itemMoney) {
        orderRefundTotalMoney = 0;
        // With no order loaded yet, the total stays 0.
        if (mViewModel.orderData.getValue() != null) {
            OrderDetailsBean orderData = mViewModel.orderData.getValue();
            for (Map.Entry<String, OrderSelectBean> s : itemMoney.entrySet()) {
                for (ShopCartProductBean.ProductTenantBean i : orderData.getOrderLines()) {
                    // Only the first order line whose product id matches the key is used; keys
                    // with no matching line add nothing.
                    if (s.getKey().equals(i.getProductId())) {
                        // Also writes the chosen refund count back onto the order line.
                        i.setRefundNum(s.getValue().getRefundNum());
                        double lineMoney = BigCalculateUtils.sub(s.getValue().getMoney(), i.getCouponAmount());
                        lineMoney = BigCalculateUtils.sub(lineMoney, i.getReduceAmount());
                        // Each line adds its money minus its coupon and reduce amounts, never below
                        // 0. E.g. 100 − 15 − 5 = 80, and 10 − 15 − 5 = 0.
                        orderRefundTotalMoney = BigCalculateUtils.add(orderRefundTotalMoney, Math.max(lineMoney, 0.00));
                        break;
                    }
                }
            }
            //申请退款
            if (orderData.getRefundType() == 1) {
                //不加运费
                if (orderData.isShare == 0 && orderData.shippingType == 1) {
                    orderRefundTotalMoney = Math.max(orderRefundTotalMoney, 0.00);
                    //子订单 不加运费
                } else if (orderData.isParent == 0 && !TextUtils.isEmpty(orderData.parentOrderId)
                        && orderData.isShare == 0 && orderData.shippingType == 2) {
                    orderRefundTotalMoney = Math.max(orderRefundTotalMoney, 0.00);
                } else {
                    orderRefundTotalMoney = BigCalculateUtils.add(orderRefundTotalMoney, orderData.orderFreight);
                }
            } else {
                orderRefundTotalMoney = Math.max(orderRefundTotalMoney, 0.00);
            }
        }
    }
}
