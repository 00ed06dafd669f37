/*
 * Shows a start screen that counts down five seconds, then opens the login screen and closes
 * itself; tapping the countdown area skips ahead the same way. init has the view model switch to
 * the main page state and set the title, while initView registers this activity as the model
 * listener, binds the view model, hooks the skip tap and starts the timer. The timer is kept in a
 * field so onDestroy can cancel it. A helper requests the whole permission list on API 23 and
 * above when any one entry is not granted.
 */
package com.ak.health.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActStartBinding;
import com.ak.health.ui.login.LoginActivity;
import com.ak.librarybase.common.Config;
import com.blankj.utilcode.util.ToastUtils;

public class StartActivity extends BaseDynamicActivity<ActStartBinding, StartViewModel> implements StartListener{

    private CountDownTimer mCountDownTimer;//计时器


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
    protected int getLayout() {
        return R.layout.act_start;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        bindListener();
        timeCount();
    }
    private void timeCount(){
        // Ticks about once a second for 5000 ms. The label shows whole seconds left by integer
        // division, so 4,998 ms left shows 4. onFinish writes 0 because the last tick does not
        // land on exactly zero.
        mCountDownTimer=new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.tvTime.setText(millisUntilFinished/1000 +"");
            }

            @Override
            public void onFinish() {
                mDataBinding.tvTime.setText(0+"");
                LoginActivity.navTo(mContext);
                finish();
            }
        }.start();
    }
    private void   bindListener(){
        // Skipping calls finish, which leads to onDestroy cancelling the timer, so onFinish does
        // not open the login screen a second time.
        mDataBinding.llTime.setOnClickListener(v-> {
            LoginActivity.navTo(mContext);
            finish();
        });
    }
    @Override
    protected void showToastMsg(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    private void permissions(){
        // Runtime permission checks exist only from API 23. The first missing permission triggers
        // one request for the entire list, and the loop stops there.
        if (Build.VERSION.SDK_INT >= 23) {
            int REQUEST_CODE_CONTACT = 101;

            for(String str : Config.PERMISSIONS_LIST){
                //验证是否许可权限
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    this.requestPermissions(Config.PERMISSIONS_LIST,REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }
}
