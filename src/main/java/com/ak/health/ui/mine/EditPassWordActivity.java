/*
 * Changes the password of the mobile number passed in the intent, using an SMS verification code.
 * The get-code button asks the view model for a code unless a countdown is running; a successful
 * request starts a 60-second countdown on the button. The submit button checks the inputs locally
 * before calling updatePassword. A successful change clears the stored login and user data, calls
 * exitApp, opens login and finishes this screen. The countdown is cancelled in onDestroy.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMineEditPwdBinding;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.mine.listener.EditPassWordListener;
import com.ak.health.ui.mine.vm.EditPassWordViewModel;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.helper.ActivityHelper;

public class EditPassWordActivity extends BaseDynamicActivity<ActMineEditPwdBinding, EditPassWordViewModel> implements EditPassWordListener {

    /**
     * The mobile extra is read in init; if it is null or empty, both the code request and submit
     * do nothing useful (submit only shows a toast).
     */
    public static void nav(@NonNull Activity mContext, String mobile) {
        Intent intent = new Intent(mContext, EditPassWordActivity.class);
        intent.putExtra("mobile", mobile);
        mContext.startActivityForResult(intent, 10086);
    }

    /**
     * Holds the single running countdown so it can be replaced or cancelled.
     */
    private CountDownTimer mCountDownTimer;
    private String mobile = "";
    /**
     * True from a successful code request until the countdown finishes; it blocks repeat code
     * requests during that time.
     */
    private boolean isSmsRunning = false;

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
        return R.layout.act_mine_edit_pwd;
    }

    @Override
    protected void init() {
        mViewModel.load();
        // getStringExtra returns null when the extra is missing, which overwrites the "" default;
        // the TextUtils.isEmpty checks below treat null and empty the same way.
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.tvMobile.setText(mobile);
        bindListener();
    }

    private void bindListener() {
        mDataBinding.tvGetVerify.setOnClickListener(v ->{
            if(!isSmsRunning&&!TextUtils.isEmpty(mobile)){
                mViewModel.getVCodeForUpdatePassword(mobile);
            }
        });
        mDataBinding.tvEditPwd.setOnClickListener(v ->{
            // Trimmed inputs are checked in this order: the mobile, then the code (non-empty and
            // at least 4 characters), then each password (non-empty and at least 6 characters),
            // then that the two passwords match. For example, "12345" stops at the length check,
            // while "123456" with "123457" passes both length checks and fails the match.
            String verify = mDataBinding.edtVerify.getText().toString().trim();
            String pwd = mDataBinding.edtPwd.getText().toString().trim();
            String pwd1 = mDataBinding.edtPwdSure.getText().toString().trim();
            if(TextUtils.isEmpty(mobile)){
                showToastMsg("手机号码不能为空");
                return;
            }
            if(TextUtils.isEmpty(verify)){
                showToastMsg("验证码不能为空");
                return;
            }
            if(verify.length()<4){
                showToastMsg("验证码不正确");
                return;
            }
            if(TextUtils.isEmpty(pwd)){
                showToastMsg("请输入密码");
                return;
            }
            if(pwd.length()<6){
                showToastMsg("密码不能少于6位数");
                return;
            }
            if(TextUtils.isEmpty(pwd1)){
                showToastMsg("请输入确认密码");
                return;
            }
            if(pwd1.length()<6){
                showToastMsg("确认密码不能少于6位数");
                return;
            }
            if(!pwd.equals(pwd1)){
                showToastMsg("两次密码不一致");
                return;
            }
            mViewModel.updatePassword(mobile,pwd,verify);
        });
    }

    @Override
    public void getVCodeForUpdatePasswordListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            smsCodeStatus(true);
        }
    }

    @Override
    public void updatePasswordValidVCode(boolean isSuccess, String msg) {
        // Only a failure is shown; a successful code check produces no toast here.
        if (!isSuccess) {
            showToastMsg(msg);
        }
    }

    @Override
    public void updatePassword(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            // Clears the login state and the stored user before exitApp, then opens login from
            // this context and finishes this activity.
            SpUtils.loginOut();
            SpUtils.cleanUserBean();
            SpUtils.setUserBean(null);
            ActivityHelper.exitApp();
            LoginActivity.navTo(mContext);
            finish();
        }
    }
    /**
     * 密码获取验证码
     */
    private void smsCodeStatus(boolean status) {
        // Only a true status starts a timer. Passing false only clears the flag and does not
        // cancel a running timer.
        isSmsRunning = status;
        if (status) {
            // Cancels any earlier timer so two countdowns never write the label at the same time.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // Runs for 60000 ms and ticks every 1000 ms; the label shows whole seconds left, so
            // 59500 ms shows "59S ".
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isSmsRunning = true;
                    mDataBinding.tvGetVerify.setText(millisUntilFinished / 1000 + "S ");
                }

                @Override
                public void onFinish() {
                    // Resets the flag and the label so the user can request a new code.
                    isSmsRunning = false;
                    mDataBinding.tvGetVerify.setText("获取验证码");
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to the binding's views after the activity
        // is destroyed.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }
}
