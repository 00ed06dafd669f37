/*
 * Sets up process-wide libraries in onCreate and keeps the application object in a static field,
 * which getInstance and getAppContext return. It also gives the picture selector its engine and
 * gives CameraX the default Camera2 configuration. exitApp closes the activities through
 * ActivityHelper and then kills the process.
 */
package com.ak.health;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import cn.jpush.android.api.JPushInterface;

import com.ak.health.ui.product.ProductInfoLiveActivity;
import com.ak.health.utils.picture.PictureSelectorEngineImp;
import com.ak.librarybase.BaseDefaultConfig;
import com.ak.librarybase.common.Device;
import com.ak.librarybase.helper.ActivityHelper;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.xiaozhibo.helper.HelperImpl;

public class MyApplication extends TCApplication implements IApp, CameraXConfig.Provider  {
    private static MyApplication instance;
    /**
     * Location values are held as strings, and both are "0" until something assigns them.
     */
    public String lat="0";
    public String lng="0";
    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the library setup because PictureAppMaster receives it below; if
        // it were set later, that call would get null.
        instance = this;
        Device.init(this);

        Utils.init(this);
        BaseDefaultConfig.setContext(this);

        MMKV.initialize(this);
        PictureAppMaster.getInstance().setApp(instance);

        // 极光
        JPushInterface.setDebugMode(BuildConfig.DEBUG); // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this); // 初始化 JPush

        // Registers ProductInfoLiveActivity::nav as the listener of HelperImpl for the rest of the
        // process.
        HelperImpl.setHelperListener(ProductInfoLiveActivity::nav);

    }

    @Override
    public Context getAppContext() {
        return instance;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine object is built on every call.
        return new PictureSelectorEngineImp();
    }

    /**
     * get singleton instance.
     *
     * @return singleton of MyApplication.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        ActivityHelper.exitApp();
        finishApplication();
    }

    /**
     * 关闭应用，杀死进程
     */
    public void finishApplication() {
        // Kills the current process; System.exit follows in case killProcess returns.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}
