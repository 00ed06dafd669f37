/*
 * Keeps one static HelperListener that any caller can set or read; it stays null until set.
 */
package com.tencent.qcloud.xiaozhibo.helper;

public class HelperImpl {

    private static HelperListener helperListener;

    public static HelperListener getHelperListener() {
        return helperListener;
    }

    public static void setHelperListener(HelperListener helperListener) {
        HelperImpl.helperListener = helperListener;
    }
}
