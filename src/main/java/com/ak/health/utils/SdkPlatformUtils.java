/*
 * Reports whether the device runs Android 10 (API level 29, Q) or newer.
 */
package com.ak.health.utils;

import android.os.Build;

public class SdkPlatformUtils {

    public static boolean checkedAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
