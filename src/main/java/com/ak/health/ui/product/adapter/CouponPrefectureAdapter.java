/*
 * Shows coupons and products in one list, with the row kind set by the item type. Type 0 wraps a
 * coupon bean, type 1 a ProductTenantBean whose getProductTenant holds the product fields, and
 * type 2 a ProductListBean. Every request goes through the shared CouponListViewModel, and its
 * callbacks change the bean in place and rebind just that row. Product rows keep the chosen
 * quantity on the bean through the quantity picker's listener. Add to cart reads that value later,
 * so the two must point at the same object.
 */
package com.ak.health.ui.product.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.bean.CouponMultiItemBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.LayoutItemCouponListBinding;
import com.ak.health.databinding.LayoutItemCouponProductAllListBinding;
import com.ak.health.databinding.LayoutItemCouponProductListBinding;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.vm.CouponListViewModel;
import com.ak.health.utils.MyToastUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * 优惠券专区
 */
public class CouponPrefectureAdapter extends BaseMultiItemQuickAdapter<CouponMultiItemBean, BaseViewHolder> {

    /**
     * Shared by all rows. It supplies getCoupon, addShoppingCart, delCollection and
     * addProductCollection, and each takes a callback that the row uses to update itself.
     */
    private CouponListViewModel viewModel;

    public CouponPrefectureAdapter(CouponListViewModel viewModel) {
        super(new ArrayList<>());
        this.viewModel = viewModel;
        // These ids must match CouponMultiItemBean.getItemType. convert has no branch for any
        // other type, so such a row would be left unbound.
        addItemType(0, R.layout.layout_item_coupon_list);
        addItemType(1, R.layout.layout_item_coupon_product_list);
        addItemType(2, R.layout.layout_item_coupon_product_all_list);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponMultiItemBean data) {
        // The item type picks both the binding class to cast to and the bean accessor to read. If
        // the type and the registered layout did not match, the cast would fail.
        if (data.getItemType() == 0) {//优惠券
            LayoutItemCouponListBinding binding = (LayoutItemCouponListBinding) holder.getBinding();
            binding.setData(data.getCouponBen());
            binding.receiveCoupon.setOnClickListener(v -> {
                if(data.getCouponBen().isReceiveStatus()){
                    viewModel.getCoupon(data.getCouponBen().getCouponId(), data.getCouponBen().getCouponIssueId(), () -> {
                        data.getCouponBen().setCouponCollect("00000");
                        binding.setData(data.getCouponBen());
                        MyToastUtil.showShort("领取成功");
                    });
                }
            });
        } else if (data.getItemType() == 1) {//单体店商品
            // The outer bean is what the layout binds, while quantity, minimum, id and collection
            // state all sit on getProductTenant.
            ShopCartProductBean.ProductTenantBean productBean = data.getProductListBean();
            LayoutItemCouponProductListBinding binding = (LayoutItemCouponProductListBinding) holder.getBinding();
            binding.setProduct(productBean);
            //已选数量监听
            binding.sCartNumber.setOnChooseProductListener(productBean.getProductTenant()::setProductChooseCount);
            //商品起订量设置
            binding.sCartNumber.setProductMinValue(productBean.getProductTenant().getMinNum());
            //商品数量设置
            binding.sCartNumber.setProductCount(productBean.getProductTenant().getProductChooseCount());
            //添加购物车点击事件
            binding.ivShopCart.setOnClickListener(v -> {
                // The picker listener stores the chosen count on the bean. A count of zero or less
                // means nothing was picked, so a toast asks for a quantity and no request is sent.
                // For example, 0 shows the toast, while 3 sends the count in its string form.
                if (productBean.getProductTenant().getProductChooseCount() <= 0) {
                    MyToastUtil.showShort("请选择购买数量");
                    return;
                }
                viewModel.addShoppingCart(productBean.getProductTenant().getProductId(), productBean.getProductTenant().getProductChooseCountStr(), () -> {
                    MyToastUtil.showShort("添加成功");
                });
            });
            //点击收藏、取消收藏
            binding.ivCollect.setOnClickListener(v -> {
                // isProductCollect decides whether to remove or add the favourite. Both callbacks
                // rewrite only collectionId and then rebind, so the row reflects the new id.
                if (productBean.getProductTenant().isProductCollect()) {
                    // Removal needs the collectionId from the earlier add, and the callback then
                    // blanks it.
                    viewModel.delCollection(productBean.getProductTenant().getProductId(), productBean.getProductTenant().getCollectionId(), () -> {
                        productBean.getProductTenant().setCollectionId("");
                        binding.setProduct(productBean);
                        MyToastUtil.showShort("取消收藏");
                    });
                } else {
                    viewModel.addProductCollection(productBean.getProductTenant().getProductId(), bean -> {
                        // The returned collectionId is stored because delCollection needs it later
                        // to undo the favourite.
                        productBean.getProductTenant().setCollectionId(bean.collectionId);
                        binding.setProduct(productBean);
                        MyToastUtil.showShort("收藏成功");
                    });
                }
            });
            // A tap anywhere else on the row opens the product detail page, passing "general".
            holder.itemView.setOnClickListener(v -> {
                ProductInfoActivity.nav(getContext(), productBean.getProductTenant().getProductId(), "general");
            });
        } else if (data.getItemType() == 2) {//总后台商品
            // Works like type 1, but every field is read directly from ProductListBean and not
            // through getProductTenant.
            ProductListBean productBean = data.getProductBean();
            LayoutItemCouponProductAllListBinding binding = (LayoutItemCouponProductAllListBinding) holder.getBinding();
            binding.setProduct(productBean);
            //已选数量监听
            binding.sCartNumber.setOnChooseProductListener(productBean::setProductChooseCount);
            //商品起订量设置
            binding.sCartNumber.setProductMinValue(productBean.getMinNum());
            //商品数量设置
            binding.sCartNumber.setProductCount(productBean.getProductChooseCount());
            binding.ivShopCart.setOnClickListener(v -> {
                if (productBean.getProductChooseCount() <= 0) {
                    MyToastUtil.showShort("请选择购买数量");
                    return;
                }
                // The same zero-count guard applies. Only the success toast text differs from type
                // 1.
                viewModel.addShoppingCart(productBean.getProductId(), productBean.getProductChooseCountStr(), () -> {
                    MyToastUtil.showShort("添加购物车成功");
                });
            });
            //点击收藏、取消收藏
            binding.ivCollect.setOnClickListener(v -> {
                if (productBean.isProductCollect()) {
                    viewModel.delCollection(productBean.getProductId(), productBean.getCollectionId(), () -> {
                        productBean.setCollectionId("");
                        binding.setProduct(productBean);
                        MyToastUtil.showShort("取消收藏");
                    });
                } else {
                    viewModel.addProductCollection(productBean.getProductId(), bean -> {
                        productBean.setCollectionId(bean.collectionId);
                        binding.setProduct(productBean);
                        MyToastUtil.showShort("收藏成功");
                    });
                }
            });
            holder.itemView.setOnClickListener(v -> {
                ProductInfoActivity.nav(getContext(), productBean.getProductId(), "general");
            });
        }
    }
}
