/*
 * Hosts the app's five bottom tabs, each backed by one fragment kept alive in a single container
 * and switched by hide and show rather than replace. initFragment reuses fragments found by tag or
 * creates them, picks the starting tab and shows it. selectFragment then switches fragments and
 * calls selectTab, which moves the selected state between icon and label pairs tracked in
 * ivSelector and tvSelector. Tabs can also be reached from outside through an event-bus message,
 * ttLiveFragment and jumpCategoryFragment. Each resume installs a live-room listener that logs out
 * and returns to login on one error code, and a quick double back press clears the login flag and
 * exits.
 */
package com.ak.health.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ak.health.MyApplication;
import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.eventbus.MainTabSelectEventBus;
import com.ak.health.databinding.ActMainTabBinding;
import com.ak.health.ui.category.fragment.MainTabCategoryFragment;
import com.ak.health.ui.home.MainTabHomeFragment;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.main.listener.MainTabListener;
import com.ak.health.ui.main.vm.MainTabViewModel;
import com.ak.health.ui.mine.fragment.MainTabMineFragment;
import com.ak.health.ui.shopcart.fragment.MainTabShopCartFragment;
import com.ak.health.utils.MyToastUtil;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.helper.ActivityHelper;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.oklive.main.MainLiveFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends BaseDynamicActivity<ActMainTabBinding, MainTabViewModel>
        implements MainTabListener {

    // 首页
    private static final int TAB_HOME = 0;
    // 分类
    private static final int TAB_CATEGORY = 1;
    // 直播
    private static final int TAB_LIVE = 2;
    // 购物车
    private static final int TAB_SHOP_CART = 3;
    // 我的
    private static final int TAB_MINE = 4;
    // 当前位置
    private int mCurPosition = 0;
    // 包含Fragment的集合
    private List<Fragment> mFragments;

    /**
     * Hold the currently highlighted icon and label; selectTab clears them before marking the new
     * pair, so they must be non-null before its first call.
     */
    private ImageView ivSelector;
    private TextView tvSelector;

    public static void navTo (Context context) {
        Intent intent = new Intent(context, MainTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableStatusBarTransparent () {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont () {
        return true;
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_main_tab;
    }

    @Override
    protected void init() {
        mViewModel.load(this);

        // Paired with removeActivity in onDestroy.
        ActivityHelper.addActivity(this);
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        // Seeds the selector so the first selectTab call has a pair to clear.
        ivSelector = mDataBinding.ivHome;
        tvSelector = mDataBinding.tvHome;

        // The intent extras serve as the restore bundle. A "selectedIndex" extra picks the
        // starting tab; fragments already added are always looked up by tag.
        initFragment(getIntent().getExtras());
        setListener();

        // 有未授权的权限时，一次性申请全部权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // One request covers the whole permission list as soon as any single entry is not
            // granted; the return stops the loop so the request is made only once.
            final int REQUEST_CODE_CONTACT = 101;
            for (String str : Config.PERMISSIONS_LIST) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(Config.PERMISSIONS_LIST, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes fragments; only menuId 1 together with bizId 1 is
     * handled, and any other combination is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelect(MainTabSelectEventBus eventBus) {
        // 分类跳转
        if (eventBus.menuId == 1 && eventBus.bizId == 1) {
            jumpCategoryFragment();
        }
    }


    /**
     * Switches to the live tab, then forwards the position to that fragment's setCurrentPage;
     * mLiveFragment is set in initFragment, so this must only be called after initView has run.
     */
    public void ttLiveFragment(int position) {
        selectFragment(TAB_LIVE);
        // 设置点击的位置
        mLiveFragment.setCurrentPage(position);
    }

    public void jumpCategoryFragment() {
        selectFragment(TAB_CATEGORY);
    }

    @Override
    protected void showToastMsg(String msg) {
        MyToastUtil.showShort(msg);
    }

    private void setListener() {
        // 首页
        mDataBinding.llHome.setOnClickListener(v -> selectFragment(TAB_HOME));
        // 分类
        mDataBinding.llCategory.setOnClickListener(v -> selectFragment(TAB_CATEGORY));
        // 直播
        mDataBinding.llLive.setOnClickListener(v -> selectFragment(TAB_LIVE));
        // 购物车
        mDataBinding.llShopCart.setOnClickListener(v -> {
            // The shop cart opens only for a logged-in user; otherwise the login screen starts and
            // the current tab stays selected.
            if (!SpUtils.isLogin()) {
                LoginActivity.navTo(mContext);
            } else {
                selectFragment(TAB_SHOP_CART);
            }
        });
        // 我的
        mDataBinding.llMine.setOnClickListener(v -> {
            // updateData runs after the switch, so the mine fragment refreshes every time its tab
            // is tapped, even when it is already showing.
            selectFragment(TAB_MINE);
            // 更新 我的 数据
            mMineFragment.updateData();
        });
    }

    /**
     * Found by tag when the fragment manager already holds them, created otherwise; mFragments
     * lists them in TAB_ constant order, so one index selects both fragment and tab.
     */
    private MainTabHomeFragment mHomeFragment;
    private MainTabCategoryFragment mCategoryFragment;
    private MainLiveFragment mLiveFragment;
    private MainTabShopCartFragment mShopCartFragment;
    private MainTabMineFragment mMineFragment;

    private void initFragment(Bundle savedInstanceState) {
        mFragments = new ArrayList<>();

        // 按标签找回已添加的碎片
        if (savedInstanceState != null) {
            // Values outside 0–4 would make mFragments.get throw later, so a caller must pass a
            // TAB_ index.
            mCurPosition = savedInstanceState.getInt("selectedIndex", TAB_HOME);
        }

        // Only fragments already held by the fragment manager are found here; each lookup may
        // return null and is then created below.
        if (mHomeFragment == null) {
            mHomeFragment = (MainTabHomeFragment) getSupportFragmentManager().findFragmentByTag("MainTabHomeFragment");
            mCategoryFragment = (MainTabCategoryFragment) getSupportFragmentManager().findFragmentByTag("MainTabCategoryFragment");
            mLiveFragment = (MainLiveFragment) getSupportFragmentManager().findFragmentByTag("MainLiveFragment");
            mShopCartFragment = (MainTabShopCartFragment) getSupportFragmentManager().findFragmentByTag("MainTabShopCartFragment");
            mMineFragment = (MainTabMineFragment) getSupportFragmentManager().findFragmentByTag("MainTabMineFragment");
        }

        // All newly created fragments are added in this one transaction, together with the hide
        // and show below.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();

        if (mHomeFragment == null) {
            mHomeFragment = new MainTabHomeFragment();
            trx.add(R.id.fl_content, mHomeFragment, "MainTabHomeFragment");
        }

        if (mCategoryFragment == null) {
            mCategoryFragment = new MainTabCategoryFragment();
            trx.add(R.id.fl_content, mCategoryFragment, "MainTabCategoryFragment");
        }

        if (mLiveFragment == null) {
            mLiveFragment = new MainLiveFragment();
            trx.add(R.id.fl_content, mLiveFragment, "MainLiveFragment");
        }

        if (mShopCartFragment == null) {
            mShopCartFragment = new MainTabShopCartFragment();
            trx.add(R.id.fl_content, mShopCartFragment, "MainTabShopCartFragment");
        }

        if (mMineFragment == null) {
            mMineFragment = new MainTabMineFragment();
            trx.add(R.id.fl_content, mMineFragment, "MainTabMineFragment");
        }

        mFragments.add(mHomeFragment);
        mFragments.add(mCategoryFragment);
        mFragments.add(mLiveFragment);
        mFragments.add(mShopCartFragment);
        mFragments.add(mMineFragment);

        // 未指定位置时，恢复之前显示的碎片
        if (savedInstanceState == null || !savedInstanceState.containsKey("selectedIndex")) {
            for (int i = 0; i < mFragments.size(); i++) {
                if (mFragments.get(i).isAdded() && !mFragments.get(i).isHidden()) {
                    mCurPosition = i;
                }
            }
        }

        // Every fragment is hidden and only the current one shown, so exactly one tab's content is
        // visible after the commit.
        trx.hide(mHomeFragment).
                hide(mCategoryFragment).
                hide(mLiveFragment).
                hide(mShopCartFragment).
                hide(mMineFragment).
                show(mFragments.get(mCurPosition)).
                commit();

        // Reset to the home pair, and home is highlighted first; selectFragment then moves the
        // highlight, and since mCurPosition already equals its argument it makes no second
        // transaction and only changes the tab state.
        ivSelector = mDataBinding.ivHome;
        tvSelector = mDataBinding.tvHome;

        // 初始化选中
        selectTab(mDataBinding.ivHome, mDataBinding.tvHome);
        // 选中fragment
        selectFragment(mCurPosition);
    }

    /**
     * 被选中
     * @param position
     */
    private void selectFragment(int position) {
        // Re-selecting the current tab skips the transaction and only refreshes the highlight.
        // Example: current 0 and position 2 hides home, shows live and sets mCurPosition to 2.
        if (mCurPosition != position) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            // 隐藏上一个Fragment
            trx.hide(mFragments.get(mCurPosition));
            // 展示选中Fragment
            if (!mFragments.get(position).isAdded()) {
                // Fragments from initFragment are normally already added; this adds any that is
                // not, without a tag.
                trx.add(R.id.fl_content, mFragments.get(position));
            }
            // commitAllowingStateLoss lets a switch that arrives after the state is saved, such as
            // one from an event, go ahead instead of throwing.
            trx.show(mFragments.get(position)).commitAllowingStateLoss();
        }
        mCurPosition = position;
        switch (position) {
            case TAB_HOME: {
                selectTab(mDataBinding.ivHome, mDataBinding.tvHome);
                break;
            }
            case TAB_CATEGORY: {
                selectTab(mDataBinding.ivCategory, mDataBinding.tvCategory);
                break;
            }
            case TAB_LIVE: {
                selectTab(mDataBinding.ivLive, mDataBinding.tvLive);
                break;
            }
            case TAB_SHOP_CART: {
                selectTab(mDataBinding.ivShopCart, mDataBinding.tvShopCart);
                break;
            }
            case TAB_MINE: {
                selectTab(mDataBinding.ivMine, mDataBinding.tvMine);
                break;
            }
            // Positions outside the five tabs change no highlight.
            default:
                break;
        }
    }


    /**
     * 设置Tab选中
     *
     * @param iv_bg
     * @param tvv_bg
     */
    private void selectTab(ImageView iv_bg, TextView tvv_bg) {
        // Clearing the previous pair first keeps exactly one icon and label selected; passing the
        // same pair again clears it and sets it back, leaving it selected.
        ivSelector.setSelected(false);
        tvSelector.setSelected(false);
        iv_bg.setSelected(true);
        tvv_bg.setSelected(true);
        ivSelector = iv_bg;
        tvSelector = tvv_bg;
    }


    /**
     * Starts at 0, so the first back press always shows the hint.
     */
    private long mExitTime; // 点击返回键的时间戳

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键，间隔2s，才退出APP
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms records 10000 and shows the hint; a press at 11500 is
            // 1500 ms later, so the login flag is cleared and the app exits; a press at 12500
            // instead would show the hint again and reset the time.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                MyToastUtil.showShort(R.string.exit_system);
                mExitTime = System.currentTimeMillis();
            } else {
                SPUtils.getInstance().put("isLogin", false);
                MyApplication.getInstance().exitApp();
            }
            // Back is always consumed here, so the default back handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The live-room listener is reinstalled on every resume, replacing whatever listener the
        // shared instance held.
        checkOther();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener so the shared live-room instance no longer refers to this activity
        // after it is destroyed.
        MLVBLiveRoom.sharedInstance(this).setListener(null);
        ActivityHelper.removeActivity(this);
    }

    //退出登录，回到登录界面
    public void showKickOut(Context context) {
        //退出登录
        TCUserMgr.getInstance().logout();
        //返回登录界面
        Intent intent = new Intent(context, LoginActivity.class);
        // Clearing the task removes the other activities so the login screen becomes the only one
        // left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ActivityHelper.exitApp();

        finish();
    }

    private void checkOther() {
        // Only onError acts, and only for error code -7: it shows the forced-offline toast and
        // runs showKickOut; every other callback is left empty.
        MLVBLiveRoom.sharedInstance(this).setListener(new IMLVBLiveRoomListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                if (errCode == -7) {
                    showToastMsg("您的账号已在其他地方登录，您被迫下线。");
                    showKickOut(MainTabActivity.this);
                }
            }

            @Override
            public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

            }

            @Override
            public void onDebugLog(String log) {

            }

            @Override
            public void onRoomDestroy(String roomID) {

            }

            @Override
            public void onAnchorEnter(AnchorInfo anchorInfo) {

            }

            @Override
            public void onAnchorExit(AnchorInfo anchorInfo) {

            }

            @Override
            public void onAudienceEnter(AudienceInfo audienceInfo) {

            }

            @Override
            public void onAudienceExit(AudienceInfo audienceInfo) {

            }

            @Override
            public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

            }

            @Override
            public void onKickoutJoinAnchor() {

            }

            @Override
            public void onRequestRoomPK(AnchorInfo anchorInfo) {

            }

            @Override
            public void onQuitRoomPK(AnchorInfo anchorInfo) {

            }

            @Override
            public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {

            }

            @Override
            public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {

            }
        });
    }
}
