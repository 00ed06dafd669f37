/*
 * Opens a picture selector in preset configurations and turns the media it returns into paths and
 * content URIs. Each public chooser fixes the media type, count, recording length and selection
 * mode, then hands off to one shared builder that launches the picker for a result under the given
 * request code. Once the result arrives, getPicturePath picks the best path for each LocalMedia
 * item. getLocalMediaToUri maps a list of items through that path choice and
 * AndroidQFileUtils.getImageContentUri.
 */
package com.ak.health.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.ak.health.R;
import com.ak.health.utils.picture.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureUtil {

    /**
     * Images only, multiple selection, nothing preselected; 60 is the recording length in seconds
     * and 0 is passed as videoMaxSize.
     */
    public static void reportImageChoose(Activity activity,int maxSelectNum, int requestCode) {
        openGallery(activity, null, maxSelectNum, PictureMimeType.ofImage(), 60, 0, false, PictureConfig.MULTIPLE, requestCode);
    }
    /**
     * Same as the overload above, but passes in the items already chosen so the selector opens
     * with them marked.
     */
    public static void reportImageChoose(Activity activity, List<LocalMedia> selectMedia, int maxSelectNum, int requestCode) {
        openGallery(activity, selectMedia, maxSelectNum, PictureMimeType.ofImage(), 60, 0, false, PictureConfig.MULTIPLE, requestCode);
    }

    /**
     * Lets the user pick up to nine images, with nothing preselected.
     */
    public static void chatImageChoose(Activity activity, int requestCode) {
        openGallery(activity, null, 9, PictureMimeType.ofImage(), 60, 0, false, PictureConfig.MULTIPLE, requestCode);
    }
    /**
     * Videos in single selection mode with 15 second recording; 50*1024*1024 is 52,428,800 bytes
     * (50 MB), passed in as videoMaxSize.
     */
    public static void chatVideoChoose(Activity activity,  int requestCode) {
        openGallery(activity, null, 9, PictureMimeType.ofVideo(), 15, 50*1024*1024, false, PictureConfig.SINGLE, requestCode);
    }

    /**
     * Builds the selector from fixed UI, compression and crop settings plus the caller's values;
     * forResult starts the picker, so the chosen media come back in the activity's result callback
     * under requestCode.
     */
    private static void openGallery(Activity activity, List<LocalMedia> selectMedias,int maxSelectNum,
                                    int style, int recordVideoSecond, long videoMaxSize, boolean isGif, int selectionMode, int requestCode) {

        // 进入相册
        PictureSelector.create(activity)
                .openGallery(style) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())  //相册主题
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)) // 自定义页面启动动画
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否开启自定义相机
                .isPageStrategy(true)// 是否开启分页策略
                .setRecyclerAnimationMode(1) // 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 页面方向
                .isOriginalImageControl(false)// 是显示原图控制按钮，如果设置为true，用户则可以在选择图片后选择是否采用原图
                .selectionMode(selectionMode)// 单选 or 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步false或异步true 压缩
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(isGif)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectMedias)// 传入已选图片
                .recordVideoSecond(recordVideoSecond)//视频录制秒数
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * 获取图片路径
     * @param media
     * @return
     */
    public static String getPicturePath(LocalMedia media){
        // A null item returns this empty string.
        String photoPath = "";
        if (media==null)
            return  photoPath;
        // Path choice: cut but not compressed uses the crop output; any compressed item uses the
        // compress output, since the isCompressed test alone already covers cut plus compressed;
        // anything else uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            photoPath = media.getCutPath();
        } else  if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            photoPath = media.getCompressPath();
        } else {
            // 原图
            photoPath = media.getPath();
        }
        // If the chosen path is empty, it falls back to the Android Q copy path when one exists.
        if(TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(media.getAndroidQToPath())){
            photoPath = media.getAndroidQToPath();
        }
        //开启原图  并且原图不为空 则使用原图
        if(media.isOriginal() && !TextUtils.isEmpty(media.getOriginalPath())){
            // When the user chose the original image and its path is present, that path overrides
            // every earlier choice.
            photoPath = media.getOriginalPath();
        }
        return photoPath;
    }

    /**
     * 将本地图片路径转换为Uri
     * @param context
     * @param medias
     * @return
     */
    public  static List<Uri> getLocalMediaToUri(Context context, List<LocalMedia> medias){
        // Null or empty input gives an empty list.
        List<Uri> data = new ArrayList<>();
        if(medias==null || medias.isEmpty()){
            return data;
        }
        for (LocalMedia media : medias) {
            String photoPath = PictureUtil.getPicturePath(media);
            // Items with no usable path are skipped, so the list can be shorter than the input; a
            // null returned by getImageContentUri is still added.
            if(!TextUtils.isEmpty(photoPath)) {
                data.add(AndroidQFileUtils.getImageContentUri(context, photoPath));
            }
        }

        return data;
    }
}
