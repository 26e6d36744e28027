/*
 * Banner page adapter: each image loads through the shared ImageUtil loader with default options
 * and is then stretched to fill with FIT_XY.
 */
package com.mivilio.customer.mode.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtil.getInstance().loadDefault(path,imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
