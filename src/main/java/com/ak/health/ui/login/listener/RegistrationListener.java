/*
 * Callbacks that RegistrationViewModel uses to report SMS-code and registration results as a
 * success flag plus a message.
 */
package com.ak.health.ui.login.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface RegistrationListener extends BaseModelListener {

    void sms(boolean isSuccess, String msg);

    void register(boolean isSuccess, String msg);
}
