/*
 * Drives the sign-up screen: it checks the phone number, SMS code and password typed into the
 * bound layout, passes them to RegistrationViewModel, and gets the results back through the
 * RegistrationListener callbacks sms and register. initView must register this activity as the
 * view model's listener before any request, because the view model answers only through
 * getModelListener. A successful code request starts a 60-second countdown, and its flag
 * isSmsRunning blocks further code requests until the countdown ends. A successful registration
 * returns to the login screen. Permissions from Config.PERMISSIONS_LIST are requested when the
 * view is built and again on every code-button tap.
 */
package com.ak.health.ui.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActRegistrationBinding;
import com.ak.health.ui.login.listener.RegistrationListener;
import com.ak.health.ui.login.vm.RegistrationViewModel;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.common.Config;

public class RegistrationActivity extends BaseDynamicActivity<ActRegistrationBinding, RegistrationViewModel> implements RegistrationListener {
    /**
     * True while the 60-second SMS countdown runs; taps on the get-code button send nothing while
     * it is set.
     */
    private boolean isSmsRunning = false;
    /**
     * Only one timer is kept: starting a new countdown cancels the old one, and onDestroy cancels
     * the last one.
     */
    private CountDownTimer mCountDownTimer;
    private String lat = "";
    private String lon = "";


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
        return R.layout.act_registration;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        // This must run before any button can fire a request, since every view model callback goes
        // through this listener.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        bindListener();
        permissions();
    }

    private void bindListener() {

        // Tapping the background hides the soft keyboard.
        mDataBinding.llMain.setOnClickListener(v -> {
            showKeyboard(false);
        });
        mDataBinding.tvGetVerify.setOnClickListener(v -> {
            // Permissions are checked again on every tap, even while a countdown blocks the
            // request.
            permissions();
            if (!isSmsRunning) {
                String mobile = mDataBinding.edtMobile.getText().toString().trim();
                // Only the length is checked, so any entry of 11 or more characters is sent; a
                // 10-character entry shows the invalid-number toast and sends nothing.
                if (!TextUtils.isEmpty(mobile) && mobile.length() >= 11) {
                    mViewModel.sms(mobile);
                } else {
                    showToastMsg("手机号码不正确！");
                }
            }
        });
        mDataBinding.tvRegistration.setOnClickListener(v -> {
            String mobile = mDataBinding.edtMobile.getText().toString().trim();
            String verify = mDataBinding.edtVerify.getText().toString().trim();
            String passWord = mDataBinding.edtPwd.getText().toString().trim();
            // The checks run in order and stop at the first failure, so only one message shows:
            // empty number, number under 11 characters, empty code, empty password, then password
            // under 6 characters.
            if (TextUtils.isEmpty(mobile)) {
                showToastMsg("手机号码不能为空");
                return;
            }
            if (mobile.length() < 11) {
                showToastMsg("手机号码不正确");
                return;
            }
            if (TextUtils.isEmpty(verify)) {
                showToastMsg("短信验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(passWord)) {
                showToastMsg("密码不能为空");
                return;
            }
            if (passWord.length() < 6) {
                showToastMsg("密码不能少于6位数");
                return;
            }
            // The outcome arrives later through register(boolean, String).
            mViewModel.register(mobile, verify, passWord);
        });

    }


    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    @Override
    public void sms(boolean isSuccess, String msg) {
        // Only success starts the countdown; a failure shows the server message and leaves the
        // button usable.
        if (isSuccess) {
            smsCodeStatus(true);
        } else {
            showToastMsg(msg);
        }
    }

    /**
     * 短信事件
     */
    private void smsCodeStatus(boolean status) {
        // The flag is set before the timer starts, so taps that come before the first tick are
        // still blocked. With false the method only clears the flag and leaves any running timer
        // alone.
        isSmsRunning = status;
        if (status) {
            if (null != mCountDownTimer) {
                mCountDownTimer.cancel();
            }
            // Ticks once a second for 60 s. The seconds are truncated, so 59,600 ms left shows "(
            // 59S )".
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {//总的时间，时间的步长
                @Override
                public void onTick(long millisUntilFinished) {
                    isSmsRunning = true;
                    mDataBinding.tvGetVerify.setText("( " + millisUntilFinished / 1000 + "S )");
                }

                @Override
                public void onFinish() {
                    isSmsRunning = false;
                    mDataBinding.tvGetVerify.setText("获取验证码");
                }
            };
            mCountDownTimer.start();
        }
    }

    @Override
    public void register(boolean isSuccess, String msg) {
        if (isSuccess) {
            // On success the view model has already stored the mobile and password as account
            // login details.
            showToastMsg(msg);
            // 回到登录页，重新打开以填入刚注册的账号和密码
            Intent intent = LoginActivity.getLoginIntent(this);
            // Clear-top closes any activities above an existing login screen in the task, and
            // finish() then removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            showToastMsg(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that onTick cannot touch the binding after the screen is
        // destroyed.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    private void permissions() {
        // Runtime permission checks exist only from Android 6.0 (M) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            // The first missing permission triggers one request for the whole list and ends the
            // loop; when all are granted nothing is asked. Request code 101 is not read anywhere
            // in this class.
            for (String permission : Config.PERMISSIONS_LIST) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Config.PERMISSIONS_LIST, REQUEST_CODE_CONTACT);
                    break;
                }
            }
        }
    }
}
