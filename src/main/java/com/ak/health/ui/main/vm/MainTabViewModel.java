/*
 * Fetches the current user and makes sure live-streaming credentials exist. getUser stores the
 * user through SpUtils. If the user already has a live id and password, it saves them and posts a
 * LoginLiveEvenBus event. If either one is empty, it calls registerLiveUser, which asks the server
 * for new credentials and saves and posts them the same way. Both requests pass false to
 * UIViewModelObserver.
 */
package com.ak.health.ui.main.vm;

import android.content.Context;
import android.text.TextUtils;

import com.ak.health.bean.UserBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.main.listener.MainTabListener;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.RegisterLiveBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.qcloud.xiaozhibo.oklive.main.evenbus.LoginLiveEvenBus;

import org.greenrobot.eventbus.EventBus;

public class MainTabViewModel extends CommonViewModel<MainTabListener> {

    private ApiRepository apiRepository = new ApiRepository();

    /**
     * Only switches the UI state to the main page; the context argument is not used.
     */
    public void load(Context context) {
        uiState.setValue(UIStatePage.MainPage);
    }

    public void getUser() {
        apiRepository.getUser(new UIViewModelObserver(this, false) {
            @Override
            public void onNext(BaseResult t) {
                super.onNext(t);
                UserBean userBean = (UserBean) t;
                if (t != null) {
                    SpUtils.setUserBean(userBean.currentUser);
                    String liveUserId = userBean.currentUser.liveUserId;
                    String livePassword = userBean.currentUser.livePassword;
                    // A null or empty value for either credential counts as missing, so the server
                    // is asked to register a live user instead of a login being posted with
                    // partial values.
                    if (TextUtils.isEmpty(liveUserId) || TextUtils.isEmpty(livePassword)) {
                        registerLiveUser();
                    } else {
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);
                        EventBus.getDefault().post(new LoginLiveEvenBus(liveUserId,livePassword));
                    }
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
            }
        });
    }

    /**
     * Called from getUser when the stored user lacks live credentials; it is also public, so it
     * can be called directly.
     */
    public void registerLiveUser() {
        apiRepository.registerLiveUser(new UIViewModelObserver<RegisterLiveBean>(this, false){
            @Override
            public void onNext(BaseResult<RegisterLiveBean> t) {
                super.onNext(t);
                if (t!=null && t.getData() != null){
                    RegisterLiveBean registerLiveBean = t.getData();
                    String liveUserId = registerLiveBean.getLiveUserId();
                    String livePassword = registerLiveBean.getLivePassword();
                    // Credentials are stored and broadcast only when both come back non-empty;
                    // otherwise nothing is saved and no login event is posted.
                    if (!TextUtils.isEmpty(liveUserId) && !TextUtils.isEmpty(livePassword)){
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);
                        EventBus.getDefault().post(new LoginLiveEvenBus(liveUserId,livePassword));
                    }
                }
            }

            @Override
            public void onError(BaseResultError<RegisterLiveBean> t) {
                super.onError(t);
            }
        });
    }
}
