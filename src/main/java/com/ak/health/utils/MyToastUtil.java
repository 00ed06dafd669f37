/*
 * Shows short or long toasts from a string or from a string resource id. Short toasts use the
 * application instance as their context, and long toasts use the base config context.
 */
package com.ak.health.utils;

import android.widget.Toast;

import com.ak.health.MyApplication;
import com.ak.librarybase.BaseDefaultConfig;

import java.util.HashMap;
import java.util.Map;

public class MyToastUtil {
    public static void showShort(String msg) {
        Map<String,String> params = new HashMap<>();
        params.put("msg",msg);
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Map<String,String> params = new HashMap<>();
        params.put("msg",msg);
        Toast.makeText(BaseDefaultConfig.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showShort(int msg) {
        // The resource id is resolved to text through the application's resources before display;
        // an unknown id makes getString throw.
        String s = MyApplication.getInstance().getResources().getString(msg);
        Map<String,String> params = new HashMap<>();
        params.put("msg",s);
        Toast.makeText(MyApplication.getInstance(), s, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(int msg) {
        // Resolves the text through the application, although the toast itself is shown with the
        // base config context.
        String s = MyApplication.getInstance().getResources().getString(msg);
        Map<String,String> params = new HashMap<>();
        params.put("msg",s);
        Toast.makeText(BaseDefaultConfig.getContext(), s, Toast.LENGTH_LONG).show();
    }
}
