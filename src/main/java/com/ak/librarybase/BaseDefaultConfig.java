package com.ak.librarybase;

import android.content.Context;

/**
 * Holds the application context for library code that has no context of its own (SpUtils,
 * toasts). MyApplication sets it in onCreate.
 */
public class BaseDefaultConfig {

    private static Context context;

    public static void setContext(Context context) {
        BaseDefaultConfig.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
