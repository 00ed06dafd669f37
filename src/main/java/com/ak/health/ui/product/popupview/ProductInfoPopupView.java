/*
 * Shows a bottom popup for choosing how many units of a ProductInfoBean to buy, filling the image,
 * name and price directly from the bean. The counter starts at 1 with a minimum of 1 and reports
 * changes into num. Confirming closes the popup and passes the quantity string, the bean and the
 * typeId given at construction to the listener.
 */
package com.ak.health.ui.product.popupview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.widget.ShopCartNumberBigView;
import com.lxj.xpopup.core.BottomPopupView;

public class ProductInfoPopupView extends BottomPopupView{

    private Context mContext;
    private ImageView ivLogo;
    private ImageView ivClose;
    private TextView tvName;
    private TextView tvPrice;
    private ShopCartNumberBigView cvNum;
    private TextView tvSure;
    private ProductInfoBean infoBean=null;
    private ProductInfoPopupView.OnClickListener clickListener=null;
    /**
     * Set only by the counter listener, so it holds 0 until the count is changed.
     */
    private int num =0;
    private int typeId = 1;
    public ProductInfoPopupView(Context context, ProductInfoBean bean, int typeId, ProductInfoPopupView.OnClickListener selectListener) {
        super(context);
        this.infoBean = bean;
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
        tvPrice = (TextView) findViewById(R.id.tv_hit_price);
        cvNum = (ShopCartNumberBigView) findViewById(R.id.s_hit_cart_number);
        tvSure = (TextView) findViewById(R.id.tv_hit_sure);
        cvNum.setOnClickListener(v -> {
            if (!cvNum.isFocusable()
            ) {
                cvNum.clearFocus();
            }
        });
        if (infoBean!=null){
            GlideUtils.defaultGlideIcon(mContext,infoBean.getPhotodUrl(),ivLogo);
            tvName.setText(infoBean.getCurrentName());
            tvPrice.setText(infoBean.getOurPrice());
        }
        // No upper bound is given to the counter here, and the listener is attached after the
        // starting count is set, so that call does not update num.
        cvNum.setProductMinValue(1);
        cvNum.setProductCount(1);
        cvNum.setOnChooseProductListener(new ShopCartNumberBigView.OnChooseProductListener() {
            @Override
            public void OnProductCount(int count) {
                num=count;
            }
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvSure.setOnClickListener(v -> {
            // Closing first means the popup disappears on every confirm tap, even without a
            // listener or bean.
            dismiss();
            if (clickListener != null ) {
                if (infoBean!=null){
                    String buy_num;
                    // A num of 0 or 1 gives "1", as when the counter was never touched; any larger
                    // count is sent as its decimal string.
                    if (num<=1){
                        buy_num="1";
                    }else {
                        buy_num=String.valueOf(num);
                    }
                    clickListener.onClick(buy_num, infoBean,typeId);
                }
            }
        });
    }
    /**
     * Replaces the listener given to the constructor and returns this popup so calls can be
     * chained.
     */
    public ProductInfoPopupView setOnSelectListener(ProductInfoPopupView.OnClickListener selectListener) {
        this.clickListener = selectListener;
        return this;
    }
    public interface OnClickListener {
        void onClick(String num, ProductInfoBean bean,int type);
    }
}
