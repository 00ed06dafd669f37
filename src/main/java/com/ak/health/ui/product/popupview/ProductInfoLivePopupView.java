/*
 * Shows a bottom popup for choosing how many units of a ProductLiveBean to buy, using the bean's
 * live price and live quantity. It follows the same layout and flow as the other product popups:
 * the counter starts at 1 with a minimum of 1 and reports changes into num. The confirm button
 * closes the popup and passes the quantity string, the bean and the constructor's typeId to the
 * listener.
 */
package com.ak.health.ui.product.popupview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.widget.ShopCartNumberBigView;
import com.lxj.xpopup.core.BottomPopupView;

public class ProductInfoLivePopupView extends BottomPopupView{

    private Context mContext;
    private ImageView ivLogo;
    private ImageView ivClose;
    private TextView tvName;
    private TextView tvMinNum;
    private TextView tvPrice;
    private ShopCartNumberBigView cvNum;
    private TextView tvSure;
    private ProductLiveBean liveBean =null;
    private ProductInfoLivePopupView.OnClickListener clickListener=null;
    /**
     * Updated only by the counter listener, so it is 0 until the user changes the count.
     */
    private int num =0;
    private int typeId = 1;
    public ProductInfoLivePopupView(Context context, ProductLiveBean bean, int typeId, ProductInfoLivePopupView.OnClickListener selectListener) {
        super(context);
        this.liveBean = bean;
        this.mContext = context;
        this.typeId = typeId;
        this.clickListener = selectListener;
    }
    @Override
    protected int getImplLayoutId() {return R.layout.popup_product_info_view;}
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ivLogo = (ImageView) findViewById(R.id.iv_hit_logo);
        ivClose = (ImageView) findViewById(R.id.tv_hit_close);
        tvName = (TextView) findViewById(R.id.tv_hit_name);
        tvMinNum = (TextView) findViewById(R.id.tv_min_num);
        tvPrice = (TextView) findViewById(R.id.tv_hit_price);
        cvNum = (ShopCartNumberBigView) findViewById(R.id.s_hit_cart_number);
        tvSure = (TextView) findViewById(R.id.tv_hit_sure);
        tvMinNum.setVisibility(View.VISIBLE);
        cvNum.clearFocus();
        if (liveBean !=null){
            GlideUtils.defaultGlideIcon(mContext,liveBean.getProductTenant().getPhotodUrl(),ivLogo);
            tvName.setText(liveBean.getProductTenant().getCurrentName());
            tvPrice.setText(liveBean.getLivePrice());
            // The limit text shows the bean's live quantity in brackets after the purchase-limit
            // label; every bean field here is read behind the null check.
            tvMinNum.setText("(限购"+liveBean.getLiveQuantity()+")");
        }
        cvNum.setProductMinValue(1);
        // Only a lower bound is given to the counter; the live quantity is shown as text but is
        // not passed to the counter.
        cvNum.setProductCount(1);
        cvNum.setOnChooseProductListener(new ShopCartNumberBigView.OnChooseProductListener() {
            @Override
            public void OnProductCount(int count) {
                num = count;
            }
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvSure.setOnClickListener(v -> {
            // Dismissal comes first, so the popup closes on every tap; the listener is then called
            // only when both it and the bean are present.
            dismiss();
            if (clickListener != null ) {
                if (liveBean !=null){
                    String buy_num;
                    // An untouched counter leaves num at 0, which maps to "1"; a count of 4 maps
                    // to "4".
                    if (num<=1){
                        buy_num="1";
                    }else {
                        buy_num=String.valueOf(num);
                    }
                    clickListener.onClick(buy_num, liveBean,typeId);
                }
            }
        });
    }
    public ProductInfoLivePopupView setOnSelectListener(ProductInfoLivePopupView.OnClickListener selectListener) {
        this.clickListener = selectListener;
        return this;
    }
    public interface OnClickListener {
        void onClick(String num, ProductLiveBean bean,int type);
    }
}
