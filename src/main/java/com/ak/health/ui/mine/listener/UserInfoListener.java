/*
 * Results of image upload, nickname update and user id lookup, each with a success flag and a
 * message; uploadImage also carries a path.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface UserInfoListener extends BaseModelListener {

    void uploadImage(boolean success, String path, String msg);

    void updateNickName(boolean success, String msg);

    void getUserId(boolean success, String msg);

}
