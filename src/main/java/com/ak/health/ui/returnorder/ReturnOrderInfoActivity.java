/*
 * Shows one return order, looked up by the returnId from the launching intent, and offers cancel,
 * delete, refund and order-detail actions. init reads the id and initView requests the order, so
 * init has to run first. The result arrives through returnOrderLV. Its observer rebuilds the
 * product rows and totals, resets the action buttons from the return status and type, and loads up
 * to four voucher images. getReturnOrderInfo only stops the refresh animation. After a cancel or
 * delete succeeds, an automatic refresh calls onRefresh and fetches the same return again.
 */
package com.ak.health.ui.returnorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActReturnOrderInfoBinding;
import com.ak.health.ui.order.refund.ApplyRefundActivity;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.ak.health.ui.returnorder.listener.ReturnOrderInfoListener;
import com.ak.health.ui.returnorder.vm.ReturnOrderInfoViewModel;
import com.ak.health.utils.GlideUtils;
import com.ak.health.widget.SquareImageView;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ReturnOrderBean;
import com.ak.librarybase.bean.ReturnOrderLineBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退货单详情
 */

public class ReturnOrderInfoActivity extends BaseDynamicActivity<ActReturnOrderInfoBinding, ReturnOrderInfoViewModel> implements ReturnOrderInfoListener, OnRefreshListener {

    /**
     * 上一页传值
     */
    private String returnId = null;

    public static void nav(Activity mContext, String returnId) {
        Intent intent = new Intent(mContext, ReturnOrderInfoActivity.class);
        // The extra key "returnId" has to match the key read back in init.
        intent.putExtra("returnId", returnId);
        mContext.startActivityForResult(intent, 10086);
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
        return R.layout.act_return_order_info;
    }

