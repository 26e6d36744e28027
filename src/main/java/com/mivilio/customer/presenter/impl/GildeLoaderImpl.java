package com.mivilio.customer.presenter.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivilio.customer.MyApplication;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.presenter.myInterface.ImageLoadInter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 所有使用方式:
 * <li><pre>
 * 1. 基本图片加载方法, 全默认占位图和错误图
 * loadDefault(Object url, ImageView target)
 * 或 loadDefault(Object url, ImageView target, int placehoder)<table></table>注 占位图依然是默认, placehoder 为失败图
 * 2. 圆形图片加载 用系统默认占位图和错误图
 * loadCircle(Object url, ImageView target)
 * 或 loadCircle(Object url, ImageView target, int placehoder)<table></table>注 placehoder 同时为占位图和失败图
 * 3. 广告类型或奇怪尺寸图片 占位图和失败图使用同一个图片
 * loadAdd(Object url, ImageView target, int placehoder)
 * 4. 圆角图片 (无 placehoder 时圆角1px, 有 placehoder 时圆角10px)
 * loadRound(Object url, ImageView target)
 * 或 loadRound(Object url, ImageView target, int placehoder)
 * 5. 圆角8dp图片
 * loadRoundX(Object url, ImageView target)
 * 或 loadRoundX(String url, ImageView target, int placehoder)
 * 6. 圆角6dp图片
 * loadCircleX(String url, ImageView target)
 * 或 loadCircleX(String url, ImageView target, int placehoder)
 * 7. 圆角30px图片
 * loadCircle8(Object url, ImageView target, int placehoder)
 */
public class GildeLoaderImpl implements ImageLoadInter {

    @Override
    public void loadDefault(Object url, ImageView target) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(url))
                .apply(getDefaultOptions())
                .into(target);
    }

    @Override
    public void loadDefault(Object url, ImageView target, int placehoder) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(url))
                .apply(getDefaultOptions(placehoder))
                .into(target);
    }

    @Override
    public void loadCircle8(Object url, ImageView target, int placehoder) {
        // The rounded-corner transform is applied before the placeholder options; Glide merges
        // later apply() calls into earlier ones, so both the corners and the drawables take
        // effect.
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound8()))    // 设置圆角
                .apply(getDefaultOptions(placehoder)) // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadCircle(Object url, ImageView target) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(getCircleOptions())  // 设置默认占位图 、圆角
                .into(target); // 指定目标ImageView
    }


    @Override
    public void loadCircle(Object url, ImageView target, int placehoder) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(getCircleOptions(placehoder))  // 设置默认占位图 、圆角
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadCircleX(String url, ImageView target) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound2()))                  // 设置圆角
                .apply(getDefaultOptions()) // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadCircleX(String url, ImageView target, int placehoder) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound2()))                  // 设置圆角
                .apply(getDefaultOptions(placehoder)) // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadRound(Object url, ImageView target) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound1()))                  // 设置圆角
                .apply(getDefaultOptions()) // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadRound(Object url, ImageView target, int placehoder) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound()))                    // 设置圆角
                .apply(getDefaultOptions(placehoder))  // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadRoundX(Object url, ImageView target) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound5()))                  // 设置圆角
                .apply(getDefaultOptions()) // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadRoundX(String url, ImageView target, int placehoder) {
        Glide.with(MyApplication.getContext()) // 获取Context上下文
                .load(getUrl(url)) // 赋值
                .apply(RequestOptions.bitmapTransform(getRound5()))                  // 设置圆角
                .apply(getDefaultOptions(placehoder)) // 设置默认占位图
                .into(target); // 指定目标ImageView
    }

    @Override
    public void loadAdd(Object url, ImageView target, int placehoder) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(url))
                .apply(getDefaultOption(placehoder))
                .into(target);
    }

    // 不含 http 的地址视为相对路径, 拼接图片服务器地址
    private Object getUrl(Object url) {
        // Any URL containing "http" anywhere is returned unchanged, so an absolute URL keeps its
        // own host. Anything else, including a null url (which becomes the text "null"), is
        // appended to the base image URL.
        String urlStr = String.valueOf(url);
        if (urlStr.contains("http")) {
            return url;
        }else return BaseApi.getBaseImageUrl() + url;
    }

    public RoundedCornersTransformation getRound() {
        // The radius is 10 raw pixels with a margin of 0, and all four corners are rounded.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
    }

    public RoundedCornersTransformation getRound8() {
        // The radius is 30 raw pixels with no density conversion, so the corners look smaller on
        // denser screens.
        return new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL);
    }

    public RoundedCornersTransformation getRound5() {
        // The radius is 8dp converted to pixels, which keeps the rounding the same on every screen
        // density. getRound2 does the same with 6dp.
        return new RoundedCornersTransformation(DensityUtil.dip2px(8), 0, RoundedCornersTransformation.CornerType.ALL);
    }

    public RoundedCornersTransformation getRound2() {
        return new RoundedCornersTransformation(DensityUtil.dip2px(6), 0, RoundedCornersTransformation.CornerType.ALL);
    }

    public RoundedCornersTransformation getRound1() {
        // A 1px radius gives a barely visible rounding for loadRound calls that pass no
        // placeholder.
        return new RoundedCornersTransformation(1, 0, RoundedCornersTransformation.CornerType.ALL);
    }

    // 系统默认圆形图像加载 ,加载失败图片,圆形裁剪
    public RequestOptions getCircleOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_loading);
        options.error(R.drawable.ic_image_error);
        options.circleCrop();
        return options;
    }

    /**
     * The given drawable is used for both the loading and the error state, and the image is
     * circle-cropped.
     */
    public RequestOptions getCircleOptions(int placehoder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placehoder);
        options.error(placehoder);
        options.circleCrop();
        return options;
    }

    // 系统默认图像加载, 加载失败图片
    public RequestOptions getDefaultOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_loading);
        options.error(R.drawable.ic_image_error);
        return options;
    }

    /**
     * Only the error image comes from the argument; the loading placeholder is always the default
     * drawable. getDefaultOption differs from this by using the argument for both.
     */
    public RequestOptions getDefaultOptions(int placehoder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_loading);
        options.error(placehoder);
        return options;
    }

    // 自定义图像加载 占位图和失败图均为传入图片
    public RequestOptions getDefaultOption(int placehoder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placehoder);
        options.error(placehoder);
        return options;
    }

}
