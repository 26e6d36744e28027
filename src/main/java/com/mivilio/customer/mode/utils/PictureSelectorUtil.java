/*
 * Opens the image gallery or the camera through PictureSelector and compresses each picked image
 * with Luban before it is returned. A caller first calls getInstance with the Activity or Fragment
 * that should receive the result, then calls openGallery or openCamera. Results come back to that
 * host with request code 188. The shared instance holds no state of its own: the static
 * pictureSelector is rebuilt on every getInstance call, so the open methods always act for the
 * host passed most recently.
 */
package com.mivilio.customer.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 图片选择工具类
 * */
public class PictureSelectorUtil {

    /**
     * Bound to the host of the latest getInstance call; both open methods use it.
     */
    private static PictureSelector pictureSelector;
    private static volatile PictureSelectorUtil pictureSelectorUtil;

    private PictureSelectorUtil() {
    }

    /**
     * Rebinds pictureSelector to activity first, then creates the single instance lazily with
     * double-checked locking. Callers should call it again for each host rather than keep the
     * returned object across hosts.
     */
    public static PictureSelectorUtil getInstance(Activity activity) {
        pictureSelector = PictureSelector.create(activity);
        if (pictureSelectorUtil == null) {
            synchronized (PreferencesHelper.class) {
                if (pictureSelectorUtil == null) {
                    pictureSelectorUtil = new PictureSelectorUtil();
                }
            }
        }
        return pictureSelectorUtil;
    }

    /**
     * Fragment variant, with the same rebinding and the same single instance.
     */
    public static PictureSelectorUtil getInstance(Fragment fragment) {
        pictureSelector = PictureSelector.create(fragment);
        if (pictureSelectorUtil == null) {
            synchronized (PreferencesHelper.class) {
                if (pictureSelectorUtil == null) {
                    pictureSelectorUtil = new PictureSelectorUtil();
                }
            }
        }
        return pictureSelectorUtil;
    }

    /**
     * Image-only gallery that allows 1 to count selections, with a camera tile and previews. The
     * result goes to the host's activity result with request code 188.
     */
    public void openGallery(int count, boolean isEmptyResultReturn) {
        pictureSelector
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(count)
                .setMinSelectNum(1)
                .setLanguage(0)
                .setImageSpanCount(4)
                .setSelectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(false)
                .isDisplayCamera(true)
                .setCameraImageFormat(".png")
                .isSelectZoomAnim(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files under 100 KB uncompressed, and each finished source
                        // is reported back to PictureSelector through call.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    // Maps the original source key to the absolute path of the
                                    // compressed file.
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // On failure the source is mapped to null instead of a path.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .isGif(true)
                .isOpenClickSound(false)
                .forResult(188);
    }

    /**
     * Takes a photo directly, applies the same Luban compression, and delivers the result through
     * forResultActivity with request code 188.
     */
    public void openCamera() {
        pictureSelector
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(0)
                .setCameraImageFormat(".png")
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResultActivity(188);
    }
}