    @Override
    protected void init() {
        mViewModel.load();
        // Read here and used both in initView and in every pull-to-refresh, so it stays the same
        // for the life of the screen.
        returnId = getIntent().getStringExtra("returnId");
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        // The observer is attached before the request, so the first value that arrives is
        // rendered.
        setEven();

        bindListener();

        mViewModel.getReturnOrderInfo(returnId);
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.tvCancelOrder.setOnClickListener(v -> {
            // Each action is ignored until an order has loaded, because it needs the return id or
            // order id taken from the current value.
            if(mViewModel.returnOrderLV.getValue() != null){
                mViewModel.cancelReturnOrderList(mViewModel.returnOrderLV.getValue().getReturnId());
            }
        });
        mDataBinding.tvDelOrder.setOnClickListener(v -> {
            if(mViewModel.returnOrderLV.getValue() != null){
                mViewModel.delReturnOrderList(mViewModel.returnOrderLV.getValue().getReturnId());
            }
        });
        mDataBinding.tvLogistics.setOnClickListener(v -> {
            //如果存在退货单数据就去申请退款页面
            if (mViewModel.returnOrderLV.getValue() != null) {
                ApplyRefundActivity.startActivity(mContext, mViewModel.returnOrderLV.getValue().getOrderId());
            }
        });
        mDataBinding.tvOrderId.setOnClickListener(v -> {
            //如果存在退货单数据就去订单详情页面
            if (mViewModel.returnOrderLV.getValue() != null) {
                OrderDetailsActivity.startActivity(mContext, mViewModel.returnOrderLV.getValue().getOrderId());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setEven() {
        // This runs again for every new value, so each emission redraws the buttons and rows from
        // scratch.
        mViewModel.returnOrderLV.observe(this, data -> {
            if (data != null) {
                if (data.getOrderReturnLines() != null && data.getOrderReturnLines().size() > 0) {
                    setProductList(data.getOrderReturnLines());
                }

                // All buttons are hidden first, so buttons from an earlier status do not stay on
                // screen after the status changes.
                mDataBinding.llOption.setVisibility(View.GONE);
                mDataBinding.tvCancelOrder.setVisibility(View.GONE);
                mDataBinding.tvDelOrder.setVisibility(View.GONE);
                mDataBinding.tvLogistics.setVisibility(View.GONE);
                //退货单状态为0时显示取消按钮
                if (data.getReturnStatus() == 0) {
                    mDataBinding.llOption.setVisibility(View.VISIBLE);
                    mDataBinding.tvCancelOrder.setVisibility(View.VISIBLE);
                    //退货单状态为4时显示删除按钮
                } else if (data.getReturnStatus() == 4) {
                    mDataBinding.llOption.setVisibility(View.VISIBLE);
                    mDataBinding.tvDelOrder.setVisibility(View.VISIBLE);
                }

                //退货单类型为2且状态为3或0时显示物流按钮
                if (data.getReturnType() == 2 && (data.getReturnStatus() == 3 || data.getReturnStatus() == 0)) {
                    mDataBinding.llOption.setVisibility(View.VISIBLE);
                    mDataBinding.tvLogistics.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(data.getVoucher_url())) {
                    // The URLs are comma-separated. Only the first four fill the voucher slots, so
                    // a fifth URL is ignored and two URLs fill slots 1 and 2.
                    String[] urls = data.getVoucher_url().split(",");
                    if (urls != null && urls.length > 0) {
                        SquareImageView[] ivLogo = {mDataBinding.ivVoucher1, mDataBinding.ivVoucher2, mDataBinding.ivVoucher3, mDataBinding.ivVoucher4};
                        mDataBinding.llVoucherIv.setVisibility(View.VISIBLE);
                        for (int i = 0; i < urls.length && i < ivLogo.length; i++) {
                            ivLogo[i].setVisibility(View.VISIBLE);
                            GlideUtils.defaultGlideIcon(mContext, urls[i], ivLogo[i]);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setProductList(List<ReturnOrderLineBean> returnOrderLineBeans) {
        // Rows are cleared first so that a refresh does not add the products a second time.
        mDataBinding.llProductList.removeAllViews();
        int count = 0;
        BigDecimal price = BigDecimal.ZERO;
        for (ReturnOrderLineBean bean : returnOrderLineBeans) {
            ProductInfoBean productBean = bean.getProductTenant();
            // A line without product info gets no row, but its quantity and price still count
            // toward the totals below.
            if (productBean != null) {
                View contentView = this.getLayoutInflater().inflate(R.layout.item_return_order_info_product_list, null);
                ImageView ivLogo = contentView.findViewById(R.id.iv_logo);
                TextView tvName = contentView.findViewById(R.id.tv_name);
                TextView tvSpec = contentView.findViewById(R.id.tv_spec);
                TextView tvFactoryName = contentView.findViewById(R.id.tv_factory_name);
                TextView tvOutPrice = contentView.findViewById(R.id.tv_out_price);
                TextView tvNumber = contentView.findViewById(R.id.tv_number);
                GlideUtils.defaultGlideIcon(mContext, productBean.getPhotodUrl(), ivLogo);
                tvName.setText(productBean.getCurrentName());
                tvSpec.setText(productBean.getSpec());
                tvFactoryName.setText(productBean.getFactoryName());
                tvOutPrice.setText(bean.getProductPrice());
                tvNumber.setText("X" + bean.getQuantity());
                mDataBinding.llProductList.addView(contentView);
            }
            // The quantity and price are strings and are parsed here, so text that is not numeric
            // throws NumberFormatException.
            count += Integer.valueOf(bean.getQuantity());
            // Each line adds price times quantity. For example, "9.5" × "2" gives 19.0, and "4.5"
            // × "2" adds 9.0.
            price = price.add(BigDecimal.valueOf(Double.valueOf(bean.getProductPrice())).multiply(BigDecimal.valueOf(Integer.valueOf(bean.getQuantity()))));
        }

        mDataBinding.tvOrderQuantity.setText(count + "");
        // The total is shown as the exact decimal text, e.g. "28.0".
        mDataBinding.tvOutPrice.setText(price.toPlainString());
    }

    @Override
    public void getReturnOrderInfo(boolean isSuccess, String msg, ReturnOrderBean returnOrderBean) {
        // The screen is drawn by the returnOrderLV observer, so this callback only ends the
        // refresh animation, on success or failure.
        mDataBinding.srlLayout.finishRefresh();
    }

    @Override
    public void delReturnOrderListListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            // The automatic refresh calls onRefresh, which fetches the same returnId again so the
            // status and buttons are updated.
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    @Override
    public void cancelReturnOrderListListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getReturnOrderInfo(returnId);
    }
}
