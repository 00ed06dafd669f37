package com.tencent.qcloud.xiaozhibo.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;

/**
 * The live account of this device: the live user id it logged in with, and the nickname and
 * avatar it shows in live rooms. Kept in the shared preferences "TCUserInfo", where the anchor
 * screen also reads "userid" when it is opened without a user id.
 */
public class TCUserMgr {

    private static final String PER_DATA = "TCUserInfo";
    private static final String PER_USERID = "userid";
    private static final String PER_NICKNAME = "nickname";
    private static final String PER_AVATAR = "avatar";

    private static TCUserMgr instance;

    public static synchronized TCUserMgr getInstance() {
        if (instance == null) {
            instance = new TCUserMgr();
        }
        return instance;
    }

    /**
     * The id becomes this device's live account; the password is checked for presence only and not
     * kept. Logging in as another user drops the previous user's nickname and avatar. An empty id or
     * password fails with code -1. Success brings no data.
     */
    public void login(String userId, String password, TCHTTPMgr.Callback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(password)) {
            callback.onFailure(-1, "直播帐号或密码为空");
            return;
        }
        SharedPreferences.Editor editor = preferences().edit();
        if (!userId.equals(getUserId())) {
            editor.clear();
        }
        editor.putString(PER_USERID, userId).apply();
        callback.onSuccess(null);
    }

    /**
     * Forgets the live account and its profile.
     */
    public void logout() {
        preferences().edit().clear().apply();
    }

    /**
     * Sets the nickname and the avatar URL shown in live rooms; an empty value keeps the current
     * one. Success brings no data.
     */
    public void setNickNameOrHealUrl(String nickName, String headUrl, TCHTTPMgr.Callback callback) {
        SharedPreferences.Editor editor = preferences().edit();
        if (!TextUtils.isEmpty(nickName)) {
            editor.putString(PER_NICKNAME, nickName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            editor.putString(PER_AVATAR, headUrl);
        }
        editor.apply();
        callback.onSuccess(null);
    }

    /**
     * "" until a login.
     */
    public String getUserId() {
        return preferences().getString(PER_USERID, "");
    }

    public String getNickname() {
        return preferences().getString(PER_NICKNAME, "");
    }

    public String getAvatar() {
        return preferences().getString(PER_AVATAR, "");
    }

    /**
     * The account has no cover picture of its own, so its avatar serves as a room's cover.
     */
    public String getCoverPic() {
        return getAvatar();
    }

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(PER_DATA, Context.MODE_PRIVATE);
    }
}
