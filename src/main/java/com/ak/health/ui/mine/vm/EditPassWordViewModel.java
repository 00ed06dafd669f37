/*
 * Backs the change-password screen with two server calls. getVCodeForUpdatePassword asks for an
 * SMS code for the mobile number. updatePassword then sends that number with the new password and
 * the received code. Each outcome reaches the EditPassWordListener as a success flag plus a
 * message.
 */
package com.ak.health.ui.mine.vm;

import android.text.TextUtils;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.EditPassWordListener;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

public class EditPassWordViewModel extends CommonViewModel<EditPassWordListener> {

    private ApiRepository apiRepository;

    public EditPassWordViewModel() {
        apiRepository = new ApiRepository();
    }

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("修改密码");
    }

    public void getVCodeForUpdatePassword(String mobile) {
        apiRepository.getVCodeForUpdatePassword(mobile, new UIViewModelObserver(EditPassWordViewModel.this, true) {
            @Override
            public void onNext(Object o) {
                getModelListener().getVCodeForUpdatePasswordListener(true, "短信验证码发送成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // Shows the server's error text when there is one and a fixed message otherwise,
                // so the listener always gets a non-empty message.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().getVCodeForUpdatePasswordListener(false, t.getMessage());
                } else {
                    getModelListener().getVCodeForUpdatePasswordListener(false, "短信验证码失败");
                }
            }
        });

    }

    /**
     * vMessage is the SMS code from the first step, and the success message asks the user to log
     * in again.
     */
    public void updatePassword(String mobile, String password, String vMessage) {
        apiRepository.updatePassword(mobile, password,vMessage, new UIViewModelObserver(EditPassWordViewModel.this, true) {
            @Override
            public void onNext(Object o) {
                getModelListener().updatePassword(true, "密码修改成功,请重新登录");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // Same choice of message as for the code request: the server's text first, then
                // the fixed fallback.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().updatePassword(false, t.getMessage());
                } else {
                    getModelListener().updatePassword(false, "密码修改失败");
                }
            }
        });

    }
}
