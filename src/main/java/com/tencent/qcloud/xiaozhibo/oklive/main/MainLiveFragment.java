/*
 * Hosts the live home page as a two-page ViewPager, with the live list first and the playback list
 * second, and uses two header labels as tabs. initView builds the fragment list that the inner
 * adapter reads, wires up the pager, and keeps the header styling in step with the selected page.
 * The labels and setCurrentPage only move the pager, and the styling then follows from
 * onPageSelected. The fragment also takes a login event from the event bus and passes its
 * credentials to the view model's authLogin.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicFragment;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentTtLiveBinding;
import com.tencent.qcloud.xiaozhibo.oklive.main.evenbus.LoginLiveEvenBus;
import com.tencent.qcloud.xiaozhibo.oklive.main.fragment.PlayBackFragment;
import com.tencent.qcloud.xiaozhibo.oklive.main.fragment.TtLiveFragment;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.MainLiveViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：直播首页</p>
 */
public class MainLiveFragment extends BaseDynamicFragment<FragmentTtLiveBinding, MainLiveViewModel> {

    /**
     * Page fragments in pager order: index 0 is the live page and index 1 the playback page, which
     * the header click handlers and onPageSelected depend on.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.fragment_tt_live;
    }


    /**
     * Opts into the base fragment's event-bus support, which the LoginLiveEvent subscriber below
     * needs in order to receive events.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so the view model call happens there whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginLiveEvent(LoginLiveEvenBus event) {
        Log.d("LoginLiveEvent", event.liveUserId);
        mViewModel.authLogin(event.liveUserId,
                event.liveUserPwd);
    }

    @Override
    protected void init() {
        mViewModel.load();
    }


    @Override
    protected void initView() {
        mDataBinding.setViewModel(mViewModel);
        // Filled before the adapter is set, because ViewPagerAdapter reads this list in getCount
        // and getItem.
        fragments = new ArrayList<>();
        fragments.add(new TtLiveFragment());
        fragments.add(new PlayBackFragment());
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // With only two pages, a limit of 1 keeps the unselected page alive instead of destroying
        // it on each swipe.
        mDataBinding.touchPager.setOffscreenPageLimit(1);
        mDataBinding.touchPager.setAdapter(mPagerAdapter);
        mDataBinding.touchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as playback. For example, position 1 gives the
                // playback label the accent color, 18 sp text and a visible tag2, while the live
                // label turns grey at 16 sp.
                boolean isLiving = position == 0;
                mDataBinding.tvLive.setTextColor(getResources().getColor(isLiving ? R.color.color_live_22D3B7 : R.color.color_999999));
                mDataBinding.tvPlayBack.setTextColor(getResources().getColor(!isLiving ? R.color.color_live_22D3B7 : R.color.color_999999));
                mDataBinding.tvLive.setTextSize(isLiving ? 18 : 16);
                mDataBinding.tvPlayBack.setTextSize(isLiving ? 16 : 18);
                // INVISIBLE rather than GONE keeps each tag's space, so the labels do not shift
                // when the selection changes.
                mDataBinding.tag1.setVisibility(isLiving ? View.VISIBLE : View.INVISIBLE);
                mDataBinding.tag2.setVisibility(isLiving ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mDataBinding.tvLive.setOnClickListener(v -> mDataBinding.touchPager.setCurrentItem(0));
        mDataBinding.tvPlayBack.setOnClickListener(v -> mDataBinding.touchPager.setCurrentItem(1));
        mDataBinding.touchPager.setCurrentItem(0);
    }

    /**
     * 设置页面
     *
     * @param currentItem
     */
    public void setCurrentPage(int currentItem) {
        mDataBinding.touchPager.setCurrentItem(currentItem);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // With this behavior, the adapter reports page visibility to the page fragments
            // through setUserVisibleHint calls.
            super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments.size() > 0) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
