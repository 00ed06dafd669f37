/*
 * Holds the user data for the mine tab. load() shows the main page, and setManageBean wraps the
 * user bean cached in SpUtils into manageBean for observers.
 */
package com.ak.health.ui.mine.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.UserManageBean;
import com.ak.health.ui.mine.listener.MainTabMineListener;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;

public class MainTabMineViewModel extends CommonViewModel<MainTabMineListener> {

    public MutableLiveData<UserManageBean> manageBean =new MutableLiveData<>();
    public void  load(Context mContext) {
        uiState.setValue(UIStatePage.MainPage);
    }

    /**
     * Uses setValue, so call it on the main thread; it reads the cache at call time.
     */
    public void setManageBean() {
        manageBean.setValue(new UserManageBean(SpUtils.getUserBean()));
    }
}
