/*
 * Lists shop cart products per store with quantity pickers, prices and promotion labels, and keeps
 * flash-sale countdown text moving while a timer runs. Every bound holder is kept in a set. The
 * timer reaches onTick through getOnCountdownTimerListener, and onTick redraws the promotion area
 * of each holder still matched to a data row. Once no flash-sale countdown is running, it asks the
 * edit listener to end the countdown. The edit listener is also told to start the countdown on
 * each new list, to refresh when drawing a row throws, and about each quantity change with its
 * direction.
 */
package com.ak.health.ui.shopcart.adapter;

import androidx.collection.ArraySet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.CartCountdownBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ItemShopCartHeaderProductBinding;
import com.ak.health.ui.shopcart.listener.OnProductEditListener;
import com.ak.health.ui.shopcart.time.ShopCartCountdownTimer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopProductAdapter extends  BaseQuickAdapter<ShopCartProductBean.ProductTenantBean, BaseViewHolder> implements ShopCartCountdownTimer.OnCountdownTimerListener {

    /**
     * Reset to true at the start of each tick and cleared by changeText whenever a flash-sale
     * countdown has not ended. After a tick it is true only if none are still running.
     */
    private boolean isEndCountdown = true;

    private OnProductEditListener mOnProductQuantityEditListener;
    public void setOnProductQuantityEditListener(OnProductEditListener onProductQuantityEditListener) {
        this.mOnProductQuantityEditListener = onProductQuantityEditListener;
    }

    public ShopProductAdapter() {
        super(R.layout.item_shop_cart_header_product);
        addChildClickViewIds(R.id.iv_status);
    }

    /**
     * Holders currently bound. Using a set means rebinding the same holder does not add it twice,
     * and recycled holders are removed so ticks skip them.
     */
    private final ArraySet<BaseViewHolder> holders = new ArraySet<>();

    public ShopCartCountdownTimer.OnCountdownTimerListener getOnCountdownTimerListener() {
        return this;
    }

    /**
     * 两处需要同时调用
     * 1.onBindViewHolder()
     * 2.onItemViewHolderCreated()
     */

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holders.add(holder);
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        holders.remove(holder);
    }

    @Override
    public void setNewInstance(List<ShopCartProductBean.ProductTenantBean> list) {
        if(null != mOnProductQuantityEditListener){
            mOnProductQuantityEditListener.onCountdownStart();
        }
        super.setNewInstance(list);
    }

    @Override
    public void onTick() {
        isEndCountdown = true;
        for (BaseViewHolder holder:holders) {
            // Layout position can be negative while a holder is mid-layout or detached, and can
            // point past the data after the list shrinks.
            int layoutPosition = holder.getLayoutPosition();
            // A holder with no valid position, or an empty list, is skipped for this tick. Later
            // holders and the end-of-countdown check still run.
            if (layoutPosition < 0 || getData().size() == 0 || layoutPosition >= getData().size()){
                continue;
            }

            try {
                // A failure while redrawing a row asks the listener to refresh the data instead of
                // stopping the tick, and the remaining holders are still processed.
                changeText(holder, getData().get(layoutPosition));

            } catch (Exception e) {
                e.printStackTrace();
                if(null != mOnProductQuantityEditListener){
                    mOnProductQuantityEditListener.onProductEditRefresh();
                }
            }
        }

        //所有的都倒计时结束，停止计时器
        if ((holders.size() == 0 || isEndCountdown) && mOnProductQuantityEditListener != null) {

            // Ending also fires when no holders are bound. With two flash-sale rows, one ended and
            // one still counting, isEndCountdown stays false and the timer keeps going.
            mOnProductQuantityEditListener.onCountdownEnd();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartProductBean.ProductTenantBean item) {
        ItemShopCartHeaderProductBinding binding = (ItemShopCartHeaderProductBinding) holder.getBinding();
        if (null != binding) {
            binding.setProduct(item);
            //监听选择的商品数量
            binding.sCartNumber.setOnChooseProductListener(count -> {
                //商品数量改变后
                if (count != item.getProductChooseCount()) {

                    //判断增加还是减少
                    boolean isAdd = count > item.getProductChooseCount()? true:false;
                    // isAdd is worked out before the new count is stored, since it compares
                    // against the old count. Going from 2 to 3 gives true; going from 3 to 2 gives
                    // false.
                    item.setProductChooseCount(count);
                    //通知数量变化
                    if(null != mOnProductQuantityEditListener){
                        mOnProductQuantityEditListener.editProductQuantity(item, isAdd);
                    }
                }


            });
            binding.sCartNumber.setProductMinValue(item.getProductTenant().getMinNum());
            binding.sCartNumber.setProductCount(item.getProductChooseCount());
            //价格
            if(item.getPromotionType()!=1) {
                // Flash-sale rows skip this because changeText picks their price by status. Live
                // rows get this price here, and changeText then replaces it with the promotion
                // price.
                holder.setText(R.id.tv_dis_price,item.getProductTenant().getConcatOurPrice());
            }
            try{
                //计算倒计时
                changeText(holder, item);
            }catch (Exception e){
                e.printStackTrace();
                if(null != mOnProductQuantityEditListener){
                    mOnProductQuantityEditListener.onProductEditRefresh();
                }
            }

        }

    }

    /**
     * 变化文字
     */
    private void changeText(BaseViewHolder holder, ShopCartProductBean.ProductTenantBean item) {
        if (null == holder || null == item) {
            return;
        }

        //重置一些隐藏与显示
        holder.setGone(R.id.iv_price_flag, true);
        // Optional views are hidden first because holders are reused, so a row shows only what its
        // own promotion type turns back on.
        holder.setGone(R.id.tv_purchase_price, true);

        holder.setGone(R.id.fl_promotion, true);
        if (item.getPromotionType() == 1) {//秒杀时间
            holder.setGone(R.id.fl_promotion, false);
            holder.setGone(R.id.tv_promotion_time, false);
            // A new countdown bean is built from the item on every call, so each tick recomputes
            // the title, countdown text and status.
            CartCountdownBean bean = new CartCountdownBean(item);

            holder.getView(R.id.tv_promotion_title).setSelected(!bean.isEndCountdown());
            holder.setText(R.id.tv_promotion_title, "秒杀");
            holder.setText(R.id.tv_promotion_time, bean.getSnipingTitle() + bean.getFormatCurrentCountdown());

            if (!bean.isEndCountdown()) {
                isEndCountdown = false;
            }
            //重置价格
            if (bean.getStatus() == 1) {
                // Status 1 shows the flash-sale price; any other status falls back to the regular
                // price.
                holder.setText(R.id.tv_dis_price, item.getFormatPromotionPrice());
            } else {
                holder.setText(R.id.tv_dis_price,item.getProductTenant().getConcatOurPrice());
            }
        } else if(item.getPromotionType() == 3){ //直播
            // Live rows always show the promotion price, but the status label appears only when
            // live details are present, and the time view stays hidden.
            ShopCartProductBean.ProductTenantBean.ShopCartLiveBean liveBean = item.getLive();

            holder.setText(R.id.tv_dis_price,item.getFormatPromotionPrice());
            if(null != liveBean ){
                holder.setGone(R.id.fl_promotion, false);
                holder.setGone(R.id.tv_promotion_time, true);
                holder.getView(R.id.tv_promotion_title).setSelected(false);
                holder.setText(R.id.tv_promotion_title,liveBean.getStatusStr());

            }
        }else if (!item.getProductTenant().isProductPriceFlag()) {
            // Rows without a promotion show the price flag and purchase price only when the
            // product's price flag is false.
            holder.setGone(R.id.iv_price_flag, false);
            holder.setGone(R.id.tv_purchase_price, false);
        }
    }
}
