/*
 * Shows the lines of one order, loaded from the "orderId" extra, as a step before the refund form.
 * Tapping clSelect opens ApplyRefundActivity with the view model's order id and finishes this
 * screen, so going back from the form skips it.
 */
package com.ak.health.ui.order.refund;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActivitySelectRefundMannerBinding;
import com.ak.health.ui.order.adapter.OrderCentreAdapter;
import com.ak.health.ui.order.vm.OrderDetailsViewModel;

public class SelectRefundMannerActivity extends BaseDynamicActivity<ActivitySelectRefundMannerBinding, OrderDetailsViewModel> {
    private OrderCentreAdapter orderCentreAdapter;

    public static void startActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, SelectRefundMannerActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_refund_manner;
    }

    @Override
    protected void init() {
        // The title is fixed here, whereas the refund form takes its title from the loaded order.
        mViewModel.setTitle("选择退款类型");
        mViewModel.load(getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void initView() {
        // The lines are only shown here; no selection listener is set on this adapter, so
        // selection happens on the next screen.
        mViewModel.orderData.observe(this, data -> orderCentreAdapter.setNewInstance(data.getOrderLines()));
        mDataBinding.setViewModel(mViewModel);
        orderCentreAdapter = new OrderCentreAdapter();
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvCommon.setAdapter(orderCentreAdapter);
        mDataBinding.clSelect.setOnClickListener(v -> {
            ApplyRefundActivity.startActivity(mContext, mViewModel.getOrderId());
            finish();
        });
    }


}
