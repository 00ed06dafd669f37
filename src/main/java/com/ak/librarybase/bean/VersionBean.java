/*
 * Holds the newest Android release the server reports: its code and name, where to download it,
 * the HTML update notes and whether the update is forced. It has getters only.
 */
package com.ak.librarybase.bean;

/**
 * 最新的安卓版本
 */
public class VersionBean {
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    /**
     * 更新说明（HTML）
     */
    private String updateMsg;
    private boolean strongUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    /**
     * 强制更新
     */
    public boolean isStrongUpdate() {
        return strongUpdate;
    }
}
