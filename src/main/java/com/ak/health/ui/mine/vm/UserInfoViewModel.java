/*
 * Backs the profile screen. It reloads the user from the server into the SpUtils cache, updates
 * the nickname and avatar, and uploads picked images. Once the server accepts a nickname or avatar
 * change, updateNickName reloads the profile, patches the cached bean with the values sent and
 * forwards them to TCUserMgr. uploadImage reports each uploaded image's URL to the listener.
 */
package com.ak.health.ui.mine.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.UserBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.UserInfoListener;
import com.ak.health.utils.PictureUtil;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.util.List;

import org.json.JSONObject;

public class UserInfoViewModel extends CommonViewModel<UserInfoListener> {

    private ApiRepository apiRepository = null;
    public MutableLiveData<UserBean> userBeanMutable = new MutableLiveData<>();

    public UserInfoViewModel() {
        apiRepository = new ApiRepository();
    }


    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("个人资料");
    }

    /**
     * Writes the fetched user into the cache and sends nothing to the listener, so callers read
     * the result from SpUtils.
     */
    public void getUserById() {

        apiRepository.getUsersById(new UIViewModelObserver<UserBean>(UserInfoViewModel.this, true) {
            @Override
            public void onNext(BaseResult<UserBean> t) {
                super.onNext(t);
                if (t != null && t.getData() != null) {
                    SpUtils.setUserBean(t.getData());
                    String liveUserId = t.getData().liveUserId;
                    String livePassword = t.getData().livePassword;
                    // The live credentials are stored only when both are non-empty, so a reply
                    // missing either one keeps the pair stored earlier.
                    if (!TextUtils.isEmpty(liveUserId) && !TextUtils.isEmpty(livePassword)) {
                        SpUtils.putLiveUserId(liveUserId);
                        SpUtils.putLivePassWord(livePassword);
                    }
                }
            }

            @Override
            public void onError(BaseResultError<UserBean> t) {
                super.onError(t);
            }
        });

    }


    public void updateNickName(String nickName, String avatar) {
        apiRepository.updateNickName(nickName, avatar, new UIViewModelObserver(UserInfoViewModel.this, true) {
            @Override
            public void onNext(BaseResult o) {
                // Besides the reload, the cached bean is patched here so the new values are in the
                // cache for tcUpdateUserInfo right away. An empty argument leaves its cached field
                // unchanged, so a call with only an avatar keeps the old nickname.
                getUserById();
                UserBean userBean = SpUtils.getUserBean();
                if (!TextUtils.isEmpty(nickName)) {
                    userBean.nickname = nickName;
                }
                if (!TextUtils.isEmpty(avatar)) {
                    userBean.avatar = avatar;
                }
                SpUtils.setUserBean(userBean);
                // The values sent on are read back from the cache, so they combine the new fields
                // with the unchanged ones.
                tcUpdateUserInfo(SpUtils.getUserBean().nickname, SpUtils.getUserBean().avatar);
                getModelListener().updateNickName(true, "修改成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().updateNickName(false, "修改失败");
            }
        });
    }

    /**
     * Both callbacks are empty, so the outcome of this update is not reported anywhere.
     */
    public void tcUpdateUserInfo(String nickName, String avatar) {
        TCUserMgr.getInstance().setNickNameOrHealUrl(nickName, avatar, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {

            }

            @Override
            public void onFailure(int code, final String msg) {
            }
        });
    }

    /**
     * Sends one upload per picked item and reports each one separately; an empty list sends
     * nothing and gives no callback.
     */
    public void uploadImage(List<LocalMedia> localData) {
        for (LocalMedia localMedia : localData) {
            String filePath = PictureUtil.getPicturePath(localMedia);
            apiRepository.uploadImage(filePath, new UIViewModelObserver<Object>(UserInfoViewModel.this, true) {
                @Override
                public void onNext(BaseResult<Object> t) {
                    // Only a String body counts as the uploaded file's URL; any other body is
                    // reported as a failure with an empty path.
                    if (t.getData() instanceof String) {
                        String urlPath = (String) t.getData();
                        getModelListener().uploadImage(true, "上传成功", urlPath);
                    } else {
                        getModelListener().uploadImage(false, "修改失败", "");

                    }

                }

                @Override
                public void onError(BaseResultError t) {
                    getModelListener().uploadImage(false, "修改失败", "");
                }
            });

        }
    }
}
