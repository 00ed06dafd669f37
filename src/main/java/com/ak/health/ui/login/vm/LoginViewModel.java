/*
 * Runs the login flows through ApiRepository and reports to a LoginListener. Both the SMS-code
 * login and the account login store the returned access token and login details in SpUtils, then
 * call getUser. getUser saves the current user and the first tenant code, reports the final result
 * through loginAccount, and signs in to the live-streaming user manager, first registering a live
 * account if the user has none. getSms and getAppVersion are single requests whose results go
 * straight to the listener. A listener must be set before any request, because every callback
 * calls getModelListener().
 */
package com.ak.health.ui.login.vm;

import android.text.TextUtils;
import android.util.Log;

import com.ak.health.bean.TokenBean;
import com.ak.health.bean.UserBean;
import com.ak.health.bean.WebsiteBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.login.listener.LoginListener;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.RegisterLiveBean;
import com.ak.librarybase.bean.VersionBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.util.List;

import org.json.JSONObject;

public class LoginViewModel extends CommonViewModel<LoginListener> {

    private ApiRepository apiRepository = new ApiRepository();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
    }

    /**
     * 获取短信验证码
     */
    public void getSms(String userName) {
        apiRepository.getSms(userName, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                // Any response counts as success and the body is not read; unlike onError, this
                // override does not call super.
                getModelListener().getSms(true, "获取短信验证码成功！");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().getSms(false, t.getMessage());
            }
        });
    }

    /**
     * 获取版本信息
     */
    public void getAppVersion() {
        apiRepository.getAppVersion(new UIViewModelObserver<VersionBean>(this, false) {
            @Override
            public void onNext(BaseResult<VersionBean> t) {
                super.onNext(t);
                // A missing result or missing data counts as failure, the same as onError, so the
                // listener gets a VersionBean only when the flag is true.
                if (t == null || t.getData() == null) {
                    getModelListener().getAppVersionListener(false, "", null);
                } else {
                    getModelListener().getAppVersionListener(true, "", t.getData());
                }
            }

            @Override
            public void onError(BaseResultError<VersionBean> t) {
                super.onError(t);
                getModelListener().getAppVersionListener(false, "", null);
            }
        });
    }

    /**
     * 手机验证码登录
     */
    public void oneKeyLoginBySms(String mobile, String smsCode, String lat, String lng) {
        apiRepository.oneKeyLoginBySmsCode(mobile, smsCode, lat, lng, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult t) {
                TokenBean tokenBean = (TokenBean) t;
                // The result object itself is read as the token. When it is null, nothing is
                // stored and getUser is not called.
                if (tokenBean != null) {
                    SpUtils.putLoginInfo(tokenBean.getAccess_token());
                    // false marks an SMS login, and only the mobile is saved; the account login
                    // stores true along with the name and password.
                    SpUtils.putLoginType(false);
                    SpUtils.putLoginMobilePhone(mobile);
                    // The login finishes only after the profile loads, and getUser reports it
                    // through loginAccount, not loginMobileVerify.
                    getUser();
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // The server message is preferred; when it is empty, getEx() is passed instead.
                if (!TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().loginMobileVerify(false, t.getMessage());
                } else {
                    getModelListener().loginMobileVerify(false, t.getEx());
                }
            }
        });
    }

    /**
     * 账号登录
     */
    public void oneKeyLoginByAccount(String userName, String passWord, String lat, String lng) {
        apiRepository.oneKeyLoginByAccount(userName, passWord, lat, lng, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult t) {
                super.onNext(t);
                TokenBean tokenBean = (TokenBean) t;
                // Unlike the SMS path, a null token here is reported as a failed login.
                if (tokenBean != null) {
                    SpUtils.putLoginInfo(tokenBean.getAccess_token());
                    SpUtils.putLoginType(true);
                    SpUtils.putLoginAccountName(userName);
                    SpUtils.putLoginAccountPassWord(passWord);
                    getUser();
                } else {
                    getModelListener().loginAccount(false, "登录失败");
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // Same message fallback as the SMS login.
                if (!TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().loginAccount(false, t.getMessage());
                } else {
                    getModelListener().loginAccount(false, t.getEx());
                }
            }
        });
    }

    /**
     * 获取当前用户个人信息
     */
    public void getUser() {
        apiRepository.getUser(new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult t) {
                super.onNext(t);
                UserBean userBean = (UserBean) t;
                // A null result, or one without currentUser, is reported as a failed login.
                if (t == null || userBean.currentUser == null) {
                    getModelListener().loginAccount(false, "登录失败！");
                } else {
                    SpUtils.setUserBean(userBean.currentUser);
                    List<WebsiteBean> websiteBeanList = userBean.currentUser.getCloseTenants();
                    // Only the first entry of getCloseTenants becomes the tenant code; a null or
                    // empty list leaves any earlier stored code as it was.
                    if (websiteBeanList != null && websiteBeanList.size() > 0) {
                        SpUtils.setTenantCode(websiteBeanList.get(0).getTenantCode());
                    }
                    String liveUserId = userBean.currentUser.liveUserId;
                    String livePassword = userBean.currentUser.livePassword;
                    // If either live credential is missing, a new live account is registered, and
                    // that call signs in by itself once it succeeds. Otherwise the existing
                    // credentials are stored and used directly.
                    if (TextUtils.isEmpty(liveUserId) || TextUtils.isEmpty(livePassword)) {
                        registerLiveUser();
                    } else {
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);
                        authLogin(liveUserId, livePassword);
                    }
                    // Success is reported right after the live sign-in starts, without waiting for
                    // it; live sign-in results are only logged.
                    getModelListener().loginAccount(true, "登录成功");
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                if (!TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().loginAccount(false, t.getMessage());
                } else {
                    getModelListener().loginAccount(false, t.getEx());
                }
            }
        });
    }

    /**
     * 注册直播帐号获取liveUserId
     */
    public void registerLiveUser() {
        apiRepository.registerLiveUser(new UIViewModelObserver<RegisterLiveBean>(this, false) {
            @Override
            public void onNext(BaseResult<RegisterLiveBean> t) {
                super.onNext(t);
                // The credentials are stored and used only when both are present. Otherwise, and
                // on error, nothing else happens and the listener is not called.
                if (t != null && t.getData() != null) {
                    RegisterLiveBean registerLiveBean = t.getData();
                    String liveUserId = registerLiveBean.getLiveUserId();
                    String livePassword = registerLiveBean.getLivePassword();
                    if (!TextUtils.isEmpty(liveUserId) && !TextUtils.isEmpty(livePassword)) {
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);
                        authLogin(liveUserId, livePassword);
                    }
                }
            }

            @Override
            public void onError(BaseResultError<RegisterLiveBean> t) {
                super.onError(t);
            }
        });
    }

    /**
     * 直播登录鉴权
     */
    public void authLogin(String userId, String passWord) {
        // Signs in to the live user manager; both success and failure are only written to the
        // debug log under the tag MainLiveViewModel.
        TCUserMgr.getInstance().login(userId, passWord, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (null != data) {
                    Log.d("MainLiveViewModel", data.toString());
                }
            }

            @Override
            public void onFailure(int code, final String msg) {
                Log.d("MainLiveViewModel", code + "--" + msg);
            }
        });
    }

}
