package com.mivilio.customer.view.customview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Card transformer for the goods pager: the page in the middle is full size, its neighbours
 * shrink and fade as they move away from the centre.
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is 0 for the centred page, -1/1 for a page one width to the left/right.
        float offset = Math.min(Math.abs(position), 1f);
        // At position 0.5, offset is 0.5, scale 0.925 and alpha 0.8; from one page away on, they
        // stay at 0.85 and 0.6.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
