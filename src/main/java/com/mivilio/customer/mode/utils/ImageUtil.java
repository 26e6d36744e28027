/*
 * Image helpers around one lazily built, shared GildeLoaderImpl. Comma-separated URL strings are
 * split and their first entry is loaded, falling back to the ic_image_error drawable. Picker
 * results from PictureSelector are turned into file paths.
 */
package com.mivilio.customer.mode.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.R;
import com.mivilio.customer.presenter.impl.GildeLoaderImpl;
import com.mivilio.customer.presenter.myInterface.ImageLoadInter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageUtil {

    private static volatile ImageLoadInter imageLoadInter;

    private ImageUtil() {
    }

    public static ImageLoadInter getInstance() {
        if (imageLoadInter == null) {
            synchronized (ImageUtil.class) {
                if (imageLoadInter == null) {
                    imageLoadInter = new GildeLoaderImpl();
                }
            }
        }
        return imageLoadInter;
    }

    /**
     * Returns null, not an empty list, when the intent carries no selection; otherwise returns one
     * path per picked item in picker order.
     */
    public static List<String> getImageListByIntent(Intent data) {
        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        if (result != null && result.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                LocalMedia localMedia = result.get(i);
                // Per item: the compressed copy's path if one exists; otherwise a path starting
                // with content: is resolved to a file path through PictureFileUtils; anything else
                // uses getRealPath.
                if (localMedia.isCompressed()) {
                    // 已压缩的资源取压缩后的路径
                    list.add(localMedia.getCompressPath());
                } else {
                    if (!TextUtils.isEmpty(localMedia.getPath()) && localMedia.getPath().startsWith("content:")) {
                        Uri uri = Uri.parse(localMedia.getPath());
                        list.add(PictureFileUtils.getPath(MyApplication.getContext(), uri));
                    } else {
                        list.add(localMedia.getRealPath());
                    }
                }
            }
            return list;
        }

        return null;
    }

    /**
     * 根据url读取图片使用
     *
     * @param url
     * @param view
     */
    public static void loadImageByStringRes(String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            getInstance().loadDefault(R.drawable.ic_image_error, view);
        } else {
            // String.split drops trailing empty strings, so "," splits to an empty array and the
            // size check falls back to the error drawable; "a.jpg,b.jpg" loads only a.jpg.
            List<String> list = Arrays.asList(url.split(","));
            if (list.size() > 0) {
                getInstance().loadDefault(list.get(0), view);
            } else {
                getInstance().loadDefault(R.drawable.ic_image_error, view);
            }
        }
    }

    /**
     * 根据url读取图片使用
     *
     * @param url
     * @param view
     */
    public static void loadImageByStringResRound(String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            getInstance().loadRoundX(R.drawable.ic_image_error, view);
        } else {
            // Same first-entry rule as loadImageByStringRes, but every load, fallback included,
            // goes through loadRoundX.
            List<String> list = Arrays.asList(url.split(","));
            if (list.size() > 0) {
                getInstance().loadRoundX(list.get(0), view);
            } else {
                getInstance().loadRoundX(R.drawable.ic_image_error, view);
            }
        }
    }


    /**
     * 根据url转换list
     *
     * @param url
     * @return
     */
    public static List<String> getImgListBySplit(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Arrays.asList gives a fixed-size list, so callers can set elements but not add or
            // remove them; empty input returns a resizable ArrayList instead.
            return Arrays.asList(url.split(","));
        }
        return new ArrayList<>();
    }

}
