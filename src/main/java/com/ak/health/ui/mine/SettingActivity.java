/*
 * Settings screen that links to about, user info and password change, and offers logout. initView
 * adds the activity to ActivityHelper's tracked activities and onDestroy removes it. Logout clears
 * the stored login and user data, calls exitApp, opens login and finishes this screen.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMineSettingBinding;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.mine.listener.SettingListener;
import com.ak.health.ui.mine.vm.SettingViewModel;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.helper.ActivityHelper;

public class SettingActivity extends BaseDynamicActivity<ActMineSettingBinding, SettingViewModel> implements SettingListener {

    public static void nav(@NonNull Activity mContext) {
        Intent intent = new Intent(mContext, SettingActivity.class);
        mContext.startActivityForResult(intent, 10086);
    }

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected int getLayout() {
        return R.layout.act_mine_setting;
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        // Adds this activity to ActivityHelper here; it is removed again in onDestroy, so the two
        // calls must stay paired.
        ActivityHelper.addActivity(this);
        bindListener();

    }

    private void bindListener() {
        mDataBinding.tvAbout.setOnClickListener(v -> AboutActivity.nav(mContext));
        mDataBinding.tvInfo.setOnClickListener(v -> UserInfoActivity.nav(mContext));
        mDataBinding.tvExit.setOnClickListener(v -> {
            // Clears login and the stored user before exitApp and opening login, the same order
            // the password screen uses after a successful change.
            SpUtils.loginOut();
            SpUtils.cleanUserBean();
            ActivityHelper.exitApp();
            LoginActivity.navTo(mContext);
            finish();
        });
        // Passes the stored mobile to the password screen; if it is empty there, code requests are
        // skipped and submit only shows a toast.
        mDataBinding.tvEdtPwd.setOnClickListener(v -> EditPassWordActivity.nav(mContext, SpUtils.getUserMobile()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in initView, after the superclass has finished its own teardown.
        ActivityHelper.removeActivity(this);
    }
}
