/*
 * Gives each app screen a common base that fixes portrait orientation and the status-bar style,
 * inflates a data-binding layout, and builds a view model by reflection from the subclass's second
 * type argument. The view model's finish, failure and loading events are wired to the screen.
 * onCreate and onDestroy pair each registration: the activity list, EventBus when enableEventBus()
 * is true, and the pay observer when enablePayTask() is true. Subclasses opt into features by
 * overriding the enable hooks, which all default to false. With pay tasks on, Alipay and WeChat
 * payments start here and can end by opening a result activity, passing 1 for success and 2 for
 * failure.
 */
package com.ak.librarybase.base;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ak.librarybase.bean.BaseBean;
import com.ak.librarybase.bean.OrderPayBean;
import com.ak.librarybase.common.AppPermissionsObserver;
import com.ak.librarybase.common.EmptyViewModel;
import com.ak.librarybase.helper.ActivityHelper;
import com.ak.librarybase.helper.PayMessageListPanelHelper;
import com.ak.librarybase.pay.PayResult;
import com.ak.librarybase.util.AppForegroundStateManager;
import com.ak.librarybase.util.NetworkError;
import com.ak.librarybase.widget.LoadingDialog;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 *
 * @param <V>
 * @param <VM>
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFloatActivity implements PayMessageListPanelHelper.LocalPayTaskObserver {

    /**
     * Always this activity, held as a FragmentActivity; it is assigned in onCreate before the view
     * model and the layout are built.
     */
    protected FragmentActivity mContext;
    /**
     * Null when the subclass declares EmptyViewModel or ViewModel, or when reflection fails, so
     * subclasses must check it before use.
     */
    protected VM mViewModel;
    /**
     * Set by loadView, so it is still null while initStatusBar and createViewModel run.
     */
    public V mDataBinding;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window format and the fullscreen flag are set before super.onCreate, ahead of any
        // content view.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        if (enableFullScreen()) { // 隐藏statusBar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置屏幕为竖屏

        super.onCreate(savedInstanceState);
        initStatusBar();
        mContext = this;
        // Created before createViewModel because the isLoading observer registered there calls
        // this dialog.
        loadingDialog = new LoadingDialog(this);
        // The view model is built before loadView, so a subclass's initView can already use
        // mViewModel.
        mViewModel = createViewModel();
        ActivityHelper.addActivity(this);
        //  设置contentView
        loadView();

        // 注册EventBus
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (enablePayTask()) {
            // Called with true here and with false in onDestroy, and both calls ask
            // enablePayTask(), so the hook must give the same answer for the whole life of the
            // activity.
            PayMessageListPanelHelper.getInstance().registerObserver(this, true);
        }
    }

    /**
     * Sets getLayout() as the content and makes this activity the binding's lifecycle owner, so
     * LiveData bound in the layout follows this activity's lifecycle; then hands off to the
     * subclass's initView.
     */
    protected void loadView() {
        mDataBinding = DataBindingUtil.setContentView(this, getLayout());
        mDataBinding.setLifecycleOwner(this);
        initView();
    }

    /**
     * Skipped in fullscreen mode because the status bar is hidden there.
     */
    protected void initStatusBar() {
        if (enableFullScreen())
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (enableStatusBarTransparent()) {
                // This assigns the visibility flags outright, so it must run before the
                // light-status-bar step below, which keeps the existing bits by OR or AND.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Color 0 is fully transparent, so content laid out under the bar shows through.
                getWindow().setStatusBarColor(0);
            }
            if (enableStatusBarDarkerFont()) {
                // Dark icons suit a light bar; the else branch clears the flag so the default
                // light icons show.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and Lollipop MR1 have no dark status-bar icons, so a gray bar is set there.
            getWindow().setStatusBarColor(Color.GRAY);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppForegroundStateManager.getInstance().onActivityVisible(this); // activity可见
    }

    @Override
    protected void onStop() {
        // Reported before super.onStop, mirroring onStart, where the visible call comes after
        // super.onStart.
        AppForegroundStateManager.getInstance().onActivityNotVisible(this); // activity不可见
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: the activity list, EventBus, the pay observer, and a
        // loading dialog still on screen.
        super.onDestroy();
        ActivityHelper.removeActivity(this);
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (enablePayTask()) {
            PayMessageListPanelHelper.getInstance().registerObserver(this, false);
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract int getLayout();

    protected abstract void initView();

    /**
     * The enable hooks below all default to false and are read more than once (EventBus and pay in
     * both onCreate and onDestroy), so an override must return a fixed value.
     */
    protected boolean enableEventBus() {
        return false;
    }

    protected boolean enableFullScreen() {
        return false;
    }

    protected boolean enableStatusBarTransparent() {
        return false;
    }

    protected boolean enableStatusBarDarkerFont() {
        return false;
    }

    protected boolean enablePayTask() {
        return false;
    }

    /**
     * Reads the second type argument of the direct generic superclass; for MainActivity extends
     * BaseActivity<ActivityMainBinding, MainViewModel>, index 1 is MainViewModel. It gets an
     * instance scoped to this activity through a no-argument factory. For a subclass one level
     * further down, the superclass is not parameterized, so the cast throws and the catch returns
     * null; a view model without a public no-argument constructor also ends in null.
     */
    protected VM createViewModel() {
        try {
            Class viewModelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1];
            if (EmptyViewModel.class.equals(viewModelClass) || ViewModel.class.equals(viewModelClass)) {
                return null;
            }
            VM viewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                    .get(viewModelClass);
            // A finish event acts like the back button, a failure goes to failureHandler, and a
            // loading event is passed to loadingDialog.show; each observer is bound to this
            // activity's lifecycle.
            viewModel.uiEvent.isFinish.observe(this, bool -> onBackPressed());
            viewModel.uiEvent.isFailure.observe(this, error -> failureHandler(error));
            viewModel.uiEvent.isLoading.observe(this, bool -> loadingDialog.show(bool));
            return viewModel;
        } catch (Exception e) {
            return null;
        }
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * Turns the throwable into display text through NetworkError and passes it to the subclass's
     * showToastMsg; override this to handle failures differently.
     */
    protected void failureHandler(@NonNull Throwable error){
        String content = NetworkError.convertOutput(mContext, error);
        showToastMsg(content);
    }

    protected abstract void showToastMsg(String content);

    /**
     * Before API 23, permissions are granted at install time, so the observer gets success at
     * once; from 23 on, RxPermissions asks at runtime and emits the answer to the observer.
     */
    protected void requestPermissions(AppPermissionsObserver observer, String... permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(permission)
                    .subscribe(observer);
        } else {
            observer.onSuccess(true);
        }
    }

    /**
     * 显示键盘
     *
     * @param isShow
     */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            // With no focused view to show the keyboard for, the input method is toggled instead.
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(2, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs a focused view's window token; with nothing focused, the call is
            // skipped.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 支付宝支付
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Does nothing unless enablePayTask() is true. The handler is built on the calling thread,
     * which therefore needs a looper, normally the main thread; the pay result is handled on that
     * thread.
     */
    protected void orderPayAliPay(OrderPayBean payBean) {
        if (!enablePayTask())
            return;
        final Handler[] mHandler = {new Handler(msg -> {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only the status code decides the outcome: "9000" opens the result page with
                    // 1, and any other value, including null, opens it with 2.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        openPayEntryActivity(1);
                    } else {
                        openPayEntryActivity(2);
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        })};

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread and
            // posts its result map back through the handler.
            Map<String, String> result = alipay.payV2(payBean.aliPayBody, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler[0].sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 打开支付结果页，payResult 1 为成功，2 为失败
     */
    private void openPayEntryActivity(int payResult){
        Intent intent = new Intent();
        // The target class is named by a string inside this app's package, so an activity with
        // that exact name must exist in the host app; payType is always 1 from here.
        ComponentName cn = new ComponentName(Utils.getApp().getPackageName(), "com.ak.health.wxapi.WXPayEntryActivity");
        intent.setComponent(cn);
        intent.putExtra("payType", 1);
        intent.putExtra("payResult", payResult);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 微信支付 调用第三方Activity实现
     */
    @SuppressLint("InlinedApi")
    protected boolean orderPayWxPay(OrderPayBean data) {
        if (!enablePayTask())
            return false;
        // Copies the seven tune-up fields into a PayReq and delegates to the overload below;
        // returns false without doing anything when pay tasks are off.
        PayReq request = new PayReq();
        //TODO 注意这里，传递过来的appId是tuneUpParamete里面的，而不是weChatV3PayVo那个
        request.appId = data.getWeChatV3PayVO().getTuneUpParameter().appid;
        request.partnerId = data.getWeChatV3PayVO().getTuneUpParameter().partnerid;
        request.prepayId = data.getWeChatV3PayVO().getTuneUpParameter().prepayid;
        request.packageValue = data.getWeChatV3PayVO().getTuneUpParameter().packageValue;
        request.nonceStr = data.getWeChatV3PayVO().getTuneUpParameter().noncestr;
        request.timeStamp = data.getWeChatV3PayVO().getTuneUpParameter().timestamp;
        request.sign = data.getWeChatV3PayVO().getTuneUpParameter().sign;
        return orderPayWxPay(request);
    }

    /**
     * 微信支付 调用第三方Activity实现
     */
    protected boolean orderPayWxPay(PayReq payReq) {
        if (!enablePayTask())
            return false;
        // sendReq only reports whether the request was handed over, not whether payment succeeded.
        // A request WeChat never got brings no answer, so it ends unpaid on the result page.
        IWXAPI api = WXAPIFactory.createWXAPI(this, payReq.appId);
        boolean sent = api.sendReq(payReq);
        if (!sent) {
            openPayEntryActivity(2);
        }
        return sent;
    }

    /**
     * Both pay callbacks are empty, so subclasses override only the ones they need.
     */
    @Override
    public void onPaySuccess(BaseBean data) {

    }

    @Override
    public void onPayError(int code, String msg) {

    }
}
