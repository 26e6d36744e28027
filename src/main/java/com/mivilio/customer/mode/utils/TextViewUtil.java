/*
 * Paints a TextView's text with a horizontal LinearGradient by setting a shader on its TextPaint
 * and invalidating the view; clearTextColorGradient removes the shader to restore the plain color.
 */
package com.mivilio.customer.mode.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * TextView工具类
 */
public class TextViewUtil {

    /**
     * 设置TextView渐变色
     * @param textView
     * @param startColor
     * @param endColor
     */
    public static void setTextColorGradient(TextView textView, int startColor, int endColor){
        if(textView == null || textView.getContext() == null)return;
        Context context=textView.getContext();
        // Both color arguments are resource ids, resolved here to ARGB values.
        startColor=context.getResources().getColor(startColor);
        endColor= context.getResources().getColor(endColor);
        // Width is estimated as text size times character count, e.g. 40 px and 5 characters give
        // 200 px; CLAMP holds the end color beyond that width.
        float textWidth = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, textWidth, 0.0f, startColor, endColor, Shader.TileMode.CLAMP);
        TextPaint paint = textView.getPaint();
        paint.setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * 设置TextView渐变色
     * @param textView
     * @param colors
     * @param positions
     */
    public static void setTextColorGradient(TextView textView, int[] colors, float[] positions){
        if(textView == null || textView.getContext() == null)return;
        String mTitle = textView.getText().toString();
        Rect rect = new Rect();
        TextPaint paint = textView.getPaint();
        //获取title中字体占的像素大小
        paint.getTextBounds(mTitle, 0, mTitle.length(), rect);
        // Uses the measured pixel width of the current text; REPEAT restarts the gradient past
        // that width.
        float length = rect.width();

        Shader mShader = new LinearGradient(0, 0, length, 0, colors, positions, Shader.TileMode.REPEAT);
        paint.setShader(mShader);
        textView.invalidate();
    }

    /**
     * 删除渐变色，恢复默认色值
     * @param textView
     */
    public static void clearTextColorGradient(TextView textView){
        // Unlike the setters, this has no null check on textView.
        textView.getPaint().setShader(null);
        textView.invalidate();
    }
}
