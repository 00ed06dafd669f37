package com.ak.librarybase.util;

import android.content.Context;

import com.ak.librarybase.BaseDefaultConfig;

import java.io.File;

public class AkUtils {

    /**
     * Folder (ending in a separator) where a downloaded update APK is saved: the app's external
     * cache, or its internal cache when there is no external storage.
     */
    public static String getVersionApk() {
        Context context = BaseDefaultConfig.getContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
