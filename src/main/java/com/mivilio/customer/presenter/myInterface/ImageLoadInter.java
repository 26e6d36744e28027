/*
 * Image loading contract taking a URL or another source object and a target ImageView. The
 * overloads differ in shape: a plain image, a circle crop, rounded corners of set sizes, or an
 * image with a custom fallback.
 */
package com.mivilio.customer.presenter.myInterface;

import android.widget.ImageView;

public interface ImageLoadInter {

    /**
     * 加载普通图片
     */
    void loadDefault(Object url, ImageView target);

    /**
     * errImg is shown when loading fails. In GildeLoaderImpl, loadCircle and loadAdd also use it
     * as the placeholder.
     */
    void loadDefault(Object url, ImageView target, int errImg);

    /**
     * 加载头像
     * 加载圆形图片 圆角为最大角度
     */
    void loadCircle(Object url, ImageView target);

    void loadCircle(Object url, ImageView target, int errImg);

    void loadCircle8(Object url, ImageView target, int errImg);

    void loadCircleX(String url, ImageView target);

    void loadCircleX(String url, ImageView target, int errImg);

    /**
     * 加载带圆角图片
     * 不可以更改圆角度数
     */
    void loadRound(Object url, ImageView target);

    void loadRound(Object url, ImageView target, int errImg);

    void loadRoundX(Object url, ImageView target);

    void loadRoundX(String url, ImageView target, int errImg);

    /**
     * 固定加载图片
     * */
    void loadAdd(Object url, ImageView target, int errImg);
}
