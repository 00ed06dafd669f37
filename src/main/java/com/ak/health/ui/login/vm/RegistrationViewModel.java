/*
 * Sends the registration screen's SMS-code and sign-up requests through ApiRepository and reports
 * each outcome to the RegistrationListener as a success flag and a message. A successful
 * registration also stores the mobile and password in SpUtils as account-type login details before
 * the listener hears of it.
 */
package com.ak.health.ui.login.vm;

import android.text.TextUtils;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.login.listener.RegistrationListener;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

public class RegistrationViewModel extends CommonViewModel<RegistrationListener> {

    private ApiRepository apiRepository = new ApiRepository();
    private String tenantCode = "";

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
    }

    /**
     * 获取短信验证码
     */
    public void sms(String mobile) {

        apiRepository.sms(mobile, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult o) {
                // Any response counts as sent; the body is not read.
                getModelListener().sms(true, "验证码已发送");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().sms(false, t.getMessage());
            }
        });
    }

    /**
     * 注册
     */
    public void register(String mobile, String vMessage, String password) {

        apiRepository.register(mobile, vMessage, password, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult o) {
                // These are saved before the listener is called, so the login screen that the
                // register callback opens can already read them.
                SpUtils.putLoginType(true);
                SpUtils.putLoginAccountName(mobile);
                SpUtils.putLoginAccountPassWord(password);
                getModelListener().register(true, "注册成功！");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // The server message is used when present; otherwise a generic failure text is
                // shown.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().register(false, t.getMessage());
                } else {
                    getModelListener().register(false, "注册失败！");
                }
            }
        });
    }
}
