/*
 * Login screen offering account/password or mobile/SMS login, with the chosen mode and field
 * values restored from SpUtils. Input is validated here before calling LoginViewModel, which
 * answers through the LoginListener callbacks. The location client starts once permissions are
 * granted and stores a single fix in MyApplication, where both login requests read lat/lng. On
 * start the screen also checks the app version and may show an update dialog. If it was opened
 * from a push while logged out, a successful login replays that push jump.
 */
package com.ak.health.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.ak.health.MyApplication;
import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.NotificationExtrasBean;
import com.ak.health.databinding.ActLoginBinding;
import com.ak.health.ui.jpush.JPushNotificationAction;
import com.ak.health.ui.login.dialog.DownDialog;
import com.ak.health.ui.login.listener.LoginListener;
import com.ak.health.ui.login.vm.LoginViewModel;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.utils.MyToastUtil;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.VersionBean;
import com.ak.librarybase.common.AppPermissionsObserver;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.util.SystemUtil;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.BaiDuLocationClient;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.DefaultLocationListener;

public class LoginActivity extends BaseDynamicActivity<ActLoginBinding, LoginViewModel> implements LoginListener, DefaultLocationListener {
    /**
     * Created with the activity, started on permission success, and stopped after the first fix
     * and again in onDestroy.
     */
    private final BaiDuLocationClient locationClient = new BaiDuLocationClient();

    public static void navTo(Context context) {
        Intent intent = getLoginIntent(context);
        context.startActivity(intent);
    }

    /**
     * Also used by JPushNotificationAction, which adds the push extras to this intent.
     */
    public static Intent getLoginIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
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
    protected int getLayout() {
        return R.layout.act_login;
    }

    //当前登录方式
    private boolean isAccountLogin = true;

    @Override
    protected void init() {
        mViewModel.load();
        isAccountLogin = SpUtils.getLoginType();
    }

