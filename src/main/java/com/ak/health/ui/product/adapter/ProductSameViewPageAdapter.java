/*
 * Builds ViewPager pages that each show up to three similar products. The constructor inflates one
 * page per inner list at once through getHolderView and keeps those views in viewList for the
 * adapter's lifetime. instantiateItem and destroyItem only attach or detach these prebuilt views.
 * As a result, getCount equals the number of inner lists passed in, and later changes to those
 * lists are not shown. Tapping a product image opens its detail page using the product id stored
 * in the image's tag.
 */
package com.ak.health.ui.product.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ak.health.R;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ProductSameBean;

import java.util.ArrayList;
import java.util.List;

public class ProductSameViewPageAdapter extends PagerAdapter {

    /**
     * Filled once by the constructor, and its index equals the page position.
     */
    private List<View> viewList = null;
    private Activity mActivity = null;
    private LayoutInflater inflater = null;

    /**
     * Each inner list becomes one page.
     */
    private List<List<ProductSameBean>> lists = null;

    public ProductSameViewPageAdapter(Activity mActivity, LayoutInflater inflater, List<List<ProductSameBean>> lists) {
        viewList = new ArrayList<>();
        this.mActivity = mActivity;
        this.inflater = inflater;
        this.lists = lists;
        // This must run after the fields are assigned, because it reads the inflater, activity and
        // lists.
        getHolderView();
    }

    @Override
    public int getCount() {
        // A null or empty outer list gives zero pages.
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // instantiateItem returns the page view itself as the key, so comparing identity is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but stays in viewList, so the same instance is attached again when
        // the page returns.
        container.removeView(viewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    private void getHolderView() {
        if (null != lists && lists.size() > 0) {
            for (List<ProductSameBean> sameBeans : lists) {
                View contentView = inflater.inflate(R.layout.item_product_info_same_list, null);
                // Slot 0 to 2 in these arrays maps to the views with suffix 1 to 3 in the layout.
                LinearLayout[] llProducts = new LinearLayout[3];
                ImageView[] ivLogos = new ImageView[3];
                TextView[] tvNames = new TextView[3];
                TextView[] tvPrices = new TextView[3];
                llProducts[0] = contentView.findViewById(R.id.ll_product1);
                llProducts[1] = contentView.findViewById(R.id.ll_product2);
                llProducts[2] = contentView.findViewById(R.id.ll_product3);
                ivLogos[0] = contentView.findViewById(R.id.iv_logo1);
                ivLogos[1] = contentView.findViewById(R.id.iv_logo2);
                ivLogos[2] = contentView.findViewById(R.id.iv_logo3);
                tvNames[0] = contentView.findViewById(R.id.tv_name1);
                tvNames[1] = contentView.findViewById(R.id.tv_name2);
                tvNames[2] = contentView.findViewById(R.id.tv_name3);
                tvPrices[0] = contentView.findViewById(R.id.tv_price1);
                tvPrices[1] = contentView.findViewById(R.id.tv_price2);
                tvPrices[2] = contentView.findViewById(R.id.tv_price3);
                // Only filled slots are made visible. Empty slots keep the visibility the layout
                // gives them. For example, two products show slots 0 and 1 and leave slot 2
                // unchanged.
                if (null != sameBeans && sameBeans.size() > 0) {
                    for (int i = 0; i < sameBeans.size(); i++) {
                        llProducts[i].setVisibility(View.VISIBLE);
                        GlideUtils.defaultGlideIcon(mActivity, sameBeans.get(i).getProductTenant().getPhotodUrl(), ivLogos[i]);
                        // The id is stored on the view so the click handler reads it from
                        // whichever image was tapped.
                        ivLogos[i].setTag(sameBeans.get(i).getProductTenant().getProductId());
                        tvNames[i].setText(sameBeans.get(i).getProductTenant().getCurrentName());
                        tvPrices[i].setText(sameBeans.get(i).getProductTenant().getOurPrice());
                        ivLogos[i].setOnClickListener(v -> {
                            ProductInfoActivity.nav(mActivity, v.getTag().toString(), "general");
                        });
                    }
                }
                // A page is added even when its inner list is null or empty, which keeps the page
                // count equal to the outer list's size.
                viewList.add(contentView);
            }
        }
    }

}
