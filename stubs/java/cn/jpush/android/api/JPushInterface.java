package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for the JPush SDK, which no registry serves: there is no push server here. The
 * registration id is made once per install, and an alias call is answered at once through the
 * app's own receiver (the one its manifest registers for {@link #ACTION_RECEIVE_MESSAGE}).
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String PREFS = "jpush_stand_in";

    public static void setDebugMode(boolean debug) {
        // no SDK log to switch here
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            intent.setClassName(context.getPackageName(), info.activityInfo.name);
            intent.putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_ALIAS);
            intent.putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence);
            intent.putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias);
            context.sendBroadcast(intent);
        }
    }
}