    @Override
    protected void initView() {
        // The listener is set before getAppVersion, so the version callback can reach this
        // activity.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        mDataBinding.edtName.setText(SpUtils.getLoginAccountName());
        mDataBinding.edtPwd.setText(SpUtils.getLoginAccountPassWord());
        mDataBinding.edtMobile.setText(SpUtils.getLoginMobilePhone());

        mViewModel.getAppVersion();

        //按保存的登录方式显示
        setLoginType(isAccountLogin);
        bindListener();

        //开启定位
        locationClient.onCreate(getApplication(), this);
        // Location only starts when the observer reports success; otherwise lat/lng keep whatever
        // MyApplication already held.
        requestPermissions(new AppPermissionsObserver() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    locationClient.onStart();
                }
            }
        }, Config.PERMISSIONS_LIST);
    }

    private void bindListener() {
        // Tapping the background hides the keyboard.
        mDataBinding.llMain.setOnClickListener(v -> showKeyboard(false));
        mDataBinding.tvRegistration.setOnClickListener(v -> {
            Intent intent = new Intent(this, RegistrationActivity.class);
            startActivity(intent);
        });
        mDataBinding.tvAccountLogin.setOnClickListener(v -> {
            isAccountLogin = true;
            setLoginType(true);
        });
        mDataBinding.tvMobileLogin.setOnClickListener(v -> {
            isAccountLogin = false;
            setLoginType(false);
        });
        mDataBinding.tvGetVerify.setOnClickListener(v -> getVerify());
        mDataBinding.tvLogin.setOnClickListener(v -> login());
    }


    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    /**
     * Blocks repeat SMS requests while the 60-second countdown runs.
     */
    private boolean isSmsRunning = false;

    private void getVerify() {
        String mobile = mDataBinding.edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToastMsg("请输入您的手机号码");
            return;
        }
        // Only rejects numbers shorter than 11 characters; longer input passes.
        if (mobile.length() < 11) {
            showToastMsg("您的手机号码错误");
            return;
        }

        // During the countdown a tap is ignored without any message.
        if (!isSmsRunning) {
            mViewModel.getSms(mobile);
        }
    }

    private void login() {
        if (isAccountLogin) {
            String userName = mDataBinding.edtName.getText().toString().trim();
            String passWord = mDataBinding.edtPwd.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                showToastMsg("请输入您的账号");
                return;
            }
            if (TextUtils.isEmpty(passWord)) {
                showToastMsg("请输入您的密码");
                return;
            }
            if (passWord.length() < 6) {
                showToastMsg("您的密码不能少于6位数");
                return;
            }
            // Sends the coordinates last stored by onReceiveLocation, or the earlier MyApplication
            // values if no fix has arrived yet.
            mViewModel.oneKeyLoginByAccount(userName, passWord, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
        } else {
            String mobile = mDataBinding.edtMobile.getText().toString().trim();
            String verify = mDataBinding.edtVerify.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showToastMsg("请输入您的手机号码");
                return;
            }
            if (mobile.length() < 11) {
                showToastMsg("您的手机号码错误");
                return;
            }
            if (TextUtils.isEmpty(verify)) {
                showToastMsg("请输入验证码");
                return;
            }
            if (verify.length() < 6) {
                showToastMsg("您的验证码不能少于6位数");
                return;
            }
            mViewModel.oneKeyLoginBySms(mobile, verify, MyApplication.getInstance().lat, MyApplication.getInstance().lng);
        }
    }

    private CountDownTimer mCountDownTimer;

    /**
     * Callers here pass only true. Passing false would just clear the flag without touching the
     * timer.
     */
    private void smsCodeStatus(boolean status) {
        isSmsRunning = status;
        if (status) {
            // Cancels any earlier timer so two countdowns never write to the button at once.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // Runs 60 seconds with one-second ticks. Integer division shows the remaining whole
            // seconds, e.g. 45300 ms shows "( 45S )".
            mCountDownTimer = new CountDownTimer(60000, 1000) {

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
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer updates views after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        locationClient.onStop();
    }

    @Override
    public void loginAccount(boolean isSuccess, String msg) {
        // Account and SMS login share the same result handling.
        loginMobileVerify(isSuccess, msg);

    }

    @Override
    public void loginMobileVerify(boolean isSuccess, String msg) {
        // Present only when this screen was started by jPushJumpLogin from a notification tap.
        NotificationExtrasBean extrasBean = (NotificationExtrasBean) getIntent().getSerializableExtra("JPushExtras");
        // After a successful login with a pending push jump, the target opens and this screen stays
        // open with no toast. Extras with an empty type fall through to normal handling.
        if (isSuccess && extrasBean != null && !TextUtils.isEmpty(extrasBean.getType()) && !"0".equals(extrasBean.getJump_type())) {
            JPushNotificationAction.jPushJumpAction(mContext, extrasBean);
        } else {
            if (isSuccess) {
                // Finishing stops the back button from returning to the login screen.
                MainTabActivity.navTo(mContext);
                finish();
            } else {
                showToastMsg(msg);
            }
        }
    }

    @Override
    public void getSms(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            // The countdown starts only after the view model reports that the SMS was sent.
            smsCodeStatus(true);
        }
    }

    @Override
    public void getAppVersionListener(boolean isSuccess, String msg, VersionBean versionBean) {
        if (isSuccess) {
            checkVersion(versionBean);
        }
    }

    /**
     * The inactive tab's underline is INVISIBLE so it keeps its space, while the inactive form is
     * GONE.
     */
    private void setLoginType(boolean accountLogin) {
        if (accountLogin) {
            mDataBinding.tvAccountLogin.setSelected(true);
            mDataBinding.tvAccountLineLogin.setVisibility(View.VISIBLE);
            mDataBinding.llAccountLogin.setVisibility(View.VISIBLE);

            mDataBinding.tvMobileLogin.setSelected(false);
            mDataBinding.tvMobileLineLogin.setVisibility(View.INVISIBLE);
            mDataBinding.llMobileLogin.setVisibility(View.GONE);
        } else {
            mDataBinding.tvMobileLogin.setSelected(true);
            mDataBinding.tvMobileLineLogin.setVisibility(View.VISIBLE);
            mDataBinding.llAccountLogin.setVisibility(View.GONE);

            mDataBinding.tvAccountLogin.setSelected(false);
            mDataBinding.tvAccountLineLogin.setVisibility(View.INVISIBLE);
            mDataBinding.llMobileLogin.setVisibility(View.VISIBLE);
        }
    }


    private void permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            for (String permission : Config.PERMISSIONS_LIST) {
                //验证是否许可权限
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Config.PERMISSIONS_LIST, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }

    @Override
    public void onReceiveLocation(LocationBean location) {
        // Stops after the first fix, so each screen visit records one location.
        locationClient.onStop();
        MyApplication.getInstance().lat = location.getLatStr();
        MyApplication.getInstance().lng = location.getLonStr();
    }


    private void checkVersion(VersionBean versionBean) {
        // The dialog appears only when the server's version code is higher than the installed one.
        // It cannot be dismissed by back or by touching outside.
        if (versionBean != null &&
                versionBean.getVersionCode() > SystemUtil.getLocalVersion(mContext)) {
            new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new DownDialog(mContext, versionBean))
                    .show();
        }
    }
}
