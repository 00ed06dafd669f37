package com.tencent.rtmp;

import android.util.Log;

/**
 * Stand-in for the LiteAV SDK's log (the served SDK's native libraries load only on Android
 * devices): writes to android.util.Log.
 */
public class TXLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
