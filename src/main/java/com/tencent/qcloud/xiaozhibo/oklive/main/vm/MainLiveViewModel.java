/*
 * Holds the page title state and logs in through TCUserMgr, recording the outcome only in the
 * debug log.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.vm;

import android.util.Log;

import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import org.json.JSONObject;

public class MainLiveViewModel extends BaseViewModel {

    /**
     * Switches the page to its main content state and sets the title.
     */
    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("分类");
    }

    public void authLogin(String userId, String passWord) {
        TCUserMgr.getInstance().login(userId, passWord, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null payload on success is ignored, and a failure logs its code and message.
                if (data!=null){
                    Log.d("MainLiveViewModel", data.toString());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("MainLiveViewModel", code+"--"+msg);
            }
        });
    }
}
