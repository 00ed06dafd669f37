/*
 * Shows a user's coupons in three tabs, each a CouponFragment created with index 0, 1 or 2. init
 * fills the fragment list and the tab title list in the same order. initView connects a ViewPager
 * to a TabLayout through CouponPagerAdapter. The adapter reads both lists by the same position, so
 * they must have the same length and order. Both lists must be filled before the pager asks for
 * pages.
 */
package com.ak.health.ui.product.coupon;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActivityMyCouponBinding;
import com.ak.health.ui.product.fragment.CouponFragment;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.common.UIStatePage;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseDynamicActivity<ActivityMyCouponBinding, BaseViewModel> {

    private List<CouponFragment> fragments;
    /**
     * Tab titles, indexed in step with fragments; the adapter's getPageTitle reads from here.
     */
    private List<String> data = new ArrayList<>();

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyCouponActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void init() {
        mViewModel.setTitle("我的优惠券");
        data.add("可使用");
        data.add("已使用");
        data.add("已过期");
        // Sets the page state to MainPage right away, because this activity loads no data of its
        // own; each fragment does its own loading.
        mViewModel.uiState.setValue(UIStatePage.MainPage);
        fragments = new ArrayList<>();
        // Fragment indexes 0, 1 and 2 line up with the titles added above, in the same order.
        fragments.add(CouponFragment.getInstance(0));
        fragments.add(CouponFragment.getInstance(1));
        fragments.add(CouponFragment.getInstance(2));
    }

    @Override
    protected void initView() {
        // With only three pages, a limit of 3 keeps every tab's fragment alive, so switching tabs
        // does not rebuild them.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        mDataBinding.viewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        // Builds one tab per adapter page, titled by getPageTitle, so the tabs follow the two
        // lists.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.tabLayout.getTabAt(0).select();
    }

    /**
     * This is an inner class rather than a static one, so it can read the activity's fragments and
     * data lists directly.
     */
    class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments only, so data needs at least as many titles or
            // getPageTitle fails.
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position);
        }
    }
}
