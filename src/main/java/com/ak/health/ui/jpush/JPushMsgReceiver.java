/*
 * Handles JPush callbacks and logs them only in debug builds. When a notification is opened, its
 * extras JSON is parsed into a NotificationExtrasBean. That bean goes to the login route if the
 * user is logged out, or to the target screen directly if logged in. A successful alias result
 * with sequence 1001 stores the alias in SpUtils.
 */
package com.ak.health.ui.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ak.health.BuildConfig;
import com.ak.health.bean.NotificationExtrasBean;
import com.ak.health.utils.SpUtils;
import com.blankj.utilcode.util.GsonUtils;

public class JPushMsgReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessage";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        showLog("[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            showLog("[onNotifyMessageOpened] " + message.toString());
            // A notification with no extras opens nothing beyond what JPush does itself.
            if (TextUtils.isEmpty(message.notificationExtras)) {
                return;
            }
            NotificationExtrasBean extrasBean = GsonUtils.fromJson(message.notificationExtras, NotificationExtrasBean.class);
            if (extrasBean == null) {
                return;
            }
            // When logged out, the extras travel with the login screen, which replays the jump
            // after a successful login.
            if (!SpUtils.isLogin()) {
                JPushNotificationAction.jPushJumpLogin(context, extrasBean);
            } else {
                JPushNotificationAction.jPushJumpAction(context, extrasBean);
            }
        } catch (Exception e) {
            showLog("[onNotifyMessageOpened] Exception=" + e.getMessage());
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        showLog("[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (TextUtils.isEmpty(nActionExtra)) {
            showLog("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // These branches only log; none of the buttons triggers an action.
        if (nActionExtra.equals("my_extra1")) {
            showLog("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            showLog("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            showLog("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            showLog("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        showLog("[onAliasOperatorResult] ErrorCode=" + jPushMessage.getErrorCode() + " Sequence=" + jPushMessage.getSequence());
        // Only a zero error code together with sequence 1001 updates the stored alias. Other
        // sequences or failures leave it unchanged.
        if (jPushMessage.getErrorCode() == 0 && jPushMessage.getSequence() == 1001) {
            showLog("[onAliasOperatorResult] success Alias=" + jPushMessage.getAlias());
            SpUtils.setRegisterJPushAlias(jPushMessage.getAlias());
        }
    }

    /**
     * In release builds nothing is written to the log.
     */
    private void showLog(String message) {
        if (BuildConfig.DEBUG)
            Log.i(TAG, message);
    }
}
