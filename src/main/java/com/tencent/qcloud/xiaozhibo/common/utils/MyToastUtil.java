/*
 * Shows toast messages without needing a Context from the caller, taking it from
 * BaseDefaultConfig.getContext().
 */
package com.tencent.qcloud.xiaozhibo.common.utils;

import android.widget.Toast;

import com.ak.librarybase.BaseDefaultConfig;

import java.util.HashMap;
import java.util.Map;

public class MyToastUtil {


    public static void showShort(int resource) {
    }

    /**
     * Shows msg for Toast.LENGTH_SHORT. As with any Toast, call it on a thread that has a Looper,
     * normally the main thread.
     */
    public static void showShort(String msg) {
        Map<String,String> eventValue = new HashMap<String,String>();
        eventValue.put("msg",msg);
        Toast.makeText(BaseDefaultConfig.getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    public static void showLong(int resource) {
    }

    /**
     * Same as showShort(String), but with Toast.LENGTH_LONG.
     */
    public static void showLong(String msg) {
        Map<String,String> eventValue = new HashMap<String,String>();
        eventValue.put("msg",msg);
        Toast.makeText(BaseDefaultConfig.getContext(),msg,Toast.LENGTH_LONG).show();
    }

}
