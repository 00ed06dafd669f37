/*
 * Caches screen metrics in one shared instance, filled by init from a Context, and converts
 * between dp, sp and pixels using the cached densities. init must run before any conversion;
 * otherwise the density stays 0 and the results are meaningless.
 */
package com.ak.librarybase.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ak.librarybase.util.Utils;

public class Device {

    private static final Device device = new Device();

    public int statusBarHeight;
    public int width;
    public int height;
    public float density;
    public float scaledDensity;
    public Rect rect;

    public static Device getDevice() {
        return device;
    }

    public static void init(Context context) {

        device.statusBarHeight = Utils.getStatusBarHeight(context);
        Log.d("static", device.statusBarHeight+"");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        device.width = displayMetrics.widthPixels;
        device.height = displayMetrics.heightPixels;
        device.density = displayMetrics.density;
        device.scaledDensity = displayMetrics.scaledDensity;
        device.rect = new Rect(0,0,device.width,device.height);
    }

    public int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: density 1.5 and 15dp give 22.5 + 0.5 =
        // 23.0, so 23.
        return (int) (device.density * dpValue + 0.5);
    }

    public float px2dp(float pxValue) {
        return (int) (pxValue / device.density + 0.5);
    }

    public int sp2px(float dpValue) {
        return (int) (device.scaledDensity * dpValue + 0.5);
    }

    public float px2sp(float pxValue) {
        return (int) (pxValue / device.scaledDensity + 0.5);
    }


}
