/*
 * Wraps ShareSDK for two share paths. showShare fills a OnekeyShare with the title, text, image
 * and link from a ShareBean and opens its share UI. sharePic sends the bean's bitmap straight to
 * one named platform without that UI. Both report results only through the PlatformActionListener
 * they receive, and showShare substitutes a logging listener when none is passed.
 */
package com.ak.health.ui.share;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ak.health.R;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.bean.ShareBean;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

public class ShareHelper {

    /*
     * 根据平台显示不同的分享样式
     */
    public static void showShare(Context context, String platform, ShareBean shareBean,
                                 final PlatformActionListener listener) {
        final OnekeyShare oks = new OnekeyShare();
        // A null or empty platform name leaves the platform unset instead of passing an empty
        // value to OnekeyShare.
        if (!TextUtils.isEmpty(platform)) {
            oks.setPlatform(platform);
        }
        if (null != listener) {
            oks.setCallback(listener);
        } else {
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    LogUtils.e("分享：" + platform.getName());
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    LogUtils.e("分享：" + throwable.getMessage());

                    // A missing QQ client is detected only when the error message matches this
                    // exact text; any other error is just logged.
                    if ("QQClientNotExistException".equals(throwable.getMessage())) {
                        MyToastUtil.showShort("QQ版本过低或者没有安装，需要升级或安装QQ才能使用！");
                    }
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LogUtils.e("分享：" + platform.getName());
                }
            });
        }

        // 关闭SSO授权
        oks.disableSSOWhenAuthorize();


        // title标题
        oks.setTitle(shareBean.title);

        // titleUrl 标题跳转链接
        oks.setTitleUrl(shareBean.url);

        // text是分享文本
        oks.setText(shareBean.desc);

        // 网络图片的url
        oks.setImageUrl(shareBean.icon);
        // 分享链接
        oks.setUrl(shareBean.url);

        // site是分享此内容的网站名称
        oks.setSite(context.getResources().getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareBean.url);

        // 启动分享GUI
        oks.show(context);
    }

    /**
     * 发送图片到对应平台
     */
    public static void sharePic(ShareBean shareBean, String type, final PlatformActionListener listener) {
        // The type must be a platform name known to ShareSDK. Only the bean's bitmap is read, and
        // the share starts as soon as the listener is attached.
        Platform  platform = ShareSDK.getPlatform(type);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(shareBean.bitmap);
        // 图片分享
        sp.setShareType(2);
        platform.setPlatformActionListener(listener);
        platform.share(sp);
    }
}
