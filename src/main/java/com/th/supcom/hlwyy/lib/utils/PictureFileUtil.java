/*
 * Opens PictureSelector screens for picking album images, taking one photo or picking videos. Each
 * screen returns its result to the given activity under the caller's request code. The album and
 * camera screens compress images at quality 50 and skip files under 100 KB, while the video picker
 * sets no theme or image engine.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.th.supcom.hlwyy.lib.R;

/**
 * 图片选择
 */
public class PictureFileUtil {

    /**
     * Single-image pick: passes 1, which selects single-selection mode below.
     */
    public static void openAlbum(Activity activity, int requestCode) {
        openAlbum(activity, requestCode, 1);
    }

    /**
     * The selection mode follows maxSelectNum, so 3 gives mode 2 (multiple) and 1 or less gives
     * mode 1 (single). A single pick returns directly without a confirm step, and the camera
     * button is hidden, so only existing images can be chosen.
     */
    public static void openAlbum(Activity activity, int requestCode, int maxSelectNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_my_style)
                .imageEngine(GlideEngine.createGlideEngine())
                // 最大图片选择数量
                .maxSelectNum(maxSelectNum)
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示个数
                .imageSpanCount(3)
                // 多选(2) or 单选(1)
                .selectionMode(maxSelectNum > 1 ? 2 : 1)
                .isSingleDirectReturn(true)
                // 是否可预览图片
                .isPreviewImage(true)
                // 是否可预览视频
                .isPreviewVideo(false)
                // 是否显示拍照按钮
                .isCamera(false)
                // 是否开启缩放动画
                .isZoomAnim(true)
                // 是否裁剪
                .isEnableCrop(false)
                .isCompress(true)
                //同步true或异步false 压缩
                .synOrAsy(false)
                //设置为仿微信样式，裁剪时根据此参数显示底部是否有完成和裁剪
                .hideBottomControls(true)
                //是否显示gif
                .isGif(false)
                //单独设置为能否缩放或移动
                .freeStyleCropEnabled(false)
                //是否长按预览图
                .isPreviewEggs(true)
                //压缩质量
                .compressQuality(50)
                //最小多少Kb不压缩
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Captures one photo with the library's built-in camera and returns it compressed, without
     * cropping, using the default picture style.
     */
    public static void openCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                // 最大选择数量
                .maxSelectNum(1)
                // 不使用自定义相机
                .isUseCustomCamera(false)
                // 最小选择数量
                .minSelectNum(1)
                // 单选
                .selectionMode(1)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                // 图片是否可以裁剪
                .isEnableCrop(false)
                .isCompress(true)
                //压缩质量
                .compressQuality(50)
                //拍照时点击的提示音
                .isOpenClickSound(true)
                //最小多少Kb不压缩
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Picks videos from the gallery with GIFs shown. No maximum count or selection mode is set
     * here, so the library's defaults decide how many can be chosen.
     */
    public static void openVideo(Activity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示个数
                .imageSpanCount(3)
                .previewImage(true)
                // 是否可预览视频
                .previewVideo(true)
                //预览音频
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                //图片是否可裁剪
                .enableCrop(false)
                //是否压缩
                .compress(true)
                //同步or异步压缩
                .synOrAsy(false)
                //设置仿微信底部控件
                .hideBottomControls(true)
                //是否显示gif
                .isGif(true)
                //单独设置为能否缩放或移动
                .freeStyleCropEnabled(true)
                //是否长按预览
                .previewEggs(true)
                //最小多少Kb不压缩
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

}
