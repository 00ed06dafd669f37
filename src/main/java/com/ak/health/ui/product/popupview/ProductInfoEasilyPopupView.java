/*
 * Shows a bottom popup for choosing how many units of a ProductEasilyBean to buy. It fills the
 * image, name, promotion price and purchase limit from the bean, and bounds the counter between 1
 * and that limit. The counter reports changes into num, and the confirm button closes the popup
 * and passes the count as a string, the bean and the typeId given at construction to the listener.
 */
package com.ak.health.ui.product.popupview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.widget.ShopCartNumberBigView;
import com.lxj.xpopup.core.BottomPopupView;

public class ProductInfoEasilyPopupView extends BottomPopupView{

    private Context mContext;
    private ImageView ivLogo;
    private ImageView ivClose;
    private TextView tvName;
    private TextView tvMinNum;
    private TextView tvPrice;
    private ShopCartNumberBigView cvNum;
    private TextView tvSure;
    private ProductEasilyBean infoEasilyBean =null;
    private ProductInfoEasilyPopupView.OnClickListener clickListener=null;
    /**
     * Last count reported by the counter; it stays 0 until the counter's listener fires at least
     * once.
     */
    private int num =0;
    private int typeId = 1;
    public ProductInfoEasilyPopupView(Context context, ProductEasilyBean bean, int typeId, ProductInfoEasilyPopupView.OnClickListener selectListener) {
        super(context);
        this.infoEasilyBean = bean;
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
        if (infoEasilyBean !=null){
            GlideUtils.defaultGlideIcon(mContext,infoEasilyBean.getProductTenant().getPhotodUrl(),ivLogo);
            tvName.setText(infoEasilyBean.getProductTenant().getCurrentName());
            tvPrice.setText(infoEasilyBean.getPromotionPrice());
            tvMinNum.setText("(限购"+ infoEasilyBean.getLimitedQuantity()+")");
        }
        cvNum.setProductMinValue(1);
        if (infoEasilyBean !=null){
            // The upper bound is set only when a bean is present; for example, a limit of 5 lets
            // the counter run from 1 to 5.
            cvNum.setProductMaxValue(infoEasilyBean.getLimitedQuantity());
        }
        // The counter starts at 1, but its listener is attached afterwards, so this call cannot
        // update num; that is why the confirm handler treats a num of 0 or 1 as one unit.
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
            // The popup closes before the listener check, so every tap closes it even when no
            // listener or bean is present.
            dismiss();
            if (clickListener != null ) {
                if (infoEasilyBean !=null){
                    String buy_num;
                    // For example, a num of 0 (counter untouched) gives "1" and a num of 3 gives
                    // "3".
                    if (num<=1){
                        buy_num="1";
                    }else {
                        buy_num=String.valueOf(num);
                    }
                    clickListener.onClick(buy_num, infoEasilyBean,typeId);
                }
            }
        });
    }
    public ProductInfoEasilyPopupView setOnSelectListener(ProductInfoEasilyPopupView.OnClickListener selectListener) {
        this.clickListener = selectListener;
        return this;
    }
    public interface OnClickListener {
        void onClick(String num, ProductEasilyBean bean,int type);
    }
}
