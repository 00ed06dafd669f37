/*
 * Shows today's flash-sale sessions as a tab strip kept in step with a ViewPager that holds one
 * fragment per session. init asks the view model for the session list, and the observer set up in
 * setEvent rebuilds the tabs and fragments from each emitted list in the same order. Selecting a
 * tab moves the pager and selecting a page selects the tab, so either control drives the other.
 * The sessionFragment list is shared: the observer fills it and the pager adapter reads its size
 * and items from it.
 */
package com.ak.health.ui.product.seckill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActivityTodaySeckillBinding;
import com.ak.health.ui.product.fragment.TabSessionFragment;
import com.ak.health.ui.product.vm.TodaySeckillViewModel;
import com.ak.librarybase.bean.TodaySessionBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TodaySeckillActivity extends BaseDynamicActivity<ActivityTodaySeckillBinding, TodaySeckillViewModel>
        implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Fragments in tab order; the adapter has nothing to show until the observer fills this list.
     */
    private List<TabSessionFragment> sessionFragment;

    public static void startActivity(Activity activity) {
        activity.startActivity(getToadySeckillIntent(activity));
    }

    public static Intent getToadySeckillIntent(Context context) {
        Intent intent = new Intent(context, TodaySeckillActivity.class);
        return intent;
    }

    @Override
    protected View createHeader() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_today_seckill;
    }

    @Override
    protected void init() {
        // The result arrives later through todaySessionData, which setEvent observes.
        mViewModel.getTodaySessionList();
    }

    @Override
    protected void initView() {

        // Creates the fragment list and registers the listeners and observer before the binding
        // gets the view model.
        setEvent();

        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Restyles the tab, then moves the pager. That move comes back through onPageSelected, and
        // selecting an already selected tab reaches the empty onTabReselected, so the exchange
        // stops there.
        setTabStyle(tab.getCustomView(), true);
        mDataBinding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabStyle(Objects.requireNonNull(tab.getCustomView()), false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page i maps to tab i because both are built from the same list in the observer.
        mDataBinding.tabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setEvent() {

        // Created once and only cleared and refilled later, so every adapter reads this same
        // instance.
        sessionFragment = new ArrayList<>();

        mDataBinding.tabLayout.addOnTabSelectedListener(this);
        mDataBinding.viewPager.addOnPageChangeListener(this);

        // Each emission replaces the existing tabs and fragments. Tab i and fragment i come
        // from the same session.
        mViewModel.todaySessionData.observe(this, list -> {
            // Clearing both first keeps tab i and fragment i paired even when a later list is
            // shorter or reordered.
            mDataBinding.tabLayout.removeAllTabs();
            sessionFragment.clear();

            // pos ends at the index of the first open session, or stays 0 if none is open; for
            // closed, open, open it becomes 1.
            int index = 0, pos = 0;
            boolean isTabTrue = false;
            for (TodaySessionBean item : list) {
                mDataBinding.tabLayout.addTab(getItemTab(item), index);
                sessionFragment.add(TabSessionFragment.getInstance(item));

                if (item.isOpen() && !isTabTrue) {
                    isTabTrue = true;
                    pos = index;
                }
                index++;
            }

            // A new adapter on each emission makes the pager read the count from the rebuilt list.
            mDataBinding.viewPager.setAdapter(new TabSessionPagerAdapter(getSupportFragmentManager()));
            // Keeps up to three pages on each side alive; two sessions give a limit of 2.
            // ViewPager raises values below 1 to its default of 1.
            mDataBinding.viewPager.setOffscreenPageLimit(Math.min(index, 3));
            mDataBinding.viewPager.setCurrentItem(pos);
        });
    }

    @NonNull
    private TabLayout.Tab getItemTab(TodaySessionBean data) {
        TabLayout.Tab tab = mDataBinding.tabLayout.newTab();
        // Each tab gets its own inflated view; setTabStyle finds the title and status in it later
        // by the same ids.
        View view = View.inflate(mContext, R.layout.item_today_seckill_session, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(data.name);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        tvStatus.setText(data.getStatus());
        tab.setCustomView(view);
        return tab;
    }

    private void setTabStyle(View view, boolean isCheck) {
        // Tabs without a custom view are left unstyled.
        if (null == view) return;
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvStatus = view.findViewById(R.id.tv_status);

        // Selected: title at 20sp, bold, white title and status; unselected: 18sp, normal weight,
        // the unselected color.
        tvTitle.setTextSize(isCheck ? 20 : 18);
        Resources resources = getResources();
        tvTitle.setTextColor(isCheck ? resources.getColor(R.color.white) : resources.getColor(R.color.color_session_tab_unselected));

        tvStatus.setTextColor(isCheck ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_session_tab_unselected));
        tvTitle.getPaint().setFakeBoldText(isCheck);
    }

    /**
     * Non-static inner class, so it reads the activity's current sessionFragment list.
     */
    class TabSessionPagerAdapter extends FragmentPagerAdapter {

        public TabSessionPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return sessionFragment.get(position);
        }

        @Override
        public int getCount() {
            return sessionFragment.size();
        }
    }

}
