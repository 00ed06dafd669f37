/*
 * Callbacks for requesting a password-change verification code, validating it and updating the
 * password; each gives a success flag and a message.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface EditPassWordListener extends BaseModelListener{

    /**
     * 获取修改密码的验证码
     */
    void getVCodeForUpdatePasswordListener(boolean success, String msg);

    /**
     * 校验验证码
     */
    void updatePasswordValidVCode(boolean success, String msg);

    /**
     * 修改密码
     */
    void updatePassword(boolean success, String msg);
}
