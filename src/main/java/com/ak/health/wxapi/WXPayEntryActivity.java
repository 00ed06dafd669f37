/*
 * Shows a payment result page and reports the outcome to PayMessageListPanelHelper when it closes.
 * With payType 0 the result comes through the WeChat SDK: initView and onNewIntent pass the intent
 * to IWXAPI, whose onResp maps the error code to payResult and updates the bound texts. Any other
 * payType shows the payResult given at launch. payResult 1 means success, 2 failure and any other
 * value cancel.
 */
package com.ak.health.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActivityWxPayEntryBinding;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.bean.BaseBean;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.helper.PayMessageListPanelHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseDynamicActivity<ActivityWxPayEntryBinding, BaseViewModel>
        implements IWXAPIEventHandler {

    private IWXAPI iwxapi;

    private int payType;
    private int payResult;


    /**
     * @param payType   0-微信支付，其他值直接按payResult显示结果
     * @param payResult 支付结果
     */
    public static void startActivity(Activity activity, int payType, int payResult) {
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("payResult", payResult);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    protected void init() {
        // An intent without these extras, such as one sent by the WeChat SDK, gets payType 0 and
        // payResult 0, so it takes the WeChat path and counts as cancelled until onResp runs.
        payType = getIntent().getIntExtra("payType", 0);
        payResult = getIntent().getIntExtra("payResult", 0);
        mViewModel.uiState.setValue(UIStatePage.MainPage);
    }

    @Override
    protected void initView() {
        mDataBinding.setViewModel(mViewModel);
        mViewModel.setTitle("");
        if (payType == 0) {
            iwxapi = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID);
            iwxapi.handleIntent(getIntent(), this);
        } else {
            setUpdateUi(payResult == 1);
        }
        mDataBinding.tvQueryOrder.setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        if (payResult == 1) {
            PayMessageListPanelHelper.getInstance().onPaySuccess(new BaseBean());
        } else {
            PayMessageListPanelHelper.getInstance().onPayError(payResult, payResult == 2 ? "支付失败" : "取消支付");
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so it does not close the page; the button's finish call reports the
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setUpdateUi(boolean isPay) {
        mDataBinding.setResultBoolean(isPay);
        mDataBinding.setStatusString(isPay ? "恭喜您" : "很抱歉");
        mDataBinding.setResultString(isPay ? "本次交易支付成功" : "支付失败了");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // iwxapi is created only when payType is 0, so intents are handled only then; setIntent
        // keeps getIntent on the newest intent.
        if (payType == 0) {
            setIntent(intent);
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = baseResp.errCode;
            // Example: errCode 0 sets payResult 1 and finish reports success; -1 gives 2, reported
            // as failure; any other code gives 3, reported as cancelled.
            if (code == 0) {
                payResult = 1;
                setUpdateUi(true);//支付成功
            } else if (code == -1) {
                payResult = 2;
                setUpdateUi(false);//支付失败
            } else {
                payResult = 3;
                setUpdateUi(false);//取消支付
            }

        }
    }
}
