/*
 * Callbacks that LoginViewModel uses to report the version check, SMS requests and the two login
 * modes back to the screen.
 */
package com.ak.health.ui.login.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.bean.VersionBean;

public interface LoginListener extends BaseModelListener
{

    void getAppVersionListener(boolean isSuccess, String msg, VersionBean bean);

    void getSms(boolean isSuccess, String msg );

    void loginMobileVerify(boolean isSuccess, String msg);

    void loginAccount(boolean isSuccess , String msg);
}
